package com.talmerex.epb.declaration.document;

/**
 * Class CirculateSegmentType.
 */
@SuppressWarnings("all")
public abstract class CirculateSegmentType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _segmentNummer;

    /**
     * Abstract, and all fields start null. segmentNummer is kept as text and is not parsed as a
     * number here. lengte and weerstand are exact BigDecimal values, and this class checks neither
     * their unit nor their range.
     */
    private java.math.BigDecimal _lengte;

    private com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType _omgeving;

    private java.math.BigDecimal _weerstand;


      //----------------/
     //- Constructors -/
    //----------------/

    public CirculateSegmentType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'lengte'.
     * 
     * @return the value of field 'Lengte'.
     */
    public java.math.BigDecimal getLengte(
    ) {
        return this._lengte;
    }

    /**
     * Returns the value of field 'omgeving'.
     * 
     * @return the value of field 'Omgeving'.
     */
    public com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType getOmgeving(
    ) {
        return this._omgeving;
    }

    /**
     * Returns the value of field 'segmentNummer'.
     * 
     * @return the value of field 'SegmentNummer'.
     */
    public java.lang.String getSegmentNummer(
    ) {
        return this._segmentNummer;
    }

    /**
     * Returns the value of field 'weerstand'.
     * 
     * @return the value of field 'Weerstand'.
     */
    public java.math.BigDecimal getWeerstand(
    ) {
        return this._weerstand;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false and the reason is dropped; call validate() for
            // the message.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'lengte'.
     * 
     * @param lengte the value of field 'lengte'.
     */
    public void setLengte(
            final java.math.BigDecimal lengte) {
        this._lengte = lengte;
    }

    /**
     * Sets the value of field 'omgeving'.
     * 
     * @param omgeving the value of field 'omgeving'.
     */
    public void setOmgeving(
            final com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType omgeving) {
        // Stored as given. Null clears the value.
        this._omgeving = omgeving;
    }

    /**
     * Sets the value of field 'segmentNummer'.
     * 
     * @param segmentNummer the value of field 'segmentNummer'.
     */
    public void setSegmentNummer(
            final java.lang.String segmentNummer) {
        this._segmentNummer = segmentNummer;
    }

    /**
     * Sets the value of field 'weerstand'.
     * 
     * @param weerstand the value of field 'weerstand'.
     */
    public void setWeerstand(
            final java.math.BigDecimal weerstand) {
        this._weerstand = weerstand;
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
        // Checks against the descriptor of the runtime class, so each subclass follows its own
        // rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
