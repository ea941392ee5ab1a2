/*
 * Holds a name and value pair of strings, read and written as XML through Castor with
 * AnnotatieDescriptor. unmarshal builds an instance from a Reader, the setters change it, and
 * marshal writes it out. validate and isValid check it against the descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Annotatie.
 */
@SuppressWarnings("all")
public class Annotatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    /**
     * Both strings stay null until set, so an instance can exist with either part missing.
     */
    private String _waarde;

      //----------------/
     //- Constructors -/
    //----------------/

    public Annotatie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getNaam() {
        return this._naam;
    }

    public String getWaarde() {
        return this._waarde;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException yields false; other exceptions still reach the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // May throw ValidationException as well as MarshalException, so both need handling.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setWaarde(final String waarde) {
        this._waarde = waarde;
    }

    public static Annotatie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds the Annotatie from the reader's XML; the cast matches the requested class.
        return (Annotatie) org.exolab.castor.xml.Unmarshaller.unmarshal(Annotatie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator each call, so no state is shared between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
