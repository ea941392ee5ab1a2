package com.talmerex.epb.declaration.document;

/**
 * Class HernieuwbareEnergieSystemType.
 */
@SuppressWarnings("all")
public abstract class HernieuwbareEnergieSystemType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _qualityDemandSatisfied.
     */
    private boolean _qualityDemandSatisfied;

    /**
     * keeps track of state for field: _qualityDemandSatisfied
     */
    private boolean _has_qualityDemandSatisfied;

    /**
     * Field _minQRE.
     */
    private java.math.BigDecimal _minQRE;

    /**
     * Field _QRE.
     */
    private java.math.BigDecimal _QRE;

    /**
     * Field _QREInKW.
     */
    private java.math.BigDecimal _QREInKW;

    /**
     * Field _QREinKWSurface.
     */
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

    /**
     */
    public void deleteQualityDemandSatisfied(
    ) {
        this._has_qualityDemandSatisfied= false;
    }

    /**
     * Returns the value of field 'minQRE'.
     * 
     * @return the value of field 'MinQRE'.
     */
    public java.math.BigDecimal getMinQRE(
    ) {
        return this._minQRE;
    }

    /**
     * Returns the value of field 'QRE'.
     * 
     * @return the value of field 'QRE'.
     */
    public java.math.BigDecimal getQRE(
    ) {
        return this._QRE;
    }

    /**
     * Returns the value of field 'QREInKW'.
     * 
     * @return the value of field 'QREInKW'.
     */
    public java.math.BigDecimal getQREInKW(
    ) {
        return this._QREInKW;
    }

    /**
     * Returns the value of field 'QREinKWSurface'.
     * 
     * @return the value of field 'QREinKWSurface'.
     */
    public java.math.BigDecimal getQREinKWSurface(
    ) {
        return this._QREinKWSurface;
    }

    /**
     * Returns the value of field 'qualityDemandSatisfied'.
     * 
     * @return the value of field 'QualityDemandSatisfied'.
     */
    public boolean getQualityDemandSatisfied(
    ) {
        return this._qualityDemandSatisfied;
    }

    /**
     * Method hasQualityDemandSatisfied.
     * 
     * @return true if at least one QualityDemandSatisfied has been added
     */
    public boolean hasQualityDemandSatisfied(
    ) {
        return this._has_qualityDemandSatisfied;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'minQRE'.
     * 
     * @param minQRE the value of field 'minQRE'.
     */
    public void setMinQRE(
            final java.math.BigDecimal minQRE) {
        this._minQRE = minQRE;
    }

    /**
     * Sets the value of field 'QRE'.
     * 
     * @param QRE the value of field 'QRE'.
     */
    public void setQRE(
            final java.math.BigDecimal QRE) {
        this._QRE = QRE;
    }

    /**
     * Sets the value of field 'QREInKW'.
     * 
     * @param QREInKW the value of field 'QREInKW'.
     */
    public void setQREInKW(
            final java.math.BigDecimal QREInKW) {
        this._QREInKW = QREInKW;
    }

    /**
     * Sets the value of field 'QREinKWSurface'.
     * 
     * @param QREinKWSurface the value of field 'QREinKWSurface'.
     */
    public void setQREinKWSurface(
            final java.math.BigDecimal QREinKWSurface) {
        this._QREinKWSurface = QREinKWSurface;
    }

    /**
     * Sets the value of field 'qualityDemandSatisfied'.
     * 
     * @param qualityDemandSatisfied the value of field 'qualityDemandSatisfied'.
     */
    public void setQualityDemandSatisfied(
            final boolean qualityDemandSatisfied) {
        this._qualityDemandSatisfied = qualityDemandSatisfied;
        this._has_qualityDemandSatisfied = true;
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
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
