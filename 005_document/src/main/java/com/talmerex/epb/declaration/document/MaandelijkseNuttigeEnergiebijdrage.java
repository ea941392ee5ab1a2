package com.talmerex.epb.declaration.document;

/**
 * Class MaandelijkseNuttigeEnergiebijdrage.
 */
@SuppressWarnings("all")
public class MaandelijkseNuttigeEnergiebijdrage implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _jan.
     */
    private java.math.BigDecimal _jan;

    /**
     * Field _feb.
     */
    private java.math.BigDecimal _feb;

    /**
     * Field _maa.
     */
    private java.math.BigDecimal _maa;

    /**
     * Field _apr.
     */
    private java.math.BigDecimal _apr;

    /**
     * Field _mei.
     */
    private java.math.BigDecimal _mei;

    /**
     * Field _jun.
     */
    private java.math.BigDecimal _jun;

    /**
     * Field _jul.
     */
    private java.math.BigDecimal _jul;

    /**
     * Field _aug.
     */
    private java.math.BigDecimal _aug;

    /**
     * Field _sep.
     */
    private java.math.BigDecimal _sep;

    /**
     * Field _okt.
     */
    private java.math.BigDecimal _okt;

    /**
     * Field _nov.
     */
    private java.math.BigDecimal _nov;

    /**
     * Field _dec.
     */
    private java.math.BigDecimal _dec;


      //----------------/
     //- Constructors -/
    //----------------/

    public MaandelijkseNuttigeEnergiebijdrage() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'apr'.
     * 
     * @return the value of field 'Apr'.
     */
    public java.math.BigDecimal getApr(
    ) {
        return this._apr;
    }

    /**
     * Returns the value of field 'aug'.
     * 
     * @return the value of field 'Aug'.
     */
    public java.math.BigDecimal getAug(
    ) {
        return this._aug;
    }

    /**
     * Returns the value of field 'dec'.
     * 
     * @return the value of field 'Dec'.
     */
    public java.math.BigDecimal getDec(
    ) {
        return this._dec;
    }

    /**
     * Returns the value of field 'feb'.
     * 
     * @return the value of field 'Feb'.
     */
    public java.math.BigDecimal getFeb(
    ) {
        return this._feb;
    }

    /**
     * Returns the value of field 'jan'.
     * 
     * @return the value of field 'Jan'.
     */
    public java.math.BigDecimal getJan(
    ) {
        return this._jan;
    }

    /**
     * Returns the value of field 'jul'.
     * 
     * @return the value of field 'Jul'.
     */
    public java.math.BigDecimal getJul(
    ) {
        return this._jul;
    }

    /**
     * Returns the value of field 'jun'.
     * 
     * @return the value of field 'Jun'.
     */
    public java.math.BigDecimal getJun(
    ) {
        return this._jun;
    }

    /**
     * Returns the value of field 'maa'.
     * 
     * @return the value of field 'Maa'.
     */
    public java.math.BigDecimal getMaa(
    ) {
        return this._maa;
    }

    /**
     * Returns the value of field 'mei'.
     * 
     * @return the value of field 'Mei'.
     */
    public java.math.BigDecimal getMei(
    ) {
        return this._mei;
    }

    /**
     * Returns the value of field 'nov'.
     * 
     * @return the value of field 'Nov'.
     */
    public java.math.BigDecimal getNov(
    ) {
        return this._nov;
    }

    /**
     * Returns the value of field 'okt'.
     * 
     * @return the value of field 'Okt'.
     */
    public java.math.BigDecimal getOkt(
    ) {
        return this._okt;
    }

    /**
     * Returns the value of field 'sep'.
     * 
     * @return the value of field 'Sep'.
     */
    public java.math.BigDecimal getSep(
    ) {
        return this._sep;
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
     * Sets the value of field 'apr'.
     * 
     * @param apr the value of field 'apr'.
     */
    public void setApr(
            final java.math.BigDecimal apr) {
        this._apr = apr;
    }

    /**
     * Sets the value of field 'aug'.
     * 
     * @param aug the value of field 'aug'.
     */
    public void setAug(
            final java.math.BigDecimal aug) {
        this._aug = aug;
    }

    /**
     * Sets the value of field 'dec'.
     * 
     * @param dec the value of field 'dec'.
     */
    public void setDec(
            final java.math.BigDecimal dec) {
        this._dec = dec;
    }

    /**
     * Sets the value of field 'feb'.
     * 
     * @param feb the value of field 'feb'.
     */
    public void setFeb(
            final java.math.BigDecimal feb) {
        this._feb = feb;
    }

    /**
     * Sets the value of field 'jan'.
     * 
     * @param jan the value of field 'jan'.
     */
    public void setJan(
            final java.math.BigDecimal jan) {
        this._jan = jan;
    }

    /**
     * Sets the value of field 'jul'.
     * 
     * @param jul the value of field 'jul'.
     */
    public void setJul(
            final java.math.BigDecimal jul) {
        this._jul = jul;
    }

    /**
     * Sets the value of field 'jun'.
     * 
     * @param jun the value of field 'jun'.
     */
    public void setJun(
            final java.math.BigDecimal jun) {
        this._jun = jun;
    }

    /**
     * Sets the value of field 'maa'.
     * 
     * @param maa the value of field 'maa'.
     */
    public void setMaa(
            final java.math.BigDecimal maa) {
        this._maa = maa;
    }

    /**
     * Sets the value of field 'mei'.
     * 
     * @param mei the value of field 'mei'.
     */
    public void setMei(
            final java.math.BigDecimal mei) {
        this._mei = mei;
    }

    /**
     * Sets the value of field 'nov'.
     * 
     * @param nov the value of field 'nov'.
     */
    public void setNov(
            final java.math.BigDecimal nov) {
        this._nov = nov;
    }

    /**
     * Sets the value of field 'okt'.
     * 
     * @param okt the value of field 'okt'.
     */
    public void setOkt(
            final java.math.BigDecimal okt) {
        this._okt = okt;
    }

    /**
     * Sets the value of field 'sep'.
     * 
     * @param sep the value of field 'sep'.
     */
    public void setSep(
            final java.math.BigDecimal sep) {
        this._sep = sep;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage
     */
    public static com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage.class, reader);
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
