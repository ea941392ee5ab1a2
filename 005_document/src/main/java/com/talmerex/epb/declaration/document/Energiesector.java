/*
 * Holds one energiesector record: naam, constructieType, volume, an optional int
 * thermischeCapaciteit and ten nested objects from Ruimteverwarming to EindeEnergieverbruik.
 * Setters store references exactly as given, with no checks, and getters return them unchanged, so
 * nested objects are shared with the caller. The int field has a separate presence flag because a
 * primitive cannot be null, and the descriptor reads that flag to decide whether the element is
 * written. unmarshal builds an instance through EnergiesectorDescriptor's handlers, and validate
 * and isValid run Castor's Validator over the whole object.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType;

/**
 * Class Energiesector.
 */
@SuppressWarnings("all")
public class Energiesector implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    private EnergieSectorConstructieType _constructieType;
    /**
     * Null until set. BigDecimal holds a decimal value exactly, with no binary rounding.
     */
    private java.math.BigDecimal _volume;
    /**
     * Primitive, so it reads 0 until set. Only _has_thermischeCapaciteit tells whether it holds a
     * real value.
     */
    private int _thermischeCapaciteit;
    /** keeps track of state for field: _thermischeCapaciteit */
    private boolean _has_thermischeCapaciteit;
    /**
     * This field and the nested objects below are null until a setter or the unmarshaller assigns
     * them.
     */
    private Ruimteverwarming _ruimteverwarming;
    private Koeling _koeling;
    private Transmissieverliezen _transmissieverliezen;
    private Ventilatieverliezen _ventilatieverliezen;
    private InterneWinsten _interneWinsten;
    private Zonnewinsten _zonnewinsten;
    private Benuttingsfactor _benuttingsfactor;
    private NettoEnergiebehoefte _nettoEnergiebehoefte;
    private BrutoEnergiebehoefte _brutoEnergiebehoefte;
    private EindeEnergieverbruik _eindeEnergieverbruik;

      //----------------/
     //- Constructors -/
    //----------------/

    public Energiesector() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteThermischeCapaciteit() {
        // Clears only the flag; the old number stays in _thermischeCapaciteit. After
        // setThermischeCapaciteit(120) followed by this call, hasThermischeCapaciteit() is false
        // but getThermischeCapaciteit() still returns 120.
        this._has_thermischeCapaciteit = false;
    }

    public Benuttingsfactor getBenuttingsfactor() {
        return this._benuttingsfactor;
    }

    public BrutoEnergiebehoefte getBrutoEnergiebehoefte() {
        return this._brutoEnergiebehoefte;
    }

    public EnergieSectorConstructieType getConstructieType() {
        return this._constructieType;
    }

    public EindeEnergieverbruik getEindeEnergieverbruik() {
        return this._eindeEnergieverbruik;
    }

    public InterneWinsten getInterneWinsten() {
        return this._interneWinsten;
    }

    public Koeling getKoeling() {
        return this._koeling;
    }

    public String getNaam() {
        return this._naam;
    }

    public NettoEnergiebehoefte getNettoEnergiebehoefte() {
        return this._nettoEnergiebehoefte;
    }

    public Ruimteverwarming getRuimteverwarming() {
        return this._ruimteverwarming;
    }

    public int getThermischeCapaciteit() {
        // Returns 0 if never set, and the last stored value after a delete. It cannot signal
        // absence by itself, so check hasThermischeCapaciteit first.
        return this._thermischeCapaciteit;
    }

    public Transmissieverliezen getTransmissieverliezen() {
        return this._transmissieverliezen;
    }

    public Ventilatieverliezen getVentilatieverliezen() {
        return this._ventilatieverliezen;
    }

    public java.math.BigDecimal getVolume() {
        return this._volume;
    }

    public Zonnewinsten getZonnewinsten() {
        return this._zonnewinsten;
    }

    public boolean hasThermischeCapaciteit() {
        // The only reliable test of whether thermischeCapaciteit is present. The descriptor's
        // getter uses it to return null so that the element is skipped.
        return this._has_thermischeCapaciteit;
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
            // Only a ValidationException maps to false; other runtime exceptions thrown during
            // validation reach the caller.
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor reads the fields through EnergiesectorDescriptor's handlers. The child elements
        // come out in the order their descriptors were registered there.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setBenuttingsfactor(final Benuttingsfactor benuttingsfactor) {
        // Stores the reference as given. Later changes the caller makes to that Benuttingsfactor
        // show up in this record too.
        this._benuttingsfactor = benuttingsfactor;
    }

    public void setBrutoEnergiebehoefte(final BrutoEnergiebehoefte brutoEnergiebehoefte) {
        this._brutoEnergiebehoefte = brutoEnergiebehoefte;
    }

    public void setConstructieType(final EnergieSectorConstructieType constructieType) {
        this._constructieType = constructieType;
    }

    public void setEindeEnergieverbruik(final EindeEnergieverbruik eindeEnergieverbruik) {
        this._eindeEnergieverbruik = eindeEnergieverbruik;
    }

    public void setInterneWinsten(final InterneWinsten interneWinsten) {
        this._interneWinsten = interneWinsten;
    }

    public void setKoeling(final Koeling koeling) {
        this._koeling = koeling;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setNettoEnergiebehoefte(final NettoEnergiebehoefte nettoEnergiebehoefte) {
        this._nettoEnergiebehoefte = nettoEnergiebehoefte;
    }

    public void setRuimteverwarming(final Ruimteverwarming ruimteverwarming) {
        this._ruimteverwarming = ruimteverwarming;
    }

    public void setThermischeCapaciteit(final int thermischeCapaciteit) {
        // Any value, including 0, is stored.
        this._thermischeCapaciteit = thermischeCapaciteit;
        // Marks the value present. Setting a value is the only way to make hasThermischeCapaciteit
        // true again after a delete.
        this._has_thermischeCapaciteit = true;
    }

    public void setTransmissieverliezen(final Transmissieverliezen transmissieverliezen) {
        this._transmissieverliezen = transmissieverliezen;
    }

    public void setVentilatieverliezen(final Ventilatieverliezen ventilatieverliezen) {
        this._ventilatieverliezen = ventilatieverliezen;
    }

    public void setVolume(final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    public void setZonnewinsten(final Zonnewinsten zonnewinsten) {
        this._zonnewinsten = zonnewinsten;
    }

    public static Energiesector unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for an Energiesector. Each child element is
        // stored through the matching descriptor handler and setter.
        return (Energiesector) org.exolab.castor.xml.Unmarshaller.unmarshal(Energiesector.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Builds a new Validator on each call, so no validation state is kept between calls.
        validator.validate(this);
    }

}
