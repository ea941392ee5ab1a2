package com.talmerex.epb.declaration.document;

/**
 * Class DetailVentilatorLuchtEnBewust.
 */
@SuppressWarnings("all")
public class DetailVentilatorLuchtEnBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ventilatorNummer.
     */
    private java.lang.String _ventilatorNummer;

    /**
     * Field _elekVermogen.
     */
    private java.math.BigDecimal _elekVermogen;

    /**
     * Field _nomVermogen.
     */
    private java.math.BigDecimal _nomVermogen;


      //----------------/
     //- Constructors -/
    //----------------/

    public DetailVentilatorLuchtEnBewust() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'elekVermogen'.
     * 
     * @return the value of field 'ElekVermogen'.
     */
    public java.math.BigDecimal getElekVermogen(
    ) {
        return this._elekVermogen;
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
     * Returns the value of field 'ventilatorNummer'.
     * 
     * @return the value of field 'VentilatorNummer'.
     */
    public java.lang.String getVentilatorNummer(
    ) {
        return this._ventilatorNummer;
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
     * Sets the value of field 'elekVermogen'.
     * 
     * @param elekVermogen the value of field 'elekVermogen'.
     */
    public void setElekVermogen(
            final java.math.BigDecimal elekVermogen) {
        this._elekVermogen = elekVermogen;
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
     * Sets the value of field 'ventilatorNummer'.
     * 
     * @param ventilatorNummer the value of field 'ventilatorNummer'.
     */
    public void setVentilatorNummer(
            final java.lang.String ventilatorNummer) {
        this._ventilatorNummer = ventilatorNummer;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust
     */
    public static com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust.class, reader);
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
