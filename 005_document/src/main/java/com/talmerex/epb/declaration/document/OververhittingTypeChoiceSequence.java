package com.talmerex.epb.declaration.document;

/**
 * Class OververhittingTypeChoiceSequence.
 */
@SuppressWarnings("all")
public class OververhittingTypeChoiceSequence implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _energieSectorNaam.
     */
    private java.lang.String _energieSectorNaam;

    /**
     * Field _ventilatiezoneNaam.
     */
    private java.lang.String _ventilatiezoneNaam;


      //----------------/
     //- Constructors -/
    //----------------/

    public OververhittingTypeChoiceSequence() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'energieSectorNaam'.
     * 
     * @return the value of field 'EnergieSectorNaam'.
     */
    public java.lang.String getEnergieSectorNaam(
    ) {
        return this._energieSectorNaam;
    }

    /**
     * Returns the value of field 'ventilatiezoneNaam'.
     * 
     * @return the value of field 'VentilatiezoneNaam'.
     */
    public java.lang.String getVentilatiezoneNaam(
    ) {
        return this._ventilatiezoneNaam;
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
     * Sets the value of field 'energieSectorNaam'.
     * 
     * @param energieSectorNaam the value of field 'energieSectorNaam'.
     */
    public void setEnergieSectorNaam(
            final java.lang.String energieSectorNaam) {
        this._energieSectorNaam = energieSectorNaam;
    }

    /**
     * Sets the value of field 'ventilatiezoneNaam'.
     * 
     * @param ventilatiezoneNaam the value of field 'ventilatiezoneNaam'.
     */
    public void setVentilatiezoneNaam(
            final java.lang.String ventilatiezoneNaam) {
        this._ventilatiezoneNaam = ventilatiezoneNaam;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence
     */
    public static com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence.class, reader);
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
