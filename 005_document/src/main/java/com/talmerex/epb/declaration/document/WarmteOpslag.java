package com.talmerex.epb.declaration.document;

/**
 * Class WarmteOpslag.
 */
@SuppressWarnings("all")
public class WarmteOpslag implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _bufferVat.
     */
    private java.lang.Boolean _bufferVat;

    /**
     * Field _plaatsBuffervat.
     */
    private java.lang.Boolean _plaatsBuffervat;

    /**
     * Field _opslagRendement.
     */
    private java.math.BigDecimal _opslagRendement;


      //----------------/
     //- Constructors -/
    //----------------/

    public WarmteOpslag() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'bufferVat'.
     * 
     * @return the value of field 'BufferVat'.
     */
    public java.lang.Boolean getBufferVat(
    ) {
        return this._bufferVat;
    }

    /**
     * Returns the value of field 'opslagRendement'.
     * 
     * @return the value of field 'OpslagRendement'.
     */
    public java.math.BigDecimal getOpslagRendement(
    ) {
        return this._opslagRendement;
    }

    /**
     * Returns the value of field 'plaatsBuffervat'.
     * 
     * @return the value of field 'PlaatsBuffervat'.
     */
    public java.lang.Boolean getPlaatsBuffervat(
    ) {
        return this._plaatsBuffervat;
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
     * Sets the value of field 'bufferVat'.
     * 
     * @param bufferVat the value of field 'bufferVat'.
     */
    public void setBufferVat(
            final java.lang.Boolean bufferVat) {
        this._bufferVat = bufferVat;
    }

    /**
     * Sets the value of field 'opslagRendement'.
     * 
     * @param opslagRendement the value of field 'opslagRendement'.
     */
    public void setOpslagRendement(
            final java.math.BigDecimal opslagRendement) {
        this._opslagRendement = opslagRendement;
    }

    /**
     * Sets the value of field 'plaatsBuffervat'.
     * 
     * @param plaatsBuffervat the value of field 'plaatsBuffervat'.
     */
    public void setPlaatsBuffervat(
            final java.lang.Boolean plaatsBuffervat) {
        this._plaatsBuffervat = plaatsBuffervat;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WarmteOpslag
     */
    public static com.talmerex.epb.declaration.document.WarmteOpslag unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WarmteOpslag) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WarmteOpslag.class, reader);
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
