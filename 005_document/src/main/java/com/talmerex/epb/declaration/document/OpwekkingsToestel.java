package com.talmerex.epb.declaration.document;

/**
 * Class OpwekkingsToestel.
 */
@SuppressWarnings("all")
public class OpwekkingsToestel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _typeToestel.
     */
    private java.lang.String _typeToestel;

    /**
     * Field _plaats.
     */
    private java.lang.Boolean _plaats;

    /**
     * Field _regelingKetelWaterTemp.
     */
    private java.lang.Boolean _regelingKetelWaterTemp;

    /**
     * Field _ontwerpRetourTempGekend.
     */
    private java.lang.Boolean _ontwerpRetourTempGekend;

    /**
     * Field _ontwerpRetourTemp.
     */
    private java.math.BigDecimal _ontwerpRetourTemp;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;

    /**
     * Field _energiedrager.
     */
    private com.talmerex.epb.declaration.document.types.EnergieDragerType _energiedrager;


      //----------------/
     //- Constructors -/
    //----------------/

    public OpwekkingsToestel() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'energiedrager'.
     * 
     * @return the value of field 'Energiedrager'.
     */
    public com.talmerex.epb.declaration.document.types.EnergieDragerType getEnergiedrager(
    ) {
        return this._energiedrager;
    }

    /**
     * Returns the value of field 'ontwerpRetourTemp'.
     * 
     * @return the value of field 'OntwerpRetourTemp'.
     */
    public java.math.BigDecimal getOntwerpRetourTemp(
    ) {
        return this._ontwerpRetourTemp;
    }

    /**
     * Returns the value of field 'ontwerpRetourTempGekend'.
     * 
     * @return the value of field 'OntwerpRetourTempGekend'.
     */
    public java.lang.Boolean getOntwerpRetourTempGekend(
    ) {
        return this._ontwerpRetourTempGekend;
    }

    /**
     * Returns the value of field 'plaats'.
     * 
     * @return the value of field 'Plaats'.
     */
    public java.lang.Boolean getPlaats(
    ) {
        return this._plaats;
    }

    /**
     * Returns the value of field 'regelingKetelWaterTemp'.
     * 
     * @return the value of field 'RegelingKetelWaterTemp'.
     */
    public java.lang.Boolean getRegelingKetelWaterTemp(
    ) {
        return this._regelingKetelWaterTemp;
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
     * Returns the value of field 'typeToestel'.
     * 
     * @return the value of field 'TypeToestel'.
     */
    public java.lang.String getTypeToestel(
    ) {
        return this._typeToestel;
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
     * Sets the value of field 'energiedrager'.
     * 
     * @param energiedrager the value of field 'energiedrager'.
     */
    public void setEnergiedrager(
            final com.talmerex.epb.declaration.document.types.EnergieDragerType energiedrager) {
        this._energiedrager = energiedrager;
    }

    /**
     * Sets the value of field 'ontwerpRetourTemp'.
     * 
     * @param ontwerpRetourTemp the value of field 'ontwerpRetourTemp'.
     */
    public void setOntwerpRetourTemp(
            final java.math.BigDecimal ontwerpRetourTemp) {
        this._ontwerpRetourTemp = ontwerpRetourTemp;
    }

    /**
     * Sets the value of field 'ontwerpRetourTempGekend'.
     * 
     * @param ontwerpRetourTempGekend the value of field 'ontwerpRetourTempGekend'.
     */
    public void setOntwerpRetourTempGekend(
            final java.lang.Boolean ontwerpRetourTempGekend) {
        this._ontwerpRetourTempGekend = ontwerpRetourTempGekend;
    }

    /**
     * Sets the value of field 'plaats'.
     * 
     * @param plaats the value of field 'plaats'.
     */
    public void setPlaats(
            final java.lang.Boolean plaats) {
        this._plaats = plaats;
    }

    /**
     * Sets the value of field 'regelingKetelWaterTemp'.
     * 
     * @param regelingKetelWaterTemp the value of field 'regelingKetelWaterTemp'.
     */
    public void setRegelingKetelWaterTemp(
            final java.lang.Boolean regelingKetelWaterTemp) {
        this._regelingKetelWaterTemp = regelingKetelWaterTemp;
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
     * Sets the value of field 'typeToestel'.
     * 
     * @param typeToestel the value of field 'typeToestel'.
     */
    public void setTypeToestel(
            final java.lang.String typeToestel) {
        this._typeToestel = typeToestel;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.OpwekkingsToestel
     */
    public static com.talmerex.epb.declaration.document.OpwekkingsToestel unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.OpwekkingsToestel) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.OpwekkingsToestel.class, reader);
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
