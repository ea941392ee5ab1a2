package com.talmerex.epb.declaration.document;

/**
 * Class Uitvoeringskwaliteit.
 */
@SuppressWarnings("all")
public class Uitvoeringskwaliteit implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _uitvoeringskwaliteit.
     */
    private java.lang.Boolean _uitvoeringskwaliteit;

    /**
     * Field _vermeningvuldigingsFactorM.
     */
    private java.math.BigDecimal _vermeningvuldigingsFactorM;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;


      //----------------/
     //- Constructors -/
    //----------------/

    public Uitvoeringskwaliteit() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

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
     * Returns the value of field 'uitvoeringskwaliteit'.
     * 
     * @return the value of field 'Uitvoeringskwaliteit'.
     */
    public java.lang.Boolean getUitvoeringskwaliteit(
    ) {
        return this._uitvoeringskwaliteit;
    }

    /**
     * Returns the value of field 'vermeningvuldigingsFactorM'.
     * 
     * @return the value of field 'VermeningvuldigingsFactorM'.
     */
    public java.math.BigDecimal getVermeningvuldigingsFactorM(
    ) {
        return this._vermeningvuldigingsFactorM;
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
     * Sets the value of field 'stavingsStuk'.
     * 
     * @param stavingsStuk the value of field 'stavingsStuk'.
     */
    public void setStavingsStuk(
            final com.talmerex.epb.declaration.document.StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    /**
     * Sets the value of field 'uitvoeringskwaliteit'.
     * 
     * @param uitvoeringskwaliteit the value of field 'uitvoeringskwaliteit'.
     */
    public void setUitvoeringskwaliteit(
            final java.lang.Boolean uitvoeringskwaliteit) {
        this._uitvoeringskwaliteit = uitvoeringskwaliteit;
    }

    /**
     * Sets the value of field 'vermeningvuldigingsFactorM'.
     * 
     * @param vermeningvuldigingsFactorM the value of field 'vermeningvuldigingsFactorM'.
     */
    public void setVermeningvuldigingsFactorM(
            final java.math.BigDecimal vermeningvuldigingsFactorM) {
        this._vermeningvuldigingsFactorM = vermeningvuldigingsFactorM;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Uitvoeringskwaliteit
     */
    public static com.talmerex.epb.declaration.document.Uitvoeringskwaliteit unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Uitvoeringskwaliteit) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Uitvoeringskwaliteit.class, reader);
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
