/*
 * Groups a Boolean named methode with two optional sub-objects, BewustEnLuchtverwarmingWbo and
 * BewustEnLuchtVerwarmingDetail, and moves them to and from XML through Castor. All three are
 * plain references whose setters do no checks, so any mix of them may be set at once; nothing in
 * this class ties one sub-object to the value of methode. marshal, unmarshal and validate pass the
 * whole object to Castor's Marshaller, Unmarshaller and Validator.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class VermogenBewustEnLuchtverwarming.
 */
@SuppressWarnings("all")
public class VermogenBewustEnLuchtverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _methode;
    /**
     * Null until setBewustEnLuchtverwarmingWbo or unmarshal sets it.
     */
    private BewustEnLuchtverwarmingWbo _bewustEnLuchtverwarmingWbo;
    private BewustEnLuchtVerwarmingDetail _bewustEnLuchtVerwarmingDetail;

      //----------------/
     //- Constructors -/
    //----------------/

    public VermogenBewustEnLuchtverwarming() {
        // Sets no defaults, so a fresh instance has all three fields null.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public BewustEnLuchtVerwarmingDetail getBewustEnLuchtVerwarmingDetail() {
        return this._bewustEnLuchtVerwarmingDetail;
    }

    public BewustEnLuchtverwarmingWbo getBewustEnLuchtverwarmingWbo() {
        return this._bewustEnLuchtverwarmingWbo;
    }

    public Boolean getMethode() {
        // Returns the wrapper, which may be null; unboxing it straight into a boolean throws a
        // NullPointerException when methode was never set.
        return this._methode;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // On failure this returns false and the ValidationException's message is not kept.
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

    public void setBewustEnLuchtVerwarmingDetail(final BewustEnLuchtVerwarmingDetail bewustEnLuchtVerwarmingDetail) {
        this._bewustEnLuchtVerwarmingDetail = bewustEnLuchtVerwarmingDetail;
    }

    public void setBewustEnLuchtverwarmingWbo(final BewustEnLuchtverwarmingWbo bewustEnLuchtverwarmingWbo) {
        this._bewustEnLuchtverwarmingWbo = bewustEnLuchtverwarmingWbo;
    }

    public void setMethode(final Boolean methode) {
        // Because the field is a Boolean and not a boolean, null records "not set" without the
        // separate has-flag that primitive fields need.
        this._methode = methode;
    }

    public static VermogenBewustEnLuchtverwarming unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (VermogenBewustEnLuchtverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(VermogenBewustEnLuchtverwarming.class, reader);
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
