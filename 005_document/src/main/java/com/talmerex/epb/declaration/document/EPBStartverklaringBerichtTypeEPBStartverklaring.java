/*
 * Holds the four parts of the EPBStartverklaring element: EPBStartverklaringIdentificatie,
 * DossierAdministratie, OverzichtBouwProject and EPBStartverklaringSubProject. Each part is a
 * nested object stored as is, and the class reads or writes itself as XML through Castor. The
 * child order used in XML comes from EPBStartverklaringBerichtTypeEPBStartverklaringDescriptor,
 * not from the order of the fields or accessors here.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringBerichtTypeEPBStartverklaring.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBerichtTypeEPBStartverklaring implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private EPBStartverklaringIdentificatie _EPBStartverklaringIdentificatie;
    /**
     * All four parts start null; a part stays null if it is neither set nor present in the
     * unmarshalled XML.
     */
    private DossierAdministratie _dossierAdministratie;
    private OverzichtBouwProject _overzichtBouwProject;
    /**
     * Its getter and setter are listed alphabetically, apart from the XML order, in which this
     * part comes last.
     */
    private EPBStartverklaringSubProject _EPBStartverklaringSubProject;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringBerichtTypeEPBStartverklaring() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public DossierAdministratie getDossierAdministratie() {
        return this._dossierAdministratie;
    }

    public EPBStartverklaringIdentificatie getEPBStartverklaringIdentificatie() {
        return this._EPBStartverklaringIdentificatie;
    }

    public EPBStartverklaringSubProject getEPBStartverklaringSubProject() {
        return this._EPBStartverklaringSubProject;
    }

    public OverzichtBouwProject getOverzichtBouwProject() {
        return this._overzichtBouwProject;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns a ValidationException into false; any other exception still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the EPBStartverklaring element and its four children, in descriptor order, to the
        // writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Delivers the same output as SAX events instead of characters.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setDossierAdministratie(final DossierAdministratie dossierAdministratie) {
        this._dossierAdministratie = dossierAdministratie;
    }

    public void setEPBStartverklaringIdentificatie(final EPBStartverklaringIdentificatie EPBStartverklaringIdentificatie) {
        this._EPBStartverklaringIdentificatie = EPBStartverklaringIdentificatie;
    }

    public void setEPBStartverklaringSubProject(final EPBStartverklaringSubProject EPBStartverklaringSubProject) {
        this._EPBStartverklaringSubProject = EPBStartverklaringSubProject;
    }

    public void setOverzichtBouwProject(final OverzichtBouwProject overzichtBouwProject) {
        this._overzichtBouwProject = overzichtBouwProject;
    }

    public static EPBStartverklaringBerichtTypeEPBStartverklaring unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class passed to Unmarshaller fixes the created type, so the cast matches it.
        return (EPBStartverklaringBerichtTypeEPBStartverklaring) org.exolab.castor.xml.Unmarshaller.unmarshal(EPBStartverklaringBerichtTypeEPBStartverklaring.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call; failures are thrown as ValidationException, not recorded.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
