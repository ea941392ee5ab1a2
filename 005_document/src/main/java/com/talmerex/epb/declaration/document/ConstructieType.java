package com.talmerex.epb.declaration.document;

/**
 * Class ConstructieType.
 */
@SuppressWarnings("all")
public abstract class ConstructieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _soort.
     */
    private com.talmerex.epb.declaration.document.types.ConstructieSoortType _soort;

    /**
     * Field _type.
     */
    private java.lang.String _type;

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _schildeel.
     */
    private com.talmerex.epb.declaration.document.Schildeel _schildeel;

    /**
     * Field _energieSector.
     */
    private java.lang.String _energieSector;

    /**
     * Field _adjacentSpace.
     */
    private com.talmerex.epb.declaration.document.AdjacentSpace _adjacentSpace;

    /**
     * Field _slope.
     */
    private java.math.BigDecimal _slope;

    /**
     * Field _surface.
     */
    private java.math.BigDecimal _surface;

    /**
     * Field _transparant.
     */
    private com.talmerex.epb.declaration.document.Transparant _transparant;

    /**
     * Field _constructieTypeBoete.
     */
    private com.talmerex.epb.declaration.document.ConstructieTypeBoete _constructieTypeBoete;

    /**
     * Field _UValue.
     */
    private java.math.BigDecimal _UValue;

    /**
     * Field _RValue.
     */
    private java.math.BigDecimal _RValue;

    /**
     * Field _BUValue.
     */
    private java.math.BigDecimal _BUValue;

    /**
     * Field _bestaand.
     */
    private java.lang.Boolean _bestaand;

    /**
     * Field _UEis.
     */
    private java.math.BigDecimal _UEis;

    /**
     * Field _REis.
     */
    private java.math.BigDecimal _REis;

    /**
     * Field _isolerendeLagenList.
     */
    private java.util.List _isolerendeLagenList;

    /**
     * Field _orientatie.
     */
    private java.math.BigDecimal _orientatie;

    /**
     * Field _profiel.
     */
    private com.talmerex.epb.declaration.document.Profiel _profiel;

    /**
     * Field _ventilatiezoneNaam.
     */
    private java.lang.String _ventilatiezoneNaam;


      //----------------/
     //- Constructors -/
    //----------------/

    public ConstructieType() {
        super();
        this._isolerendeLagenList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vIsolerendeLagen
     */
    public void addIsolerendeLagen(
            final com.talmerex.epb.declaration.document.IsolerendeLagen vIsolerendeLagen) {
        this._isolerendeLagenList.add(vIsolerendeLagen);
    }

    /**
     * Method enumerateIsolerendeLagen.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateIsolerendeLagen(
    ) {
        return java.util.Collections.enumeration(this._isolerendeLagenList);
    }

    /**
     * Returns the value of field 'adjacentSpace'.
     * 
     * @return the value of field 'AdjacentSpace'.
     */
    public com.talmerex.epb.declaration.document.AdjacentSpace getAdjacentSpace(
    ) {
        return this._adjacentSpace;
    }

    /**
     * Returns the value of field 'bestaand'.
     * 
     * @return the value of field 'Bestaand'.
     */
    public java.lang.Boolean getBestaand(
    ) {
        return this._bestaand;
    }

    /**
     * Returns the value of field 'BUValue'.
     * 
     * @return the value of field 'BUValue'.
     */
    public java.math.BigDecimal getBUValue(
    ) {
        return this._BUValue;
    }

    /**
     * Returns the value of field 'constructieTypeBoete'.
     * 
     * @return the value of field 'ConstructieTypeBoete'.
     */
    public com.talmerex.epb.declaration.document.ConstructieTypeBoete getConstructieTypeBoete(
    ) {
        return this._constructieTypeBoete;
    }

    /**
     * Returns the value of field 'energieSector'.
     * 
     * @return the value of field 'EnergieSector'.
     */
    public java.lang.String getEnergieSector(
    ) {
        return this._energieSector;
    }

    /**
     * Method getIsolerendeLagen.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.IsolerendeLagen[] getIsolerendeLagen(
    ) {
        com.talmerex.epb.declaration.document.IsolerendeLagen[] array = new com.talmerex.epb.declaration.document.IsolerendeLagen[0];
        return (com.talmerex.epb.declaration.document.IsolerendeLagen[]) this._isolerendeLagenList.toArray(array);
    }

    /**
     * Method getIsolerendeLagenCount.
     * 
     * @return the size of this collection
     */
    public int getIsolerendeLagenCount(
    ) {
        return this._isolerendeLagenList.size();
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
     * Returns the value of field 'orientatie'.
     * 
     * @return the value of field 'Orientatie'.
     */
    public java.math.BigDecimal getOrientatie(
    ) {
        return this._orientatie;
    }

    /**
     * Returns the value of field 'profiel'.
     * 
     * @return the value of field 'Profiel'.
     */
    public com.talmerex.epb.declaration.document.Profiel getProfiel(
    ) {
        return this._profiel;
    }

    /**
     * Returns the value of field 'REis'.
     * 
     * @return the value of field 'REis'.
     */
    public java.math.BigDecimal getREis(
    ) {
        return this._REis;
    }

    /**
     * Returns the value of field 'RValue'.
     * 
     * @return the value of field 'RValue'.
     */
    public java.math.BigDecimal getRValue(
    ) {
        return this._RValue;
    }

    /**
     * Returns the value of field 'schildeel'.
     * 
     * @return the value of field 'Schildeel'.
     */
    public com.talmerex.epb.declaration.document.Schildeel getSchildeel(
    ) {
        return this._schildeel;
    }

    /**
     * Returns the value of field 'slope'.
     * 
     * @return the value of field 'Slope'.
     */
    public java.math.BigDecimal getSlope(
    ) {
        return this._slope;
    }

    /**
     * Returns the value of field 'soort'.
     * 
     * @return the value of field 'Soort'.
     */
    public com.talmerex.epb.declaration.document.types.ConstructieSoortType getSoort(
    ) {
        return this._soort;
    }

    /**
     * Returns the value of field 'surface'.
     * 
     * @return the value of field 'Surface'.
     */
    public java.math.BigDecimal getSurface(
    ) {
        return this._surface;
    }

    /**
     * Returns the value of field 'transparant'.
     * 
     * @return the value of field 'Transparant'.
     */
    public com.talmerex.epb.declaration.document.Transparant getTransparant(
    ) {
        return this._transparant;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType(
    ) {
        return this._type;
    }

    /**
     * Returns the value of field 'UEis'.
     * 
     * @return the value of field 'UEis'.
     */
    public java.math.BigDecimal getUEis(
    ) {
        return this._UEis;
    }

    /**
     * Returns the value of field 'UValue'.
     * 
     * @return the value of field 'UValue'.
     */
    public java.math.BigDecimal getUValue(
    ) {
        return this._UValue;
    }

    /**
     * Returns the value of field 'ventilatiezoneNaam'.
     * 
     * @return the value of field 'VentilatiezoneNaam'.
     */
    public java.lang.String getVentilatiezoneNaam(
    ) {
        return this._ventilatiezoneNaam;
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
     * Sets the value of field 'adjacentSpace'.
     * 
     * @param adjacentSpace the value of field 'adjacentSpace'.
     */
    public void setAdjacentSpace(
            final com.talmerex.epb.declaration.document.AdjacentSpace adjacentSpace) {
        this._adjacentSpace = adjacentSpace;
    }

    /**
     * Sets the value of field 'bestaand'.
     * 
     * @param bestaand the value of field 'bestaand'.
     */
    public void setBestaand(
            final java.lang.Boolean bestaand) {
        this._bestaand = bestaand;
    }

    /**
     * Sets the value of field 'BUValue'.
     * 
     * @param BUValue the value of field 'BUValue'.
     */
    public void setBUValue(
            final java.math.BigDecimal BUValue) {
        this._BUValue = BUValue;
    }

    /**
     * Sets the value of field 'constructieTypeBoete'.
     * 
     * @param constructieTypeBoete the value of field 'constructieTypeBoete'.
     */
    public void setConstructieTypeBoete(
            final com.talmerex.epb.declaration.document.ConstructieTypeBoete constructieTypeBoete) {
        this._constructieTypeBoete = constructieTypeBoete;
    }

    /**
     * Sets the value of field 'energieSector'.
     * 
     * @param energieSector the value of field 'energieSector'.
     */
    public void setEnergieSector(
            final java.lang.String energieSector) {
        this._energieSector = energieSector;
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
     * Sets the value of field 'orientatie'.
     * 
     * @param orientatie the value of field 'orientatie'.
     */
    public void setOrientatie(
            final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    /**
     * Sets the value of field 'profiel'.
     * 
     * @param profiel the value of field 'profiel'.
     */
    public void setProfiel(
            final com.talmerex.epb.declaration.document.Profiel profiel) {
        this._profiel = profiel;
    }

    /**
     * Sets the value of field 'REis'.
     * 
     * @param REis the value of field 'REis'.
     */
    public void setREis(
            final java.math.BigDecimal REis) {
        this._REis = REis;
    }

    /**
     * Sets the value of field 'RValue'.
     * 
     * @param RValue the value of field 'RValue'.
     */
    public void setRValue(
            final java.math.BigDecimal RValue) {
        this._RValue = RValue;
    }

    /**
     * Sets the value of field 'schildeel'.
     * 
     * @param schildeel the value of field 'schildeel'.
     */
    public void setSchildeel(
            final com.talmerex.epb.declaration.document.Schildeel schildeel) {
        this._schildeel = schildeel;
    }

    /**
     * Sets the value of field 'slope'.
     * 
     * @param slope the value of field 'slope'.
     */
    public void setSlope(
            final java.math.BigDecimal slope) {
        this._slope = slope;
    }

    /**
     * Sets the value of field 'soort'.
     * 
     * @param soort the value of field 'soort'.
     */
    public void setSoort(
            final com.talmerex.epb.declaration.document.types.ConstructieSoortType soort) {
        this._soort = soort;
    }

    /**
     * Sets the value of field 'surface'.
     * 
     * @param surface the value of field 'surface'.
     */
    public void setSurface(
            final java.math.BigDecimal surface) {
        this._surface = surface;
    }

    /**
     * Sets the value of field 'transparant'.
     * 
     * @param transparant the value of field 'transparant'.
     */
    public void setTransparant(
            final com.talmerex.epb.declaration.document.Transparant transparant) {
        this._transparant = transparant;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final java.lang.String type) {
        this._type = type;
    }

    /**
     * Sets the value of field 'UEis'.
     * 
     * @param UEis the value of field 'UEis'.
     */
    public void setUEis(
            final java.math.BigDecimal UEis) {
        this._UEis = UEis;
    }

    /**
     * Sets the value of field 'UValue'.
     * 
     * @param UValue the value of field 'UValue'.
     */
    public void setUValue(
            final java.math.BigDecimal UValue) {
        this._UValue = UValue;
    }

    /**
     * Sets the value of field 'ventilatiezoneNaam'.
     * 
     * @param ventilatiezoneNaam the value of field 'ventilatiezoneNaam'.
     */
    public void setVentilatiezoneNaam(
            final java.lang.String ventilatiezoneNaam) {
        this._ventilatiezoneNaam = ventilatiezoneNaam;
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
