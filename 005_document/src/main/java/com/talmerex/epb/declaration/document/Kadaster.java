/*
 * Holds three text values of a Kadaster entry, division, section and nrs, each a nullable String
 * with no parsing or checking in the class itself. KadasterDescriptor maps them to the child
 * elements Division, Section and Nrs in that order. Marshal, unmarshal and validate all pass
 * through that descriptor, so the XML shape is fixed there rather than here.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Kadaster.
 */
@SuppressWarnings("all")
public class Kadaster implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _division;
    /**
     * Kept as text; nothing here trims or checks it, so an empty string and null are both stored
     * as given.
     */
    private String _section;
    /**
     * A single String; no splitting or number parsing happens here, so any format is kept exactly
     * as set.
     */
    private String _nrs;

      //----------------/
     //- Constructors -/
    //----------------/

    public Kadaster() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getDivision() {
        return this._division;
    }

    public String getNrs() {
        return this._nrs;
    }

    public String getSection() {
        return this._section;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Any ValidationException is swallowed and reported only as false.
        try {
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

    public void setDivision(final String division) {
        this._division = division;
    }

    public void setNrs(final String nrs) {
        this._nrs = nrs;
    }

    public void setSection(final String section) {
        this._section = section;
    }

    public static Kadaster unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a Kadaster from the reader through KadasterDescriptor; the class argument fixes
        // the result type, so the cast holds.
        return (Kadaster) org.exolab.castor.xml.Unmarshaller.unmarshal(Kadaster.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Checks the current field values against the descriptor and throws ValidationException on
        // a breach; isValid relies on this.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
