package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringIdentificatie.
 */
@SuppressWarnings("all")
public class EPBStartverklaringIdentificatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _dossier.
     */
    private com.talmerex.epb.declaration.document.Dossier _dossier;

    /**
     * Field _EPFileNr.
     */
    private java.lang.String _EPFileNr;

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType _type;

    /**
     * Field _bepalendeStructuur.
     */
    private com.talmerex.epb.declaration.document.BepalendeStructuur _bepalendeStructuur;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringIdentificatie() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'bepalendeStructuur'.
     * 
     * @return the value of field 'BepalendeStructuur'.
     */
    public com.talmerex.epb.declaration.document.BepalendeStructuur getBepalendeStructuur(
    ) {
        return this._bepalendeStructuur;
    }

    /**
     * Returns the value of field 'dossier'.
     * 
     * @return the value of field 'Dossier'.
     */
    public com.talmerex.epb.declaration.document.Dossier getDossier(
    ) {
        return this._dossier;
    }

    /**
     * Returns the value of field 'EPFileNr'.
     * 
     * @return the value of field 'EPFileNr'.
     */
    public java.lang.String getEPFileNr(
    ) {
        return this._EPFileNr;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType getType(
    ) {
        return this._type;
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
     * Sets the value of field 'bepalendeStructuur'.
     * 
     * @param bepalendeStructuur the value of field 'bepalendeStructuur'.
     */
    public void setBepalendeStructuur(
            final com.talmerex.epb.declaration.document.BepalendeStructuur bepalendeStructuur) {
        this._bepalendeStructuur = bepalendeStructuur;
    }

    /**
     * Sets the value of field 'dossier'.
     * 
     * @param dossier the value of field 'dossier'.
     */
    public void setDossier(
            final com.talmerex.epb.declaration.document.Dossier dossier) {
        this._dossier = dossier;
    }

    /**
     * Sets the value of field 'EPFileNr'.
     * 
     * @param EPFileNr the value of field 'EPFileNr'.
     */
    public void setEPFileNr(
            final java.lang.String EPFileNr) {
        this._EPFileNr = EPFileNr;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType type) {
        this._type = type;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie
     */
    public static com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie.class, reader);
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
