package com.talmerex.epb.declaration.document;

/**
 * Class Reductieventilatie.
 */
@SuppressWarnings("all")
public class Reductieventilatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _reductieventilatie.
     */
    private java.lang.Boolean _reductieventilatie;

    /**
     * Field _reductieFactor.
     */
    private java.math.BigDecimal _reductieFactor;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;


      //----------------/
     //- Constructors -/
    //----------------/

    public Reductieventilatie() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'reductieFactor'.
     * 
     * @return the value of field 'ReductieFactor'.
     */
    public java.math.BigDecimal getReductieFactor(
    ) {
        return this._reductieFactor;
    }

    /**
     * Returns the value of field 'reductieventilatie'.
     * 
     * @return the value of field 'Reductieventilatie'.
     */
    public java.lang.Boolean getReductieventilatie(
    ) {
        return this._reductieventilatie;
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
     * Sets the value of field 'reductieFactor'.
     * 
     * @param reductieFactor the value of field 'reductieFactor'.
     */
    public void setReductieFactor(
            final java.math.BigDecimal reductieFactor) {
        this._reductieFactor = reductieFactor;
    }

    /**
     * Sets the value of field 'reductieventilatie'.
     * 
     * @param reductieventilatie the value of field 'reductieventilatie'.
     */
    public void setReductieventilatie(
            final java.lang.Boolean reductieventilatie) {
        this._reductieventilatie = reductieventilatie;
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.Reductieventilatie
     */
    public static com.talmerex.epb.declaration.document.Reductieventilatie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Reductieventilatie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Reductieventilatie.class, reader);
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
