/*
 * Abstract base that stores seven decimal values and one VrijstellingType, each behind a plain
 * getter and setter, for subclasses to inherit. Because it is abstract it cannot be instantiated
 * itself. Unlike the other classes here, it has no marshal or unmarshal methods and offers only
 * validate and isValid. Null in any field means the value was not given.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VrijstellingType;

/**
 * Class VensterOverzichtType.
 */
@SuppressWarnings("all")
public abstract class VensterOverzichtType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _avgUWindows;
    private java.math.BigDecimal _htValueWindows;
    private java.math.BigDecimal _ATWindows;
    private java.math.BigDecimal _freeSurfaceWindows;
    private java.math.BigDecimal _nonFreeSurfaceWindows;
    /**
     * Held as a VrijstellingType reference; null means no value was given.
     */
    private VrijstellingType _exemptedFromFineWindow;
    private java.math.BigDecimal _fineW;
    private java.math.BigDecimal _UEis;

      //----------------/
     //- Constructors -/
    //----------------/

    public VensterOverzichtType() {
        // Runs only as part of constructing a subclass, through that subclass's super() call.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getATWindows() {
        return this._ATWindows;
    }

    public java.math.BigDecimal getAvgUWindows() {
        return this._avgUWindows;
    }

    public VrijstellingType getExemptedFromFineWindow() {
        return this._exemptedFromFineWindow;
    }

    public java.math.BigDecimal getFineW() {
        return this._fineW;
    }

    public java.math.BigDecimal getFreeSurfaceWindows() {
        return this._freeSurfaceWindows;
    }

    public java.math.BigDecimal getHtValueWindows() {
        return this._htValueWindows;
    }

    public java.math.BigDecimal getNonFreeSurfaceWindows() {
        return this._nonFreeSurfaceWindows;
    }

    public java.math.BigDecimal getUEis() {
        return this._UEis;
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
            // Returns false on any ValidationException and drops its details.
            return false;
        }
        return true;
    }

    public void setATWindows(final java.math.BigDecimal ATWindows) {
        this._ATWindows = ATWindows;
    }

    public void setAvgUWindows(final java.math.BigDecimal avgUWindows) {
        this._avgUWindows = avgUWindows;
    }

    /**
     * Stores the reference unchecked; schema rules are applied when validate runs.
     */
    public void setExemptedFromFineWindow(final VrijstellingType exemptedFromFineWindow) {
        this._exemptedFromFineWindow = exemptedFromFineWindow;
    }

    /**
     * fineW and the exemption are independent fields; nothing here derives one from the other.
     */
    public void setFineW(final java.math.BigDecimal fineW) {
        this._fineW = fineW;
    }

    public void setFreeSurfaceWindows(final java.math.BigDecimal freeSurfaceWindows) {
        this._freeSurfaceWindows = freeSurfaceWindows;
    }

    public void setHtValueWindows(final java.math.BigDecimal htValueWindows) {
        this._htValueWindows = htValueWindows;
    }

    public void setNonFreeSurfaceWindows(final java.math.BigDecimal nonFreeSurfaceWindows) {
        this._nonFreeSurfaceWindows = nonFreeSurfaceWindows;
    }

    public void setUEis(final java.math.BigDecimal UEis) {
        this._UEis = UEis;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Passes this, the concrete subclass instance, so the checks applied are the ones Castor
        // holds for that runtime class.
        validator.validate(this);
    }

}
