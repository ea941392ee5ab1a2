/*
 * Models an owner record for Castor XML binding: a nested Naam and Adres plus two plain strings,
 * firm and rechtsvorm. Values are set through plain setters and read through getters, with no
 * checks and no presence flags, so unset members stay null. marshal writes this object to a Writer
 * or SAX ContentHandler, and the static unmarshal builds a new instance from a Reader. validate
 * and isValid check the object against the binding's rules before or after those transfers.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Eigenaar.
 */
@SuppressWarnings("all")
public class Eigenaar implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Naam _naam;
    /**
     * Naam and Adres are held by reference, so changes made through a caller's reference show up
     * in this owner.
     */
    private Adres _adres;
    private String _firm;
    private String _rechtsvorm;

      //----------------/
     //- Constructors -/
    //----------------/

    public Eigenaar() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Adres getAdres() {
        return this._adres;
    }

    public String getFirm() {
        return this._firm;
    }

    public Naam getNaam() {
        return this._naam;
    }

    public String getRechtsvorm() {
        return this._rechtsvorm;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Failures are reported as false; call validate directly to get the
            // ValidationException with its reason.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor looks up the descriptor for this class to decide the element name and child
        // order; ValidationException is declared because Castor can validate the object as part of
        // marshalling.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Streams the same content as SAX events to the handler instead of text, which is why
        // IOException is also declared.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAdres(final Adres adres) {
        this._adres = adres;
    }

    public void setFirm(final String firm) {
        this._firm = firm;
    }

    public void setNaam(final Naam naam) {
        this._naam = naam;
    }

    public void setRechtsvorm(final String rechtsvorm) {
        this._rechtsvorm = rechtsvorm;
    }

    public static Eigenaar unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast assumes the reader holds an Eigenaar element; the parse and conversion are done
        // by Castor, which throws MarshalException on malformed input.
        return (Eigenaar) org.exolab.castor.xml.Unmarshaller.unmarshal(Eigenaar.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation covers the whole object, including the nested Naam and Adres.
        validator.validate(this);
    }

}
