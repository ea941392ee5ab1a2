package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringHoofdFormulierTypeChoice.
 */
@SuppressWarnings("all")
public class StartverklaringHoofdFormulierTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nieuwBeschermdVolume.
     */
    private java.math.BigDecimal _nieuwBeschermdVolume;

    /**
     * Field _verbouwdBeschermdVolume.
     */
    private java.math.BigDecimal _verbouwdBeschermdVolume;


      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringHoofdFormulierTypeChoice() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'nieuwBeschermdVolume'.
     * 
     * @return the value of field 'NieuwBeschermdVolume'.
     */
    public java.math.BigDecimal getNieuwBeschermdVolume(
    ) {
        return this._nieuwBeschermdVolume;
    }

    /**
     * Returns the value of field 'verbouwdBeschermdVolume'.
     * 
     * @return the value of field 'VerbouwdBeschermdVolume'.
     */
    public java.math.BigDecimal getVerbouwdBeschermdVolume(
    ) {
        return this._verbouwdBeschermdVolume;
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
     * Sets the value of field 'nieuwBeschermdVolume'.
     * 
     * @param nieuwBeschermdVolume the value of field 'nieuwBeschermdVolume'.
     */
    public void setNieuwBeschermdVolume(
            final java.math.BigDecimal nieuwBeschermdVolume) {
        this._nieuwBeschermdVolume = nieuwBeschermdVolume;
    }

    /**
     * Sets the value of field 'verbouwdBeschermdVolume'.
     * 
     * @param verbouwdBeschermdVolume the value of field 'verbouwdBeschermdVolume'.
     */
    public void setVerbouwdBeschermdVolume(
            final java.math.BigDecimal verbouwdBeschermdVolume) {
        this._verbouwdBeschermdVolume = verbouwdBeschermdVolume;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice
     */
    public static com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice.class, reader);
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
