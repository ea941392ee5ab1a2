package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.SpaceCategoryType;
import com.talmerex.epb.declaration.document.types.SpaceKindType;

import org.exolab.castor.xml.ValidationException;

/**
 * Abstract ventilation record. The three boolean fields are primitives, so each has a _has_ flag
 * to tell an explicit false from never set. The object fields use null for unset.
 */
public abstract class VentilatieType implements java.io.Serializable {

    // ------------------/
    // - Fields          -/
    // ------------------/
    private VentilatieTypeIdentificatie _ventilatieTypeIdentificatie;

    private boolean _bestaandeRuimte;

    /**
     * True only after setBestaandeRuimte; deleteBestaandeRuimte sets it back to false. The same
     * pairing applies to the other two _has_ flags.
     */
    private boolean _has_bestaandeRuimte;

    private SpaceKindType _soort;

    private SpaceCategoryType _categorie;

    private boolean _venstersVervangenOfToegevoegd;

    private boolean _has_venstersVervangenOfToegevoegd;

    /**
     * The decimal and enumeration fields need no flag. They are null until their setter is called,
     * and setting null makes them unset again.
     */
    private java.math.BigDecimal _vensterMeters;

    private java.math.BigDecimal _gebruiksoppervlakte;

    private boolean _onlyConnectedToExistentSpace;

    private boolean _has_onlyConnectedToExistentSpace;

    private java.math.BigDecimal _minSupplyRate;

    private java.math.BigDecimal _designSupplyRate;

    private java.math.BigDecimal _minExhaustRate;

    private java.math.BigDecimal _QExhaust;

    private java.math.BigDecimal _boeteSupply;

    private java.math.BigDecimal _boeteExhaust;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public VentilatieType() {
        // After construction every flag is false and every object field is null, so nothing counts
        // as set.
        super();
    }

    // -----------/
    // - Methods -/
    // -----------/
    public void deleteBestaandeRuimte() {
        // Only the flag is cleared. getBestaandeRuimte keeps returning the last value set, so
        // callers must check hasBestaandeRuimte first.
        this._has_bestaandeRuimte = false;
    }

    /**
     * Clears only the flag, leaving the stored value in place.
     */
    public void deleteOnlyConnectedToExistentSpace() {
        this._has_onlyConnectedToExistentSpace = false;
    }

    /**
     * Clears only the flag, leaving the stored value in place.
     */
    public void deleteVenstersVervangenOfToegevoegd() {
        this._has_venstersVervangenOfToegevoegd = false;
    }

    /**
     * Returns the value of field 'bestaandeRuimte'.
     *
     * @return boolean
     * @return the value of field 'BestaandeRuimte'.
     */
    public boolean getBestaandeRuimte() {
        // Returns false both when the value was set to false and when it was never set.
        // hasBestaandeRuimte distinguishes the two cases.
        return this._bestaandeRuimte;
    }

    /**
     * Returns the value of field 'boeteExhaust'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'BoeteExhaust'.
     */
    public java.math.BigDecimal getBoeteExhaust() {
        return this._boeteExhaust;
    }

    /**
     * Returns the value of field 'boeteSupply'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'BoeteSupply'.
     */
    public java.math.BigDecimal getBoeteSupply() {
        return this._boeteSupply;
    }

    /**
     * Returns the value of field 'categorie'.
     *
     * @return SpaceCategoryType
     * @return the value of field 'Categorie'.
     */
    public SpaceCategoryType getCategorie() {
        return this._categorie;
    }

    /**
     * Returns the value of field 'designSupplyRate'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'DesignSupplyRate'.
     */
    public java.math.BigDecimal getDesignSupplyRate() {
        return this._designSupplyRate;
    }

    /**
     * Returns the value of field 'gebruiksoppervlakte'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'Gebruiksoppervlakte'.
     */
    public java.math.BigDecimal getGebruiksoppervlakte() {
        return this._gebruiksoppervlakte;
    }

    /**
     * Returns the value of field 'minExhaustRate'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'MinExhaustRate'.
     */
    public java.math.BigDecimal getMinExhaustRate() {
        return this._minExhaustRate;
    }

    /**
     * Returns the value of field 'minSupplyRate'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'MinSupplyRate'.
     */
    public java.math.BigDecimal getMinSupplyRate() {
        return this._minSupplyRate;
    }

    /**
     * Returns the value of field 'onlyConnectedToExistentSpace'
     *
     * @return boolean
     * @return the value of field 'OnlyConnectedToExistentSpace'.
     */
    public boolean getOnlyConnectedToExistentSpace() {
        // Returns false both when set to false and when never set; check
        // hasOnlyConnectedToExistentSpace.
        return this._onlyConnectedToExistentSpace;
    }

    /**
     * Returns the value of field 'QExhaust'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'QExhaust'.
     */
    public java.math.BigDecimal getQExhaust() {
        return this._QExhaust;
    }

    /**
     * Returns the value of field 'soort'.
     *
     * @return SpaceKindType
     * @return the value of field 'Soort'.
     */
    public SpaceKindType getSoort() {
        return this._soort;
    }

    /**
     * Returns the value of field 'vensterMeters'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'VensterMeters'.
     */
    public java.math.BigDecimal getVensterMeters() {
        return this._vensterMeters;
    }

    /**
     * Returns the value of field 'venstersVervangenOfToegevoegd'.
     *
     * @return boolean
     * @return the value of field 'VenstersVervangenOfToegevoegd'.
     */
    public boolean getVenstersVervangenOfToegevoegd() {
        // Returns false both when set to false and when never set; check
        // hasVenstersVervangenOfToegevoegd.
        return this._venstersVervangenOfToegevoegd;
    }

    /**
     * Returns the value of field 'ventilatieTypeIdentificatie'.
     *
     * @return VentilatieTypeIdentificatie
     * @return the value of field 'VentilatieTypeIdentificatie'.
     */
    public VentilatieTypeIdentificatie getVentilatieTypeIdentificatie() {
        return this._ventilatieTypeIdentificatie;
    }

    /**
     * Method hasBestaandeRuimte
     *
     * @return boolean
     */
    public boolean hasBestaandeRuimte() {
        // This flag, not the getter, tells whether bestaandeRuimte holds a value.
        return this._has_bestaandeRuimte;
    }

    /**
     * Method hasOnlyConnectedToExistentSpace
     *
     * @return boolean
     */
    public boolean hasOnlyConnectedToExistentSpace() {
        return this._has_onlyConnectedToExistentSpace;
    }

    /**
     * Method hasVenstersVervangenOfToegevoegd
     *
     * @return boolean
     */
    public boolean hasVenstersVervangenOfToegevoegd() {
        return this._has_venstersVervangenOfToegevoegd;
    }

    /**
     * Method isValid
     *
     * @return boolean
     */
    public boolean isValid() {
        try {
            validate();
        } catch (final org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'bestaandeRuimte'.
     *
     * @param bestaandeRuimte the value of field 'bestaandeRuimte'.
     */
    public void setBestaandeRuimte(final boolean bestaandeRuimte) {
        this._bestaandeRuimte = bestaandeRuimte;
        // The flag is set even when the value is false, which is what lets false count as a real
        // answer.
        this._has_bestaandeRuimte = true;
    }

    /**
     * Sets the value of field 'boeteExhaust'.
     *
     * @param boeteExhaust the value of field 'boeteExhaust'.
     */
    public void setBoeteExhaust(final java.math.BigDecimal boeteExhaust) {
        this._boeteExhaust = boeteExhaust;
    }

    /**
     * Sets the value of field 'boeteSupply'.
     *
     * @param boeteSupply the value of field 'boeteSupply'.
     */
    public void setBoeteSupply(final java.math.BigDecimal boeteSupply) {
        this._boeteSupply = boeteSupply;
    }

    /**
     * Sets the value of field 'categorie'.
     *
     * @param categorie the value of field 'categorie'.
     */
    public void setCategorie(final SpaceCategoryType categorie) {
        this._categorie = categorie;
    }

    /**
     * Sets the value of field 'designSupplyRate'.
     *
     * @param designSupplyRate the value of field 'designSupplyRate'.
     */
    public void setDesignSupplyRate(final java.math.BigDecimal designSupplyRate) {
        this._designSupplyRate = designSupplyRate;
    }

    /**
     * Sets the value of field 'gebruiksoppervlakte'.
     *
     * @param gebruiksoppervlakte the value of field
     * 'gebruiksoppervlakte'.
     */
    public void setGebruiksoppervlakte(final java.math.BigDecimal gebruiksoppervlakte) {
        this._gebruiksoppervlakte = gebruiksoppervlakte;
    }

    /**
     * Sets the value of field 'minExhaustRate'.
     *
     * @param minExhaustRate the value of field 'minExhaustRate'.
     */
    public void setMinExhaustRate(final java.math.BigDecimal minExhaustRate) {
        this._minExhaustRate = minExhaustRate;
    }

    /**
     * Sets the value of field 'minSupplyRate'.
     *
     * @param minSupplyRate the value of field 'minSupplyRate'.
     */
    public void setMinSupplyRate(final java.math.BigDecimal minSupplyRate) {
        this._minSupplyRate = minSupplyRate;
    }

    /**
     * Sets the value of field 'onlyConnectedToExistentSpace'.
     *
     * @param onlyConnectedToExistentSpace the value of field
     * 'onlyConnectedToExistentSpace'.
     */
    public void setOnlyConnectedToExistentSpace(final boolean onlyConnectedToExistentSpace) {
        this._onlyConnectedToExistentSpace = onlyConnectedToExistentSpace;
        // Sets the flag regardless of the value, so false is recorded as given.
        this._has_onlyConnectedToExistentSpace = true;
    }

    /**
     * Sets the value of field 'QExhaust'.
     *
     * @param QExhaust the value of field 'QExhaust'.
     */
    public void setQExhaust(final java.math.BigDecimal QExhaust) {
        this._QExhaust = QExhaust;
    }

    /**
     * Sets the value of field 'soort'.
     *
     * @param soort the value of field 'soort'.
     */
    public void setSoort(final SpaceKindType soort) {
        this._soort = soort;
    }

    /**
     * Sets the value of field 'vensterMeters'.
     *
     * @param vensterMeters the value of field 'vensterMeters'.
     */
    public void setVensterMeters(final java.math.BigDecimal vensterMeters) {
        this._vensterMeters = vensterMeters;
    }

    /**
     * Sets the value of field 'venstersVervangenOfToegevoegd'.
     *
     * @param venstersVervangenOfToegevoegd the value of field
     * 'venstersVervangenOfToegevoegd'.
     */
    public void setVenstersVervangenOfToegevoegd(final boolean venstersVervangenOfToegevoegd) {
        this._venstersVervangenOfToegevoegd = venstersVervangenOfToegevoegd;
        // Sets the flag regardless of the value, so false is recorded as given.
        this._has_venstersVervangenOfToegevoegd = true;
    }

    /**
     * Sets the value of field 'ventilatieTypeIdentificatie'.
     *
     * @param ventilatieTypeIdentificatie the value of field
     * 'ventilatieTypeIdentificatie'.
     */
    public void setVentilatieTypeIdentificatie(final VentilatieTypeIdentificatie ventilatieTypeIdentificatie) {
        this._ventilatieTypeIdentificatie = ventilatieTypeIdentificatie;
    }

    /**
     * Method validate
     *
     */
    public void validate() throws ValidationException {
        // A fresh Castor Validator is created on each call. isValid wraps this and returns false
        // instead of throwing.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
