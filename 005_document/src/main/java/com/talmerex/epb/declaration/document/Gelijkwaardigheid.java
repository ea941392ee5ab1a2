package com.talmerex.epb.declaration.document;

/**
 * Class Gelijkwaardigheid.
 */
@SuppressWarnings("all")
public class Gelijkwaardigheid implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _gelijkwaardigheidToegestaan.
     */
    private java.lang.Boolean _gelijkwaardigheidToegestaan;

    /**
     * Field _schaalfactoren.
     */
    private com.talmerex.epb.declaration.document.Schaalfactoren _schaalfactoren;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;


      //----------------/
     //- Constructors -/
    //----------------/

    public Gelijkwaardigheid() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'gelijkwaardigheidToegestaan'.
     * 
     * @return the value of field 'GelijkwaardigheidToegestaan'.
     */
    public java.lang.Boolean getGelijkwaardigheidToegestaan(
    ) {
        return this._gelijkwaardigheidToegestaan;
    }

    /**
     * Returns the value of field 'schaalfactoren'.
     * 
     * @return the value of field 'Schaalfactoren'.
     */
    public com.talmerex.epb.declaration.document.Schaalfactoren getSchaalfactoren(
    ) {
        return this._schaalfactoren;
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
     * Sets the value of field 'gelijkwaardigheidToegestaan'.
     * 
     * @param gelijkwaardigheidToegestaan the value of field 'gelijkwaardigheidToegestaan'.
     */
    public void setGelijkwaardigheidToegestaan(
            final java.lang.Boolean gelijkwaardigheidToegestaan) {
        this._gelijkwaardigheidToegestaan = gelijkwaardigheidToegestaan;
    }

    /**
     * Sets the value of field 'schaalfactoren'.
     * 
     * @param schaalfactoren the value of field 'schaalfactoren'.
     */
    public void setSchaalfactoren(
            final com.talmerex.epb.declaration.document.Schaalfactoren schaalfactoren) {
        this._schaalfactoren = schaalfactoren;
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
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Gelijkwaardigheid
     */
    public static com.talmerex.epb.declaration.document.Gelijkwaardigheid unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Gelijkwaardigheid) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Gelijkwaardigheid.class, reader);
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
