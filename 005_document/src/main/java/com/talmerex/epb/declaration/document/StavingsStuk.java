package com.talmerex.epb.declaration.document;

/**
 * Class StavingsStuk.
 */
@SuppressWarnings("all")
public class StavingsStuk implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _aantalPg.
     */
    private java.lang.Integer _aantalPg;

    /**
     * Field _commentaar.
     */
    private java.lang.String _commentaar;

    /**
     * Field _stavingsStukReferentie.
     */
    private java.lang.String _stavingsStukReferentie;


      //----------------/
     //- Constructors -/
    //----------------/

    public StavingsStuk() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'aantalPg'.
     * 
     * @return the value of field 'AantalPg'.
     */
    public java.lang.Integer getAantalPg(
    ) {
        return this._aantalPg;
    }

    /**
     * Returns the value of field 'commentaar'.
     * 
     * @return the value of field 'Commentaar'.
     */
    public java.lang.String getCommentaar(
    ) {
        return this._commentaar;
    }

    /**
     * Returns the value of field 'stavingsStukReferentie'.
     * 
     * @return the value of field 'StavingsStukReferentie'.
     */
    public java.lang.String getStavingsStukReferentie(
    ) {
        return this._stavingsStukReferentie;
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
     * Sets the value of field 'aantalPg'.
     * 
     * @param aantalPg the value of field 'aantalPg'.
     */
    public void setAantalPg(
            final java.lang.Integer aantalPg) {
        this._aantalPg = aantalPg;
    }

    /**
     * Sets the value of field 'commentaar'.
     * 
     * @param commentaar the value of field 'commentaar'.
     */
    public void setCommentaar(
            final java.lang.String commentaar) {
        this._commentaar = commentaar;
    }

    /**
     * Sets the value of field 'stavingsStukReferentie'.
     * 
     * @param stavingsStukReferentie the value of field 'stavingsStukReferentie'.
     */
    public void setStavingsStukReferentie(
            final java.lang.String stavingsStukReferentie) {
        this._stavingsStukReferentie = stavingsStukReferentie;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.StavingsStuk
     */
    public static com.talmerex.epb.declaration.document.StavingsStuk unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.StavingsStuk) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.StavingsStuk.class, reader);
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
