package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridgeTypeChoice.
 */
@SuppressWarnings("all")
public class ThermalBridgeTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _linearThermalBridge.
     */
    private com.talmerex.epb.declaration.document.LinearThermalBridge _linearThermalBridge;

    /**
     * Field _pointThermalBridge.
     */
    private com.talmerex.epb.declaration.document.PointThermalBridge _pointThermalBridge;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridgeTypeChoice() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'linearThermalBridge'.
     * 
     * @return the value of field 'LinearThermalBridge'.
     */
    public com.talmerex.epb.declaration.document.LinearThermalBridge getLinearThermalBridge(
    ) {
        return this._linearThermalBridge;
    }

    /**
     * Returns the value of field 'pointThermalBridge'.
     * 
     * @return the value of field 'PointThermalBridge'.
     */
    public com.talmerex.epb.declaration.document.PointThermalBridge getPointThermalBridge(
    ) {
        return this._pointThermalBridge;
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
     * Sets the value of field 'linearThermalBridge'.
     * 
     * @param linearThermalBridge the value of field 'linearThermalBridge'.
     */
    public void setLinearThermalBridge(
            final com.talmerex.epb.declaration.document.LinearThermalBridge linearThermalBridge) {
        this._linearThermalBridge = linearThermalBridge;
    }

    /**
     * Sets the value of field 'pointThermalBridge'.
     * 
     * @param pointThermalBridge the value of field 'pointThermalBridge'.
     */
    public void setPointThermalBridge(
            final com.talmerex.epb.declaration.document.PointThermalBridge pointThermalBridge) {
        this._pointThermalBridge = pointThermalBridge;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice
     */
    public static com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice.class, reader);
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
