/*
 * Holds an ordered, growable list of ThermalBridge items and binds it to XML through Castor. Items
 * go in one at a time through addThermalBridge, which is also how the unmarshaller fills the list.
 * They come back out as an array, an Enumeration or a count. marshal and validate both pass the
 * whole object to Castor, so the list must hold only ThermalBridge instances or the array copy in
 * getThermalBridge fails.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridges.
 */
@SuppressWarnings("all")
public class ThermalBridges implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _thermalBridgeList;

      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridges() {
        super();
        // Starts empty, so a fresh object has a count of 0 and getThermalBridge returns a
        // zero-length array rather than null.
        this._thermalBridgeList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addThermalBridge(final ThermalBridge vThermalBridge) {
        // There is no null or duplicate check here, and the order of calls is the order the items
        // are written out.
        this._thermalBridgeList.add(vThermalBridge);
    }

    public java.util.Enumeration enumerateThermalBridge() {
        return java.util.Collections.enumeration(this._thermalBridgeList);
    }

    public ThermalBridge[] getThermalBridge() {
        // Copies into a new array on each call, so changing the returned array does not change the
        // list.
        return (ThermalBridge[]) this._thermalBridgeList.toArray(new ThermalBridge[0]);
    }

    public int getThermalBridgeCount() {
        return this._thermalBridgeList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException is turned into false; any other exception thrown by validate
        // still propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static ThermalBridges unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ThermalBridges) org.exolab.castor.xml.Unmarshaller.unmarshal(ThermalBridges.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
