package com.talmerex.epb.declaration.document;

/**
 * Class WarmtePomp.
 */
@SuppressWarnings("all")
public class WarmtePomp implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _typeWarmtePomp.
     */
    private java.lang.String _typeWarmtePomp;

    /**
     * Field _ontwerpVertrekTempGekend.
     */
    private java.lang.Boolean _ontwerpVertrekTempGekend;

    /**
     * Field _ontwerpVertrekTemp.
     */
    private java.math.BigDecimal _ontwerpVertrekTemp;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;

    /**
     * Field _correctieFactorVertrekTemp.
     */
    private java.math.BigDecimal _correctieFactorVertrekTemp;

    /**
     * Field _verschilVertrekRetourGekend.
     */
    private java.lang.Boolean _verschilVertrekRetourGekend;

    /**
     * Field _verschilVertrekRetour.
     */
    private java.math.BigDecimal _verschilVertrekRetour;

    /**
     * Field _correctieFactorTempToename.
     */
    private java.math.BigDecimal _correctieFactorTempToename;

    /**
     * Field _pompAanwezig.
     */
    private java.lang.Boolean _pompAanwezig;

    /**
     * Field _vermogenPompGekend.
     */
    private java.lang.Boolean _vermogenPompGekend;

    /**
     * Field _vermogenPomp.
     */
    private java.math.BigDecimal _vermogenPomp;

    /**
     * Field _correctieFactorPomp.
     */
    private java.math.BigDecimal _correctieFactorPomp;

    /**
     * Field _corrFacLuchtBehKast.
     */
    private java.math.BigDecimal _corrFacLuchtBehKast;

    /**
     * Field _wboCorrectieFactorLuchtBehKast.
     */
    private java.lang.Boolean _wboCorrectieFactorLuchtBehKast;

    /**
     * Field _ontwerpToevoerdebietWp.
     */
    private java.math.BigDecimal _ontwerpToevoerdebietWp;

    /**
     * Field _ontwerpAfvoerdebietWp.
     */
    private java.math.BigDecimal _ontwerpAfvoerdebietWp;

    /**
     * Field _spf.
     */
    private java.math.BigDecimal _spf;


      //----------------/
     //- Constructors -/
    //----------------/

    public WarmtePomp() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'correctieFactorPomp'.
     * 
     * @return the value of field 'CorrectieFactorPomp'.
     */
    public java.math.BigDecimal getCorrectieFactorPomp(
    ) {
        return this._correctieFactorPomp;
    }

    /**
     * Returns the value of field 'correctieFactorTempToename'.
     * 
     * @return the value of field 'CorrectieFactorTempToename'.
     */
    public java.math.BigDecimal getCorrectieFactorTempToename(
    ) {
        return this._correctieFactorTempToename;
    }

    /**
     * Returns the value of field 'correctieFactorVertrekTemp'.
     * 
     * @return the value of field 'CorrectieFactorVertrekTemp'.
     */
    public java.math.BigDecimal getCorrectieFactorVertrekTemp(
    ) {
        return this._correctieFactorVertrekTemp;
    }

    /**
     * Returns the value of field 'corrFacLuchtBehKast'.
     * 
     * @return the value of field 'CorrFacLuchtBehKast'.
     */
    public java.math.BigDecimal getCorrFacLuchtBehKast(
    ) {
        return this._corrFacLuchtBehKast;
    }

    /**
     * Returns the value of field 'ontwerpAfvoerdebietWp'.
     * 
     * @return the value of field 'OntwerpAfvoerdebietWp'.
     */
    public java.math.BigDecimal getOntwerpAfvoerdebietWp(
    ) {
        return this._ontwerpAfvoerdebietWp;
    }

    /**
     * Returns the value of field 'ontwerpToevoerdebietWp'.
     * 
     * @return the value of field 'OntwerpToevoerdebietWp'.
     */
    public java.math.BigDecimal getOntwerpToevoerdebietWp(
    ) {
        return this._ontwerpToevoerdebietWp;
    }

    /**
     * Returns the value of field 'ontwerpVertrekTemp'.
     * 
     * @return the value of field 'OntwerpVertrekTemp'.
     */
    public java.math.BigDecimal getOntwerpVertrekTemp(
    ) {
        return this._ontwerpVertrekTemp;
    }

    /**
     * Returns the value of field 'ontwerpVertrekTempGekend'.
     * 
     * @return the value of field 'OntwerpVertrekTempGekend'.
     */
    public java.lang.Boolean getOntwerpVertrekTempGekend(
    ) {
        return this._ontwerpVertrekTempGekend;
    }

    /**
     * Returns the value of field 'pompAanwezig'.
     * 
     * @return the value of field 'PompAanwezig'.
     */
    public java.lang.Boolean getPompAanwezig(
    ) {
        return this._pompAanwezig;
    }

    /**
     * Returns the value of field 'spf'.
     * 
     * @return the value of field 'Spf'.
     */
    public java.math.BigDecimal getSpf(
    ) {
        return this._spf;
    }

    /**
     * Returns the value of field 'stavingsStuk'.
     * 
     * @return the value of field 'StavingsStuk'.
     */
    public com.talmerex.epb.declaration.document.StavingsStuk getStavingsStuk(
    ) {
        return this._stavingsStuk;
    }

    /**
     * Returns the value of field 'typeWarmtePomp'.
     * 
     * @return the value of field 'TypeWarmtePomp'.
     */
    public java.lang.String getTypeWarmtePomp(
    ) {
        return this._typeWarmtePomp;
    }

    /**
     * Returns the value of field 'vermogenPomp'.
     * 
     * @return the value of field 'VermogenPomp'.
     */
    public java.math.BigDecimal getVermogenPomp(
    ) {
        return this._vermogenPomp;
    }

    /**
     * Returns the value of field 'vermogenPompGekend'.
     * 
     * @return the value of field 'VermogenPompGekend'.
     */
    public java.lang.Boolean getVermogenPompGekend(
    ) {
        return this._vermogenPompGekend;
    }

    /**
     * Returns the value of field 'verschilVertrekRetour'.
     * 
     * @return the value of field 'VerschilVertrekRetour'.
     */
    public java.math.BigDecimal getVerschilVertrekRetour(
    ) {
        return this._verschilVertrekRetour;
    }

    /**
     * Returns the value of field 'verschilVertrekRetourGekend'.
     * 
     * @return the value of field 'VerschilVertrekRetourGekend'.
     */
    public java.lang.Boolean getVerschilVertrekRetourGekend(
    ) {
        return this._verschilVertrekRetourGekend;
    }

    /**
     * Returns the value of field 'wboCorrectieFactorLuchtBehKast'.
     * 
     * @return the value of field 'WboCorrectieFactorLuchtBehKast'.
     */
    public java.lang.Boolean getWboCorrectieFactorLuchtBehKast(
    ) {
        return this._wboCorrectieFactorLuchtBehKast;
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
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'correctieFactorPomp'.
     * 
     * @param correctieFactorPomp the value of field 'correctieFactorPomp'.
     */
    public void setCorrectieFactorPomp(
            final java.math.BigDecimal correctieFactorPomp) {
        this._correctieFactorPomp = correctieFactorPomp;
    }

    /**
     * Sets the value of field 'correctieFactorTempToename'.
     * 
     * @param correctieFactorTempToename the value of field 'correctieFactorTempToename'.
     */
    public void setCorrectieFactorTempToename(
            final java.math.BigDecimal correctieFactorTempToename) {
        this._correctieFactorTempToename = correctieFactorTempToename;
    }

    /**
     * Sets the value of field 'correctieFactorVertrekTemp'.
     * 
     * @param correctieFactorVertrekTemp the value of field 'correctieFactorVertrekTemp'.
     */
    public void setCorrectieFactorVertrekTemp(
            final java.math.BigDecimal correctieFactorVertrekTemp) {
        this._correctieFactorVertrekTemp = correctieFactorVertrekTemp;
    }

    /**
     * Sets the value of field 'corrFacLuchtBehKast'.
     * 
     * @param corrFacLuchtBehKast the value of field 'corrFacLuchtBehKast'.
     */
    public void setCorrFacLuchtBehKast(
            final java.math.BigDecimal corrFacLuchtBehKast) {
        this._corrFacLuchtBehKast = corrFacLuchtBehKast;
    }

    /**
     * Sets the value of field 'ontwerpAfvoerdebietWp'.
     * 
     * @param ontwerpAfvoerdebietWp the value of field 'ontwerpAfvoerdebietWp'.
     */
    public void setOntwerpAfvoerdebietWp(
            final java.math.BigDecimal ontwerpAfvoerdebietWp) {
        this._ontwerpAfvoerdebietWp = ontwerpAfvoerdebietWp;
    }

    /**
     * Sets the value of field 'ontwerpToevoerdebietWp'.
     * 
     * @param ontwerpToevoerdebietWp the value of field 'ontwerpToevoerdebietWp'.
     */
    public void setOntwerpToevoerdebietWp(
            final java.math.BigDecimal ontwerpToevoerdebietWp) {
        this._ontwerpToevoerdebietWp = ontwerpToevoerdebietWp;
    }

    /**
     * Sets the value of field 'ontwerpVertrekTemp'.
     * 
     * @param ontwerpVertrekTemp the value of field 'ontwerpVertrekTemp'.
     */
    public void setOntwerpVertrekTemp(
            final java.math.BigDecimal ontwerpVertrekTemp) {
        this._ontwerpVertrekTemp = ontwerpVertrekTemp;
    }

    /**
     * Sets the value of field 'ontwerpVertrekTempGekend'.
     * 
     * @param ontwerpVertrekTempGekend the value of field 'ontwerpVertrekTempGekend'.
     */
    public void setOntwerpVertrekTempGekend(
            final java.lang.Boolean ontwerpVertrekTempGekend) {
        this._ontwerpVertrekTempGekend = ontwerpVertrekTempGekend;
    }

    /**
     * Sets the value of field 'pompAanwezig'.
     * 
     * @param pompAanwezig the value of field 'pompAanwezig'.
     */
    public void setPompAanwezig(
            final java.lang.Boolean pompAanwezig) {
        this._pompAanwezig = pompAanwezig;
    }

    /**
     * Sets the value of field 'spf'.
     * 
     * @param spf the value of field 'spf'.
     */
    public void setSpf(
            final java.math.BigDecimal spf) {
        this._spf = spf;
    }

    /**
     * Sets the value of field 'stavingsStuk'.
     * 
     * @param stavingsStuk the value of field 'stavingsStuk'.
     */
    public void setStavingsStuk(
            final com.talmerex.epb.declaration.document.StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    /**
     * Sets the value of field 'typeWarmtePomp'.
     * 
     * @param typeWarmtePomp the value of field 'typeWarmtePomp'.
     */
    public void setTypeWarmtePomp(
            final java.lang.String typeWarmtePomp) {
        this._typeWarmtePomp = typeWarmtePomp;
    }

    /**
     * Sets the value of field 'vermogenPomp'.
     * 
     * @param vermogenPomp the value of field 'vermogenPomp'.
     */
    public void setVermogenPomp(
            final java.math.BigDecimal vermogenPomp) {
        this._vermogenPomp = vermogenPomp;
    }

    /**
     * Sets the value of field 'vermogenPompGekend'.
     * 
     * @param vermogenPompGekend the value of field 'vermogenPompGekend'.
     */
    public void setVermogenPompGekend(
            final java.lang.Boolean vermogenPompGekend) {
        this._vermogenPompGekend = vermogenPompGekend;
    }

    /**
     * Sets the value of field 'verschilVertrekRetour'.
     * 
     * @param verschilVertrekRetour the value of field 'verschilVertrekRetour'.
     */
    public void setVerschilVertrekRetour(
            final java.math.BigDecimal verschilVertrekRetour) {
        this._verschilVertrekRetour = verschilVertrekRetour;
    }

    /**
     * Sets the value of field 'verschilVertrekRetourGekend'.
     * 
     * @param verschilVertrekRetourGekend the value of field 'verschilVertrekRetourGekend'.
     */
    public void setVerschilVertrekRetourGekend(
            final java.lang.Boolean verschilVertrekRetourGekend) {
        this._verschilVertrekRetourGekend = verschilVertrekRetourGekend;
    }

    /**
     * Sets the value of field 'wboCorrectieFactorLuchtBehKast'.
     * 
     * @param wboCorrectieFactorLuchtBehKast the value of field 'wboCorrectieFactorLuchtBehKast'.
     */
    public void setWboCorrectieFactorLuchtBehKast(
            final java.lang.Boolean wboCorrectieFactorLuchtBehKast) {
        this._wboCorrectieFactorLuchtBehKast = wboCorrectieFactorLuchtBehKast;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WarmtePomp
     */
    public static com.talmerex.epb.declaration.document.WarmtePomp unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WarmtePomp) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WarmtePomp.class, reader);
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
