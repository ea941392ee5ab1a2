package com.talmerex.epb.declaration.document;

/**
 * Class BoeteTransmissieType.
 */
@SuppressWarnings("all")
public abstract class BoeteTransmissieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _fine;

    /**
     * Abstract, so only subclasses are instantiated. Every amount is a BigDecimal, which keeps
     * decimal digits exactly, and every field stays null until its setter runs.
     */
    private java.math.BigDecimal _surfaceVak1;

    private java.math.BigDecimal _twoPcSurfaceVak1;

    private java.math.BigDecimal _totaal;

    private java.math.BigDecimal _finePerSd;


      //----------------/
     //- Constructors -/
    //----------------/

    public BoeteTransmissieType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fine'.
     * 
     * @return the value of field 'Fine'.
     */
    public java.math.BigDecimal getFine(
    ) {
        return this._fine;
    }

    /**
     * Returns the value of field 'finePerSd'.
     * 
     * @return the value of field 'FinePerSd'.
     */
    public java.math.BigDecimal getFinePerSd(
    ) {
        return this._finePerSd;
    }

    /**
     * Returns the value of field 'surfaceVak1'.
     * 
     * @return the value of field 'SurfaceVak1'.
     */
    public java.math.BigDecimal getSurfaceVak1(
    ) {
        return this._surfaceVak1;
    }

    /**
     * Returns the value of field 'totaal'.
     * 
     * @return the value of field 'Totaal'.
     */
    public java.math.BigDecimal getTotaal(
    ) {
        return this._totaal;
    }

    /**
     * Returns the value of field 'twoPcSurfaceVak1'.
     * 
     * @return the value of field 'TwoPcSurfaceVak1'.
     */
    public java.math.BigDecimal getTwoPcSurfaceVak1(
    ) {
        return this._twoPcSurfaceVak1;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Any ValidationException becomes false and its message is dropped; call validate() to
        // learn which rule failed.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'fine'.
     * 
     * @param fine the value of field 'fine'.
     */
    public void setFine(
            final java.math.BigDecimal fine) {
        // BigDecimal is immutable, so storing the caller's reference needs no copy. Null is
        // accepted and clears the field.
        this._fine = fine;
    }

    /**
     * Sets the value of field 'finePerSd'.
     * 
     * @param finePerSd the value of field 'finePerSd'.
     */
    public void setFinePerSd(
            final java.math.BigDecimal finePerSd) {
        this._finePerSd = finePerSd;
    }

    /**
     * Sets the value of field 'surfaceVak1'.
     * 
     * @param surfaceVak1 the value of field 'surfaceVak1'.
     */
    public void setSurfaceVak1(
            final java.math.BigDecimal surfaceVak1) {
        this._surfaceVak1 = surfaceVak1;
    }

    /**
     * Sets the value of field 'totaal'.
     * 
     * @param totaal the value of field 'totaal'.
     */
    public void setTotaal(
            final java.math.BigDecimal totaal) {
        this._totaal = totaal;
    }

    /**
     * Sets the value of field 'twoPcSurfaceVak1'.
     * 
     * @param twoPcSurfaceVak1 the value of field 'twoPcSurfaceVak1'
     */
    public void setTwoPcSurfaceVak1(
            final java.math.BigDecimal twoPcSurfaceVak1) {
        this._twoPcSurfaceVak1 = twoPcSurfaceVak1;
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call. It checks this object against the descriptor of
        // its runtime class, so each subclass is held to its own rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
