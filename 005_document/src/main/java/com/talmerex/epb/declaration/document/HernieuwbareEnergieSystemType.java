/*
 * Abstract base for one renewable energy system entry. It stores a quality flag with a presence
 * marker and four decimal QRE values, which concrete subclasses such as HeatpumpSystem inherit. It
 * cannot be created directly, so marshalling and unmarshalling go through the subclasses; validate
 * and isValid here work on whatever subclass instance they are called on.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class HernieuwbareEnergieSystemType.
 */
@SuppressWarnings("all")
public abstract class HernieuwbareEnergieSystemType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _qualityDemandSatisfied;
    /** keeps track of state for field: _qualityDemandSatisfied */
    private boolean _has_qualityDemandSatisfied;
    /**
     * The four decimals start as null and are stored as given, with no check of sign, scale or
     * null.
     */
    private java.math.BigDecimal _minQRE;
    private java.math.BigDecimal _QRE;
    private java.math.BigDecimal _QREInKW;
    private java.math.BigDecimal _QREinKWSurface;

      //----------------/
     //- Constructors -/
    //----------------/

    public HernieuwbareEnergieSystemType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteQualityDemandSatisfied() {
        // Leaves _qualityDemandSatisfied as it was; only hasQualityDemandSatisfied changes to
        // false.
        this._has_qualityDemandSatisfied = false;
    }

    public java.math.BigDecimal getMinQRE() {
        return this._minQRE;
    }

    public java.math.BigDecimal getQRE() {
        return this._QRE;
    }

    public java.math.BigDecimal getQREInKW() {
        return this._QREInKW;
    }

    public java.math.BigDecimal getQREinKWSurface() {
        return this._QREinKWSurface;
    }

    /**
     * Returns false both when false was set and when nothing was set, so check
     * hasQualityDemandSatisfied to tell them apart.
     */
    public boolean getQualityDemandSatisfied() {
        return this._qualityDemandSatisfied;
    }

    public boolean hasQualityDemandSatisfied() {
        return this._has_qualityDemandSatisfied;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Swallows the reason for the failure; validate throws it with details.
            return false;
        }
        return true;
    }

    public void setMinQRE(final java.math.BigDecimal minQRE) {
        this._minQRE = minQRE;
    }

    public void setQRE(final java.math.BigDecimal QRE) {
        this._QRE = QRE;
    }

    public void setQREInKW(final java.math.BigDecimal QREInKW) {
        this._QREInKW = QREInKW;
    }

    public void setQREinKWSurface(final java.math.BigDecimal QREinKWSurface) {
        this._QREinKWSurface = QREinKWSurface;
    }

    public void setQualityDemandSatisfied(final boolean qualityDemandSatisfied) {
        this._qualityDemandSatisfied = qualityDemandSatisfied;
        // Marks the value present even for false, so the descriptor writes the element either way.
        this._has_qualityDemandSatisfied = true;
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
