package com.talmerex.epb.declaration.document;

/**
 * Class VensterOverzichtType.
 */
@SuppressWarnings("all")
public abstract class VensterOverzichtType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _avgUWindows.
     */
    private java.math.BigDecimal _avgUWindows;

    /**
     * Field _htValueWindows.
     */
    private java.math.BigDecimal _htValueWindows;

    /**
     * Field _ATWindows.
     */
    private java.math.BigDecimal _ATWindows;

    /**
     * Field _freeSurfaceWindows.
     */
    private java.math.BigDecimal _freeSurfaceWindows;

    /**
     * Field _nonFreeSurfaceWindows.
     */
    private java.math.BigDecimal _nonFreeSurfaceWindows;

    /**
     * Field _exemptedFromFineWindow.
     */
    private com.talmerex.epb.declaration.document.types.VrijstellingType _exemptedFromFineWindow;

    /**
     * Field _fineW.
     */
    private java.math.BigDecimal _fineW;

    /**
     * Field _UEis.
     */
    private java.math.BigDecimal _UEis;


      //----------------/
     //- Constructors -/
    //----------------/

    public VensterOverzichtType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'ATWindows'.
     * 
     * @return the value of field 'ATWindows'.
     */
    public java.math.BigDecimal getATWindows(
    ) {
        return this._ATWindows;
    }

    /**
     * Returns the value of field 'avgUWindows'.
     * 
     * @return the value of field 'AvgUWindows'.
     */
    public java.math.BigDecimal getAvgUWindows(
    ) {
        return this._avgUWindows;
    }

    /**
     * Returns the value of field 'exemptedFromFineWindow'.
     * 
     * @return the value of field 'ExemptedFromFineWindow'.
     */
    public com.talmerex.epb.declaration.document.types.VrijstellingType getExemptedFromFineWindow(
    ) {
        return this._exemptedFromFineWindow;
    }

    /**
     * Returns the value of field 'fineW'.
     * 
     * @return the value of field 'FineW'.
     */
    public java.math.BigDecimal getFineW(
    ) {
        return this._fineW;
    }

    /**
     * Returns the value of field 'freeSurfaceWindows'.
     * 
     * @return the value of field 'FreeSurfaceWindows'.
     */
    public java.math.BigDecimal getFreeSurfaceWindows(
    ) {
        return this._freeSurfaceWindows;
    }

    /**
     * Returns the value of field 'htValueWindows'.
     * 
     * @return the value of field 'HtValueWindows'.
     */
    public java.math.BigDecimal getHtValueWindows(
    ) {
        return this._htValueWindows;
    }

    /**
     * Returns the value of field 'nonFreeSurfaceWindows'.
     * 
     * @return the value of field 'NonFreeSurfaceWindows'.
     */
    public java.math.BigDecimal getNonFreeSurfaceWindows(
    ) {
        return this._nonFreeSurfaceWindows;
    }

    /**
     * Returns the value of field 'UEis'.
     * 
     * @return the value of field 'UEis'.
     */
    public java.math.BigDecimal getUEis(
    ) {
        return this._UEis;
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
     * Sets the value of field 'ATWindows'.
     * 
     * @param ATWindows the value of field 'ATWindows'.
     */
    public void setATWindows(
            final java.math.BigDecimal ATWindows) {
        this._ATWindows = ATWindows;
    }

    /**
     * Sets the value of field 'avgUWindows'.
     * 
     * @param avgUWindows the value of field 'avgUWindows'.
     */
    public void setAvgUWindows(
            final java.math.BigDecimal avgUWindows) {
        this._avgUWindows = avgUWindows;
    }

    /**
     * Sets the value of field 'exemptedFromFineWindow'.
     * 
     * @param exemptedFromFineWindow the value of field 'exemptedFromFineWindow'.
     */
    public void setExemptedFromFineWindow(
            final com.talmerex.epb.declaration.document.types.VrijstellingType exemptedFromFineWindow) {
        this._exemptedFromFineWindow = exemptedFromFineWindow;
    }

    /**
     * Sets the value of field 'fineW'.
     * 
     * @param fineW the value of field 'fineW'.
     */
    public void setFineW(
            final java.math.BigDecimal fineW) {
        this._fineW = fineW;
    }

    /**
     * Sets the value of field 'freeSurfaceWindows'.
     * 
     * @param freeSurfaceWindows the value of field 'freeSurfaceWindows'.
     */
    public void setFreeSurfaceWindows(
            final java.math.BigDecimal freeSurfaceWindows) {
        this._freeSurfaceWindows = freeSurfaceWindows;
    }

    /**
     * Sets the value of field 'htValueWindows'.
     * 
     * @param htValueWindows the value of field 'htValueWindows'.
     */
    public void setHtValueWindows(
            final java.math.BigDecimal htValueWindows) {
        this._htValueWindows = htValueWindows;
    }

    /**
     * Sets the value of field 'nonFreeSurfaceWindows'.
     * 
     * @param nonFreeSurfaceWindows the value of field 'nonFreeSurfaceWindows'.
     */
    public void setNonFreeSurfaceWindows(
            final java.math.BigDecimal nonFreeSurfaceWindows) {
        this._nonFreeSurfaceWindows = nonFreeSurfaceWindows;
    }

    /**
     * Sets the value of field 'UEis'.
     * 
     * @param UEis the value of field 'UEis'.
     */
    public void setUEis(
            final java.math.BigDecimal UEis) {
        this._UEis = UEis;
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
