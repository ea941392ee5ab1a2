package com.talmerex.epb.declaration.document;

/**
 * Class VermogenEnkelBewust.
 */
@SuppressWarnings("all")
public class VermogenEnkelBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _methode.
     */
    private java.lang.Boolean _methode;

    /**
     * Field _enkelBewustWbo.
     */
    private com.talmerex.epb.declaration.document.EnkelBewustWbo _enkelBewustWbo;

    /**
     * Field _enkelBewustDetail.
     */
    private com.talmerex.epb.declaration.document.EnkelBewustDetail _enkelBewustDetail;


      //----------------/
     //- Constructors -/
    //----------------/

    public VermogenEnkelBewust() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'enkelBewustDetail'.
     * 
     * @return the value of field 'EnkelBewustDetail'.
     */
    public com.talmerex.epb.declaration.document.EnkelBewustDetail getEnkelBewustDetail(
    ) {
        return this._enkelBewustDetail;
    }

    /**
     * Returns the value of field 'enkelBewustWbo'.
     * 
     * @return the value of field 'EnkelBewustWbo'.
     */
    public com.talmerex.epb.declaration.document.EnkelBewustWbo getEnkelBewustWbo(
    ) {
        return this._enkelBewustWbo;
    }

    /**
     * Returns the value of field 'methode'.
     * 
     * @return the value of field 'Methode'.
     */
    public java.lang.Boolean getMethode(
    ) {
        return this._methode;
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
     * Sets the value of field 'enkelBewustDetail'.
     * 
     * @param enkelBewustDetail the value of field 'enkelBewustDetail'.
     */
    public void setEnkelBewustDetail(
            final com.talmerex.epb.declaration.document.EnkelBewustDetail enkelBewustDetail) {
        this._enkelBewustDetail = enkelBewustDetail;
    }

    /**
     * Sets the value of field 'enkelBewustWbo'.
     * 
     * @param enkelBewustWbo the value of field 'enkelBewustWbo'.
     */
    public void setEnkelBewustWbo(
            final com.talmerex.epb.declaration.document.EnkelBewustWbo enkelBewustWbo) {
        this._enkelBewustWbo = enkelBewustWbo;
    }

    /**
     * Sets the value of field 'methode'.
     * 
     * @param methode the value of field 'methode'.
     */
    public void setMethode(
            final java.lang.Boolean methode) {
        this._methode = methode;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.VermogenEnkelBewust
     */
    public static com.talmerex.epb.declaration.document.VermogenEnkelBewust unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.VermogenEnkelBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.VermogenEnkelBewust.class, reader);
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
