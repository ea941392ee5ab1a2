/*
 * Holds the values of one Transparant XML element: eight decimal values, an integer number and a
 * nested ZonneWinst, each reachable through a plain getter and setter. Every field is an object
 * reference, so null means the value is absent and no separate presence flag is needed. The class
 * has no logic beyond storage. validate checks it against the rules Castor has for the class,
 * isValid turns that check into a boolean, and marshal and unmarshal convert it to and from XML
 * text.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Transparant.
 */
@SuppressWarnings("all")
public class Transparant implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _UGValue;
    private java.math.BigDecimal _BUGValue;
    /**
     * Integer rather than int, so null can mark a missing Number element; Transmissieverliezen
     * instead pairs an int with a flag.
     */
    private Integer _number;
    private java.math.BigDecimal _htValueWindow;
    private java.math.BigDecimal _UGeis;
    private java.math.BigDecimal _surfaceGlas;
    private java.math.BigDecimal _freeSurfaceGlas;
    private java.math.BigDecimal _nonFreeSurfaceGlas;
    /**
     * The getter returns this same instance, so changes made through it show up when this object
     * is marshalled.
     */
    private ZonneWinst _zonneWinst;
    private java.math.BigDecimal _orientatie;

      //----------------/
     //- Constructors -/
    //----------------/

    public Transparant() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getBUGValue() {
        // Getters return the stored reference; BigDecimal is immutable, so sharing it cannot alter
        // this object.
        return this._BUGValue;
    }

    public java.math.BigDecimal getFreeSurfaceGlas() {
        return this._freeSurfaceGlas;
    }

    public java.math.BigDecimal getHtValueWindow() {
        return this._htValueWindow;
    }

    public java.math.BigDecimal getNonFreeSurfaceGlas() {
        return this._nonFreeSurfaceGlas;
    }

    public Integer getNumber() {
        return this._number;
    }

    public java.math.BigDecimal getOrientatie() {
        return this._orientatie;
    }

    public java.math.BigDecimal getSurfaceGlas() {
        return this._surfaceGlas;
    }

    public java.math.BigDecimal getUGeis() {
        return this._UGeis;
    }

    public java.math.BigDecimal getUGValue() {
        return this._UGValue;
    }

    public ZonneWinst getZonneWinst() {
        return this._zonneWinst;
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
            // The ValidationException is swallowed, so a false result gives no reason; call
            // validate to get the message.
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
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setBUGValue(final java.math.BigDecimal BUGValue) {
        // Setters store the reference without checking it, so an out-of-range value is noticed no
        // earlier than validation.
        this._BUGValue = BUGValue;
    }

    public void setFreeSurfaceGlas(final java.math.BigDecimal freeSurfaceGlas) {
        this._freeSurfaceGlas = freeSurfaceGlas;
    }

    public void setHtValueWindow(final java.math.BigDecimal htValueWindow) {
        this._htValueWindow = htValueWindow;
    }

    public void setNonFreeSurfaceGlas(final java.math.BigDecimal nonFreeSurfaceGlas) {
        this._nonFreeSurfaceGlas = nonFreeSurfaceGlas;
    }

    public void setNumber(final Integer number) {
        this._number = number;
    }

    public void setOrientatie(final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    public void setSurfaceGlas(final java.math.BigDecimal surfaceGlas) {
        this._surfaceGlas = surfaceGlas;
    }

    public void setUGeis(final java.math.BigDecimal UGeis) {
        this._UGeis = UGeis;
    }

    public void setUGValue(final java.math.BigDecimal UGValue) {
        this._UGValue = UGValue;
    }

    public void setZonneWinst(final ZonneWinst zonneWinst) {
        this._zonneWinst = zonneWinst;
    }

    public static Transparant unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Transparant) org.exolab.castor.xml.Unmarshaller.unmarshal(Transparant.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
