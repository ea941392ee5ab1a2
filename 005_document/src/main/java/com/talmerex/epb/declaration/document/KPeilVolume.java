package com.talmerex.epb.declaration.document;

/**
 * Class KPeilVolume.
 */
@SuppressWarnings("all")
public class KPeilVolume implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _thermalBridgesCalculationOption.
     */
    private com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType _thermalBridgesCalculationOption;

    /**
     * Field _thermalBridgesInputOption.
     */
    private com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType _thermalBridgesInputOption;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;

    /**
     * Field _thermalBridges.
     */
    private com.talmerex.epb.declaration.document.ThermalBridges _thermalBridges;


      //----------------/
     //- Constructors -/
    //----------------/

    public KPeilVolume() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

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
     * Returns the value of field 'stavingsStuk'.
     * 
     * @return the value of field 'StavingsStuk'.
     */
    public com.talmerex.epb.declaration.document.StavingsStuk getStavingsStuk(
    ) {
        return this._stavingsStuk;
    }

    /**
     * Returns the value of field 'thermalBridges'.
     * 
     * @return the value of field 'ThermalBridges'.
     */
    public com.talmerex.epb.declaration.document.ThermalBridges getThermalBridges(
    ) {
        return this._thermalBridges;
    }

    /**
     * Returns the value of field 'thermalBridgesCalculationOption'.
     * 
     * @return the value of field 'ThermalBridgesCalculationOption'.
     */
    public com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType getThermalBridgesCalculationOption(
    ) {
        return this._thermalBridgesCalculationOption;
    }

    /**
     * Returns the value of field 'thermalBridgesInputOption'.
     * 
     * @return the value of field 'ThermalBridgesInputOption'.
     */
    public com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType getThermalBridgesInputOption(
    ) {
        return this._thermalBridgesInputOption;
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
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'stavingsStuk'.
     * 
     * @param stavingsStuk the value of field 'stavingsStuk'.
     */
    public void setStavingsStuk(
            final com.talmerex.epb.declaration.document.StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    /**
     * Sets the value of field 'thermalBridges'.
     * 
     * @param thermalBridges the value of field 'thermalBridges'.
     */
    public void setThermalBridges(
            final com.talmerex.epb.declaration.document.ThermalBridges thermalBridges) {
        this._thermalBridges = thermalBridges;
    }

    /**
     * Sets the value of field 'thermalBridgesCalculationOption'.
     * 
     * @param thermalBridgesCalculationOption the value of field 'thermalBridgesCalculationOption'.
     */
    public void setThermalBridgesCalculationOption(
            final com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType thermalBridgesCalculationOption) {
        this._thermalBridgesCalculationOption = thermalBridgesCalculationOption;
    }

    /**
     * Sets the value of field 'thermalBridgesInputOption'.
     * 
     * @param thermalBridgesInputOption the value of field 'thermalBridgesInputOption'.
     */
    public void setThermalBridgesInputOption(
            final com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType thermalBridgesInputOption) {
        this._thermalBridgesInputOption = thermalBridgesInputOption;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.KPeilVolume
     */
    public static com.talmerex.epb.declaration.document.KPeilVolume unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.KPeilVolume) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.KPeilVolume.class, reader);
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
