package com.talmerex.epb.declaration.document;

/**
 * Class Schaalfactoren.
 */
@SuppressWarnings("all")
public class Schaalfactoren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ruimteVerwarming.
     */
    private java.math.BigDecimal _ruimteVerwarming;

    /**
     * Field _koeling.
     */
    private java.math.BigDecimal _koeling;

    /**
     * Field _hulpEnergieVerbruik.
     */
    private java.math.BigDecimal _hulpEnergieVerbruik;

    /**
     * Field _warmTapwater.
     */
    private java.math.BigDecimal _warmTapwater;

    /**
     * Field _PV.
     */
    private java.math.BigDecimal _PV;

    /**
     * Field _WKK.
     */
    private java.math.BigDecimal _WKK;


      //----------------/
     //- Constructors -/
    //----------------/

    public Schaalfactoren() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'hulpEnergieVerbruik'.
     * 
     * @return the value of field 'HulpEnergieVerbruik'.
     */
    public java.math.BigDecimal getHulpEnergieVerbruik(
    ) {
        return this._hulpEnergieVerbruik;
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
     * Returns the value of field 'PV'.
     * 
     * @return the value of field 'PV'.
     */
    public java.math.BigDecimal getPV(
    ) {
        return this._PV;
    }

    /**
     * Returns the value of field 'ruimteVerwarming'.
     * 
     * @return the value of field 'RuimteVerwarming'.
     */
    public java.math.BigDecimal getRuimteVerwarming(
    ) {
        return this._ruimteVerwarming;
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
     * Returns the value of field 'WKK'.
     * 
     * @return the value of field 'WKK'.
     */
    public java.math.BigDecimal getWKK(
    ) {
        return this._WKK;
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
     * Sets the value of field 'hulpEnergieVerbruik'.
     * 
     * @param hulpEnergieVerbruik the value of field 'hulpEnergieVerbruik'.
     */
    public void setHulpEnergieVerbruik(
            final java.math.BigDecimal hulpEnergieVerbruik) {
        this._hulpEnergieVerbruik = hulpEnergieVerbruik;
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
     * Sets the value of field 'PV'.
     * 
     * @param PV the value of field 'PV'.
     */
    public void setPV(
            final java.math.BigDecimal PV) {
        this._PV = PV;
    }

    /**
     * Sets the value of field 'ruimteVerwarming'.
     * 
     * @param ruimteVerwarming the value of field 'ruimteVerwarming'.
     */
    public void setRuimteVerwarming(
            final java.math.BigDecimal ruimteVerwarming) {
        this._ruimteVerwarming = ruimteVerwarming;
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
     * Sets the value of field 'WKK'.
     * 
     * @param WKK the value of field 'WKK'.
     */
    public void setWKK(
            final java.math.BigDecimal WKK) {
        this._WKK = WKK;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Schaalfactoren
     */
    public static com.talmerex.epb.declaration.document.Schaalfactoren unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Schaalfactoren) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Schaalfactoren.class, reader);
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
