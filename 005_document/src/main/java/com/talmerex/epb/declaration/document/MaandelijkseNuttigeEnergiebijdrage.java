/*
 * Holds twelve optional BigDecimal values, jan through dec, in a serializable bean that Castor
 * maps to and from XML. Each value is null until set, and null is the only marker of absence, so
 * unlike Maand there are no has flags. The marshal methods write this object as XML to a Writer or
 * a SAX ContentHandler, and unmarshal reads one back from a Reader. validate and isValid check it
 * against the rules in its descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class MaandelijkseNuttigeEnergiebijdrage.
 */
@SuppressWarnings("all")
public class MaandelijkseNuttigeEnergiebijdrage implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _jan;
    /**
     * All twelve fields work like _jan: null by default and stored exactly as given, with no range
     * or sign checks.
     */
    private java.math.BigDecimal _feb;
    private java.math.BigDecimal _maa;
    private java.math.BigDecimal _apr;
    private java.math.BigDecimal _mei;
    private java.math.BigDecimal _jun;
    private java.math.BigDecimal _jul;
    private java.math.BigDecimal _aug;
    private java.math.BigDecimal _sep;
    private java.math.BigDecimal _okt;
    private java.math.BigDecimal _nov;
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

    public java.math.BigDecimal getApr() {
        // Returns the stored reference; BigDecimal is immutable, so sharing it with callers cannot
        // change this object.
        return this._apr;
    }

    public java.math.BigDecimal getAug() {
        return this._aug;
    }

    public java.math.BigDecimal getDec() {
        return this._dec;
    }

    public java.math.BigDecimal getFeb() {
        return this._feb;
    }

    public java.math.BigDecimal getJan() {
        return this._jan;
    }

    public java.math.BigDecimal getJul() {
        return this._jul;
    }

    public java.math.BigDecimal getJun() {
        return this._jun;
    }

    public java.math.BigDecimal getMaa() {
        return this._maa;
    }

    public java.math.BigDecimal getMei() {
        return this._mei;
    }

    public java.math.BigDecimal getNov() {
        return this._nov;
    }

    public java.math.BigDecimal getOkt() {
        return this._okt;
    }

    public java.math.BigDecimal getSep() {
        return this._sep;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Converts the ValidationException from validate into false; any other runtime exception
        // still propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static Castor call that finds the mapping for this class and writes it as XML to the
        // writer; the declared ValidationException is how invalid content is reported.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same as the Writer version, but it emits SAX events to the handler, which can also raise
        // IOException.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setApr(final java.math.BigDecimal apr) {
        // Stores the reference without checks; setting null drops the apr element from the next
        // marshal.
        this._apr = apr;
    }

    public void setAug(final java.math.BigDecimal aug) {
        this._aug = aug;
    }

    public void setDec(final java.math.BigDecimal dec) {
        this._dec = dec;
    }

    public void setFeb(final java.math.BigDecimal feb) {
        this._feb = feb;
    }

    public void setJan(final java.math.BigDecimal jan) {
        this._jan = jan;
    }

    public void setJul(final java.math.BigDecimal jul) {
        this._jul = jul;
    }

    public void setJun(final java.math.BigDecimal jun) {
        this._jun = jun;
    }

    public void setMaa(final java.math.BigDecimal maa) {
        this._maa = maa;
    }

    public void setMei(final java.math.BigDecimal mei) {
        this._mei = mei;
    }

    public void setNov(final java.math.BigDecimal nov) {
        this._nov = nov;
    }

    public void setOkt(final java.math.BigDecimal okt) {
        this._okt = okt;
    }

    public void setSep(final java.math.BigDecimal sep) {
        this._sep = sep;
    }

    public static MaandelijkseNuttigeEnergiebijdrage unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new instance from the XML on the reader and casts Castor's untyped result to
        // this class.
        return (MaandelijkseNuttigeEnergiebijdrage) org.exolab.castor.xml.Unmarshaller.unmarshal(MaandelijkseNuttigeEnergiebijdrage.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created on every call, so nothing is cached between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
