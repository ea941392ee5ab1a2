/*
 * Holds the type of a thermal bridge, meant to be either a LinearThermalBridge or a
 * PointThermalBridge. The two setters are independent and neither clears the other, so both can be
 * set at once. Only validate, through the choice rule in ThermalBridgeTypeChoiceDescriptor,
 * rejects that state. Castor fills and writes the object as part of a ThermalBridge, where its
 * content appears inline.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridgeTypeChoice.
 */
@SuppressWarnings("all")
public class ThermalBridgeTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private LinearThermalBridge _linearThermalBridge;
    /**
     * Stays null while the linear variant is in use; a value here alongside a linear bridge fails
     * validation.
     */
    private PointThermalBridge _pointThermalBridge;

      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridgeTypeChoice() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public LinearThermalBridge getLinearThermalBridge() {
        return this._linearThermalBridge;
    }

    public PointThermalBridge getPointThermalBridge() {
        return this._pointThermalBridge;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException becomes false, for example when both variants are set; other
        // exceptions propagate.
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

    public void setLinearThermalBridge(final LinearThermalBridge linearThermalBridge) {
        // Does not clear _pointThermalBridge, so when switching variants call
        // setPointThermalBridge(null) as well to keep the choice valid.
        this._linearThermalBridge = linearThermalBridge;
    }

    public void setPointThermalBridge(final PointThermalBridge pointThermalBridge) {
        // Likewise leaves _linearThermalBridge untouched.
        this._pointThermalBridge = pointThermalBridge;
    }

    public static ThermalBridgeTypeChoice unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ThermalBridgeTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(ThermalBridgeTypeChoice.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // The validator applies the choice rule of this type's descriptor, so more than one
        // variant set causes a ValidationException here.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
