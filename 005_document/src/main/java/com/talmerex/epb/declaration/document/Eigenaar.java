package com.talmerex.epb.declaration.document;

/**
 * Class Eigenaar.
 */
@SuppressWarnings("all")
public class Eigenaar implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private com.talmerex.epb.declaration.document.Naam _naam;

    /**
     * Field _adres.
     */
    private com.talmerex.epb.declaration.document.Adres _adres;

    /**
     * Field _firm.
     */
    private java.lang.String _firm;

    /**
     * Field _rechtsvorm.
     */
    private java.lang.String _rechtsvorm;


      //----------------/
     //- Constructors -/
    //----------------/

    public Eigenaar() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'adres'.
     * 
     * @return the value of field 'Adres'.
     */
    public com.talmerex.epb.declaration.document.Adres getAdres(
    ) {
        return this._adres;
    }

    /**
     * Returns the value of field 'firm'.
     * 
     * @return the value of field 'Firm'.
     */
    public java.lang.String getFirm(
    ) {
        return this._firm;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public com.talmerex.epb.declaration.document.Naam getNaam(
    ) {
        return this._naam;
    }

    /**
     * Returns the value of field 'rechtsvorm'.
     * 
     * @return the value of field 'Rechtsvorm'.
     */
    public java.lang.String getRechtsvorm(
    ) {
        return this._rechtsvorm;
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
     * Sets the value of field 'adres'.
     * 
     * @param adres the value of field 'adres'.
     */
    public void setAdres(
            final com.talmerex.epb.declaration.document.Adres adres) {
        this._adres = adres;
    }

    /**
     * Sets the value of field 'firm'.
     * 
     * @param firm the value of field 'firm'.
     */
    public void setFirm(
            final java.lang.String firm) {
        this._firm = firm;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final com.talmerex.epb.declaration.document.Naam naam) {
        this._naam = naam;
    }

    /**
     * Sets the value of field 'rechtsvorm'.
     * 
     * @param rechtsvorm the value of field 'rechtsvorm'.
     */
    public void setRechtsvorm(
            final java.lang.String rechtsvorm) {
        this._rechtsvorm = rechtsvorm;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Eigenaar
     */
    public static com.talmerex.epb.declaration.document.Eigenaar unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Eigenaar) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Eigenaar.class, reader);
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
