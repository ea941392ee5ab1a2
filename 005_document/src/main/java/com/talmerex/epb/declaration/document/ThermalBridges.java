package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridges.
 */
@SuppressWarnings("all")
public class ThermalBridges implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _thermalBridgeList.
     */
    private java.util.List _thermalBridgeList;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridges() {
        super();
        this._thermalBridgeList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vThermalBridge
     */
    public void addThermalBridge(
            final com.talmerex.epb.declaration.document.ThermalBridge vThermalBridge) {
        this._thermalBridgeList.add(vThermalBridge);
    }

    /**
     * Method enumerateThermalBridge.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateThermalBridge(
    ) {
        return java.util.Collections.enumeration(this._thermalBridgeList);
    }

    /**
     * Method getThermalBridge.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.ThermalBridge[] getThermalBridge(
    ) {
        com.talmerex.epb.declaration.document.ThermalBridge[] array = new com.talmerex.epb.declaration.document.ThermalBridge[0];
        return (com.talmerex.epb.declaration.document.ThermalBridge[]) this._thermalBridgeList.toArray(array);
    }

    /**
     * Method getThermalBridgeCount.
     * 
     * @return the size of this collection
     */
    public int getThermalBridgeCount(
    ) {
        return this._thermalBridgeList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ThermalBridges
     */
    public static com.talmerex.epb.declaration.document.ThermalBridges unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ThermalBridges) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ThermalBridges.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
