package com.talmerex.epb.declaration.document;

/**
 * Class Architect.
 */
@SuppressWarnings("all")
public class Architect extends com.talmerex.epb.declaration.document.ActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _actorTypeNaam.
     */
    private com.talmerex.epb.declaration.document.ActorTypeNaam _actorTypeNaam;

    /**
     * Field _actorTypeAdres.
     */
    private com.talmerex.epb.declaration.document.ActorTypeAdres _actorTypeAdres;

    /**
     * Field _firm.
     */
    private java.lang.String _firm;

    /**
     * Field _telNr.
     */
    private java.lang.String _telNr;


      //----------------/
     //- Constructors -/
    //----------------/

    public Architect() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'actorTypeAdres'.
     * 
     * @return the value of field 'ActorTypeAdres'.
     */
    public com.talmerex.epb.declaration.document.ActorTypeAdres getActorTypeAdres(
    ) {
        return this._actorTypeAdres;
    }

    /**
     * Returns the value of field 'actorTypeNaam'.
     * 
     * @return the value of field 'ActorTypeNaam'.
     */
    public com.talmerex.epb.declaration.document.ActorTypeNaam getActorTypeNaam(
    ) {
        return this._actorTypeNaam;
    }

    /**
     * Returns the value of field 'firm'.
     * 
     * @return the value of field 'Firm'.
     */
    public java.lang.String getFirm(
    ) {
        return this._firm;
    }

    /**
     * Returns the value of field 'telNr'.
     * 
     * @return the value of field 'TelNr'.
     */
    public java.lang.String getTelNr(
    ) {
        return this._telNr;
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
     * Sets the value of field 'actorTypeAdres'.
     * 
     * @param actorTypeAdres the value of field 'actorTypeAdres'.
     */
    public void setActorTypeAdres(
            final com.talmerex.epb.declaration.document.ActorTypeAdres actorTypeAdres) {
        this._actorTypeAdres = actorTypeAdres;
    }

    /**
     * Sets the value of field 'actorTypeNaam'.
     * 
     * @param actorTypeNaam the value of field 'actorTypeNaam'.
     */
    public void setActorTypeNaam(
            final com.talmerex.epb.declaration.document.ActorTypeNaam actorTypeNaam) {
        this._actorTypeNaam = actorTypeNaam;
    }

    /**
     * Sets the value of field 'firm'.
     * 
     * @param firm the value of field 'firm'.
     */
    public void setFirm(
            final java.lang.String firm) {
        this._firm = firm;
    }

    /**
     * Sets the value of field 'telNr'.
     * 
     * @param telNr the value of field 'telNr'.
     */
    public void setTelNr(
            final java.lang.String telNr) {
        this._telNr = telNr;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Architect
     */
    public static com.talmerex.epb.declaration.document.Architect unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Architect) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Architect.class, reader);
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
