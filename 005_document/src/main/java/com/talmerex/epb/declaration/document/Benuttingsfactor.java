package com.talmerex.epb.declaration.document;

/**
 * Class Benuttingsfactor.
 */
@SuppressWarnings("all")
public class Benuttingsfactor implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _jan.
     */
    private double _jan;

    /**
     * keeps track of state for field: _jan
     */
    private boolean _has_jan;

    /**
     * Field _feb.
     */
    private double _feb;

    /**
     * keeps track of state for field: _feb
     */
    private boolean _has_feb;

    /**
     * Field _maa.
     */
    private double _maa;

    /**
     * keeps track of state for field: _maa
     */
    private boolean _has_maa;

    /**
     * Field _apr.
     */
    private double _apr;

    /**
     * keeps track of state for field: _apr
     */
    private boolean _has_apr;

    /**
     * Field _mei.
     */
    private double _mei;

    /**
     * keeps track of state for field: _mei
     */
    private boolean _has_mei;

    /**
     * Field _jun.
     */
    private double _jun;

    /**
     * keeps track of state for field: _jun
     */
    private boolean _has_jun;

    /**
     * Field _jul.
     */
    private double _jul;

    /**
     * keeps track of state for field: _jul
     */
    private boolean _has_jul;

    /**
     * Field _aug.
     */
    private double _aug;

    /**
     * keeps track of state for field: _aug
     */
    private boolean _has_aug;

    /**
     * Field _sep.
     */
    private double _sep;

    /**
     * keeps track of state for field: _sep
     */
    private boolean _has_sep;

    /**
     * Field _okt.
     */
    private double _okt;

    /**
     * keeps track of state for field: _okt
     */
    private boolean _has_okt;

    /**
     * Field _nov.
     */
    private double _nov;

    /**
     * keeps track of state for field: _nov
     */
    private boolean _has_nov;

    /**
     * Field _dec.
     */
    private double _dec;

    /**
     * keeps track of state for field: _dec
     */
    private boolean _has_dec;


      //----------------/
     //- Constructors -/
    //----------------/

    public Benuttingsfactor() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteApr(
    ) {
        this._has_apr= false;
    }

    /**
     */
    public void deleteAug(
    ) {
        this._has_aug= false;
    }

    /**
     */
    public void deleteDec(
    ) {
        this._has_dec= false;
    }

    /**
     */
    public void deleteFeb(
    ) {
        this._has_feb= false;
    }

    /**
     */
    public void deleteJan(
    ) {
        this._has_jan= false;
    }

    /**
     */
    public void deleteJul(
    ) {
        this._has_jul= false;
    }

    /**
     */
    public void deleteJun(
    ) {
        this._has_jun= false;
    }

    /**
     */
    public void deleteMaa(
    ) {
        this._has_maa= false;
    }

    /**
     */
    public void deleteMei(
    ) {
        this._has_mei= false;
    }

    /**
     */
    public void deleteNov(
    ) {
        this._has_nov= false;
    }

    /**
     */
    public void deleteOkt(
    ) {
        this._has_okt= false;
    }

    /**
     */
    public void deleteSep(
    ) {
        this._has_sep= false;
    }

    /**
     * Returns the value of field 'apr'.
     * 
     * @return the value of field 'Apr'.
     */
    public double getApr(
    ) {
        return this._apr;
    }

    /**
     * Returns the value of field 'aug'.
     * 
     * @return the value of field 'Aug'.
     */
    public double getAug(
    ) {
        return this._aug;
    }

    /**
     * Returns the value of field 'dec'.
     * 
     * @return the value of field 'Dec'.
     */
    public double getDec(
    ) {
        return this._dec;
    }

    /**
     * Returns the value of field 'feb'.
     * 
     * @return the value of field 'Feb'.
     */
    public double getFeb(
    ) {
        return this._feb;
    }

    /**
     * Returns the value of field 'jan'.
     * 
     * @return the value of field 'Jan'.
     */
    public double getJan(
    ) {
        return this._jan;
    }

    /**
     * Returns the value of field 'jul'.
     * 
     * @return the value of field 'Jul'.
     */
    public double getJul(
    ) {
        return this._jul;
    }

    /**
     * Returns the value of field 'jun'.
     * 
     * @return the value of field 'Jun'.
     */
    public double getJun(
    ) {
        return this._jun;
    }

    /**
     * Returns the value of field 'maa'.
     * 
     * @return the value of field 'Maa'.
     */
    public double getMaa(
    ) {
        return this._maa;
    }

    /**
     * Returns the value of field 'mei'.
     * 
     * @return the value of field 'Mei'.
     */
    public double getMei(
    ) {
        return this._mei;
    }

    /**
     * Returns the value of field 'nov'.
     * 
     * @return the value of field 'Nov'.
     */
    public double getNov(
    ) {
        return this._nov;
    }

    /**
     * Returns the value of field 'okt'.
     * 
     * @return the value of field 'Okt'.
     */
    public double getOkt(
    ) {
        return this._okt;
    }

    /**
     * Returns the value of field 'sep'.
     * 
     * @return the value of field 'Sep'.
     */
    public double getSep(
    ) {
        return this._sep;
    }

    /**
     * Method hasApr.
     * 
     * @return true if at least one Apr has been added
     */
    public boolean hasApr(
    ) {
        return this._has_apr;
    }

    /**
     * Method hasAug.
     * 
     * @return true if at least one Aug has been added
     */
    public boolean hasAug(
    ) {
        return this._has_aug;
    }

    /**
     * Method hasDec.
     * 
     * @return true if at least one Dec has been added
     */
    public boolean hasDec(
    ) {
        return this._has_dec;
    }

    /**
     * Method hasFeb.
     * 
     * @return true if at least one Feb has been added
     */
    public boolean hasFeb(
    ) {
        return this._has_feb;
    }

    /**
     * Method hasJan.
     * 
     * @return true if at least one Jan has been added
     */
    public boolean hasJan(
    ) {
        return this._has_jan;
    }

    /**
     * Method hasJul.
     * 
     * @return true if at least one Jul has been added
     */
    public boolean hasJul(
    ) {
        return this._has_jul;
    }

    /**
     * Method hasJun.
     * 
     * @return true if at least one Jun has been added
     */
    public boolean hasJun(
    ) {
        return this._has_jun;
    }

    /**
     * Method hasMaa.
     * 
     * @return true if at least one Maa has been added
     */
    public boolean hasMaa(
    ) {
        return this._has_maa;
    }

    /**
     * Method hasMei.
     * 
     * @return true if at least one Mei has been added
     */
    public boolean hasMei(
    ) {
        return this._has_mei;
    }

    /**
     * Method hasNov.
     * 
     * @return true if at least one Nov has been added
     */
    public boolean hasNov(
    ) {
        return this._has_nov;
    }

    /**
     * Method hasOkt.
     * 
     * @return true if at least one Okt has been added
     */
    public boolean hasOkt(
    ) {
        return this._has_okt;
    }

    /**
     * Method hasSep.
     * 
     * @return true if at least one Sep has been added
     */
    public boolean hasSep(
    ) {
        return this._has_sep;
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
            final double apr) {
        this._apr = apr;
        this._has_apr = true;
    }

    /**
     * Sets the value of field 'aug'.
     * 
     * @param aug the value of field 'aug'.
     */
    public void setAug(
            final double aug) {
        this._aug = aug;
        this._has_aug = true;
    }

    /**
     * Sets the value of field 'dec'.
     * 
     * @param dec the value of field 'dec'.
     */
    public void setDec(
            final double dec) {
        this._dec = dec;
        this._has_dec = true;
    }

    /**
     * Sets the value of field 'feb'.
     * 
     * @param feb the value of field 'feb'.
     */
    public void setFeb(
            final double feb) {
        this._feb = feb;
        this._has_feb = true;
    }

    /**
     * Sets the value of field 'jan'.
     * 
     * @param jan the value of field 'jan'.
     */
    public void setJan(
            final double jan) {
        this._jan = jan;
        this._has_jan = true;
    }

    /**
     * Sets the value of field 'jul'.
     * 
     * @param jul the value of field 'jul'.
     */
    public void setJul(
            final double jul) {
        this._jul = jul;
        this._has_jul = true;
    }

    /**
     * Sets the value of field 'jun'.
     * 
     * @param jun the value of field 'jun'.
     */
    public void setJun(
            final double jun) {
        this._jun = jun;
        this._has_jun = true;
    }

    /**
     * Sets the value of field 'maa'.
     * 
     * @param maa the value of field 'maa'.
     */
    public void setMaa(
            final double maa) {
        this._maa = maa;
        this._has_maa = true;
    }

    /**
     * Sets the value of field 'mei'.
     * 
     * @param mei the value of field 'mei'.
     */
    public void setMei(
            final double mei) {
        this._mei = mei;
        this._has_mei = true;
    }

    /**
     * Sets the value of field 'nov'.
     * 
     * @param nov the value of field 'nov'.
     */
    public void setNov(
            final double nov) {
        this._nov = nov;
        this._has_nov = true;
    }

    /**
     * Sets the value of field 'okt'.
     * 
     * @param okt the value of field 'okt'.
     */
    public void setOkt(
            final double okt) {
        this._okt = okt;
        this._has_okt = true;
    }

    /**
     * Sets the value of field 'sep'.
     * 
     * @param sep the value of field 'sep'.
     */
    public void setSep(
            final double sep) {
        this._sep = sep;
        this._has_sep = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Benuttingsfactor
     */
    public static com.talmerex.epb.declaration.document.Benuttingsfactor unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Benuttingsfactor) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Benuttingsfactor.class, reader);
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
