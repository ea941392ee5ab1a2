/*
 * Holds a set of requirement values for Castor XML binding: three booleans (UMax, overheating,
 * ventilation), two ints (KLevel, ELevel) and a BigDecimal. Each primitive has a companion _has_
 * flag, because a boolean false or an int 0 would otherwise be indistinguishable from absent. Each
 * setter stores the value and raises its flag, each delete method lowers only the flag, and each
 * has method reports it. The BigDecimal uses null for absent and has no flag. marshal, unmarshal
 * and validate delegate to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Eisen.
 */
@SuppressWarnings("all")
public class Eisen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _UMax;
    /** keeps track of state for field: _UMax */
    private boolean _has_UMax;
    /**
     * Like every primitive here, this is paired with a presence flag, since false alone cannot
     * mean "not given".
     */
    private boolean _overheating;
    /** keeps track of state for field: _overheating */
    private boolean _has_overheating;
    private boolean _ventilation;
    /** keeps track of state for field: _ventilation */
    private boolean _has_ventilation;
    /**
     * An int, so an unset level reads as 0 unless hasKLevel is checked.
     */
    private int _KLevel;
    /** keeps track of state for field: _KLevel */
    private boolean _has_KLevel;
    private int _ELevel;
    /** keeps track of state for field: _ELevel */
    private boolean _has_ELevel;
    /**
     * The only nullable member; it has no flag, and null means absent.
     */
    private java.math.BigDecimal _hernieuwbareEnergie;

      //----------------/
     //- Constructors -/
    //----------------/

    public Eisen() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteELevel() {
        // Only the flag changes; getELevel keeps returning the last stored value.
        this._has_ELevel = false;
    }

    public void deleteKLevel() {
        this._has_KLevel = false;
    }

    public void deleteOverheating() {
        this._has_overheating = false;
    }

    public void deleteUMax() {
        // After setUMax(true) then deleteUMax, hasUMax is false but getUMax still returns true.
        this._has_UMax = false;
    }

    public void deleteVentilation() {
        this._has_ventilation = false;
    }

    public int getELevel() {
        return this._ELevel;
    }

    public java.math.BigDecimal getHernieuwbareEnergie() {
        return this._hernieuwbareEnergie;
    }

    public int getKLevel() {
        return this._KLevel;
    }

    /**
     * Returns the raw field whatever the flag says: false if never set, or the previous value
     * after deleteOverheating.
     */
    public boolean getOverheating() {
        return this._overheating;
    }

    public boolean getUMax() {
        return this._UMax;
    }

    public boolean getVentilation() {
        return this._ventilation;
    }

    public boolean hasELevel() {
        // Check this before getELevel when 0 must be told apart from absent.
        return this._has_ELevel;
    }

    public boolean hasKLevel() {
        return this._has_KLevel;
    }

    public boolean hasOverheating() {
        return this._has_overheating;
    }

    public boolean hasUMax() {
        return this._has_UMax;
    }

    public boolean hasVentilation() {
        return this._has_ventilation;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Any ValidationException becomes false.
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
        // Emits SAX events to the handler instead of writing text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setELevel(final int ELevel) {
        this._ELevel = ELevel;
        // Raising the flag is what makes a set value visible to the descriptor's handler when
        // writing XML.
        this._has_ELevel = true;
    }

    public void setHernieuwbareEnergie(final java.math.BigDecimal hernieuwbareEnergie) {
        // Storing null here is the way to mark the value absent.
        this._hernieuwbareEnergie = hernieuwbareEnergie;
    }

    public void setKLevel(final int KLevel) {
        this._KLevel = KLevel;
        this._has_KLevel = true;
    }

    public void setOverheating(final boolean overheating) {
        this._overheating = overheating;
        // Raising the flag means setOverheating(false) still counts as present, unlike a never-set
        // field.
        this._has_overheating = true;
    }

    public void setUMax(final boolean UMax) {
        this._UMax = UMax;
        this._has_UMax = true;
    }

    public void setVentilation(final boolean ventilation) {
        this._ventilation = ventilation;
        this._has_ventilation = true;
    }

    public static Eisen unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast assumes the reader holds an Eisen root element.
        return (Eisen) org.exolab.castor.xml.Unmarshaller.unmarshal(Eisen.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // The whole object is checked through its Castor descriptor.
        validator.validate(this);
    }

}
