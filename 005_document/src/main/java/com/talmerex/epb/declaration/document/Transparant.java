package com.talmerex.epb.declaration.document;

/**
 * Class Transparant.
 */
@SuppressWarnings("all")
public class Transparant implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _UGValue.
     */
    private java.math.BigDecimal _UGValue;

    /**
     * Field _BUGValue.
     */
    private java.math.BigDecimal _BUGValue;

    /**
     * Field _number.
     */
    private java.lang.Integer _number;

    /**
     * Field _htValueWindow.
     */
    private java.math.BigDecimal _htValueWindow;

    /**
     * Field _UGeis.
     */
    private java.math.BigDecimal _UGeis;

    /**
     * Field _surfaceGlas.
     */
    private java.math.BigDecimal _surfaceGlas;

    /**
     * Field _freeSurfaceGlas.
     */
    private java.math.BigDecimal _freeSurfaceGlas;

    /**
     * Field _nonFreeSurfaceGlas.
     */
    private java.math.BigDecimal _nonFreeSurfaceGlas;

    /**
     * Field _zonneWinst.
     */
    private com.talmerex.epb.declaration.document.ZonneWinst _zonneWinst;

    /**
     * Field _orientatie.
     */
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

    /**
     * Returns the value of field 'BUGValue'.
     * 
     * @return the value of field 'BUGValue'.
     */
    public java.math.BigDecimal getBUGValue(
    ) {
        return this._BUGValue;
    }

    /**
     * Returns the value of field 'freeSurfaceGlas'.
     * 
     * @return the value of field 'FreeSurfaceGlas'.
     */
    public java.math.BigDecimal getFreeSurfaceGlas(
    ) {
        return this._freeSurfaceGlas;
    }

    /**
     * Returns the value of field 'htValueWindow'.
     * 
     * @return the value of field 'HtValueWindow'.
     */
    public java.math.BigDecimal getHtValueWindow(
    ) {
        return this._htValueWindow;
    }

    /**
     * Returns the value of field 'nonFreeSurfaceGlas'.
     * 
     * @return the value of field 'NonFreeSurfaceGlas'.
     */
    public java.math.BigDecimal getNonFreeSurfaceGlas(
    ) {
        return this._nonFreeSurfaceGlas;
    }

    /**
     * Returns the value of field 'number'.
     * 
     * @return the value of field 'Number'.
     */
    public java.lang.Integer getNumber(
    ) {
        return this._number;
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
     * Returns the value of field 'surfaceGlas'.
     * 
     * @return the value of field 'SurfaceGlas'.
     */
    public java.math.BigDecimal getSurfaceGlas(
    ) {
        return this._surfaceGlas;
    }

    /**
     * Returns the value of field 'UGeis'.
     * 
     * @return the value of field 'UGeis'.
     */
    public java.math.BigDecimal getUGeis(
    ) {
        return this._UGeis;
    }

    /**
     * Returns the value of field 'UGValue'.
     * 
     * @return the value of field 'UGValue'.
     */
    public java.math.BigDecimal getUGValue(
    ) {
        return this._UGValue;
    }

    /**
     * Returns the value of field 'zonneWinst'.
     * 
     * @return the value of field 'ZonneWinst'.
     */
    public com.talmerex.epb.declaration.document.ZonneWinst getZonneWinst(
    ) {
        return this._zonneWinst;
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
     * Sets the value of field 'BUGValue'.
     * 
     * @param BUGValue the value of field 'BUGValue'.
     */
    public void setBUGValue(
            final java.math.BigDecimal BUGValue) {
        this._BUGValue = BUGValue;
    }

    /**
     * Sets the value of field 'freeSurfaceGlas'.
     * 
     * @param freeSurfaceGlas the value of field 'freeSurfaceGlas'.
     */
    public void setFreeSurfaceGlas(
            final java.math.BigDecimal freeSurfaceGlas) {
        this._freeSurfaceGlas = freeSurfaceGlas;
    }

    /**
     * Sets the value of field 'htValueWindow'.
     * 
     * @param htValueWindow the value of field 'htValueWindow'.
     */
    public void setHtValueWindow(
            final java.math.BigDecimal htValueWindow) {
        this._htValueWindow = htValueWindow;
    }

    /**
     * Sets the value of field 'nonFreeSurfaceGlas'.
     * 
     * @param nonFreeSurfaceGlas the value of field 'nonFreeSurfaceGlas'.
     */
    public void setNonFreeSurfaceGlas(
            final java.math.BigDecimal nonFreeSurfaceGlas) {
        this._nonFreeSurfaceGlas = nonFreeSurfaceGlas;
    }

    /**
     * Sets the value of field 'number'.
     * 
     * @param number the value of field 'number'.
     */
    public void setNumber(
            final java.lang.Integer number) {
        this._number = number;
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
     * Sets the value of field 'surfaceGlas'.
     * 
     * @param surfaceGlas the value of field 'surfaceGlas'.
     */
    public void setSurfaceGlas(
            final java.math.BigDecimal surfaceGlas) {
        this._surfaceGlas = surfaceGlas;
    }

    /**
     * Sets the value of field 'UGeis'.
     * 
     * @param UGeis the value of field 'UGeis'.
     */
    public void setUGeis(
            final java.math.BigDecimal UGeis) {
        this._UGeis = UGeis;
    }

    /**
     * Sets the value of field 'UGValue'.
     * 
     * @param UGValue the value of field 'UGValue'.
     */
    public void setUGValue(
            final java.math.BigDecimal UGValue) {
        this._UGValue = UGValue;
    }

    /**
     * Sets the value of field 'zonneWinst'.
     * 
     * @param zonneWinst the value of field 'zonneWinst'.
     */
    public void setZonneWinst(
            final com.talmerex.epb.declaration.document.ZonneWinst zonneWinst) {
        this._zonneWinst = zonneWinst;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Transparant
     */
    public static com.talmerex.epb.declaration.document.Transparant unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Transparant) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Transparant.class, reader);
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
