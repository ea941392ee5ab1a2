package com.talmerex.epb.declaration.document;

/**
 * Class AangiftePlichtige.
 */
@SuppressWarnings("all")
public class AangiftePlichtige implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _aangiftePlichtigeTypeNaam.
     */
    private com.talmerex.epb.declaration.document.AangiftePlichtigeTypeNaam _aangiftePlichtigeTypeNaam;

    /**
     * Field _aangiftePlichtigeTypeAdres.
     */
    private com.talmerex.epb.declaration.document.AangiftePlichtigeTypeAdres _aangiftePlichtigeTypeAdres;

    /**
     * Field _firm.
     */
    private java.lang.String _firm;

    /**
     * Field _rechtsvorm.
     */
    private java.lang.String _rechtsvorm;

    /**
     * Field _function.
     */
    private java.lang.String _function;

    /**
     * Field _telNr.
     */
    private java.lang.String _telNr;

    /**
     * Field _kboNummer.
     */
    private java.lang.String _kboNummer;

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType _type;

    /**
     * Field _rijksregisterNummer.
     */
    private java.lang.String _rijksregisterNummer;

    /**
     * Field _buitenlandseFirma.
     */
    private java.lang.Boolean _buitenlandseFirma;

    /**
     * Field _nationaliteit.
     */
    private com.talmerex.epb.declaration.document.types.CountryType _nationaliteit;

    /**
     * Field _geboorteDatum.
     */
    private java.lang.String _geboorteDatum;

    /**
     * Field _geboortePlaats.
     */
    private java.lang.String _geboortePlaats;

    /**
     * Field _geslacht.
     */
    private com.talmerex.epb.declaration.document.types.GeslachtType _geslacht;

    /**
     * Field _isEigenaar.
     */
    private java.lang.Boolean _isEigenaar;


      //----------------/
     //- Constructors -/
    //----------------/

    public AangiftePlichtige() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'aangiftePlichtigeTypeAdres'.
     * 
     * @return the value of field 'AangiftePlichtigeTypeAdres'.
     */
    public com.talmerex.epb.declaration.document.AangiftePlichtigeTypeAdres getAangiftePlichtigeTypeAdres(
    ) {
        return this._aangiftePlichtigeTypeAdres;
    }

    /**
     * Returns the value of field 'aangiftePlichtigeTypeNaam'.
     * 
     * @return the value of field 'AangiftePlichtigeTypeNaam'.
     */
    public com.talmerex.epb.declaration.document.AangiftePlichtigeTypeNaam getAangiftePlichtigeTypeNaam(
    ) {
        return this._aangiftePlichtigeTypeNaam;
    }

    /**
     * Returns the value of field 'buitenlandseFirma'.
     * 
     * @return the value of field 'BuitenlandseFirma'.
     */
    public java.lang.Boolean getBuitenlandseFirma(
    ) {
        return this._buitenlandseFirma;
    }

    /**
     * Returns the value of field 'firm'.
     * 
     * @return the value of field 'Firm'.
     */
    public java.lang.String getFirm(
    ) {
        return this._firm;
    }

    /**
     * Returns the value of field 'function'.
     * 
     * @return the value of field 'Function'.
     */
    public java.lang.String getFunction(
    ) {
        return this._function;
    }

    /**
     * Returns the value of field 'geboorteDatum'.
     * 
     * @return the value of field 'GeboorteDatum'.
     */
    public java.lang.String getGeboorteDatum(
    ) {
        return this._geboorteDatum;
    }

    /**
     * Returns the value of field 'geboortePlaats'.
     * 
     * @return the value of field 'GeboortePlaats'.
     */
    public java.lang.String getGeboortePlaats(
    ) {
        return this._geboortePlaats;
    }

    /**
     * Returns the value of field 'geslacht'.
     * 
     * @return the value of field 'Geslacht'.
     */
    public com.talmerex.epb.declaration.document.types.GeslachtType getGeslacht(
    ) {
        return this._geslacht;
    }

    /**
     * Returns the value of field 'isEigenaar'.
     * 
     * @return the value of field 'IsEigenaar'.
     */
    public java.lang.Boolean getIsEigenaar(
    ) {
        return this._isEigenaar;
    }

    /**
     * Returns the value of field 'kboNummer'.
     * 
     * @return the value of field 'KboNummer'.
     */
    public java.lang.String getKboNummer(
    ) {
        return this._kboNummer;
    }

    /**
     * Returns the value of field 'nationaliteit'.
     * 
     * @return the value of field 'Nationaliteit'.
     */
    public com.talmerex.epb.declaration.document.types.CountryType getNationaliteit(
    ) {
        return this._nationaliteit;
    }

    /**
     * Returns the value of field 'rechtsvorm'.
     * 
     * @return the value of field 'Rechtsvorm'.
     */
    public java.lang.String getRechtsvorm(
    ) {
        return this._rechtsvorm;
    }

    /**
     * Returns the value of field 'rijksregisterNummer'.
     * 
     * @return the value of field 'RijksregisterNummer'.
     */
    public java.lang.String getRijksregisterNummer(
    ) {
        return this._rijksregisterNummer;
    }

    /**
     * Returns the value of field 'telNr'.
     * 
     * @return the value of field 'TelNr'.
     */
    public java.lang.String getTelNr(
    ) {
        return this._telNr;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType getType(
    ) {
        return this._type;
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
     * Sets the value of field 'aangiftePlichtigeTypeAdres'.
     * 
     * @param aangiftePlichtigeTypeAdres the value of field 'aangiftePlichtigeTypeAdres'.
     */
    public void setAangiftePlichtigeTypeAdres(
            final com.talmerex.epb.declaration.document.AangiftePlichtigeTypeAdres aangiftePlichtigeTypeAdres) {
        this._aangiftePlichtigeTypeAdres = aangiftePlichtigeTypeAdres;
    }

    /**
     * Sets the value of field 'aangiftePlichtigeTypeNaam'.
     * 
     * @param aangiftePlichtigeTypeNaam the value of field 'aangiftePlichtigeTypeNaam'.
     */
    public void setAangiftePlichtigeTypeNaam(
            final com.talmerex.epb.declaration.document.AangiftePlichtigeTypeNaam aangiftePlichtigeTypeNaam) {
        this._aangiftePlichtigeTypeNaam = aangiftePlichtigeTypeNaam;
    }

    /**
     * Sets the value of field 'buitenlandseFirma'.
     * 
     * @param buitenlandseFirma the value of field 'buitenlandseFirma'.
     */
    public void setBuitenlandseFirma(
            final java.lang.Boolean buitenlandseFirma) {
        this._buitenlandseFirma = buitenlandseFirma;
    }

    /**
     * Sets the value of field 'firm'.
     * 
     * @param firm the value of field 'firm'.
     */
    public void setFirm(
            final java.lang.String firm) {
        this._firm = firm;
    }

    /**
     * Sets the value of field 'function'.
     * 
     * @param function the value of field 'function'.
     */
    public void setFunction(
            final java.lang.String function) {
        this._function = function;
    }

    /**
     * Sets the value of field 'geboorteDatum'.
     * 
     * @param geboorteDatum the value of field 'geboorteDatum'.
     */
    public void setGeboorteDatum(
            final java.lang.String geboorteDatum) {
        this._geboorteDatum = geboorteDatum;
    }

    /**
     * Sets the value of field 'geboortePlaats'.
     * 
     * @param geboortePlaats the value of field 'geboortePlaats'.
     */
    public void setGeboortePlaats(
            final java.lang.String geboortePlaats) {
        this._geboortePlaats = geboortePlaats;
    }

    /**
     * Sets the value of field 'geslacht'.
     * 
     * @param geslacht the value of field 'geslacht'.
     */
    public void setGeslacht(
            final com.talmerex.epb.declaration.document.types.GeslachtType geslacht) {
        this._geslacht = geslacht;
    }

    /**
     * Sets the value of field 'isEigenaar'.
     * 
     * @param isEigenaar the value of field 'isEigenaar'.
     */
    public void setIsEigenaar(
            final java.lang.Boolean isEigenaar) {
        this._isEigenaar = isEigenaar;
    }

    /**
     * Sets the value of field 'kboNummer'.
     * 
     * @param kboNummer the value of field 'kboNummer'.
     */
    public void setKboNummer(
            final java.lang.String kboNummer) {
        this._kboNummer = kboNummer;
    }

    /**
     * Sets the value of field 'nationaliteit'.
     * 
     * @param nationaliteit the value of field 'nationaliteit'.
     */
    public void setNationaliteit(
            final com.talmerex.epb.declaration.document.types.CountryType nationaliteit) {
        this._nationaliteit = nationaliteit;
    }

    /**
     * Sets the value of field 'rechtsvorm'.
     * 
     * @param rechtsvorm the value of field 'rechtsvorm'.
     */
    public void setRechtsvorm(
            final java.lang.String rechtsvorm) {
        this._rechtsvorm = rechtsvorm;
    }

    /**
     * Sets the value of field 'rijksregisterNummer'.
     * 
     * @param rijksregisterNummer the value of field 'rijksregisterNummer'.
     */
    public void setRijksregisterNummer(
            final java.lang.String rijksregisterNummer) {
        this._rijksregisterNummer = rijksregisterNummer;
    }

    /**
     * Sets the value of field 'telNr'.
     * 
     * @param telNr the value of field 'telNr'.
     */
    public void setTelNr(
            final java.lang.String telNr) {
        this._telNr = telNr;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType type) {
        this._type = type;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.AangiftePlichtige
     */
    public static com.talmerex.epb.declaration.document.AangiftePlichtige unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.AangiftePlichtige) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.AangiftePlichtige.class, reader);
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
