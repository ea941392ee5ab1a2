package com.talmerex.epb.declaration.document;

/**
 * Class EPerStroom.
 */
@SuppressWarnings("all")
public class EPerStroom implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _epVerwarming.
     */
    private com.talmerex.epb.declaration.document.EpVerwarming _epVerwarming;

    /**
     * Field _epKoeling.
     */
    private com.talmerex.epb.declaration.document.EpKoeling _epKoeling;

    /**
     * Field _epHulp.
     */
    private com.talmerex.epb.declaration.document.EpHulp _epHulp;

    /**
     * Field _epTapwater.
     */
    private com.talmerex.epb.declaration.document.EpTapwater _epTapwater;

    /**
     * Field _epPv.
     */
    private com.talmerex.epb.declaration.document.EpPv _epPv;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPerStroom() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'epHulp'.
     * 
     * @return the value of field 'EpHulp'.
     */
    public com.talmerex.epb.declaration.document.EpHulp getEpHulp(
    ) {
        return this._epHulp;
    }

    /**
     * Returns the value of field 'epKoeling'.
     * 
     * @return the value of field 'EpKoeling'.
     */
    public com.talmerex.epb.declaration.document.EpKoeling getEpKoeling(
    ) {
        return this._epKoeling;
    }

    /**
     * Returns the value of field 'epPv'.
     * 
     * @return the value of field 'EpPv'.
     */
    public com.talmerex.epb.declaration.document.EpPv getEpPv(
    ) {
        return this._epPv;
    }

    /**
     * Returns the value of field 'epTapwater'.
     * 
     * @return the value of field 'EpTapwater'.
     */
    public com.talmerex.epb.declaration.document.EpTapwater getEpTapwater(
    ) {
        return this._epTapwater;
    }

    /**
     * Returns the value of field 'epVerwarming'.
     * 
     * @return the value of field 'EpVerwarming'.
     */
    public com.talmerex.epb.declaration.document.EpVerwarming getEpVerwarming(
    ) {
        return this._epVerwarming;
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
     * Sets the value of field 'epHulp'.
     * 
     * @param epHulp the value of field 'epHulp'.
     */
    public void setEpHulp(
            final com.talmerex.epb.declaration.document.EpHulp epHulp) {
        this._epHulp = epHulp;
    }

    /**
     * Sets the value of field 'epKoeling'.
     * 
     * @param epKoeling the value of field 'epKoeling'.
     */
    public void setEpKoeling(
            final com.talmerex.epb.declaration.document.EpKoeling epKoeling) {
        this._epKoeling = epKoeling;
    }

    /**
     * Sets the value of field 'epPv'.
     * 
     * @param epPv the value of field 'epPv'.
     */
    public void setEpPv(
            final com.talmerex.epb.declaration.document.EpPv epPv) {
        this._epPv = epPv;
    }

    /**
     * Sets the value of field 'epTapwater'.
     * 
     * @param epTapwater the value of field 'epTapwater'.
     */
    public void setEpTapwater(
            final com.talmerex.epb.declaration.document.EpTapwater epTapwater) {
        this._epTapwater = epTapwater;
    }

    /**
     * Sets the value of field 'epVerwarming'.
     * 
     * @param epVerwarming the value of field 'epVerwarming'.
     */
    public void setEpVerwarming(
            final com.talmerex.epb.declaration.document.EpVerwarming epVerwarming) {
        this._epVerwarming = epVerwarming;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPerStroom
     */
    public static com.talmerex.epb.declaration.document.EPerStroom unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPerStroom) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPerStroom.class, reader);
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
