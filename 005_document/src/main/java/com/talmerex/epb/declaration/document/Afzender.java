package com.talmerex.epb.declaration.document;

/**
 * Class Afzender.
 */
@SuppressWarnings("all")
public class Afzender implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _identificatie.
     */
    private java.lang.String _identificatie;

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _referte.
     */
    private java.lang.String _referte;


      //----------------/
     //- Constructors -/
    //----------------/

    public Afzender() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'identificatie'.
     * 
     * @return the value of field 'Identificatie'.
     */
    public java.lang.String getIdentificatie(
    ) {
        return this._identificatie;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
    }

    /**
     * Returns the value of field 'referte'.
     * 
     * @return the value of field 'Referte'.
     */
    public java.lang.String getReferte(
    ) {
        return this._referte;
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
     * Sets the value of field 'identificatie'.
     * 
     * @param identificatie the value of field 'identificatie'.
     */
    public void setIdentificatie(
            final java.lang.String identificatie) {
        this._identificatie = identificatie;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * Sets the value of field 'referte'.
     * 
     * @param referte the value of field 'referte'.
     */
    public void setReferte(
            final java.lang.String referte) {
        this._referte = referte;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Afzender
     */
    public static com.talmerex.epb.declaration.document.Afzender unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Afzender) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Afzender.class, reader);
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
