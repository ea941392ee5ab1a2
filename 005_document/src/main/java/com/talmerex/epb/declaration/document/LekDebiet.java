/*
 * Holds one LekDebiet record: a boolean methode, three BigDecimal quantities and a StavingsStuk
 * child. A primitive boolean cannot be null, so methode is paired with a _has_methode flag.
 * setMethode sets both, deleteMethode clears only the flag, and hasMethode reports whether a value
 * counts as present. The BigDecimal and child fields use null for absent. Marshal, unmarshal and
 * validate all go through Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class LekDebiet.
 */
@SuppressWarnings("all")
public class LekDebiet implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _methode;
    /** keeps track of state for field: _methode */
    private boolean _has_methode;
    /**
     * Nullable BigDecimal; null means unset, and the value is stored as given with no rounding or
     * scale change.
     */
    private java.math.BigDecimal _lekDebietPerEenheidOpp;
    private java.math.BigDecimal _totVerliesOpp;
    /**
     * Another nullable BigDecimal; nothing here derives it from the other two quantities or checks
     * it against them.
     */
    private java.math.BigDecimal _lekDebiet50Pa;
    /**
     * Optional child; null when absent.
     */
    private StavingsStuk _stavingsStuk;

      //----------------/
     //- Constructors -/
    //----------------/

    public LekDebiet() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteMethode() {
        // Leaves _methode at its last value: after setMethode(true) then deleteMethode(),
        // hasMethode() is false but getMethode() still returns true, so check hasMethode first.
        this._has_methode = false;
    }

    public java.math.BigDecimal getLekDebiet50Pa() {
        return this._lekDebiet50Pa;
    }

    public java.math.BigDecimal getLekDebietPerEenheidOpp() {
        return this._lekDebietPerEenheidOpp;
    }

    public boolean getMethode() {
        // Returns false when methode was never set, because that is the primitive default; without
        // hasMethode this cannot be told apart from an explicit false.
        return this._methode;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public java.math.BigDecimal getTotVerliesOpp() {
        return this._totVerliesOpp;
    }

    public boolean hasMethode() {
        return this._has_methode;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Swallows the ValidationException and returns false, so the reason is only seen by
        // calling validate().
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

    public void setLekDebiet50Pa(final java.math.BigDecimal lekDebiet50Pa) {
        this._lekDebiet50Pa = lekDebiet50Pa;
    }

    public void setLekDebietPerEenheidOpp(final java.math.BigDecimal lekDebietPerEenheidOpp) {
        this._lekDebietPerEenheidOpp = lekDebietPerEenheidOpp;
    }

    public void setMethode(final boolean methode) {
        this._methode = methode;
        // Setting the flag here is what makes even setMethode(false) count as present; without it
        // a false value would look unset.
        this._has_methode = true;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    public void setTotVerliesOpp(final java.math.BigDecimal totVerliesOpp) {
        this._totVerliesOpp = totVerliesOpp;
    }

    public static LekDebiet unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a LekDebiet from the reader; the class argument fixes the result type, so the
        // cast holds.
        return (LekDebiet) org.exolab.castor.xml.Unmarshaller.unmarshal(LekDebiet.class, reader);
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
