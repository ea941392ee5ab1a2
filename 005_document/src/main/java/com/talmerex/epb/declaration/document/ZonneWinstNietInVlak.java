package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinstNietInVlak.
 */
@SuppressWarnings("all")
public class ZonneWinstNietInVlak implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _typeLuik.
     */
    private java.lang.String _typeLuik;

    /**
     * Field _linkerOverstekHoek.
     */
    private java.math.BigDecimal _linkerOverstekHoek;

    /**
     * Field _rechterOverstekHoek.
     */
    private java.math.BigDecimal _rechterOverstekHoek;

    /**
     * Field _vertOverstekHoek.
     */
    private java.math.BigDecimal _vertOverstekHoek;


      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinstNietInVlak() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'linkerOverstekHoek'.
     * 
     * @return the value of field 'LinkerOverstekHoek'.
     */
    public java.math.BigDecimal getLinkerOverstekHoek(
    ) {
        return this._linkerOverstekHoek;
    }

    /**
     * Returns the value of field 'rechterOverstekHoek'.
     * 
     * @return the value of field 'RechterOverstekHoek'.
     */
    public java.math.BigDecimal getRechterOverstekHoek(
    ) {
        return this._rechterOverstekHoek;
    }

    /**
     * Returns the value of field 'typeLuik'.
     * 
     * @return the value of field 'TypeLuik'.
     */
    public java.lang.String getTypeLuik(
    ) {
        return this._typeLuik;
    }

    /**
     * Returns the value of field 'vertOverstekHoek'.
     * 
     * @return the value of field 'VertOverstekHoek'.
     */
    public java.math.BigDecimal getVertOverstekHoek(
    ) {
        return this._vertOverstekHoek;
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
     * Sets the value of field 'linkerOverstekHoek'.
     * 
     * @param linkerOverstekHoek the value of field 'linkerOverstekHoek'.
     */
    public void setLinkerOverstekHoek(
            final java.math.BigDecimal linkerOverstekHoek) {
        this._linkerOverstekHoek = linkerOverstekHoek;
    }

    /**
     * Sets the value of field 'rechterOverstekHoek'.
     * 
     * @param rechterOverstekHoek the value of field 'rechterOverstekHoek'.
     */
    public void setRechterOverstekHoek(
            final java.math.BigDecimal rechterOverstekHoek) {
        this._rechterOverstekHoek = rechterOverstekHoek;
    }

    /**
     * Sets the value of field 'typeLuik'.
     * 
     * @param typeLuik the value of field 'typeLuik'.
     */
    public void setTypeLuik(
            final java.lang.String typeLuik) {
        this._typeLuik = typeLuik;
    }

    /**
     * Sets the value of field 'vertOverstekHoek'.
     * 
     * @param vertOverstekHoek the value of field 'vertOverstekHoek'.
     */
    public void setVertOverstekHoek(
            final java.math.BigDecimal vertOverstekHoek) {
        this._vertOverstekHoek = vertOverstekHoek;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ZonneWinstNietInVlak
     */
    public static com.talmerex.epb.declaration.document.ZonneWinstNietInVlak unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ZonneWinstNietInVlak) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ZonneWinstNietInVlak.class, reader);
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
