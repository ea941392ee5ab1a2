package com.talmerex.epb.declaration.document;

/**
 * Class WboVentilatorLuchtEnBewust.
 */
@SuppressWarnings("all")
public class WboVentilatorLuchtEnBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _soortVentilator.
     */
    private com.talmerex.epb.declaration.document.types.BewustEnLuchtWboSoortVentilatorType _soortVentilator;

    /**
     * Field _nomVermogen.
     */
    private java.math.BigDecimal _nomVermogen;

    /**
     * Field _afvoerLuchtbronWarmtePomp.
     */
    private java.lang.Boolean _afvoerLuchtbronWarmtePomp;


      //----------------/
     //- Constructors -/
    //----------------/

    public WboVentilatorLuchtEnBewust() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'afvoerLuchtbronWarmtePomp'.
     * 
     * @return the value of field 'AfvoerLuchtbronWarmtePomp'.
     */
    public java.lang.Boolean getAfvoerLuchtbronWarmtePomp(
    ) {
        return this._afvoerLuchtbronWarmtePomp;
    }

    /**
     * Returns the value of field 'nomVermogen'.
     * 
     * @return the value of field 'NomVermogen'.
     */
    public java.math.BigDecimal getNomVermogen(
    ) {
        return this._nomVermogen;
    }

    /**
     * Returns the value of field 'soortVentilator'.
     * 
     * @return the value of field 'SoortVentilator'.
     */
    public com.talmerex.epb.declaration.document.types.BewustEnLuchtWboSoortVentilatorType getSoortVentilator(
    ) {
        return this._soortVentilator;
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
     * Sets the value of field 'afvoerLuchtbronWarmtePomp'.
     * 
     * @param afvoerLuchtbronWarmtePomp the value of field 'afvoerLuchtbronWarmtePomp'.
     */
    public void setAfvoerLuchtbronWarmtePomp(
            final java.lang.Boolean afvoerLuchtbronWarmtePomp) {
        this._afvoerLuchtbronWarmtePomp = afvoerLuchtbronWarmtePomp;
    }

    /**
     * Sets the value of field 'nomVermogen'.
     * 
     * @param nomVermogen the value of field 'nomVermogen'.
     */
    public void setNomVermogen(
            final java.math.BigDecimal nomVermogen) {
        this._nomVermogen = nomVermogen;
    }

    /**
     * Sets the value of field 'soortVentilator'.
     * 
     * @param soortVentilator the value of field 'soortVentilator'.
     */
    public void setSoortVentilator(
            final com.talmerex.epb.declaration.document.types.BewustEnLuchtWboSoortVentilatorType soortVentilator) {
        this._soortVentilator = soortVentilator;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust
     */
    public static com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust.class, reader);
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
