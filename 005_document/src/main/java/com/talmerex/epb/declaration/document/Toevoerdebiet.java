package com.talmerex.epb.declaration.document;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Three booleans carry _has_ presence flags. The BigDecimal and object fields use null for unset
 * instead.
 */
public class Toevoerdebiet implements java.io.Serializable {


    private boolean _ctMetingDebietIn;


    private boolean _has_ctMetingDebietIn;


    private BigDecimal _instelDebietIn;


    private boolean _meetwaardeToevoerGekend;


    private boolean _has_meetwaardeToevoerGekend;


    private MeetwaardeToevoerDebiet _meetwaardeToevoerDebiet;


    private BigDecimal _geeistToevoerdebiet;


    private boolean _toevoerkanaalLekVerliezenGekend;


    private boolean _has_toevoerkanaalLekVerliezenGekend;


    private ToevoerkanaalLekVerliezen _toevoerkanaalLekVerliezen;


    public Toevoerdebiet() {
        super();
    }


    /**
     * Resets only the presence flag. The previous value is kept and still returned by the getter.
     */
    public void deleteCtMetingDebietIn() {
        this._has_ctMetingDebietIn = false;
    }

    public void deleteMeetwaardeToevoerGekend() {
        this._has_meetwaardeToevoerGekend = false;
    }

    public void deleteToevoerkanaalLekVerliezenGekend() {
        this._has_toevoerkanaalLekVerliezenGekend = false;
    }

    /**
     * Returns the value of field 'ctMetingDebietIn'.
     *
     * @return the value of field 'CtMetingDebietIn'.
     */
    public boolean getCtMetingDebietIn() {
        // Also false when never set, so use hasCtMetingDebietIn to tell the two apart.
        return this._ctMetingDebietIn;
    }

    /**
     * Returns the value of field 'geeistToevoerdebiet'.
     *
     * @return the value of field 'GeeistToevoerdebiet'.
     */
    public BigDecimal getGeeistToevoerdebiet() {
        return this._geeistToevoerdebiet;
    }

    /**
     * Returns the value of field 'instelDebietIn'.
     *
     * @return the value of field 'InstelDebietIn'.
     */
    public BigDecimal getInstelDebietIn() {
        return this._instelDebietIn;
    }

    /**
     * Returns the value of field 'meetwaardeToevoerDebiet'.
     *
     * @return the value of field 'MeetwaardeToevoerDebiet'.
     */
    public MeetwaardeToevoerDebiet getMeetwaardeToevoerDebiet() {
        return this._meetwaardeToevoerDebiet;
    }

    /**
     * Returns the value of field 'meetwaardeToevoerGekend'.
     *
     * @return the value of field 'MeetwaardeToevoerGekend'.
     */
    public boolean getMeetwaardeToevoerGekend() {
        // Same rule: false before any set, so check hasMeetwaardeToevoerGekend first.
        return this._meetwaardeToevoerGekend;
    }

    /**
     * Returns the value of field 'toevoerkanaalLekVerliezen'.
     *
     * @return the value of field 'ToevoerkanaalLekVerliezen'.
     */
    public ToevoerkanaalLekVerliezen getToevoerkanaalLekVerliezen() {
        return this._toevoerkanaalLekVerliezen;
    }

    /**
     * Returns the value of field 'toevoerkanaalLekVerliezenGekend'.
     *
     * @return the value of field 'ToevoerkanaalLekVerliezenGekend
     * '.
     */
    public boolean getToevoerkanaalLekVerliezenGekend() {
        // Same rule; use hasToevoerkanaalLekVerliezenGekend to tell unset from false.
        return this._toevoerkanaalLekVerliezenGekend;
    }

    public boolean hasCtMetingDebietIn() {
        return this._has_ctMetingDebietIn;
    }

    public boolean hasMeetwaardeToevoerGekend() {
        return this._has_meetwaardeToevoerGekend;
    }

    public boolean hasToevoerkanaalLekVerliezenGekend() {
        return this._has_toevoerkanaalLekVerliezenGekend;
    }

    /**
     * Reports pass or fail only; the ValidationException and its message are dropped.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Castor may refuse to write and throw ValidationException as well as MarshalException.
     */
    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }


    /**
     * Sets the value and marks it present in one step, and the two must always change together.
     */
    public void setCtMetingDebietIn(boolean ctMetingDebietIn) {
        this._ctMetingDebietIn = ctMetingDebietIn;
        this._has_ctMetingDebietIn = true;
    }

    /**
     * Sets the value of field 'geeistToevoerdebiet'.
     *
     * @param geeistToevoerdebiet the value of field
     * 'geeistToevoerdebiet'.
     */
    public void setGeeistToevoerdebiet(BigDecimal geeistToevoerdebiet) {
        // Null clears the value, since BigDecimal fields have no separate presence flag.
        this._geeistToevoerdebiet = geeistToevoerdebiet;
    }

    /**
     * Sets the value of field 'instelDebietIn'.
     *
     * @param instelDebietIn the value of field 'instelDebietIn'.
     */
    public void setInstelDebietIn(BigDecimal instelDebietIn) {
        this._instelDebietIn = instelDebietIn;
    }

    /**
     * Sets the value of field 'meetwaardeToevoerDebiet'.
     *
     * @param meetwaardeToevoerDebiet the value of field
     * 'meetwaardeToevoerDebiet'.
     */
    public void setMeetwaardeToevoerDebiet(MeetwaardeToevoerDebiet meetwaardeToevoerDebiet) {
        this._meetwaardeToevoerDebiet = meetwaardeToevoerDebiet;
    }

    /**
     * Sets the value of field 'meetwaardeToevoerGekend'.
     *
     * @param meetwaardeToevoerGekend the value of field
     * 'meetwaardeToevoerGekend'.
     */
    public void setMeetwaardeToevoerGekend(boolean meetwaardeToevoerGekend) {
        this._meetwaardeToevoerGekend = meetwaardeToevoerGekend;
        this._has_meetwaardeToevoerGekend = true;
    }

    /**
     * Sets the value of field 'toevoerkanaalLekVerliezen'.
     *
     * @param toevoerkanaalLekVerliezen the value of field
     * 'toevoerkanaalLekVerliezen'.
     */
    public void setToevoerkanaalLekVerliezen(ToevoerkanaalLekVerliezen toevoerkanaalLekVerliezen) {
        this._toevoerkanaalLekVerliezen = toevoerkanaalLekVerliezen;
    }

    /**
     * Sets the value of field 'toevoerkanaalLekVerliezenGekend'.
     *
     * @param toevoerkanaalLekVerliezenGekend the value of field
     * 'toevoerkanaalLekVerliezenGekend'.
     */
    public void setToevoerkanaalLekVerliezenGekend(boolean toevoerkanaalLekVerliezenGekend) {
        this._toevoerkanaalLekVerliezenGekend = toevoerkanaalLekVerliezenGekend;
        this._has_toevoerkanaalLekVerliezenGekend = true;
    }

    /**
     * @return the unmarshaled com.talmerex.epb.declaration.document.Toevoerdebiet
     */
    public static com.talmerex.epb.declaration.document.Toevoerdebiet unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is sound because this class is passed as the target type.
        return (com.talmerex.epb.declaration.document.Toevoerdebiet) Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Toevoerdebiet.class, reader);
    }

    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
