package com.talmerex.epb.declaration.document;

/**
 * Class Eisen.
 */
@SuppressWarnings("all")
public class Eisen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _UMax.
     */
    private boolean _UMax;

    /**
     * keeps track of state for field: _UMax
     */
    private boolean _has_UMax;

    /**
     * Field _overheating.
     */
    private boolean _overheating;

    /**
     * keeps track of state for field: _overheating
     */
    private boolean _has_overheating;

    /**
     * Field _ventilation.
     */
    private boolean _ventilation;

    /**
     * keeps track of state for field: _ventilation
     */
    private boolean _has_ventilation;

    /**
     * Field _KLevel.
     */
    private int _KLevel;

    /**
     * keeps track of state for field: _KLevel
     */
    private boolean _has_KLevel;

    /**
     * Field _ELevel.
     */
    private int _ELevel;

    /**
     * keeps track of state for field: _ELevel
     */
    private boolean _has_ELevel;

    /**
     * Field _hernieuwbareEnergie.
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

    /**
     */
    public void deleteELevel(
    ) {
        this._has_ELevel= false;
    }

    /**
     */
    public void deleteKLevel(
    ) {
        this._has_KLevel= false;
    }

    /**
     */
    public void deleteOverheating(
    ) {
        this._has_overheating= false;
    }

    /**
     */
    public void deleteUMax(
    ) {
        this._has_UMax= false;
    }

    /**
     */
    public void deleteVentilation(
    ) {
        this._has_ventilation= false;
    }

    /**
     * Returns the value of field 'ELevel'.
     * 
     * @return the value of field 'ELevel'.
     */
    public int getELevel(
    ) {
        return this._ELevel;
    }

    /**
     * Returns the value of field 'hernieuwbareEnergie'.
     * 
     * @return the value of field 'HernieuwbareEnergie'.
     */
    public java.math.BigDecimal getHernieuwbareEnergie(
    ) {
        return this._hernieuwbareEnergie;
    }

    /**
     * Returns the value of field 'KLevel'.
     * 
     * @return the value of field 'KLevel'.
     */
    public int getKLevel(
    ) {
        return this._KLevel;
    }

    /**
     * Returns the value of field 'overheating'.
     * 
     * @return the value of field 'Overheating'.
     */
    public boolean getOverheating(
    ) {
        return this._overheating;
    }

    /**
     * Returns the value of field 'UMax'.
     * 
     * @return the value of field 'UMax'.
     */
    public boolean getUMax(
    ) {
        return this._UMax;
    }

    /**
     * Returns the value of field 'ventilation'.
     * 
     * @return the value of field 'Ventilation'.
     */
    public boolean getVentilation(
    ) {
        return this._ventilation;
    }

    /**
     * Method hasELevel.
     * 
     * @return true if at least one ELevel has been added
     */
    public boolean hasELevel(
    ) {
        return this._has_ELevel;
    }

    /**
     * Method hasKLevel.
     * 
     * @return true if at least one KLevel has been added
     */
    public boolean hasKLevel(
    ) {
        return this._has_KLevel;
    }

    /**
     * Method hasOverheating.
     * 
     * @return true if at least one Overheating has been added
     */
    public boolean hasOverheating(
    ) {
        return this._has_overheating;
    }

    /**
     * Method hasUMax.
     * 
     * @return true if at least one UMax has been added
     */
    public boolean hasUMax(
    ) {
        return this._has_UMax;
    }

    /**
     * Method hasVentilation.
     * 
     * @return true if at least one Ventilation has been added
     */
    public boolean hasVentilation(
    ) {
        return this._has_ventilation;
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
     * Sets the value of field 'ELevel'.
     * 
     * @param ELevel the value of field 'ELevel'.
     */
    public void setELevel(
            final int ELevel) {
        this._ELevel = ELevel;
        this._has_ELevel = true;
    }

    /**
     * Sets the value of field 'hernieuwbareEnergie'.
     * 
     * @param hernieuwbareEnergie the value of field 'hernieuwbareEnergie'.
     */
    public void setHernieuwbareEnergie(
            final java.math.BigDecimal hernieuwbareEnergie) {
        this._hernieuwbareEnergie = hernieuwbareEnergie;
    }

    /**
     * Sets the value of field 'KLevel'.
     * 
     * @param KLevel the value of field 'KLevel'.
     */
    public void setKLevel(
            final int KLevel) {
        this._KLevel = KLevel;
        this._has_KLevel = true;
    }

    /**
     * Sets the value of field 'overheating'.
     * 
     * @param overheating the value of field 'overheating'.
     */
    public void setOverheating(
            final boolean overheating) {
        this._overheating = overheating;
        this._has_overheating = true;
    }

    /**
     * Sets the value of field 'UMax'.
     * 
     * @param UMax the value of field 'UMax'.
     */
    public void setUMax(
            final boolean UMax) {
        this._UMax = UMax;
        this._has_UMax = true;
    }

    /**
     * Sets the value of field 'ventilation'.
     * 
     * @param ventilation the value of field 'ventilation'.
     */
    public void setVentilation(
            final boolean ventilation) {
        this._ventilation = ventilation;
        this._has_ventilation = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Eisen
     */
    public static com.talmerex.epb.declaration.document.Eisen unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Eisen) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Eisen.class, reader);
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
