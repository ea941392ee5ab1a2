package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringBerichtTypeEPBStartverklaring.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBerichtTypeEPBStartverklaring implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _EPBStartverklaringIdentificatie.
     */
    private com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie _EPBStartverklaringIdentificatie;

    /**
     * Field _dossierAdministratie.
     */
    private com.talmerex.epb.declaration.document.DossierAdministratie _dossierAdministratie;

    /**
     * Field _overzichtBouwProject.
     */
    private com.talmerex.epb.declaration.document.OverzichtBouwProject _overzichtBouwProject;

    /**
     * Field _EPBStartverklaringSubProject.
     */
    private com.talmerex.epb.declaration.document.EPBStartverklaringSubProject _EPBStartverklaringSubProject;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringBerichtTypeEPBStartverklaring() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'dossierAdministratie'.
     * 
     * @return the value of field 'DossierAdministratie'.
     */
    public com.talmerex.epb.declaration.document.DossierAdministratie getDossierAdministratie(
    ) {
        return this._dossierAdministratie;
    }

    /**
     * Returns the value of field 'EPBStartverklaringIdentificatie'.
     * 
     * @return the value of field 'EPBStartverklaringIdentificatie'.
     */
    public com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie getEPBStartverklaringIdentificatie(
    ) {
        return this._EPBStartverklaringIdentificatie;
    }

    /**
     * Returns the value of field 'EPBStartverklaringSubProject'.
     * 
     * @return the value of field 'EPBStartverklaringSubProject'.
     */
    public com.talmerex.epb.declaration.document.EPBStartverklaringSubProject getEPBStartverklaringSubProject(
    ) {
        return this._EPBStartverklaringSubProject;
    }

    /**
     * Returns the value of field 'overzichtBouwProject'.
     * 
     * @return the value of field 'OverzichtBouwProject'.
     */
    public com.talmerex.epb.declaration.document.OverzichtBouwProject getOverzichtBouwProject(
    ) {
        return this._overzichtBouwProject;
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
     * Sets the value of field 'dossierAdministratie'.
     * 
     * @param dossierAdministratie the value of field 'dossierAdministratie'.
     */
    public void setDossierAdministratie(
            final com.talmerex.epb.declaration.document.DossierAdministratie dossierAdministratie) {
        this._dossierAdministratie = dossierAdministratie;
    }

    /**
     * Sets the value of field 'EPBStartverklaringIdentificatie'.
     * 
     * @param EPBStartverklaringIdentificatie the value of field 'EPBStartverklaringIdentificatie'.
     */
    public void setEPBStartverklaringIdentificatie(
            final com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie EPBStartverklaringIdentificatie) {
        this._EPBStartverklaringIdentificatie = EPBStartverklaringIdentificatie;
    }

    /**
     * Sets the value of field 'EPBStartverklaringSubProject'.
     * 
     * @param EPBStartverklaringSubProject the value of field 'EPBStartverklaringSubProject'.
     */
    public void setEPBStartverklaringSubProject(
            final com.talmerex.epb.declaration.document.EPBStartverklaringSubProject EPBStartverklaringSubProject) {
        this._EPBStartverklaringSubProject = EPBStartverklaringSubProject;
    }

    /**
     * Sets the value of field 'overzichtBouwProject'.
     * 
     * @param overzichtBouwProject the value of field 'overzichtBouwProject'.
     */
    public void setOverzichtBouwProject(
            final com.talmerex.epb.declaration.document.OverzichtBouwProject overzichtBouwProject) {
        this._overzichtBouwProject = overzichtBouwProject;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring
     */
    public static com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring.class, reader);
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
