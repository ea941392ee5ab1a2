/*
 * Holds the values of one warmtePomp element as seventeen independent fields: a String, Boolean
 * flags, BigDecimal numbers and a nested StavingsStuk. Data flows in through the setters or the
 * static unmarshal and out through marshal, with Castor driving the conversion and the schema
 * checks in validate. Several fields come in pairs of a Boolean flag and a BigDecimal value, such
 * as ontwerpVertrekTempGekend with ontwerpVertrekTemp. No setter links the two halves of a pair,
 * so callers must keep them consistent. Every field starts null and stays null until its setter
 * runs or Castor fills it from XML.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class WarmtePomp.
 */
@SuppressWarnings("all")
public class WarmtePomp implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _typeWarmtePomp;
    private Boolean _ontwerpVertrekTempGekend;
    /**
     * Stored apart from ontwerpVertrekTempGekend; setting that flag to false does not clear this
     * value, and this value may be set while the flag is null.
     */
    private java.math.BigDecimal _ontwerpVertrekTemp;
    /**
     * Held by reference, so changes made to the StavingsStuk returned by getStavingsStuk show up
     * in this object.
     */
    private StavingsStuk _stavingsStuk;
    private java.math.BigDecimal _correctieFactorVertrekTemp;
    private Boolean _verschilVertrekRetourGekend;
    /**
     * Paired with _verschilVertrekRetourGekend in the same loose way, with each one set on its
     * own.
     */
    private java.math.BigDecimal _verschilVertrekRetour;
    private java.math.BigDecimal _correctieFactorTempToename;
    /**
     * _pompAanwezig, _vermogenPompGekend and _vermogenPomp are three separate fields; a
     * vermogenPomp value can be present while pompAanwezig is false.
     */
    private Boolean _pompAanwezig;
    private Boolean _vermogenPompGekend;
    private java.math.BigDecimal _vermogenPomp;
    private java.math.BigDecimal _correctieFactorPomp;
    /**
     * Paired with the Boolean _wboCorrectieFactorLuchtBehKast below; the two are read and written
     * separately.
     */
    private java.math.BigDecimal _corrFacLuchtBehKast;
    private Boolean _wboCorrectieFactorLuchtBehKast;
    private java.math.BigDecimal _ontwerpToevoerdebietWp;
    private java.math.BigDecimal _ontwerpAfvoerdebietWp;
    /**
     * Stored as parsed, so a value like 3.50 keeps scale 2; use compareTo rather than equals where
     * the scale may differ.
     */
    private java.math.BigDecimal _spf;

      //----------------/
     //- Constructors -/
    //----------------/

    public WarmtePomp() {
        // Creates an empty object in which all seventeen fields are null until set.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getCorrectieFactorPomp() {
        // Getters return the stored reference or null; BigDecimal values are immutable, so callers
        // cannot alter the stored number through the returned one.
        return this._correctieFactorPomp;
    }

    public java.math.BigDecimal getCorrectieFactorTempToename() {
        return this._correctieFactorTempToename;
    }

    public java.math.BigDecimal getCorrectieFactorVertrekTemp() {
        return this._correctieFactorVertrekTemp;
    }

    public java.math.BigDecimal getCorrFacLuchtBehKast() {
        return this._corrFacLuchtBehKast;
    }

    public java.math.BigDecimal getOntwerpAfvoerdebietWp() {
        return this._ontwerpAfvoerdebietWp;
    }

    public java.math.BigDecimal getOntwerpToevoerdebietWp() {
        return this._ontwerpToevoerdebietWp;
    }

    public java.math.BigDecimal getOntwerpVertrekTemp() {
        return this._ontwerpVertrekTemp;
    }

    public Boolean getOntwerpVertrekTempGekend() {
        return this._ontwerpVertrekTempGekend;
    }

    public Boolean getPompAanwezig() {
        return this._pompAanwezig;
    }

    public java.math.BigDecimal getSpf() {
        return this._spf;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public String getTypeWarmtePomp() {
        return this._typeWarmtePomp;
    }

    public java.math.BigDecimal getVermogenPomp() {
        return this._vermogenPomp;
    }

    public Boolean getVermogenPompGekend() {
        return this._vermogenPompGekend;
    }

    public java.math.BigDecimal getVerschilVertrekRetour() {
        return this._verschilVertrekRetour;
    }

    public Boolean getVerschilVertrekRetourGekend() {
        return this._verschilVertrekRetourGekend;
    }

    public Boolean getWboCorrectieFactorLuchtBehKast() {
        return this._wboCorrectieFactorLuchtBehKast;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException is caught; its reason is discarded and false is returned.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The caller owns the Writer; this method only passes it, together with this object, to
        // Castor's static Marshaller.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setCorrectieFactorPomp(final java.math.BigDecimal correctieFactorPomp) {
        this._correctieFactorPomp = correctieFactorPomp;
    }

    public void setCorrectieFactorTempToename(final java.math.BigDecimal correctieFactorTempToename) {
        this._correctieFactorTempToename = correctieFactorTempToename;
    }

    public void setCorrectieFactorVertrekTemp(final java.math.BigDecimal correctieFactorVertrekTemp) {
        this._correctieFactorVertrekTemp = correctieFactorVertrekTemp;
    }

    public void setCorrFacLuchtBehKast(final java.math.BigDecimal corrFacLuchtBehKast) {
        this._corrFacLuchtBehKast = corrFacLuchtBehKast;
    }

    public void setOntwerpAfvoerdebietWp(final java.math.BigDecimal ontwerpAfvoerdebietWp) {
        this._ontwerpAfvoerdebietWp = ontwerpAfvoerdebietWp;
    }

    public void setOntwerpToevoerdebietWp(final java.math.BigDecimal ontwerpToevoerdebietWp) {
        this._ontwerpToevoerdebietWp = ontwerpToevoerdebietWp;
    }

    public void setOntwerpVertrekTemp(final java.math.BigDecimal ontwerpVertrekTemp) {
        this._ontwerpVertrekTemp = ontwerpVertrekTemp;
    }

    public void setOntwerpVertrekTempGekend(final Boolean ontwerpVertrekTempGekend) {
        this._ontwerpVertrekTempGekend = ontwerpVertrekTempGekend;
    }

    public void setPompAanwezig(final Boolean pompAanwezig) {
        this._pompAanwezig = pompAanwezig;
    }

    public void setSpf(final java.math.BigDecimal spf) {
        this._spf = spf;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        // Replaces the reference; the previous StavingsStuk is neither copied nor altered.
        this._stavingsStuk = stavingsStuk;
    }

    public void setTypeWarmtePomp(final String typeWarmtePomp) {
        this._typeWarmtePomp = typeWarmtePomp;
    }

    public void setVermogenPomp(final java.math.BigDecimal vermogenPomp) {
        this._vermogenPomp = vermogenPomp;
    }

    public void setVermogenPompGekend(final Boolean vermogenPompGekend) {
        this._vermogenPompGekend = vermogenPompGekend;
    }

    public void setVerschilVertrekRetour(final java.math.BigDecimal verschilVertrekRetour) {
        this._verschilVertrekRetour = verschilVertrekRetour;
    }

    public void setVerschilVertrekRetourGekend(final Boolean verschilVertrekRetourGekend) {
        this._verschilVertrekRetourGekend = verschilVertrekRetourGekend;
    }

    public void setWboCorrectieFactorLuchtBehKast(final Boolean wboCorrectieFactorLuchtBehKast) {
        this._wboCorrectieFactorLuchtBehKast = wboCorrectieFactorLuchtBehKast;
    }

    public static WarmtePomp unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new WarmtePomp from the reader, and fields whose elements are absent remain
        // null.
        return (WarmtePomp) org.exolab.castor.xml.Unmarshaller.unmarshal(WarmtePomp.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation runs on the current field values, so call it after all setters have run, not
        // between them.
        validator.validate(this);
    }

}
