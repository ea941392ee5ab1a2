/*
 * Holds three text values, identificatie, naam and referte, read and written as XML through Castor
 * using AfzenderDescriptor. unmarshal builds an instance from a Reader, the setters change it, and
 * marshal writes it back out. validate and isValid check the current values against the
 * descriptor's rules.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Afzender.
 */
@SuppressWarnings("all")
public class Afzender implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _identificatie;
    /**
     * Each string starts as null until a setter or unmarshalling assigns it.
     */
    private String _naam;
    private String _referte;

      //----------------/
     //- Constructors -/
    //----------------/

    public Afzender() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getIdentificatie() {
        return this._identificatie;
    }

    public String getNaam() {
        return this._naam;
    }

    public String getReferte() {
        return this._referte;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException is mapped to false; any other exception still propagates.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Can fail with ValidationException as well as MarshalException, so callers handle both.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setIdentificatie(final String identificatie) {
        this._identificatie = identificatie;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setReferte(final String referte) {
        this._referte = referte;
    }

    public static Afzender unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds an Afzender from the reader's XML through its descriptor; the cast matches
        // the requested class.
        return (Afzender) org.exolab.castor.xml.Unmarshaller.unmarshal(Afzender.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call keeps checks independent of each other.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
