/*
 * Holds two text values of a Kavel, allotment and lotNr, as nullable Strings with no checks of
 * their own. KavelDescriptor maps them to the elements Allotment and LotNr, in that order. The
 * marshal, unmarshal and validation methods all work through that descriptor, so any rule on the
 * values lives there.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Kavel.
 */
@SuppressWarnings("all")
public class Kavel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _allotment;
    /**
     * Kept as a String, so leading zeros or letters in the value survive unchanged; nothing here
     * parses it as a number.
     */
    private String _lotNr;

      //----------------/
     //- Constructors -/
    //----------------/

    public Kavel() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getAllotment() {
        return this._allotment;
    }

    public String getLotNr() {
        return this._lotNr;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns a failing validate() into false; the ValidationException and its message are lost.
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

    public void setAllotment(final String allotment) {
        this._allotment = allotment;
    }

    public void setLotNr(final String lotNr) {
        this._lotNr = lotNr;
    }

    public static Kavel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads a Kavel through KavelDescriptor; the class argument fixes the result type, so the
        // cast holds.
        return (Kavel) org.exolab.castor.xml.Unmarshaller.unmarshal(Kavel.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Applies the descriptor's rules to the current values and throws ValidationException when
        // one is broken.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
