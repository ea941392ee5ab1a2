/*
 * Holds six optional decimal values and converts them to and from XML through Castor. Values
 * arrive either through the setters or through unmarshal, where Castor builds a new instance and
 * fills each field through the handlers in SchaalfactorenDescriptor. marshal reads the same values
 * back through the getters. validate and isValid check the current state against that descriptor,
 * and can be called at any time, for example before marshalling.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Schaalfactoren.
 */
@SuppressWarnings("all")
public class Schaalfactoren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _ruimteVerwarming;
    /**
     * All six fields start null, and every setter accepts null, so any value may be absent until
     * validation looks at the object.
     */
    private java.math.BigDecimal _koeling;
    private java.math.BigDecimal _hulpEnergieVerbruik;
    private java.math.BigDecimal _warmTapwater;
    private java.math.BigDecimal _PV;
    private java.math.BigDecimal _WKK;

      //----------------/
     //- Constructors -/
    //----------------/

    public Schaalfactoren() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getHulpEnergieVerbruik() {
        // Returns the stored reference directly. It is null when neither a setter nor
        // unmarshalling has supplied a value.
        return this._hulpEnergieVerbruik;
    }

    public java.math.BigDecimal getKoeling() {
        return this._koeling;
    }

    public java.math.BigDecimal getPV() {
        return this._PV;
    }

    public java.math.BigDecimal getRuimteVerwarming() {
        return this._ruimteVerwarming;
    }

    public java.math.BigDecimal getWarmTapwater() {
        return this._warmTapwater;
    }

    public java.math.BigDecimal getWKK() {
        return this._WKK;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException is turned into false. Runtime exceptions thrown during
        // validation still reach the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor pairs this class with its descriptor to decide element names and order. The
        // declared ValidationException means the object can be rejected while it is being written.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setHulpEnergieVerbruik(final java.math.BigDecimal hulpEnergieVerbruik) {
        this._hulpEnergieVerbruik = hulpEnergieVerbruik;
    }

    public void setKoeling(final java.math.BigDecimal koeling) {
        this._koeling = koeling;
    }

    public void setPV(final java.math.BigDecimal PV) {
        this._PV = PV;
    }

    public void setRuimteVerwarming(final java.math.BigDecimal ruimteVerwarming) {
        this._ruimteVerwarming = ruimteVerwarming;
    }

    public void setWarmTapwater(final java.math.BigDecimal warmTapwater) {
        this._warmTapwater = warmTapwater;
    }

    public void setWKK(final java.math.BigDecimal WKK) {
        this._WKK = WKK;
    }

    /**
     * Each call returns a new instance built from the reader's XML. The cast holds because Castor
     * is asked for Schaalfactoren explicitly.
     */
    public static Schaalfactoren unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Schaalfactoren) org.exolab.castor.xml.Unmarshaller.unmarshal(Schaalfactoren.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created per call, so no state carries over between checks. The rules
        // come from the class descriptor, whose getValidator returns the descriptor itself.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
