package com.talmerex.epb.declaration.document;

/**
 * Class Energy.
 */
@SuppressWarnings("all")
public class Energy implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _PECPerSquareMeter.
     */
    private java.math.BigDecimal _PECPerSquareMeter;

    /**
     * Field _PEC.
     */
    private java.math.BigDecimal _PEC;

    /**
     * Field _surfaceGross.
     */
    private java.math.BigDecimal _surfaceGross;

    /**
     * Field _volume.
     */
    private java.math.BigDecimal _volume;

    /**
     * Field _annualNEDHeating.
     */
    private java.math.BigDecimal _annualNEDHeating;

    /**
     * Field _NEDHeatingPerSurface.
     */
    private java.math.BigDecimal _NEDHeatingPerSurface;

    /**
     * Field _annualNEDCooling.
     */
    private java.math.BigDecimal _annualNEDCooling;

    /**
     * Field _NEDCoolingPerSurface.
     */
    private java.math.BigDecimal _NEDCoolingPerSurface;

    /**
     * Field _NEDHeatingAndCoolingPerSurface.
     */
    private java.math.BigDecimal _NEDHeatingAndCoolingPerSurface;

    /**
     * Field _NEDHeatingPerSurfaceDemand.
     */
    private java.math.BigDecimal _NEDHeatingPerSurfaceDemand;

    /**
     * Field _NEDHeatingPerSurfaceBoete.
     */
    private java.math.BigDecimal _NEDHeatingPerSurfaceBoete;


      //----------------/
     //- Constructors -/
    //----------------/

    public Energy() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'annualNEDCooling'.
     * 
     * @return the value of field 'AnnualNEDCooling'.
     */
    public java.math.BigDecimal getAnnualNEDCooling(
    ) {
        return this._annualNEDCooling;
    }

    /**
     * Returns the value of field 'annualNEDHeating'.
     * 
     * @return the value of field 'AnnualNEDHeating'.
     */
    public java.math.BigDecimal getAnnualNEDHeating(
    ) {
        return this._annualNEDHeating;
    }

    /**
     * Returns the value of field 'NEDCoolingPerSurface'.
     * 
     * @return the value of field 'NEDCoolingPerSurface'.
     */
    public java.math.BigDecimal getNEDCoolingPerSurface(
    ) {
        return this._NEDCoolingPerSurface;
    }

    /**
     * Returns the value of field 'NEDHeatingAndCoolingPerSurface'.
     * 
     * @return the value of field 'NEDHeatingAndCoolingPerSurface'.
     */
    public java.math.BigDecimal getNEDHeatingAndCoolingPerSurface(
    ) {
        return this._NEDHeatingAndCoolingPerSurface;
    }

    /**
     * Returns the value of field 'NEDHeatingPerSurface'.
     * 
     * @return the value of field 'NEDHeatingPerSurface'.
     */
    public java.math.BigDecimal getNEDHeatingPerSurface(
    ) {
        return this._NEDHeatingPerSurface;
    }

    /**
     * Returns the value of field 'NEDHeatingPerSurfaceBoete'.
     * 
     * @return the value of field 'NEDHeatingPerSurfaceBoete'.
     */
    public java.math.BigDecimal getNEDHeatingPerSurfaceBoete(
    ) {
        return this._NEDHeatingPerSurfaceBoete;
    }

    /**
     * Returns the value of field 'NEDHeatingPerSurfaceDemand'.
     * 
     * @return the value of field 'NEDHeatingPerSurfaceDemand'.
     */
    public java.math.BigDecimal getNEDHeatingPerSurfaceDemand(
    ) {
        return this._NEDHeatingPerSurfaceDemand;
    }

    /**
     * Returns the value of field 'PEC'.
     * 
     * @return the value of field 'PEC'.
     */
    public java.math.BigDecimal getPEC(
    ) {
        return this._PEC;
    }

    /**
     * Returns the value of field 'PECPerSquareMeter'.
     * 
     * @return the value of field 'PECPerSquareMeter'.
     */
    public java.math.BigDecimal getPECPerSquareMeter(
    ) {
        return this._PECPerSquareMeter;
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
     * Returns the value of field 'volume'.
     * 
     * @return the value of field 'Volume'.
     */
    public java.math.BigDecimal getVolume(
    ) {
        return this._volume;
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
     * Sets the value of field 'annualNEDCooling'.
     * 
     * @param annualNEDCooling the value of field 'annualNEDCooling'.
     */
    public void setAnnualNEDCooling(
            final java.math.BigDecimal annualNEDCooling) {
        this._annualNEDCooling = annualNEDCooling;
    }

    /**
     * Sets the value of field 'annualNEDHeating'.
     * 
     * @param annualNEDHeating the value of field 'annualNEDHeating'.
     */
    public void setAnnualNEDHeating(
            final java.math.BigDecimal annualNEDHeating) {
        this._annualNEDHeating = annualNEDHeating;
    }

    /**
     * Sets the value of field 'NEDCoolingPerSurface'.
     * 
     * @param NEDCoolingPerSurface the value of field 'NEDCoolingPerSurface'.
     */
    public void setNEDCoolingPerSurface(
            final java.math.BigDecimal NEDCoolingPerSurface) {
        this._NEDCoolingPerSurface = NEDCoolingPerSurface;
    }

    /**
     * Sets the value of field 'NEDHeatingAndCoolingPerSurface'.
     * 
     * @param NEDHeatingAndCoolingPerSurface the value of field 'NEDHeatingAndCoolingPerSurface'.
     */
    public void setNEDHeatingAndCoolingPerSurface(
            final java.math.BigDecimal NEDHeatingAndCoolingPerSurface) {
        this._NEDHeatingAndCoolingPerSurface = NEDHeatingAndCoolingPerSurface;
    }

    /**
     * Sets the value of field 'NEDHeatingPerSurface'.
     * 
     * @param NEDHeatingPerSurface the value of field 'NEDHeatingPerSurface'.
     */
    public void setNEDHeatingPerSurface(
            final java.math.BigDecimal NEDHeatingPerSurface) {
        this._NEDHeatingPerSurface = NEDHeatingPerSurface;
    }

    /**
     * Sets the value of field 'NEDHeatingPerSurfaceBoete'.
     * 
     * @param NEDHeatingPerSurfaceBoete the value of field 'NEDHeatingPerSurfaceBoete'.
     */
    public void setNEDHeatingPerSurfaceBoete(
            final java.math.BigDecimal NEDHeatingPerSurfaceBoete) {
        this._NEDHeatingPerSurfaceBoete = NEDHeatingPerSurfaceBoete;
    }

    /**
     * Sets the value of field 'NEDHeatingPerSurfaceDemand'.
     * 
     * @param NEDHeatingPerSurfaceDemand the value of field 'NEDHeatingPerSurfaceDemand'.
     */
    public void setNEDHeatingPerSurfaceDemand(
            final java.math.BigDecimal NEDHeatingPerSurfaceDemand) {
        this._NEDHeatingPerSurfaceDemand = NEDHeatingPerSurfaceDemand;
    }

    /**
     * Sets the value of field 'PEC'.
     * 
     * @param PEC the value of field 'PEC'.
     */
    public void setPEC(
            final java.math.BigDecimal PEC) {
        this._PEC = PEC;
    }

    /**
     * Sets the value of field 'PECPerSquareMeter'.
     * 
     * @param PECPerSquareMeter the value of field 'PECPerSquareMeter'.
     */
    public void setPECPerSquareMeter(
            final java.math.BigDecimal PECPerSquareMeter) {
        this._PECPerSquareMeter = PECPerSquareMeter;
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
     * Sets the value of field 'volume'.
     * 
     * @param volume the value of field 'volume'.
     */
    public void setVolume(
            final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Energy
     */
    public static com.talmerex.epb.declaration.document.Energy unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Energy) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Energy.class, reader);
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
