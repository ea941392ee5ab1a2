package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulierTypeOverzicht.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeOverzicht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _PEC.
     */
    private com.talmerex.epb.declaration.document.PEC _PEC;

    /**
     * Field _e.
     */
    private com.talmerex.epb.declaration.document.E _e;

    /**
     * Field _EPerStroom.
     */
    private com.talmerex.epb.declaration.document.EPerStroom _EPerStroom;

    /**
     * Field _CO2uitstoot.
     */
    private com.talmerex.epb.declaration.document.CO2uitstoot _CO2uitstoot;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulierTypeOverzicht() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'CO2uitstoot'.
     * 
     * @return the value of field 'CO2uitstoot'.
     */
    public com.talmerex.epb.declaration.document.CO2uitstoot getCO2uitstoot(
    ) {
        return this._CO2uitstoot;
    }

    /**
     * Returns the value of field 'e'.
     * 
     * @return the value of field 'E'.
     */
    public com.talmerex.epb.declaration.document.E getE(
    ) {
        return this._e;
    }

    /**
     * Returns the value of field 'EPerStroom'.
     * 
     * @return the value of field 'EPerStroom'.
     */
    public com.talmerex.epb.declaration.document.EPerStroom getEPerStroom(
    ) {
        return this._EPerStroom;
    }

    /**
     * Returns the value of field 'PEC'.
     * 
     * @return the value of field 'PEC'.
     */
    public com.talmerex.epb.declaration.document.PEC getPEC(
    ) {
        return this._PEC;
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
     * Sets the value of field 'CO2uitstoot'.
     * 
     * @param CO2uitstoot the value of field 'CO2uitstoot'.
     */
    public void setCO2uitstoot(
            final com.talmerex.epb.declaration.document.CO2uitstoot CO2uitstoot) {
        this._CO2uitstoot = CO2uitstoot;
    }

    /**
     * Sets the value of field 'e'.
     * 
     * @param e the value of field 'e'.
     */
    public void setE(
            final com.talmerex.epb.declaration.document.E e) {
        this._e = e;
    }

    /**
     * Sets the value of field 'EPerStroom'.
     * 
     * @param EPerStroom the value of field 'EPerStroom'.
     */
    public void setEPerStroom(
            final com.talmerex.epb.declaration.document.EPerStroom EPerStroom) {
        this._EPerStroom = EPerStroom;
    }

    /**
     * Sets the value of field 'PEC'.
     * 
     * @param PEC the value of field 'PEC'.
     */
    public void setPEC(
            final com.talmerex.epb.declaration.document.PEC PEC) {
        this._PEC = PEC;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht
     */
    public static com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht.class, reader);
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
