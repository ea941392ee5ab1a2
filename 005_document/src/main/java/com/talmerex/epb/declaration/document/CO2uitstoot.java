package com.talmerex.epb.declaration.document;

/**
 * Class CO2uitstoot.
 */
@SuppressWarnings("all")
public class CO2uitstoot implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _totaal;

    /**
     * CO2uitstootDescriptor marks totaal, verwarming, koeling and hulpEnergie as required.
     * warmTapwater and pv may be absent and then stay null.
     */
    private java.math.BigDecimal _verwarming;

    private java.math.BigDecimal _koeling;

    private java.math.BigDecimal _warmTapwater;

    private java.math.BigDecimal _hulpEnergie;

    private java.math.BigDecimal _pv;


      //----------------/
     //- Constructors -/
    //----------------/

    public CO2uitstoot() {
        // No defaults are set. Every field starts null, so validate() fails until the four
        // required fields are set.
        super();
    }

    /**
     * Returns the value of field 'hulpEnergie'.
     * 
     * @return the value of field 'HulpEnergie'.
     */
    public java.math.BigDecimal getHulpEnergie(
    ) {
        return this._hulpEnergie;
    }

    /**
     * Returns the value of field 'koeling'.
     * 
     * @return the value of field 'Koeling'.
     */
    public java.math.BigDecimal getKoeling(
    ) {
        return this._koeling;
    }

    /**
     * Returns the value of field 'pv'.
     * 
     * @return the value of field 'Pv'.
     */
    public java.math.BigDecimal getPv(
    ) {
        return this._pv;
    }

    /**
     * Returns the value of field 'totaal'.
     * 
     * @return the value of field 'Totaal'.
     */
    public java.math.BigDecimal getTotaal(
    ) {
        return this._totaal;
    }

    /**
     * Returns the value of field 'verwarming'.
     * 
     * @return the value of field 'Verwarming'.
     */
    public java.math.BigDecimal getVerwarming(
    ) {
        return this._verwarming;
    }

    /**
     * Returns the value of field 'warmTapwater'.
     *
     * @return the value of field 'WarmTapwater'.
     */
    public java.math.BigDecimal getWarmTapwater(
    ) {
        return this._warmTapwater;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false and its message is dropped; call validate() to
            // see which field failed.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object as a CO2uitstoot element using CO2uitstootDescriptor. A required
        // field left null can surface here as a ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Produces the same content as marshal(Writer), but delivers it to the handler as SAX
        // events.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'hulpEnergie'.
     * 
     * @param hulpEnergie the value of field 'hulpEnergie'.
     */
    public void setHulpEnergie(
            final java.math.BigDecimal hulpEnergie) {
        this._hulpEnergie = hulpEnergie;
    }

    /**
     * Sets the value of field 'koeling'.
     * 
     * @param koeling the value of field 'koeling'.
     */
    public void setKoeling(
            final java.math.BigDecimal koeling) {
        this._koeling = koeling;
    }

    /**
     * Sets the value of field 'pv'.
     * 
     * @param pv the value of field 'pv'.
     */
    public void setPv(
            final java.math.BigDecimal pv) {
        // Null clears pv. The descriptor allows that because pv is optional.
        this._pv = pv;
    }

    /**
     * Sets the value of field 'totaal'.
     * 
     * @param totaal the value of field 'totaal'.
     */
    public void setTotaal(
            final java.math.BigDecimal totaal) {
        this._totaal = totaal;
    }

    /**
     * Sets the value of field 'verwarming'.
     * 
     * @param verwarming the value of field 'verwarming'.
     */
    public void setVerwarming(
            final java.math.BigDecimal verwarming) {
        this._verwarming = verwarming;
    }

    /**
     * Sets the value of field 'warmTapwater'.
     * 
     * @param warmTapwater the value of field 'warmTapwater'.
     */
    public void setWarmTapwater(
            final java.math.BigDecimal warmTapwater) {
        this._warmTapwater = warmTapwater;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.talmerex.epb.declaration.document.CO2uitstoot
     */
    public static com.talmerex.epb.declaration.document.CO2uitstoot unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new instance from the reader's XML. The cast matches the class passed to the
        // Unmarshaller.
        return (com.talmerex.epb.declaration.document.CO2uitstoot) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.CO2uitstoot.class, reader);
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
