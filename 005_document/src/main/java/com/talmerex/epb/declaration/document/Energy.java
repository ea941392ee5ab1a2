/*
 * Holds eleven BigDecimal values as an XML-bound document object that Castor can write, read and
 * check. Values enter through the setters or through unmarshal, and leave through the getters or
 * one of the two marshal methods. No method derives one field from another or checks a value on
 * assignment, so all consistency rests on the caller and on schema validation. validate and
 * isValid apply the schema constraints, and the marshal methods run through Castor's own checks as
 * their declared ValidationException shows.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Energy.
 */
@SuppressWarnings("all")
public class Energy implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _PECPerSquareMeter;
    /**
     * Every field starts as null and stays null until its setter or unmarshalling assigns it. Each
     * is stored independently, so a total such as _NEDHeatingAndCoolingPerSurface is never
     * computed from the separate heating and cooling values.
     */
    private java.math.BigDecimal _PEC;
    private java.math.BigDecimal _surfaceGross;
    private java.math.BigDecimal _volume;
    private java.math.BigDecimal _annualNEDHeating;
    private java.math.BigDecimal _NEDHeatingPerSurface;
    private java.math.BigDecimal _annualNEDCooling;
    private java.math.BigDecimal _NEDCoolingPerSurface;
    private java.math.BigDecimal _NEDHeatingAndCoolingPerSurface;
    private java.math.BigDecimal _NEDHeatingPerSurfaceDemand;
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

    public java.math.BigDecimal getAnnualNEDCooling() {
        return this._annualNEDCooling;
    }

    /**
     * Getters hand back the stored reference; because BigDecimal is immutable, a caller cannot
     * change the field through it.
     */
    public java.math.BigDecimal getAnnualNEDHeating() {
        return this._annualNEDHeating;
    }

    public java.math.BigDecimal getNEDCoolingPerSurface() {
        return this._NEDCoolingPerSurface;
    }

    public java.math.BigDecimal getNEDHeatingAndCoolingPerSurface() {
        return this._NEDHeatingAndCoolingPerSurface;
    }

    public java.math.BigDecimal getNEDHeatingPerSurface() {
        return this._NEDHeatingPerSurface;
    }

    public java.math.BigDecimal getNEDHeatingPerSurfaceBoete() {
        return this._NEDHeatingPerSurfaceBoete;
    }

    public java.math.BigDecimal getNEDHeatingPerSurfaceDemand() {
        return this._NEDHeatingPerSurfaceDemand;
    }

    public java.math.BigDecimal getPEC() {
        return this._PEC;
    }

    public java.math.BigDecimal getPECPerSquareMeter() {
        return this._PECPerSquareMeter;
    }

    public java.math.BigDecimal getSurfaceGross() {
        return this._surfaceGross;
    }

    public java.math.BigDecimal getVolume() {
        return this._volume;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any runtime exception from Castor still
        // propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Serializes this object as XML text through Castor's static Marshaller; as the throws
        // clause shows, it can fail on validation as well as on marshalling.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same marshalling, but emitted as SAX events to the handler instead of written text,
        // which is why IOException is also declared.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Setters store the argument as given, null included, with no range or scale check; any check
     * happens only when validate or marshal runs.
     */
    public void setAnnualNEDCooling(final java.math.BigDecimal annualNEDCooling) {
        this._annualNEDCooling = annualNEDCooling;
    }

    public void setAnnualNEDHeating(final java.math.BigDecimal annualNEDHeating) {
        this._annualNEDHeating = annualNEDHeating;
    }

    public void setNEDCoolingPerSurface(final java.math.BigDecimal NEDCoolingPerSurface) {
        this._NEDCoolingPerSurface = NEDCoolingPerSurface;
    }

    public void setNEDHeatingAndCoolingPerSurface(final java.math.BigDecimal NEDHeatingAndCoolingPerSurface) {
        this._NEDHeatingAndCoolingPerSurface = NEDHeatingAndCoolingPerSurface;
    }

    public void setNEDHeatingPerSurface(final java.math.BigDecimal NEDHeatingPerSurface) {
        this._NEDHeatingPerSurface = NEDHeatingPerSurface;
    }

    public void setNEDHeatingPerSurfaceBoete(final java.math.BigDecimal NEDHeatingPerSurfaceBoete) {
        this._NEDHeatingPerSurfaceBoete = NEDHeatingPerSurfaceBoete;
    }

    public void setNEDHeatingPerSurfaceDemand(final java.math.BigDecimal NEDHeatingPerSurfaceDemand) {
        this._NEDHeatingPerSurfaceDemand = NEDHeatingPerSurfaceDemand;
    }

    public void setPEC(final java.math.BigDecimal PEC) {
        this._PEC = PEC;
    }

    public void setPECPerSquareMeter(final java.math.BigDecimal PECPerSquareMeter) {
        this._PECPerSquareMeter = PECPerSquareMeter;
    }

    public void setSurfaceGross(final java.math.BigDecimal surfaceGross) {
        this._surfaceGross = surfaceGross;
    }

    public void setVolume(final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    public static Energy unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Unmarshaller returns Object, so this cast assumes the input maps to Energy; other XML
        // content would fail here with ClassCastException.
        return (Energy) org.exolab.castor.xml.Unmarshaller.unmarshal(Energy.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created on each call and checks this object against the constraints
        // Castor holds for the class; failures come out as ValidationException.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
