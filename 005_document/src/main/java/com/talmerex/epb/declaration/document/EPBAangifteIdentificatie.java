package com.talmerex.epb.declaration.document;

/**
 * Class EPBAangifteIdentificatie.
 */
@SuppressWarnings("all")
public class EPBAangifteIdentificatie implements java.io.Serializable {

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
     * Field _EPBAangifteIdentificatieTypeSubProject.
     */
    private com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubProject _EPBAangifteIdentificatieTypeSubProject;

    /**
     * Field _EPBAangifteIdentificatieTypeSubFile.
     */
    private com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubFile _EPBAangifteIdentificatieTypeSubFile;

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.AangifteVergunningTypeType _type;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBAangifteIdentificatie() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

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
     * Returns the value of field 'EPBAangifteIdentificatieTypeSubFile'.
     * 
     * @return the value of field 'EPBAangifteIdentificatieTypeSubFile'.
     */
    public com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubFile getEPBAangifteIdentificatieTypeSubFile(
    ) {
        return this._EPBAangifteIdentificatieTypeSubFile;
    }

    /**
     * Returns the value of field 'EPBAangifteIdentificatieTypeSubProject'.
     * 
     * @return the value of field 'EPBAangifteIdentificatieTypeSubProject'.
     */
    public com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubProject getEPBAangifteIdentificatieTypeSubProject(
    ) {
        return this._EPBAangifteIdentificatieTypeSubProject;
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
    public com.talmerex.epb.declaration.document.types.AangifteVergunningTypeType getType(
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
     * Sets the value of field 'dossier'.
     * 
     * @param dossier the value of field 'dossier'.
     */
    public void setDossier(
            final com.talmerex.epb.declaration.document.Dossier dossier) {
        this._dossier = dossier;
    }

    /**
     * Sets the value of field 'EPBAangifteIdentificatieTypeSubFile'.
     * 
     * @param EPBAangifteIdentificatieTypeSubFile the value of field 'EPBAangifteIdentificatieTypeSubFile'.
     */
    public void setEPBAangifteIdentificatieTypeSubFile(
            final com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubFile EPBAangifteIdentificatieTypeSubFile) {
        this._EPBAangifteIdentificatieTypeSubFile = EPBAangifteIdentificatieTypeSubFile;
    }

    /**
     * Sets the value of field 'EPBAangifteIdentificatieTypeSubProject'.
     * 
     * @param EPBAangifteIdentificatieTypeSubProject the value of field 'EPBAangifteIdentificatieTypeSubProject'.
     */
    public void setEPBAangifteIdentificatieTypeSubProject(
            final com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubProject EPBAangifteIdentificatieTypeSubProject) {
        this._EPBAangifteIdentificatieTypeSubProject = EPBAangifteIdentificatieTypeSubProject;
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
            final com.talmerex.epb.declaration.document.types.AangifteVergunningTypeType type) {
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPBAangifteIdentificatie
     */
    public static com.talmerex.epb.declaration.document.EPBAangifteIdentificatie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPBAangifteIdentificatie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPBAangifteIdentificatie.class, reader);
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
