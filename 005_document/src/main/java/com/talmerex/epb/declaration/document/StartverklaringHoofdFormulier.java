package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringHoofdFormulier.
 */
@SuppressWarnings("all")
public class StartverklaringHoofdFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _eisen.
     */
    private com.talmerex.epb.declaration.document.Eisen _eisen;

    /**
     * Field _boete.
     */
    private java.math.BigDecimal _boete;

    /**
     * Field _maximumBoete.
     */
    private java.math.BigDecimal _maximumBoete;

    /**
     * Field _startverklaringHoofdFormulierTypeChoice.
     */
    private com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice _startverklaringHoofdFormulierTypeChoice;


      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringHoofdFormulier() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'boete'.
     * 
     * @return the value of field 'Boete'.
     */
    public java.math.BigDecimal getBoete(
    ) {
        return this._boete;
    }

    /**
     * Returns the value of field 'eisen'.
     * 
     * @return the value of field 'Eisen'.
     */
    public com.talmerex.epb.declaration.document.Eisen getEisen(
    ) {
        return this._eisen;
    }

    /**
     * Returns the value of field 'maximumBoete'.
     * 
     * @return the value of field 'MaximumBoete'.
     */
    public java.math.BigDecimal getMaximumBoete(
    ) {
        return this._maximumBoete;
    }

    /**
     * Returns the value of field 'startverklaringHoofdFormulierTypeChoice'.
     * 
     * @return the value of field 'StartverklaringHoofdFormulierTypeChoice'.
     */
    public com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice getStartverklaringHoofdFormulierTypeChoice(
    ) {
        return this._startverklaringHoofdFormulierTypeChoice;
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
     * Sets the value of field 'boete'.
     * 
     * @param boete the value of field 'boete'.
     */
    public void setBoete(
            final java.math.BigDecimal boete) {
        this._boete = boete;
    }

    /**
     * Sets the value of field 'eisen'.
     * 
     * @param eisen the value of field 'eisen'.
     */
    public void setEisen(
            final com.talmerex.epb.declaration.document.Eisen eisen) {
        this._eisen = eisen;
    }

    /**
     * Sets the value of field 'maximumBoete'.
     * 
     * @param maximumBoete the value of field 'maximumBoete'.
     */
    public void setMaximumBoete(
            final java.math.BigDecimal maximumBoete) {
        this._maximumBoete = maximumBoete;
    }

    /**
     * Sets the value of field 'startverklaringHoofdFormulierTypeChoice'.
     * 
     * @param startverklaringHoofdFormulierTypeChoice the value of field 'startverklaringHoofdFormulierTypeChoice'.
     */
    public void setStartverklaringHoofdFormulierTypeChoice(
            final com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice startverklaringHoofdFormulierTypeChoice) {
        this._startverklaringHoofdFormulierTypeChoice = startverklaringHoofdFormulierTypeChoice;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier
     */
    public static com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier.class, reader);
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
