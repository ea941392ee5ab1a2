/*
 * Bean for a supporting-document reference: a page count, a comment and a reference string, each
 * nullable. marshal and unmarshal hand the object or a reader to Castor's static Marshaller and
 * Unmarshaller, which resolve the XML mapping from this class. validate runs Castor's Validator
 * over that mapping, and isValid returns false instead of throwing when it fails.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class StavingsStuk.
 */
@SuppressWarnings("all")
public class StavingsStuk implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Integer _aantalPg;
    /**
     * Free-text comment; null when absent.
     */
    private String _commentaar;
    private String _stavingsStukReferentie;

      //----------------/
     //- Constructors -/
    //----------------/

    public StavingsStuk() {
        // All three fields start as null.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Integer getAantalPg() {
        // Integer, not int, so an absent page count reads as null; unboxing it into an int throws
        // NullPointerException.
        return this._aantalPg;
    }

    public String getCommentaar() {
        return this._commentaar;
    }

    public String getStavingsStukReferentie() {
        return this._stavingsStukReferentie;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException is mapped to false; other runtime exceptions propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor validates while marshalling by default, so invalid content can raise
        // ValidationException here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAantalPg(final Integer aantalPg) {
        this._aantalPg = aantalPg;
    }

    public void setCommentaar(final String commentaar) {
        this._commentaar = commentaar;
    }

    public void setStavingsStukReferentie(final String stavingsStukReferentie) {
        this._stavingsStukReferentie = stavingsStukReferentie;
    }

    public static StavingsStuk unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Unmarshalling is requested for this exact class, which makes the cast hold.
        return (StavingsStuk) org.exolab.castor.xml.Unmarshaller.unmarshal(StavingsStuk.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call; nothing is cached between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
