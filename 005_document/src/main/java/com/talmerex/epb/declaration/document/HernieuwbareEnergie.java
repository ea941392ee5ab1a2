/*
 * Holds the renewable energy section as a plain bean bound to XML through Castor. It has four
 * decimal totals, up to six optional system children that are each null when absent, and one
 * boolean with a separate presence flag. Nothing is computed here: values go in through the
 * setters or unmarshal, and come out through the getters or marshal. The presence flag lets a
 * false value be told apart from one never set, and the descriptor uses it to decide whether the
 * boolean element is written.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class HernieuwbareEnergie.
 */
@SuppressWarnings("all")
public class HernieuwbareEnergie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _annualGreenEnergy;
    /**
     * These decimal fields, like _annualGreenEnergy above, start as null and are stored exactly as
     * given; no setter checks for null, sign or scale.
     */
    private java.math.BigDecimal _surfaceGross;
    private java.math.BigDecimal _QRE;
    private java.math.BigDecimal _minQRE;
    /**
     * Each system child is an independent optional reference; setting one never clears another, so
     * several can be present at once.
     */
    private SolarThermalSystem _solarThermalSystem;
    private PVSystem _PVSystem;
    private BiomassSystem _biomassSystem;
    private HeatpumpSystem _heatpumpSystem;
    private ExternalSystem _externalSystem;
    private ParticipationSystem _participationSystem;
    /**
     * Starts false, which looks the same as an explicit false, so read hasHernieuwbareVoldaan
     * first to know whether a value was given.
     */
    private boolean _hernieuwbareVoldaan;
    /** keeps track of state for field: _hernieuwbareVoldaan */
    private boolean _has_hernieuwbareVoldaan;

      //----------------/
     //- Constructors -/
    //----------------/

    public HernieuwbareEnergie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteHernieuwbareVoldaan() {
        // Only the presence flag is cleared and the stored value stays, so after
        // setHernieuwbareVoldaan(true) followed by this call, getHernieuwbareVoldaan still returns
        // true while hasHernieuwbareVoldaan returns false.
        this._has_hernieuwbareVoldaan = false;
    }

    public java.math.BigDecimal getAnnualGreenEnergy() {
        return this._annualGreenEnergy;
    }

    public BiomassSystem getBiomassSystem() {
        return this._biomassSystem;
    }

    public ExternalSystem getExternalSystem() {
        return this._externalSystem;
    }

    public HeatpumpSystem getHeatpumpSystem() {
        return this._heatpumpSystem;
    }

    /**
     * Meaningful only when hasHernieuwbareVoldaan is true; otherwise it returns the default false
     * or a value left by an earlier set.
     */
    public boolean getHernieuwbareVoldaan() {
        return this._hernieuwbareVoldaan;
    }

    public java.math.BigDecimal getMinQRE() {
        return this._minQRE;
    }

    public ParticipationSystem getParticipationSystem() {
        return this._participationSystem;
    }

    public PVSystem getPVSystem() {
        return this._PVSystem;
    }

    public java.math.BigDecimal getQRE() {
        return this._QRE;
    }

    public SolarThermalSystem getSolarThermalSystem() {
        return this._solarThermalSystem;
    }

    public java.math.BigDecimal getSurfaceGross() {
        return this._surfaceGross;
    }

    public boolean hasHernieuwbareVoldaan() {
        return this._has_hernieuwbareVoldaan;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // The reason for a failure is discarded here; call validate directly to see the
        // ValidationException.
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

    public void setAnnualGreenEnergy(final java.math.BigDecimal annualGreenEnergy) {
        this._annualGreenEnergy = annualGreenEnergy;
    }

    public void setBiomassSystem(final BiomassSystem biomassSystem) {
        this._biomassSystem = biomassSystem;
    }

    public void setExternalSystem(final ExternalSystem externalSystem) {
        this._externalSystem = externalSystem;
    }

    public void setHeatpumpSystem(final HeatpumpSystem heatpumpSystem) {
        this._heatpumpSystem = heatpumpSystem;
    }

    public void setHernieuwbareVoldaan(final boolean hernieuwbareVoldaan) {
        this._hernieuwbareVoldaan = hernieuwbareVoldaan;
        // Setting the value always marks it present, false included, so the element is written
        // even when the value is false.
        this._has_hernieuwbareVoldaan = true;
    }

    public void setMinQRE(final java.math.BigDecimal minQRE) {
        this._minQRE = minQRE;
    }

    public void setParticipationSystem(final ParticipationSystem participationSystem) {
        this._participationSystem = participationSystem;
    }

    public void setPVSystem(final PVSystem PVSystem) {
        this._PVSystem = PVSystem;
    }

    public void setQRE(final java.math.BigDecimal QRE) {
        this._QRE = QRE;
    }

    public void setSolarThermalSystem(final SolarThermalSystem solarThermalSystem) {
        this._solarThermalSystem = solarThermalSystem;
    }

    public void setSurfaceGross(final java.math.BigDecimal surfaceGross) {
        this._surfaceGross = surfaceGross;
    }

    public static HernieuwbareEnergie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor is asked for a HernieuwbareEnergie, so the cast matches the requested class; the
        // child system objects are created through the descriptor's newInstance handlers.
        return (HernieuwbareEnergie) org.exolab.castor.xml.Unmarshaller.unmarshal(HernieuwbareEnergie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator on every call keeps validate free of shared state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
