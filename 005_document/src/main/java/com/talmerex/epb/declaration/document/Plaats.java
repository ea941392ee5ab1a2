package com.talmerex.epb.declaration.document;

/**
 * Class Plaats.
 */
@SuppressWarnings("all")
public class Plaats implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _wtw.
     */
    private java.lang.String _wtw;

    /**
     * Field _nummer.
     */
    private java.lang.Integer _nummer;

    /**
     * Field _soort.
     */
    private com.talmerex.epb.declaration.document.types.PlaatsSoortType _soort;

    /**
     * Field _bypass.
     */
    private com.talmerex.epb.declaration.document.types.BypassType _bypass;

    /**
     * Field _toevoerdebiet.
     */
    private com.talmerex.epb.declaration.document.Toevoerdebiet _toevoerdebiet;

    /**
     * Field _afvoerdebiet.
     */
    private com.talmerex.epb.declaration.document.Afvoerdebiet _afvoerdebiet;


      //----------------/
     //- Constructors -/
    //----------------/

    public Plaats() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'afvoerdebiet'.
     * 
     * @return the value of field 'Afvoerdebiet'.
     */
    public com.talmerex.epb.declaration.document.Afvoerdebiet getAfvoerdebiet(
    ) {
        return this._afvoerdebiet;
    }

    /**
     * Returns the value of field 'bypass'.
     * 
     * @return the value of field 'Bypass'.
     */
    public com.talmerex.epb.declaration.document.types.BypassType getBypass(
    ) {
        return this._bypass;
    }

    /**
     * Returns the value of field 'nummer'.
     * 
     * @return the value of field 'Nummer'.
     */
    public java.lang.Integer getNummer(
    ) {
        return this._nummer;
    }

    /**
     * Returns the value of field 'soort'.
     * 
     * @return the value of field 'Soort'.
     */
    public com.talmerex.epb.declaration.document.types.PlaatsSoortType getSoort(
    ) {
        return this._soort;
    }

    /**
     * Returns the value of field 'toevoerdebiet'.
     * 
     * @return the value of field 'Toevoerdebiet'.
     */
    public com.talmerex.epb.declaration.document.Toevoerdebiet getToevoerdebiet(
    ) {
        return this._toevoerdebiet;
    }

    /**
     * Returns the value of field 'wtw'.
     * 
     * @return the value of field 'Wtw'.
     */
    public java.lang.String getWtw(
    ) {
        return this._wtw;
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
     * Sets the value of field 'afvoerdebiet'.
     * 
     * @param afvoerdebiet the value of field 'afvoerdebiet'.
     */
    public void setAfvoerdebiet(
            final com.talmerex.epb.declaration.document.Afvoerdebiet afvoerdebiet) {
        this._afvoerdebiet = afvoerdebiet;
    }

    /**
     * Sets the value of field 'bypass'.
     * 
     * @param bypass the value of field 'bypass'.
     */
    public void setBypass(
            final com.talmerex.epb.declaration.document.types.BypassType bypass) {
        this._bypass = bypass;
    }

    /**
     * Sets the value of field 'nummer'.
     * 
     * @param nummer the value of field 'nummer'.
     */
    public void setNummer(
            final java.lang.Integer nummer) {
        this._nummer = nummer;
    }

    /**
     * Sets the value of field 'soort'.
     * 
     * @param soort the value of field 'soort'.
     */
    public void setSoort(
            final com.talmerex.epb.declaration.document.types.PlaatsSoortType soort) {
        this._soort = soort;
    }

    /**
     * Sets the value of field 'toevoerdebiet'.
     * 
     * @param toevoerdebiet the value of field 'toevoerdebiet'.
     */
    public void setToevoerdebiet(
            final com.talmerex.epb.declaration.document.Toevoerdebiet toevoerdebiet) {
        this._toevoerdebiet = toevoerdebiet;
    }

    /**
     * Sets the value of field 'wtw'.
     * 
     * @param wtw the value of field 'wtw'.
     */
    public void setWtw(
            final java.lang.String wtw) {
        this._wtw = wtw;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Plaats
     */
    public static com.talmerex.epb.declaration.document.Plaats unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Plaats) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Plaats.class, reader);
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
