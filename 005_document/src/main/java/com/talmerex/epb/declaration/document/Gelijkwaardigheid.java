/*
 * Holds three optional parts: a Boolean flag gelijkwaardigheidToegestaan, a Schaalfactoren object
 * and a StavingsStuk object, all null until set. GelijkwaardigheidDescriptor reads and writes them
 * through the getters and setters. marshal, unmarshal and validate pass the whole object to
 * Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Gelijkwaardigheid.
 */
@SuppressWarnings("all")
public class Gelijkwaardigheid implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _gelijkwaardigheidToegestaan;
    /**
     * Schaalfactoren and StavingsStuk are held by reference. The setters store the caller's
     * object, so later changes the caller makes to it show up here.
     */
    private Schaalfactoren _schaalfactoren;
    private StavingsStuk _stavingsStuk;

      //----------------/
     //- Constructors -/
    //----------------/

    public Gelijkwaardigheid() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Boolean getGelijkwaardigheidToegestaan() {
        // The boxed Boolean has three states: TRUE, FALSE, or null when the element was absent or
        // never set. Unboxing a null into a boolean throws NullPointerException.
        return this._gelijkwaardigheidToegestaan;
    }

    public Schaalfactoren getSchaalfactoren() {
        return this._schaalfactoren;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Returns false only on ValidationException; other exceptions pass through to the
            // caller.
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

    public void setGelijkwaardigheidToegestaan(final Boolean gelijkwaardigheidToegestaan) {
        this._gelijkwaardigheidToegestaan = gelijkwaardigheidToegestaan;
    }

    public void setSchaalfactoren(final Schaalfactoren schaalfactoren) {
        this._schaalfactoren = schaalfactoren;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    public static Gelijkwaardigheid unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Returns a new instance built from the Reader; nothing is merged into an existing object.
        return (Gelijkwaardigheid) org.exolab.castor.xml.Unmarshaller.unmarshal(Gelijkwaardigheid.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made per call, so no state is kept between checks.
        validator.validate(this);
    }

}
