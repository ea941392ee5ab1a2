/*
 * Holds an Architect as an ActorType plus two strings, _firm and _telNr. It offers Castor marshal,
 * unmarshal and validate calls whose mapping comes from ArchitectDescriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Architect.
 */
@SuppressWarnings("all")
public class Architect extends ActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _firm;
    /**
     * Both strings stay null until set; null is the only marker these fields have for a value that
     * was not given.
     */
    private String _telNr;

      //----------------/
     //- Constructors -/
    //----------------/

    public Architect() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getFirm() {
        return this._firm;
    }

    public String getTelNr() {
        return this._telNr;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A failed validate call becomes false; exceptions of other kinds pass through.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setFirm(final String firm) {
        // Stores the value as given, with no check, so passing null clears it.
        this._firm = firm;
    }

    public void setTelNr(final String telNr) {
        this._telNr = telNr;
    }

    public static Architect unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Creates an Architect from the XML on reader, filling _firm and _telNr through
        // ArchitectDescriptor's handlers.
        return (Architect) org.exolab.castor.xml.Unmarshaller.unmarshal(Architect.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
