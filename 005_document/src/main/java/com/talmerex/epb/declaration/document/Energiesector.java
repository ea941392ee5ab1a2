package com.talmerex.epb.declaration.document;

/**
 * Class Energiesector.
 */
@SuppressWarnings("all")
public class Energiesector implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _constructieType.
     */
    private com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType _constructieType;

    /**
     * Field _volume.
     */
    private java.math.BigDecimal _volume;

    /**
     * Field _thermischeCapaciteit.
     */
    private int _thermischeCapaciteit;

    /**
     * keeps track of state for field: _thermischeCapaciteit
     */
    private boolean _has_thermischeCapaciteit;

    /**
     * Field _ruimteverwarming.
     */
    private com.talmerex.epb.declaration.document.Ruimteverwarming _ruimteverwarming;

    /**
     * Field _koeling.
     */
    private com.talmerex.epb.declaration.document.Koeling _koeling;

    /**
     * Field _transmissieverliezen.
     */
    private com.talmerex.epb.declaration.document.Transmissieverliezen _transmissieverliezen;

    /**
     * Field _ventilatieverliezen.
     */
    private com.talmerex.epb.declaration.document.Ventilatieverliezen _ventilatieverliezen;

    /**
     * Field _interneWinsten.
     */
    private com.talmerex.epb.declaration.document.InterneWinsten _interneWinsten;

    /**
     * Field _zonnewinsten.
     */
    private com.talmerex.epb.declaration.document.Zonnewinsten _zonnewinsten;

    /**
     * Field _benuttingsfactor.
     */
    private com.talmerex.epb.declaration.document.Benuttingsfactor _benuttingsfactor;

    /**
     * Field _nettoEnergiebehoefte.
     */
    private com.talmerex.epb.declaration.document.NettoEnergiebehoefte _nettoEnergiebehoefte;

    /**
     * Field _brutoEnergiebehoefte.
     */
    private com.talmerex.epb.declaration.document.BrutoEnergiebehoefte _brutoEnergiebehoefte;

    /**
     * Field _eindeEnergieverbruik.
     */
    private com.talmerex.epb.declaration.document.EindeEnergieverbruik _eindeEnergieverbruik;


      //----------------/
     //- Constructors -/
    //----------------/

    public Energiesector() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteThermischeCapaciteit(
    ) {
        this._has_thermischeCapaciteit= false;
    }

    /**
     * Returns the value of field 'benuttingsfactor'.
     * 
     * @return the value of field 'Benuttingsfactor'.
     */
    public com.talmerex.epb.declaration.document.Benuttingsfactor getBenuttingsfactor(
    ) {
        return this._benuttingsfactor;
    }

    /**
     * Returns the value of field 'brutoEnergiebehoefte'.
     * 
     * @return the value of field 'BrutoEnergiebehoefte'.
     */
    public com.talmerex.epb.declaration.document.BrutoEnergiebehoefte getBrutoEnergiebehoefte(
    ) {
        return this._brutoEnergiebehoefte;
    }

    /**
     * Returns the value of field 'constructieType'.
     * 
     * @return the value of field 'ConstructieType'.
     */
    public com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType getConstructieType(
    ) {
        return this._constructieType;
    }

    /**
     * Returns the value of field 'eindeEnergieverbruik'.
     * 
     * @return the value of field 'EindeEnergieverbruik'.
     */
    public com.talmerex.epb.declaration.document.EindeEnergieverbruik getEindeEnergieverbruik(
    ) {
        return this._eindeEnergieverbruik;
    }

    /**
     * Returns the value of field 'interneWinsten'.
     * 
     * @return the value of field 'InterneWinsten'.
     */
    public com.talmerex.epb.declaration.document.InterneWinsten getInterneWinsten(
    ) {
        return this._interneWinsten;
    }

    /**
     * Returns the value of field 'koeling'.
     * 
     * @return the value of field 'Koeling'.
     */
    public com.talmerex.epb.declaration.document.Koeling getKoeling(
    ) {
        return this._koeling;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
    }

    /**
     * Returns the value of field 'nettoEnergiebehoefte'.
     * 
     * @return the value of field 'NettoEnergiebehoefte'.
     */
    public com.talmerex.epb.declaration.document.NettoEnergiebehoefte getNettoEnergiebehoefte(
    ) {
        return this._nettoEnergiebehoefte;
    }

    /**
     * Returns the value of field 'ruimteverwarming'.
     * 
     * @return the value of field 'Ruimteverwarming'.
     */
    public com.talmerex.epb.declaration.document.Ruimteverwarming getRuimteverwarming(
    ) {
        return this._ruimteverwarming;
    }

    /**
     * Returns the value of field 'thermischeCapaciteit'.
     * 
     * @return the value of field 'ThermischeCapaciteit'.
     */
    public int getThermischeCapaciteit(
    ) {
        return this._thermischeCapaciteit;
    }

    /**
     * Returns the value of field 'transmissieverliezen'.
     * 
     * @return the value of field 'Transmissieverliezen'.
     */
    public com.talmerex.epb.declaration.document.Transmissieverliezen getTransmissieverliezen(
    ) {
        return this._transmissieverliezen;
    }

    /**
     * Returns the value of field 'ventilatieverliezen'.
     * 
     * @return the value of field 'Ventilatieverliezen'.
     */
    public com.talmerex.epb.declaration.document.Ventilatieverliezen getVentilatieverliezen(
    ) {
        return this._ventilatieverliezen;
    }

    /**
     * Returns the value of field 'volume'.
     * 
     * @return the value of field 'Volume'.
     */
    public java.math.BigDecimal getVolume(
    ) {
        return this._volume;
    }

    /**
     * Returns the value of field 'zonnewinsten'.
     * 
     * @return the value of field 'Zonnewinsten'.
     */
    public com.talmerex.epb.declaration.document.Zonnewinsten getZonnewinsten(
    ) {
        return this._zonnewinsten;
    }

    /**
     * Method hasThermischeCapaciteit.
     * 
     * @return true if at least one ThermischeCapaciteit has been added
     */
    public boolean hasThermischeCapaciteit(
    ) {
        return this._has_thermischeCapaciteit;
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
     * Sets the value of field 'benuttingsfactor'.
     * 
     * @param benuttingsfactor the value of field 'benuttingsfactor'.
     */
    public void setBenuttingsfactor(
            final com.talmerex.epb.declaration.document.Benuttingsfactor benuttingsfactor) {
        this._benuttingsfactor = benuttingsfactor;
    }

    /**
     * Sets the value of field 'brutoEnergiebehoefte'.
     * 
     * @param brutoEnergiebehoefte the value of field 'brutoEnergiebehoefte'.
     */
    public void setBrutoEnergiebehoefte(
            final com.talmerex.epb.declaration.document.BrutoEnergiebehoefte brutoEnergiebehoefte) {
        this._brutoEnergiebehoefte = brutoEnergiebehoefte;
    }

    /**
     * Sets the value of field 'constructieType'.
     * 
     * @param constructieType the value of field 'constructieType'.
     */
    public void setConstructieType(
            final com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType constructieType) {
        this._constructieType = constructieType;
    }

    /**
     * Sets the value of field 'eindeEnergieverbruik'.
     * 
     * @param eindeEnergieverbruik the value of field 'eindeEnergieverbruik'.
     */
    public void setEindeEnergieverbruik(
            final com.talmerex.epb.declaration.document.EindeEnergieverbruik eindeEnergieverbruik) {
        this._eindeEnergieverbruik = eindeEnergieverbruik;
    }

    /**
     * Sets the value of field 'interneWinsten'.
     * 
     * @param interneWinsten the value of field 'interneWinsten'.
     */
    public void setInterneWinsten(
            final com.talmerex.epb.declaration.document.InterneWinsten interneWinsten) {
        this._interneWinsten = interneWinsten;
    }

    /**
     * Sets the value of field 'koeling'.
     * 
     * @param koeling the value of field 'koeling'.
     */
    public void setKoeling(
            final com.talmerex.epb.declaration.document.Koeling koeling) {
        this._koeling = koeling;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * Sets the value of field 'nettoEnergiebehoefte'.
     * 
     * @param nettoEnergiebehoefte the value of field 'nettoEnergiebehoefte'.
     */
    public void setNettoEnergiebehoefte(
            final com.talmerex.epb.declaration.document.NettoEnergiebehoefte nettoEnergiebehoefte) {
        this._nettoEnergiebehoefte = nettoEnergiebehoefte;
    }

    /**
     * Sets the value of field 'ruimteverwarming'.
     * 
     * @param ruimteverwarming the value of field 'ruimteverwarming'.
     */
    public void setRuimteverwarming(
            final com.talmerex.epb.declaration.document.Ruimteverwarming ruimteverwarming) {
        this._ruimteverwarming = ruimteverwarming;
    }

    /**
     * Sets the value of field 'thermischeCapaciteit'.
     * 
     * @param thermischeCapaciteit the value of field 'thermischeCapaciteit'.
     */
    public void setThermischeCapaciteit(
            final int thermischeCapaciteit) {
        this._thermischeCapaciteit = thermischeCapaciteit;
        this._has_thermischeCapaciteit = true;
    }

    /**
     * Sets the value of field 'transmissieverliezen'.
     * 
     * @param transmissieverliezen the value of field 'transmissieverliezen'.
     */
    public void setTransmissieverliezen(
            final com.talmerex.epb.declaration.document.Transmissieverliezen transmissieverliezen) {
        this._transmissieverliezen = transmissieverliezen;
    }

    /**
     * Sets the value of field 'ventilatieverliezen'.
     * 
     * @param ventilatieverliezen the value of field 'ventilatieverliezen'.
     */
    public void setVentilatieverliezen(
            final com.talmerex.epb.declaration.document.Ventilatieverliezen ventilatieverliezen) {
        this._ventilatieverliezen = ventilatieverliezen;
    }

    /**
     * Sets the value of field 'volume'.
     * 
     * @param volume the value of field 'volume'.
     */
    public void setVolume(
            final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    /**
     * Sets the value of field 'zonnewinsten'.
     * 
     * @param zonnewinsten the value of field 'zonnewinsten'.
     */
    public void setZonnewinsten(
            final com.talmerex.epb.declaration.document.Zonnewinsten zonnewinsten) {
        this._zonnewinsten = zonnewinsten;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Energiesector
     */
    public static com.talmerex.epb.declaration.document.Energiesector unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Energiesector) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Energiesector.class, reader);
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
