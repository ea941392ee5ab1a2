/*
 * Holds three optional child objects, VermogenEnkelBewust, VermogenBewustEnLuchtverwarming and
 * Toepassing, and moves them to and from XML with Castor. The setters store references without
 * checks, so any combination of the three may be null or filled at the same time. Schema rules are
 * checked only by validate, which runs a Castor Validator using the class descriptor Castor
 * resolves for this class. marshal writes to a Writer or SAX ContentHandler, the static unmarshal
 * builds a new instance from a Reader, and isValid reports the outcome of validate as a boolean.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class HulpEnergieVentilatorenEpw.
 */
@SuppressWarnings("all")
public class HulpEnergieVentilatorenEpw implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private VermogenEnkelBewust _vermogenEnkelBewust;
    /**
     * Each field is null until set, and the setters keep the caller's object itself, so later
     * changes to that object show up here.
     */
    private VermogenBewustEnLuchtverwarming _vermogenBewustEnLuchtverwarming;
    private Toepassing _toepassing;

      //----------------/
     //- Constructors -/
    //----------------/

    public HulpEnergieVentilatorenEpw() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Toepassing getToepassing() {
        return this._toepassing;
    }

    public VermogenBewustEnLuchtverwarming getVermogenBewustEnLuchtverwarming() {
        return this._vermogenBewustEnLuchtverwarming;
    }

    public VermogenEnkelBewust getVermogenEnkelBewust() {
        return this._vermogenEnkelBewust;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other runtime exceptions from the validator
        // reach the caller.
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

    public void setToepassing(final Toepassing toepassing) {
        this._toepassing = toepassing;
    }

    public void setVermogenBewustEnLuchtverwarming(final VermogenBewustEnLuchtverwarming vermogenBewustEnLuchtverwarming) {
        this._vermogenBewustEnLuchtverwarming = vermogenBewustEnLuchtverwarming;
    }

    public void setVermogenEnkelBewust(final VermogenEnkelBewust vermogenEnkelBewust) {
        this._vermogenEnkelBewust = vermogenEnkelBewust;
    }

    public static HulpEnergieVentilatorenEpw unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Passing the class object fixes the type Castor builds from the root element, which the
        // cast relies on; parse or mapping errors raise MarshalException.
        return (HulpEnergieVentilatorenEpw) org.exolab.castor.xml.Unmarshaller.unmarshal(HulpEnergieVentilatorenEpw.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on every call, so no state is kept between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
