/*
 * Holds twelve optional integer values keyed by month, from jan to dec, and converts itself to and
 * from XML through Castor. Because an int cannot be null, each month pairs its value with a
 * boolean presence flag. A setter stores the value and raises the flag, a delete method lowers
 * only the flag, and the has method reports it. Callers must check the has method before trusting
 * a getter, since an unset month and a month set to zero both read as 0.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Maand.
 */
@SuppressWarnings("all")
public class Maand implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _jan;
    /** keeps track of state for field: _jan */
    private boolean _has_jan;
    /**
     * Every month follows the same pair pattern as jan: the int holds the last value set, and the
     * _has_ flag says whether that value counts.
     */
    private int _feb;
    /** keeps track of state for field: _feb */
    private boolean _has_feb;
    private int _maa;
    /** keeps track of state for field: _maa */
    private boolean _has_maa;
    private int _apr;
    /** keeps track of state for field: _apr */
    private boolean _has_apr;
    private int _mei;
    /** keeps track of state for field: _mei */
    private boolean _has_mei;
    private int _jun;
    /** keeps track of state for field: _jun */
    private boolean _has_jun;
    private int _jul;
    /** keeps track of state for field: _jul */
    private boolean _has_jul;
    private int _aug;
    /** keeps track of state for field: _aug */
    private boolean _has_aug;
    private int _sep;
    /** keeps track of state for field: _sep */
    private boolean _has_sep;
    private int _okt;
    /** keeps track of state for field: _okt */
    private boolean _has_okt;
    private int _nov;
    /** keeps track of state for field: _nov */
    private boolean _has_nov;
    private int _dec;
    /** keeps track of state for field: _dec */
    private boolean _has_dec;

      //----------------/
     //- Constructors -/
    //----------------/

    public Maand() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteApr() {
        // Only clears the flag; the old value stays in _apr, so after setApr(7) and deleteApr(),
        // getApr still returns 7 while hasApr is false.
        this._has_apr = false;
    }

    public void deleteAug() {
        this._has_aug = false;
    }

    public void deleteDec() {
        this._has_dec = false;
    }

    public void deleteFeb() {
        this._has_feb = false;
    }

    public void deleteJan() {
        this._has_jan = false;
    }

    public void deleteJul() {
        this._has_jul = false;
    }

    public void deleteJun() {
        this._has_jun = false;
    }

    public void deleteMaa() {
        this._has_maa = false;
    }

    public void deleteMei() {
        this._has_mei = false;
    }

    public void deleteNov() {
        this._has_nov = false;
    }

    public void deleteOkt() {
        this._has_okt = false;
    }

    public void deleteSep() {
        this._has_sep = false;
    }

    /**
     * Returns the stored value regardless of the flag, or 0 if it was never set; pair it with
     * hasApr to tell an absent month from zero.
     */
    public int getApr() {
        return this._apr;
    }

    public int getAug() {
        return this._aug;
    }

    public int getDec() {
        return this._dec;
    }

    public int getFeb() {
        return this._feb;
    }

    public int getJan() {
        return this._jan;
    }

    public int getJul() {
        return this._jul;
    }

    public int getJun() {
        return this._jun;
    }

    public int getMaa() {
        return this._maa;
    }

    public int getMei() {
        return this._mei;
    }

    public int getNov() {
        return this._nov;
    }

    public int getOkt() {
        return this._okt;
    }

    public int getSep() {
        return this._sep;
    }

    /**
     * Reports presence: false on a new instance and after deleteApr, and true after any setApr,
     * including setApr(0).
     */
    public boolean hasApr() {
        return this._has_apr;
    }

    public boolean hasAug() {
        return this._has_aug;
    }

    public boolean hasDec() {
        return this._has_dec;
    }

    public boolean hasFeb() {
        return this._has_feb;
    }

    public boolean hasJan() {
        return this._has_jan;
    }

    public boolean hasJul() {
        return this._has_jul;
    }

    public boolean hasJun() {
        return this._has_jun;
    }

    public boolean hasMaa() {
        return this._has_maa;
    }

    public boolean hasMei() {
        return this._has_mei;
    }

    public boolean hasNov() {
        return this._has_nov;
    }

    public boolean hasOkt() {
        return this._has_okt;
    }

    public boolean hasSep() {
        return this._has_sep;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException from validate becomes false; anything else propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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

    public void setApr(final int apr) {
        // The value and the flag are set together, so getApr and hasApr agree on a month that is
        // present; any int is accepted, negative values included.
        this._apr = apr;
        this._has_apr = true;
    }

    public void setAug(final int aug) {
        this._aug = aug;
        this._has_aug = true;
    }

    public void setDec(final int dec) {
        this._dec = dec;
        this._has_dec = true;
    }

    public void setFeb(final int feb) {
        this._feb = feb;
        this._has_feb = true;
    }

    public void setJan(final int jan) {
        this._jan = jan;
        this._has_jan = true;
    }

    public void setJul(final int jul) {
        this._jul = jul;
        this._has_jul = true;
    }

    public void setJun(final int jun) {
        this._jun = jun;
        this._has_jun = true;
    }

    public void setMaa(final int maa) {
        this._maa = maa;
        this._has_maa = true;
    }

    public void setMei(final int mei) {
        this._mei = mei;
        this._has_mei = true;
    }

    public void setNov(final int nov) {
        this._nov = nov;
        this._has_nov = true;
    }

    public void setOkt(final int okt) {
        this._okt = okt;
        this._has_okt = true;
    }

    public void setSep(final int sep) {
        this._sep = sep;
        this._has_sep = true;
    }

    /**
     * Builds a fresh Maand from the reader; any month that Castor does not set keeps its flag
     * false and its value 0.
     */
    public static Maand unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Maand) org.exolab.castor.xml.Unmarshaller.unmarshal(Maand.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on each call, so validate keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
