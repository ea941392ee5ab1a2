package com.talmerex.epb.declaration.document;

/**
 * Class VermogenBewustEnLuchtverwarming.
 */
@SuppressWarnings("all")
public class VermogenBewustEnLuchtverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _methode.
     */
    private java.lang.Boolean _methode;

    /**
     * Field _bewustEnLuchtverwarmingWbo.
     */
    private com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo _bewustEnLuchtverwarmingWbo;

    /**
     * Field _bewustEnLuchtVerwarmingDetail.
     */
    private com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail _bewustEnLuchtVerwarmingDetail;


      //----------------/
     //- Constructors -/
    //----------------/

    public VermogenBewustEnLuchtverwarming() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'bewustEnLuchtVerwarmingDetail'.
     * 
     * @return the value of field 'BewustEnLuchtVerwarmingDetail'.
     */
    public com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail getBewustEnLuchtVerwarmingDetail(
    ) {
        return this._bewustEnLuchtVerwarmingDetail;
    }

    /**
     * Returns the value of field 'bewustEnLuchtverwarmingWbo'.
     * 
     * @return the value of field 'BewustEnLuchtverwarmingWbo'.
     */
    public com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo getBewustEnLuchtverwarmingWbo(
    ) {
        return this._bewustEnLuchtverwarmingWbo;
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
     * Sets the value of field 'bewustEnLuchtVerwarmingDetail'.
     * 
     * @param bewustEnLuchtVerwarmingDetail the value of field 'bewustEnLuchtVerwarmingDetail'.
     */
    public void setBewustEnLuchtVerwarmingDetail(
            final com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail bewustEnLuchtVerwarmingDetail) {
        this._bewustEnLuchtVerwarmingDetail = bewustEnLuchtVerwarmingDetail;
    }

    /**
     * Sets the value of field 'bewustEnLuchtverwarmingWbo'.
     * 
     * @param bewustEnLuchtverwarmingWbo the value of field 'bewustEnLuchtverwarmingWbo'.
     */
    public void setBewustEnLuchtverwarmingWbo(
            final com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo bewustEnLuchtverwarmingWbo) {
        this._bewustEnLuchtverwarmingWbo = bewustEnLuchtverwarmingWbo;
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming
     */
    public static com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming.class, reader);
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
