/*
 * Holds one waakVlam entry, made of a count, a name and a BrandstofType, and converts itself to
 * and from XML through the Castor Marshaller and Unmarshaller, which use WaakVlamDescriptor for
 * the mapping. The count is a primitive int and cannot be null, so a separate flag records whether
 * it was set. The descriptor reads that flag to decide whether to write the count.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BrandstofType;

/**
 * Class WaakVlam.
 */
@SuppressWarnings("all")
public class WaakVlam implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _aantal;
    /** keeps track of state for field: _aantal */
    private boolean _has_aantal;
    private String _naam;
    private BrandstofType _brandstof;

      //----------------/
     //- Constructors -/
    //----------------/

    public WaakVlam() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteAantal() {
        // Only clears the presence flag; the stored number stays, and getAantal still returns it.
        this._has_aantal = false;
    }

    public int getAantal() {
        // Returns 0 if the count was never set, and the last stored value after deleteAantal, so
        // callers should check hasAantal first.
        return this._aantal;
    }

    public BrandstofType getBrandstof() {
        return this._brandstof;
    }

    public String getNaam() {
        return this._naam;
    }

    public boolean hasAantal() {
        return this._has_aantal;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException is turned into false; any other exception from validate still
        // propagates.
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

    public void setAantal(final int aantal) {
        this._aantal = aantal;
        // Setting the flag here means an explicit 0 counts as present, unlike the default 0 of a
        // new object.
        this._has_aantal = true;
    }

    public void setBrandstof(final BrandstofType brandstof) {
        this._brandstof = brandstof;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public static WaakVlam unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static factory that builds a new WaakVlam from the XML read from reader, using the
        // mapping in WaakVlamDescriptor.
        return (WaakVlam) org.exolab.castor.xml.Unmarshaller.unmarshal(WaakVlam.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created on each call; it throws ValidationException when this
        // object breaks the rules in its descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
