package com.talmerex.epb.declaration.document;

/**
 * Class OpwekkingsRendement.
 */
@SuppressWarnings("all")
public class OpwekkingsRendement implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _verwarming.
     */
    private java.math.BigDecimal _verwarming;

    /**
     * Field _opwekkingsToestel.
     */
    private com.talmerex.epb.declaration.document.OpwekkingsToestel _opwekkingsToestel;

    /**
     * Field _warmtePomp.
     */
    private com.talmerex.epb.declaration.document.WarmtePomp _warmtePomp;


      //----------------/
     //- Constructors -/
    //----------------/

    public OpwekkingsRendement() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'opwekkingsToestel'.
     * 
     * @return the value of field 'OpwekkingsToestel'.
     */
    public com.talmerex.epb.declaration.document.OpwekkingsToestel getOpwekkingsToestel(
    ) {
        return this._opwekkingsToestel;
    }

    /**
     * Returns the value of field 'verwarming'.
     * 
     * @return the value of field 'Verwarming'.
     */
    public java.math.BigDecimal getVerwarming(
    ) {
        return this._verwarming;
    }

    /**
     * Returns the value of field 'warmtePomp'.
     * 
     * @return the value of field 'WarmtePomp'.
     */
    public com.talmerex.epb.declaration.document.WarmtePomp getWarmtePomp(
    ) {
        return this._warmtePomp;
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
     * Sets the value of field 'opwekkingsToestel'.
     * 
     * @param opwekkingsToestel the value of field 'opwekkingsToestel'.
     */
    public void setOpwekkingsToestel(
            final com.talmerex.epb.declaration.document.OpwekkingsToestel opwekkingsToestel) {
        this._opwekkingsToestel = opwekkingsToestel;
    }

    /**
     * Sets the value of field 'verwarming'.
     * 
     * @param verwarming the value of field 'verwarming'.
     */
    public void setVerwarming(
            final java.math.BigDecimal verwarming) {
        this._verwarming = verwarming;
    }

    /**
     * Sets the value of field 'warmtePomp'.
     * 
     * @param warmtePomp the value of field 'warmtePomp'.
     */
    public void setWarmtePomp(
            final com.talmerex.epb.declaration.document.WarmtePomp warmtePomp) {
        this._warmtePomp = warmtePomp;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.OpwekkingsRendement
     */
    public static com.talmerex.epb.declaration.document.OpwekkingsRendement unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.OpwekkingsRendement) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.OpwekkingsRendement.class, reader);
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
