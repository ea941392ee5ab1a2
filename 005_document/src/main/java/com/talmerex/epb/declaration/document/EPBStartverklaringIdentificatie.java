/*
 * Identification element of a start declaration, holding a Dossier, a file number string, a
 * StartverklaringVergunningTypeType value and a BepalendeStructuur. marshal writes it as XML and
 * the static unmarshal rebuilds it. Both delegate to Castor, which takes the element name and
 * child order from EPBStartverklaringIdentificatieDescriptor. The setters store whatever reference
 * they are given, including null, and validate or isValid report whether the object graph meets
 * the schema's rules.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType;

/**
 * Class EPBStartverklaringIdentificatie.
 */
@SuppressWarnings("all")
public class EPBStartverklaringIdentificatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Dossier _dossier;
    /**
     * Kept as raw text, so no number parsing or range check happens on this value.
     */
    private String _EPFileNr;
    /**
     * Enumeration value converted from and to element text by the descriptor's EnumFieldHandler.
     */
    private StartverklaringVergunningTypeType _type;
    private BepalendeStructuur _bepalendeStructuur;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringIdentificatie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public BepalendeStructuur getBepalendeStructuur() {
        return this._bepalendeStructuur;
    }

    public Dossier getDossier() {
        return this._dossier;
    }

    public String getEPFileNr() {
        return this._EPFileNr;
    }

    public StartverklaringVergunningTypeType getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false only for a ValidationException; other exceptions from validate still
        // propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object as the root element to the writer. MarshalException covers I/O and
        // mapping failures, and ValidationException is raised when the object does not satisfy the
        // schema.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Sends the same content as SAX events to the handler instead of writing text, so the
        // caller's handler decides where the XML goes.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setBepalendeStructuur(final BepalendeStructuur bepalendeStructuur) {
        this._bepalendeStructuur = bepalendeStructuur;
    }

    public void setDossier(final Dossier dossier) {
        this._dossier = dossier;
    }

    public void setEPFileNr(final String EPFileNr) {
        this._EPFileNr = EPFileNr;
    }

    public void setType(final StartverklaringVergunningTypeType type) {
        this._type = type;
    }

    public static EPBStartverklaringIdentificatie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class argument tells Castor which type to build, which is why the cast holds. If the
        // reader's content does not match this mapping or the schema rules, one of the declared
        // exceptions is thrown instead.
        return (EPBStartverklaringIdentificatie) org.exolab.castor.xml.Unmarshaller.unmarshal(EPBStartverklaringIdentificatie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Castor Validator on each call checks this object and its children against their
        // descriptors.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
