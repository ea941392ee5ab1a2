package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridge.
 */
@SuppressWarnings("all")
public class ThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _number.
     */
    private int _number;

    /**
     * keeps track of state for field: _number
     */
    private boolean _has_number;

    /**
     * Field _inputOption.
     */
    private com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType _inputOption;

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _thermalBridgeTypeChoice.
     */
    private com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice _thermalBridgeTypeChoice;

    /**
     * Field _thermalBridgeBoundary.
     */
    private com.talmerex.epb.declaration.document.ThermalBridgeBoundary _thermalBridgeBoundary;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridge() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteNumber(
    ) {
        this._has_number= false;
    }

    /**
     * Returns the value of field 'inputOption'.
     * 
     * @return the value of field 'InputOption'.
     */
    public com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType getInputOption(
    ) {
        return this._inputOption;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }

    /**
     * Returns the value of field 'number'.
     * 
     * @return the value of field 'Number'.
     */
    public int getNumber(
    ) {
        return this._number;
    }

    /**
     * Returns the value of field 'thermalBridgeBoundary'.
     * 
     * @return the value of field 'ThermalBridgeBoundary'.
     */
    public com.talmerex.epb.declaration.document.ThermalBridgeBoundary getThermalBridgeBoundary(
    ) {
        return this._thermalBridgeBoundary;
    }

    /**
     * Returns the value of field 'thermalBridgeTypeChoice'.
     * 
     * @return the value of field 'ThermalBridgeTypeChoice'.
     */
    public com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice getThermalBridgeTypeChoice(
    ) {
        return this._thermalBridgeTypeChoice;
    }

    /**
     * Method hasNumber.
     * 
     * @return true if at least one Number has been added
     */
    public boolean hasNumber(
    ) {
        return this._has_number;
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
     * Sets the value of field 'inputOption'.
     * 
     * @param inputOption the value of field 'inputOption'.
     */
    public void setInputOption(
            final com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType inputOption) {
        this._inputOption = inputOption;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'number'.
     * 
     * @param number the value of field 'number'.
     */
    public void setNumber(
            final int number) {
        this._number = number;
        this._has_number = true;
    }

    /**
     * Sets the value of field 'thermalBridgeBoundary'.
     * 
     * @param thermalBridgeBoundary the value of field 'thermalBridgeBoundary'.
     */
    public void setThermalBridgeBoundary(
            final com.talmerex.epb.declaration.document.ThermalBridgeBoundary thermalBridgeBoundary) {
        this._thermalBridgeBoundary = thermalBridgeBoundary;
    }

    /**
     * Sets the value of field 'thermalBridgeTypeChoice'.
     * 
     * @param thermalBridgeTypeChoice the value of field 'thermalBridgeTypeChoice'.
     */
    public void setThermalBridgeTypeChoice(
            final com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice thermalBridgeTypeChoice) {
        this._thermalBridgeTypeChoice = thermalBridgeTypeChoice;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ThermalBridge
     */
    public static com.talmerex.epb.declaration.document.ThermalBridge unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ThermalBridge.class, reader);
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
