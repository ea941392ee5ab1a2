/*
 * Holds twelve optional double values, _jan through _dec, and binds them to XML through Castor
 * with BenuttingsfactorDescriptor. A primitive double cannot be null, so each value is paired with
 * a _has_ flag. Setters store the value and raise the flag, delete methods lower it, and has
 * methods read it. The descriptor's handlers consult those flags, so only values that were set, or
 * read from input, count as present when marshalling or validating.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Benuttingsfactor.
 */
@SuppressWarnings("all")
public class Benuttingsfactor implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private double _jan;
    /** keeps track of state for field: _jan */
    private boolean _has_jan;
    /**
     * Each value defaults to 0.0 and its flag to false, so a fresh object reports every field as
     * absent rather than as zero.
     */
    private double _feb;
    /** keeps track of state for field: _feb */
    private boolean _has_feb;
    private double _maa;
    /** keeps track of state for field: _maa */
    private boolean _has_maa;
    private double _apr;
    /** keeps track of state for field: _apr */
    private boolean _has_apr;
    private double _mei;
    /** keeps track of state for field: _mei */
    private boolean _has_mei;
    private double _jun;
    /** keeps track of state for field: _jun */
    private boolean _has_jun;
    private double _jul;
    /** keeps track of state for field: _jul */
    private boolean _has_jul;
    private double _aug;
    /** keeps track of state for field: _aug */
    private boolean _has_aug;
    private double _sep;
    /** keeps track of state for field: _sep */
    private boolean _has_sep;
    private double _okt;
    /** keeps track of state for field: _okt */
    private boolean _has_okt;
    private double _nov;
    /** keeps track of state for field: _nov */
    private boolean _has_nov;
    private double _dec;
    /** keeps track of state for field: _dec */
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

    public void deleteApr() {
        // Lowers only the flag and leaves the stored number in place. After setApr(0.5) and
        // deleteApr(), getApr() still returns 0.5 while hasApr() is false.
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
        // Calling a delete method on a field that was never set changes nothing observable.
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
     * Returns the stored number whether or not it was ever set. On a fresh object that is 0.0, so
     * check hasApr first to tell an unset value from a real zero.
     */
    public double getApr() {
        return this._apr;
    }

    public double getAug() {
        return this._aug;
    }

    public double getDec() {
        return this._dec;
    }

    public double getFeb() {
        return this._feb;
    }

    public double getJan() {
        return this._jan;
    }

    public double getJul() {
        return this._jul;
    }

    public double getJun() {
        return this._jun;
    }

    public double getMaa() {
        return this._maa;
    }

    public double getMei() {
        return this._mei;
    }

    public double getNov() {
        return this._nov;
    }

    public double getOkt() {
        return this._okt;
    }

    public double getSep() {
        return this._sep;
    }

    /**
     * The flag is the only record of presence; the descriptor's getValue turns false into null.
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

    /**
     * has methods read only the flag and never inspect the number, so a value set to 0.0 still
     * counts as present.
     */
    public boolean hasSep() {
        return this._has_sep;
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
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the object through Castor, with unset fields reported to it as null by the
        // descriptor's handlers.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setApr(final double apr) {
        // The value is stored first, then the flag. Any double is accepted, including 0.0,
        // negative numbers and NaN, because nothing here checks a range.
        this._apr = apr;
        this._has_apr = true;
    }

    public void setAug(final double aug) {
        this._aug = aug;
        this._has_aug = true;
    }

    public void setDec(final double dec) {
        this._dec = dec;
        this._has_dec = true;
    }

    public void setFeb(final double feb) {
        this._feb = feb;
        this._has_feb = true;
    }

    public void setJan(final double jan) {
        this._jan = jan;
        this._has_jan = true;
    }

    public void setJul(final double jul) {
        this._jul = jul;
        this._has_jul = true;
    }

    public void setJun(final double jun) {
        this._jun = jun;
        this._has_jun = true;
    }

    public void setMaa(final double maa) {
        this._maa = maa;
        // Calling a setter twice overwrites the earlier value, and the flag simply stays true.
        this._has_maa = true;
    }

    public void setMei(final double mei) {
        this._mei = mei;
        this._has_mei = true;
    }

    public void setNov(final double nov) {
        this._nov = nov;
        this._has_nov = true;
    }

    public void setOkt(final double okt) {
        this._okt = okt;
        this._has_okt = true;
    }

    public void setSep(final double sep) {
        this._sep = sep;
        this._has_sep = true;
    }

    public static Benuttingsfactor unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Each element read from the input arrives through the descriptor's setValue, which calls
        // the matching setter. Elements missing from the input leave their flags false.
        return (Benuttingsfactor) org.exolab.castor.xml.Unmarshaller.unmarshal(Benuttingsfactor.class, reader);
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
