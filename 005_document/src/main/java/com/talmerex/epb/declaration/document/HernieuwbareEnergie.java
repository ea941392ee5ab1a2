package com.talmerex.epb.declaration.document;

/**
 * Class HernieuwbareEnergie.
 */
@SuppressWarnings("all")
public class HernieuwbareEnergie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _annualGreenEnergy.
     */
    private java.math.BigDecimal _annualGreenEnergy;

    /**
     * Field _surfaceGross.
     */
    private java.math.BigDecimal _surfaceGross;

    /**
     * Field _QRE.
     */
    private java.math.BigDecimal _QRE;

    /**
     * Field _minQRE.
     */
    private java.math.BigDecimal _minQRE;

    /**
     * Field _solarThermalSystem.
     */
    private com.talmerex.epb.declaration.document.SolarThermalSystem _solarThermalSystem;

    /**
     * Field _PVSystem.
     */
    private com.talmerex.epb.declaration.document.PVSystem _PVSystem;

    /**
     * Field _biomassSystem.
     */
    private com.talmerex.epb.declaration.document.BiomassSystem _biomassSystem;

    /**
     * Field _heatpumpSystem.
     */
    private com.talmerex.epb.declaration.document.HeatpumpSystem _heatpumpSystem;

    /**
     * Field _externalSystem.
     */
    private com.talmerex.epb.declaration.document.ExternalSystem _externalSystem;

    /**
     * Field _participationSystem.
     */
    private com.talmerex.epb.declaration.document.ParticipationSystem _participationSystem;

    /**
     * Field _hernieuwbareVoldaan.
     */
    private boolean _hernieuwbareVoldaan;

    /**
     * keeps track of state for field: _hernieuwbareVoldaan
     */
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

    /**
     */
    public void deleteHernieuwbareVoldaan(
    ) {
        this._has_hernieuwbareVoldaan= false;
    }

    /**
     * Returns the value of field 'annualGreenEnergy'.
     * 
     * @return the value of field 'AnnualGreenEnergy'.
     */
    public java.math.BigDecimal getAnnualGreenEnergy(
    ) {
        return this._annualGreenEnergy;
    }

    /**
     * Returns the value of field 'biomassSystem'.
     * 
     * @return the value of field 'BiomassSystem'.
     */
    public com.talmerex.epb.declaration.document.BiomassSystem getBiomassSystem(
    ) {
        return this._biomassSystem;
    }

    /**
     * Returns the value of field 'externalSystem'.
     * 
     * @return the value of field 'ExternalSystem'.
     */
    public com.talmerex.epb.declaration.document.ExternalSystem getExternalSystem(
    ) {
        return this._externalSystem;
    }

    /**
     * Returns the value of field 'heatpumpSystem'.
     * 
     * @return the value of field 'HeatpumpSystem'.
     */
    public com.talmerex.epb.declaration.document.HeatpumpSystem getHeatpumpSystem(
    ) {
        return this._heatpumpSystem;
    }

    /**
     * Returns the value of field 'hernieuwbareVoldaan'.
     * 
     * @return the value of field 'HernieuwbareVoldaan'.
     */
    public boolean getHernieuwbareVoldaan(
    ) {
        return this._hernieuwbareVoldaan;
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
     * Returns the value of field 'participationSystem'.
     * 
     * @return the value of field 'ParticipationSystem'.
     */
    public com.talmerex.epb.declaration.document.ParticipationSystem getParticipationSystem(
    ) {
        return this._participationSystem;
    }

    /**
     * Returns the value of field 'PVSystem'.
     * 
     * @return the value of field 'PVSystem'.
     */
    public com.talmerex.epb.declaration.document.PVSystem getPVSystem(
    ) {
        return this._PVSystem;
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
     * Returns the value of field 'solarThermalSystem'.
     * 
     * @return the value of field 'SolarThermalSystem'.
     */
    public com.talmerex.epb.declaration.document.SolarThermalSystem getSolarThermalSystem(
    ) {
        return this._solarThermalSystem;
    }

    /**
     * Returns the value of field 'surfaceGross'.
     * 
     * @return the value of field 'SurfaceGross'.
     */
    public java.math.BigDecimal getSurfaceGross(
    ) {
        return this._surfaceGross;
    }

    /**
     * Method hasHernieuwbareVoldaan.
     * 
     * @return true if at least one HernieuwbareVoldaan has been added
     */
    public boolean hasHernieuwbareVoldaan(
    ) {
        return this._has_hernieuwbareVoldaan;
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
     * Sets the value of field 'annualGreenEnergy'.
     * 
     * @param annualGreenEnergy the value of field 'annualGreenEnergy'.
     */
    public void setAnnualGreenEnergy(
            final java.math.BigDecimal annualGreenEnergy) {
        this._annualGreenEnergy = annualGreenEnergy;
    }

    /**
     * Sets the value of field 'biomassSystem'.
     * 
     * @param biomassSystem the value of field 'biomassSystem'.
     */
    public void setBiomassSystem(
            final com.talmerex.epb.declaration.document.BiomassSystem biomassSystem) {
        this._biomassSystem = biomassSystem;
    }

    /**
     * Sets the value of field 'externalSystem'.
     * 
     * @param externalSystem the value of field 'externalSystem'.
     */
    public void setExternalSystem(
            final com.talmerex.epb.declaration.document.ExternalSystem externalSystem) {
        this._externalSystem = externalSystem;
    }

    /**
     * Sets the value of field 'heatpumpSystem'.
     * 
     * @param heatpumpSystem the value of field 'heatpumpSystem'.
     */
    public void setHeatpumpSystem(
            final com.talmerex.epb.declaration.document.HeatpumpSystem heatpumpSystem) {
        this._heatpumpSystem = heatpumpSystem;
    }

    /**
     * Sets the value of field 'hernieuwbareVoldaan'.
     * 
     * @param hernieuwbareVoldaan the value of field 'hernieuwbareVoldaan'.
     */
    public void setHernieuwbareVoldaan(
            final boolean hernieuwbareVoldaan) {
        this._hernieuwbareVoldaan = hernieuwbareVoldaan;
        this._has_hernieuwbareVoldaan = true;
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
     * Sets the value of field 'participationSystem'.
     * 
     * @param participationSystem the value of field 'participationSystem'.
     */
    public void setParticipationSystem(
            final com.talmerex.epb.declaration.document.ParticipationSystem participationSystem) {
        this._participationSystem = participationSystem;
    }

    /**
     * Sets the value of field 'PVSystem'.
     * 
     * @param PVSystem the value of field 'PVSystem'.
     */
    public void setPVSystem(
            final com.talmerex.epb.declaration.document.PVSystem PVSystem) {
        this._PVSystem = PVSystem;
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
     * Sets the value of field 'solarThermalSystem'.
     * 
     * @param solarThermalSystem the value of field 'solarThermalSystem'.
     */
    public void setSolarThermalSystem(
            final com.talmerex.epb.declaration.document.SolarThermalSystem solarThermalSystem) {
        this._solarThermalSystem = solarThermalSystem;
    }

    /**
     * Sets the value of field 'surfaceGross'.
     * 
     * @param surfaceGross the value of field 'surfaceGross'.
     */
    public void setSurfaceGross(
            final java.math.BigDecimal surfaceGross) {
        this._surfaceGross = surfaceGross;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.HernieuwbareEnergie
     */
    public static com.talmerex.epb.declaration.document.HernieuwbareEnergie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.HernieuwbareEnergie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.HernieuwbareEnergie.class, reader);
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
