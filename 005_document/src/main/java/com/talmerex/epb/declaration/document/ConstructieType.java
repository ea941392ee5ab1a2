/*
 * Abstract base holding the shared data of a construction entry for Castor XML binding. It holds
 * enumerated and string identifiers, nested Schildeel, AdjacentSpace, Transparant, Profiel and
 * ConstructieTypeBoete objects, BigDecimal values, a Boolean flag and an ordered list of
 * IsolerendeLagen. Every scalar setter stores its argument unchanged, and the list is only ever
 * appended to. ConstructieTypeDescriptor maps each field to a child element. The class is abstract
 * and has no marshal or unmarshal of its own, so instances come from concrete subclasses; validate
 * and isValid check any instance against the descriptors.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ConstructieSoortType;

/**
 * Class ConstructieType.
 */
@SuppressWarnings("all")
public abstract class ConstructieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private ConstructieSoortType _soort;
    private String _type;
    private String _naam;
    private Schildeel _schildeel;
    private String _energieSector;
    private AdjacentSpace _adjacentSpace;
    private java.math.BigDecimal _slope;
    private java.math.BigDecimal _surface;
    private Transparant _transparant;
    private ConstructieTypeBoete _constructieTypeBoete;
    private java.math.BigDecimal _UValue;
    private java.math.BigDecimal _RValue;
    private java.math.BigDecimal _BUValue;
    /**
     * Boxed Boolean: null means no value was set, which is distinct from false.
     */
    private Boolean _bestaand;
    private java.math.BigDecimal _UEis;
    private java.math.BigDecimal _REis;
    /**
     * Raw List of IsolerendeLagen, created once in the constructor and never replaced, so it is
     * never null. It keeps insertion order and, as an ArrayList, accepts duplicates and null.
     */
    private java.util.List _isolerendeLagenList;
    private java.math.BigDecimal _orientatie;
    private Profiel _profiel;
    private String _ventilatiezoneNaam;

      //----------------/
     //- Constructors -/
    //----------------/

    public ConstructieType() {
        super();
        // Created here so that add, count and the array getter work on a fresh object without null
        // checks.
        this._isolerendeLagenList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addIsolerendeLagen(final IsolerendeLagen vIsolerendeLagen) {
        // Appends without any duplicate or null check. The descriptor calls this once per
        // IsolerendeLagen element, so three such elements in the input give a count of 3 in
        // document order.
        this._isolerendeLagenList.add(vIsolerendeLagen);
    }

    public java.util.Enumeration enumerateIsolerendeLagen() {
        // Wraps the live list's iterator, so calling addIsolerendeLagen while still enumerating
        // makes the next step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._isolerendeLagenList);
    }

    public AdjacentSpace getAdjacentSpace() {
        return this._adjacentSpace;
    }

    public Boolean getBestaand() {
        return this._bestaand;
    }

    public java.math.BigDecimal getBUValue() {
        return this._BUValue;
    }

    public ConstructieTypeBoete getConstructieTypeBoete() {
        return this._constructieTypeBoete;
    }

    public String getEnergieSector() {
        return this._energieSector;
    }

    public IsolerendeLagen[] getIsolerendeLagen() {
        // toArray fills a new array, so changing the returned array leaves the list untouched. An
        // empty list yields a zero-length array, not null.
        return (IsolerendeLagen[]) this._isolerendeLagenList.toArray(new IsolerendeLagen[0]);
    }

    public int getIsolerendeLagenCount() {
        return this._isolerendeLagenList.size();
    }

    public String getNaam() {
        return this._naam;
    }

    public java.math.BigDecimal getOrientatie() {
        return this._orientatie;
    }

    public Profiel getProfiel() {
        return this._profiel;
    }

    public java.math.BigDecimal getREis() {
        return this._REis;
    }

    public java.math.BigDecimal getRValue() {
        return this._RValue;
    }

    public Schildeel getSchildeel() {
        return this._schildeel;
    }

    public java.math.BigDecimal getSlope() {
        return this._slope;
    }

    public ConstructieSoortType getSoort() {
        return this._soort;
    }

    public java.math.BigDecimal getSurface() {
        return this._surface;
    }

    public Transparant getTransparant() {
        return this._transparant;
    }

    public String getType() {
        return this._type;
    }

    public java.math.BigDecimal getUEis() {
        return this._UEis;
    }

    public java.math.BigDecimal getUValue() {
        return this._UValue;
    }

    public String getVentilatiezoneNaam() {
        return this._ventilatiezoneNaam;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException maps to false; other exceptions propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setAdjacentSpace(final AdjacentSpace adjacentSpace) {
        this._adjacentSpace = adjacentSpace;
    }

    public void setBestaand(final Boolean bestaand) {
        this._bestaand = bestaand;
    }

    public void setBUValue(final java.math.BigDecimal BUValue) {
        this._BUValue = BUValue;
    }

    public void setConstructieTypeBoete(final ConstructieTypeBoete constructieTypeBoete) {
        this._constructieTypeBoete = constructieTypeBoete;
    }

    public void setEnergieSector(final String energieSector) {
        this._energieSector = energieSector;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setOrientatie(final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    public void setProfiel(final Profiel profiel) {
        this._profiel = profiel;
    }

    public void setREis(final java.math.BigDecimal REis) {
        this._REis = REis;
    }

    public void setRValue(final java.math.BigDecimal RValue) {
        this._RValue = RValue;
    }

    public void setSchildeel(final Schildeel schildeel) {
        this._schildeel = schildeel;
    }

    public void setSlope(final java.math.BigDecimal slope) {
        this._slope = slope;
    }

    public void setSoort(final ConstructieSoortType soort) {
        this._soort = soort;
    }

    public void setSurface(final java.math.BigDecimal surface) {
        this._surface = surface;
    }

    public void setTransparant(final Transparant transparant) {
        this._transparant = transparant;
    }

    public void setType(final String type) {
        this._type = type;
    }

    public void setUEis(final java.math.BigDecimal UEis) {
        this._UEis = UEis;
    }

    public void setUValue(final java.math.BigDecimal UValue) {
        this._UValue = UValue;
    }

    public void setVentilatiezoneNaam(final String ventilatiezoneNaam) {
        this._ventilatiezoneNaam = ventilatiezoneNaam;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // The Validator resolves the descriptor from the object's runtime class, so a subclass
        // instance is checked against the descriptor found for that class.
        validator.validate(this);
    }

}
