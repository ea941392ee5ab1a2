package com.talmerex.epb.declaration.document;

/**
 * Class Ruimteverwarming.
 */
@SuppressWarnings("all")
public class Ruimteverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _verwarmingsType.
     */
    private com.talmerex.epb.declaration.document.VerwarmingsType _verwarmingsType;

    /**
     * Field _systeemRendement.
     */
    private com.talmerex.epb.declaration.document.SysteemRendement _systeemRendement;

    /**
     * Field _opwekkingsRendement.
     */
    private com.talmerex.epb.declaration.document.OpwekkingsRendement _opwekkingsRendement;


      //----------------/
     //- Constructors -/
    //----------------/

    public Ruimteverwarming() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'opwekkingsRendement'.
     * 
     * @return the value of field 'OpwekkingsRendement'.
     */
    public com.talmerex.epb.declaration.document.OpwekkingsRendement getOpwekkingsRendement(
    ) {
        return this._opwekkingsRendement;
    }

    /**
     * Returns the value of field 'systeemRendement'.
     * 
     * @return the value of field 'SysteemRendement'.
     */
    public com.talmerex.epb.declaration.document.SysteemRendement getSysteemRendement(
    ) {
        return this._systeemRendement;
    }

    /**
     * Returns the value of field 'verwarmingsType'.
     * 
     * @return the value of field 'VerwarmingsType'.
     */
    public com.talmerex.epb.declaration.document.VerwarmingsType getVerwarmingsType(
    ) {
        return this._verwarmingsType;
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
     * Sets the value of field 'opwekkingsRendement'.
     * 
     * @param opwekkingsRendement the value of field 'opwekkingsRendement'.
     */
    public void setOpwekkingsRendement(
            final com.talmerex.epb.declaration.document.OpwekkingsRendement opwekkingsRendement) {
        this._opwekkingsRendement = opwekkingsRendement;
    }

    /**
     * Sets the value of field 'systeemRendement'.
     * 
     * @param systeemRendement the value of field 'systeemRendement'.
     */
    public void setSysteemRendement(
            final com.talmerex.epb.declaration.document.SysteemRendement systeemRendement) {
        this._systeemRendement = systeemRendement;
    }

    /**
     * Sets the value of field 'verwarmingsType'.
     * 
     * @param verwarmingsType the value of field 'verwarmingsType'.
     */
    public void setVerwarmingsType(
            final com.talmerex.epb.declaration.document.VerwarmingsType verwarmingsType) {
        this._verwarmingsType = verwarmingsType;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Ruimteverwarming
     */
    public static com.talmerex.epb.declaration.document.Ruimteverwarming unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Ruimteverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Ruimteverwarming.class, reader);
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
