package com.talmerex.epb.declaration.document;

/**
 * Class VerzameldeEigenschappen.
 */
@SuppressWarnings("all")
public class VerzameldeEigenschappen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _architect.
     */
    private com.talmerex.epb.declaration.document.Architect _architect;

    /**
     * Field _verslaggever.
     */
    private com.talmerex.epb.declaration.document.Verslaggever _verslaggever;

    /**
     * Field _promotorBouwheer.
     */
    private java.lang.Boolean _promotorBouwheer;

    /**
     * Field _eigendomsOverdracht.
     */
    private java.lang.Boolean _eigendomsOverdracht;


      //----------------/
     //- Constructors -/
    //----------------/

    public VerzameldeEigenschappen() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'architect'.
     * 
     * @return the value of field 'Architect'.
     */
    public com.talmerex.epb.declaration.document.Architect getArchitect(
    ) {
        return this._architect;
    }

    /**
     * Returns the value of field 'eigendomsOverdracht'.
     * 
     * @return the value of field 'EigendomsOverdracht'.
     */
    public java.lang.Boolean getEigendomsOverdracht(
    ) {
        return this._eigendomsOverdracht;
    }

    /**
     * Returns the value of field 'promotorBouwheer'.
     * 
     * @return the value of field 'PromotorBouwheer'.
     */
    public java.lang.Boolean getPromotorBouwheer(
    ) {
        return this._promotorBouwheer;
    }

    /**
     * Returns the value of field 'verslaggever'.
     * 
     * @return the value of field 'Verslaggever'.
     */
    public com.talmerex.epb.declaration.document.Verslaggever getVerslaggever(
    ) {
        return this._verslaggever;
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
     * Sets the value of field 'architect'.
     * 
     * @param architect the value of field 'architect'.
     */
    public void setArchitect(
            final com.talmerex.epb.declaration.document.Architect architect) {
        this._architect = architect;
    }

    /**
     * Sets the value of field 'eigendomsOverdracht'.
     * 
     * @param eigendomsOverdracht the value of field 'eigendomsOverdracht'.
     */
    public void setEigendomsOverdracht(
            final java.lang.Boolean eigendomsOverdracht) {
        this._eigendomsOverdracht = eigendomsOverdracht;
    }

    /**
     * Sets the value of field 'promotorBouwheer'.
     * 
     * @param promotorBouwheer the value of field 'promotorBouwheer'.
     */
    public void setPromotorBouwheer(
            final java.lang.Boolean promotorBouwheer) {
        this._promotorBouwheer = promotorBouwheer;
    }

    /**
     * Sets the value of field 'verslaggever'.
     * 
     * @param verslaggever the value of field 'verslaggever'.
     */
    public void setVerslaggever(
            final com.talmerex.epb.declaration.document.Verslaggever verslaggever) {
        this._verslaggever = verslaggever;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.VerzameldeEigenschappen
     */
    public static com.talmerex.epb.declaration.document.VerzameldeEigenschappen unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.VerzameldeEigenschappen) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.VerzameldeEigenschappen.class, reader);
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
