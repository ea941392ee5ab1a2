package com.talmerex.epb.declaration.document;

/**
 * Class HulpEnergieVentilatorenEpw.
 */
@SuppressWarnings("all")
public class HulpEnergieVentilatorenEpw implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _vermogenEnkelBewust.
     */
    private com.talmerex.epb.declaration.document.VermogenEnkelBewust _vermogenEnkelBewust;

    /**
     * Field _vermogenBewustEnLuchtverwarming.
     */
    private com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming _vermogenBewustEnLuchtverwarming;

    /**
     * Field _toepassing.
     */
    private com.talmerex.epb.declaration.document.Toepassing _toepassing;


      //----------------/
     //- Constructors -/
    //----------------/

    public HulpEnergieVentilatorenEpw() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'toepassing'.
     * 
     * @return the value of field 'Toepassing'.
     */
    public com.talmerex.epb.declaration.document.Toepassing getToepassing(
    ) {
        return this._toepassing;
    }

    /**
     * Returns the value of field 'vermogenBewustEnLuchtverwarming'.
     * 
     * @return the value of field 'VermogenBewustEnLuchtverwarming'.
     */
    public com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming getVermogenBewustEnLuchtverwarming(
    ) {
        return this._vermogenBewustEnLuchtverwarming;
    }

    /**
     * Returns the value of field 'vermogenEnkelBewust'.
     * 
     * @return the value of field 'VermogenEnkelBewust'.
     */
    public com.talmerex.epb.declaration.document.VermogenEnkelBewust getVermogenEnkelBewust(
    ) {
        return this._vermogenEnkelBewust;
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
     * Sets the value of field 'toepassing'.
     * 
     * @param toepassing the value of field 'toepassing'.
     */
    public void setToepassing(
            final com.talmerex.epb.declaration.document.Toepassing toepassing) {
        this._toepassing = toepassing;
    }

    /**
     * Sets the value of field 'vermogenBewustEnLuchtverwarming'.
     * 
     * @param vermogenBewustEnLuchtverwarming the value of field 'vermogenBewustEnLuchtverwarming'.
     */
    public void setVermogenBewustEnLuchtverwarming(
            final com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming vermogenBewustEnLuchtverwarming) {
        this._vermogenBewustEnLuchtverwarming = vermogenBewustEnLuchtverwarming;
    }

    /**
     * Sets the value of field 'vermogenEnkelBewust'.
     * 
     * @param vermogenEnkelBewust the value of field 'vermogenEnkelBewust'.
     */
    public void setVermogenEnkelBewust(
            final com.talmerex.epb.declaration.document.VermogenEnkelBewust vermogenEnkelBewust) {
        this._vermogenEnkelBewust = vermogenEnkelBewust;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw
     */
    public static com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw.class, reader);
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
