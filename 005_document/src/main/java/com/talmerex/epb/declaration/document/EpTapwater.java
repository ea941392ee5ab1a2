package com.talmerex.epb.declaration.document;

/**
 * Class EpTapwater.
 */
@SuppressWarnings("all")
public class EpTapwater implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _totaal.
     */
    private int _totaal;

    /**
     * keeps track of state for field: _totaal
     */
    private boolean _has_totaal;

    /**
     * Field _maand.
     */
    private com.talmerex.epb.declaration.document.Maand _maand;

    /**
     * Field _totaalGelijkW.
     */
    private int _totaalGelijkW;

    /**
     * keeps track of state for field: _totaalGelijkW
     */
    private boolean _has_totaalGelijkW;

    /**
     * Field _aandeel.
     */
    private java.math.BigDecimal _aandeel;

    /**
     * Field _aandeelGelijkW.
     */
    private java.math.BigDecimal _aandeelGelijkW;


      //----------------/
     //- Constructors -/
    //----------------/

    public EpTapwater() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteTotaal(
    ) {
        this._has_totaal= false;
    }

    /**
     */
    public void deleteTotaalGelijkW(
    ) {
        this._has_totaalGelijkW= false;
    }

    /**
     * Returns the value of field 'aandeel'.
     * 
     * @return the value of field 'Aandeel'.
     */
    public java.math.BigDecimal getAandeel(
    ) {
        return this._aandeel;
    }

    /**
     * Returns the value of field 'aandeelGelijkW'.
     * 
     * @return the value of field 'AandeelGelijkW'.
     */
    public java.math.BigDecimal getAandeelGelijkW(
    ) {
        return this._aandeelGelijkW;
    }

    /**
     * Returns the value of field 'maand'.
     * 
     * @return the value of field 'Maand'.
     */
    public com.talmerex.epb.declaration.document.Maand getMaand(
    ) {
        return this._maand;
    }

    /**
     * Returns the value of field 'totaal'.
     * 
     * @return the value of field 'Totaal'.
     */
    public int getTotaal(
    ) {
        return this._totaal;
    }

    /**
     * Returns the value of field 'totaalGelijkW'.
     * 
     * @return the value of field 'TotaalGelijkW'.
     */
    public int getTotaalGelijkW(
    ) {
        return this._totaalGelijkW;
    }

    /**
     * Method hasTotaal.
     * 
     * @return true if at least one Totaal has been added
     */
    public boolean hasTotaal(
    ) {
        return this._has_totaal;
    }

    /**
     * Method hasTotaalGelijkW.
     * 
     * @return true if at least one TotaalGelijkW has been added
     */
    public boolean hasTotaalGelijkW(
    ) {
        return this._has_totaalGelijkW;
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
     * Sets the value of field 'aandeel'.
     * 
     * @param aandeel the value of field 'aandeel'.
     */
    public void setAandeel(
            final java.math.BigDecimal aandeel) {
        this._aandeel = aandeel;
    }

    /**
     * Sets the value of field 'aandeelGelijkW'.
     * 
     * @param aandeelGelijkW the value of field 'aandeelGelijkW'.
     */
    public void setAandeelGelijkW(
            final java.math.BigDecimal aandeelGelijkW) {
        this._aandeelGelijkW = aandeelGelijkW;
    }

    /**
     * Sets the value of field 'maand'.
     * 
     * @param maand the value of field 'maand'.
     */
    public void setMaand(
            final com.talmerex.epb.declaration.document.Maand maand) {
        this._maand = maand;
    }

    /**
     * Sets the value of field 'totaal'.
     * 
     * @param totaal the value of field 'totaal'.
     */
    public void setTotaal(
            final int totaal) {
        this._totaal = totaal;
        this._has_totaal = true;
    }

    /**
     * Sets the value of field 'totaalGelijkW'.
     * 
     * @param totaalGelijkW the value of field 'totaalGelijkW'.
     */
    public void setTotaalGelijkW(
            final int totaalGelijkW) {
        this._totaalGelijkW = totaalGelijkW;
        this._has_totaalGelijkW = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EpTapwater
     */
    public static com.talmerex.epb.declaration.document.EpTapwater unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EpTapwater) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EpTapwater.class, reader);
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
