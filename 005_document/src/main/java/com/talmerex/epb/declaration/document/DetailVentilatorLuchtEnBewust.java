/*
 * Holds one ventilator's number and two decimal power values for the detailVentilatorLuchtEnBewust
 * element, and converts itself to and from XML through Castor. The marshal, unmarshal and validate
 * methods all hand the object to Castor. Castor then uses DetailVentilatorLuchtEnBewustDescriptor
 * to map each field to its element through the getters and setters below.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class DetailVentilatorLuchtEnBewust.
 */
@SuppressWarnings("all")
public class DetailVentilatorLuchtEnBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _ventilatorNummer;
    private java.math.BigDecimal _elekVermogen;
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

    public java.math.BigDecimal getElekVermogen() {
        return this._elekVermogen;
    }

    public java.math.BigDecimal getNomVermogen() {
        return this._nomVermogen;
    }

    public String getVentilatorNummer() {
        return this._ventilatorNummer;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // validate reports failure only by throwing ValidationException; this turns that into
        // false, while any other runtime exception still propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor selects this class's descriptor and writes the three elements in sequence;
        // ValidationException can arise because Castor may validate the object before writing it.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setElekVermogen(final java.math.BigDecimal elekVermogen) {
        this._elekVermogen = elekVermogen;
    }

    public void setNomVermogen(final java.math.BigDecimal nomVermogen) {
        this._nomVermogen = nomVermogen;
    }

    public void setVentilatorNummer(final String ventilatorNummer) {
        this._ventilatorNummer = ventilatorNummer;
    }

    public static DetailVentilatorLuchtEnBewust unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor returns a plain Object built through the descriptor's setters, so the result is
        // cast to this class.
        return (DetailVentilatorLuchtEnBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(DetailVentilatorLuchtEnBewust.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on every call and checks this object against the rules of its
        // descriptor's fields.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
