package com.talmerex.epb.declaration.document;

/**
 * Class BewustVentilatieVerlies.
 */
@SuppressWarnings("all")
public class BewustVentilatieVerlies implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ventilatiesysteem.
     */
    private com.talmerex.epb.declaration.document.Ventilatiesysteem _ventilatiesysteem;

    /**
     * Field _uitvoeringskwaliteit.
     */
    private com.talmerex.epb.declaration.document.Uitvoeringskwaliteit _uitvoeringskwaliteit;

    /**
     * Field _reductieventilatie.
     */
    private com.talmerex.epb.declaration.document.Reductieventilatie _reductieventilatie;

    /**
     * Field _voorverwarming.
     */
    private com.talmerex.epb.declaration.document.Voorverwarming _voorverwarming;


      //----------------/
     //- Constructors -/
    //----------------/

    public BewustVentilatieVerlies() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'reductieventilatie'.
     * 
     * @return the value of field 'Reductieventilatie'.
     */
    public com.talmerex.epb.declaration.document.Reductieventilatie getReductieventilatie(
    ) {
        return this._reductieventilatie;
    }

    /**
     * Returns the value of field 'uitvoeringskwaliteit'.
     * 
     * @return the value of field 'Uitvoeringskwaliteit'.
     */
    public com.talmerex.epb.declaration.document.Uitvoeringskwaliteit getUitvoeringskwaliteit(
    ) {
        return this._uitvoeringskwaliteit;
    }

    /**
     * Returns the value of field 'ventilatiesysteem'.
     * 
     * @return the value of field 'Ventilatiesysteem'.
     */
    public com.talmerex.epb.declaration.document.Ventilatiesysteem getVentilatiesysteem(
    ) {
        return this._ventilatiesysteem;
    }

    /**
     * Returns the value of field 'voorverwarming'.
     * 
     * @return the value of field 'Voorverwarming'.
     */
    public com.talmerex.epb.declaration.document.Voorverwarming getVoorverwarming(
    ) {
        return this._voorverwarming;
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
     * Sets the value of field 'reductieventilatie'.
     * 
     * @param reductieventilatie the value of field 'reductieventilatie'.
     */
    public void setReductieventilatie(
            final com.talmerex.epb.declaration.document.Reductieventilatie reductieventilatie) {
        this._reductieventilatie = reductieventilatie;
    }

    /**
     * Sets the value of field 'uitvoeringskwaliteit'.
     * 
     * @param uitvoeringskwaliteit the value of field 'uitvoeringskwaliteit'.
     */
    public void setUitvoeringskwaliteit(
            final com.talmerex.epb.declaration.document.Uitvoeringskwaliteit uitvoeringskwaliteit) {
        this._uitvoeringskwaliteit = uitvoeringskwaliteit;
    }

    /**
     * Sets the value of field 'ventilatiesysteem'.
     * 
     * @param ventilatiesysteem the value of field 'ventilatiesysteem'.
     */
    public void setVentilatiesysteem(
            final com.talmerex.epb.declaration.document.Ventilatiesysteem ventilatiesysteem) {
        this._ventilatiesysteem = ventilatiesysteem;
    }

    /**
     * Sets the value of field 'voorverwarming'.
     * 
     * @param voorverwarming the value of field 'voorverwarming'.
     */
    public void setVoorverwarming(
            final com.talmerex.epb.declaration.document.Voorverwarming voorverwarming) {
        this._voorverwarming = voorverwarming;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.BewustVentilatieVerlies
     */
    public static com.talmerex.epb.declaration.document.BewustVentilatieVerlies unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.BewustVentilatieVerlies) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.BewustVentilatieVerlies.class, reader);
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
