/*
 * Plain holder for a declaration's identification block. It stores a Dossier, an EPFileNr string,
 * an EPBAangifteIdentificatieTypeSubProject, an EPBAangifteIdentificatieTypeSubFile and an
 * AangifteVergunningTypeType value, and adds Castor marshal, unmarshal and validation entry
 * points. Setters store the given reference with no checks, so any field may be null until it is
 * set. Schema rules are checked only when validate or isValid runs the Castor Validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AangifteVergunningTypeType;

/**
 * Class EPBAangifteIdentificatie.
 */
@SuppressWarnings("all")
public class EPBAangifteIdentificatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Dossier _dossier;
    /**
     * A free-form string; its format and length are not checked by the setter, only by validation.
     */
    private String _EPFileNr;
    private EPBAangifteIdentificatieTypeSubProject _EPBAangifteIdentificatieTypeSubProject;
    private EPBAangifteIdentificatieTypeSubFile _EPBAangifteIdentificatieTypeSubFile;
    /**
     * Stored as given; it stays null until setType is called or unmarshalling sets it.
     */
    private AangifteVergunningTypeType _type;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPBAangifteIdentificatie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Dossier getDossier() {
        // Returns the stored reference, not a copy, so changes made to the returned Dossier show
        // up in this object.
        return this._dossier;
    }

    public EPBAangifteIdentificatieTypeSubFile getEPBAangifteIdentificatieTypeSubFile() {
        return this._EPBAangifteIdentificatieTypeSubFile;
    }

    public EPBAangifteIdentificatieTypeSubProject getEPBAangifteIdentificatieTypeSubProject() {
        return this._EPBAangifteIdentificatieTypeSubProject;
    }

    public String getEPFileNr() {
        return this._EPFileNr;
    }

    public AangifteVergunningTypeType getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException from validate is turned into false; other exceptions
            // propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this identification block on its own as an XML document, not nested in a
        // declaration.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setDossier(final Dossier dossier) {
        // No null check is made, so passing null clears the dossier.
        this._dossier = dossier;
    }

    public void setEPBAangifteIdentificatieTypeSubFile(final EPBAangifteIdentificatieTypeSubFile EPBAangifteIdentificatieTypeSubFile) {
        this._EPBAangifteIdentificatieTypeSubFile = EPBAangifteIdentificatieTypeSubFile;
    }

    public void setEPBAangifteIdentificatieTypeSubProject(final EPBAangifteIdentificatieTypeSubProject EPBAangifteIdentificatieTypeSubProject) {
        this._EPBAangifteIdentificatieTypeSubProject = EPBAangifteIdentificatieTypeSubProject;
    }

    public void setEPFileNr(final String EPFileNr) {
        // The string is stored unchanged, with no trimming or format check.
        this._EPFileNr = EPFileNr;
    }

    public void setType(final AangifteVergunningTypeType type) {
        this._type = type;
    }

    public static EPBAangifteIdentificatie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads an identification block from the reader; the cast matches the class passed to
        // Unmarshaller.
        return (EPBAangifteIdentificatie) org.exolab.castor.xml.Unmarshaller.unmarshal(EPBAangifteIdentificatie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Each call builds its own Validator, which throws ValidationException when a schema rule
        // for this object is broken.
        validator.validate(this);
    }

}
