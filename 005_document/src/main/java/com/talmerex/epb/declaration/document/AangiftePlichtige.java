/*
 * Holds one AangiftePlichtige record as a bean of nullable fields and moves it to and from XML
 * through Castor. Callers fill it with the setters, then call marshal, which hands the object to
 * Castor's Marshaller. Castor finds AangiftePlichtigeDescriptor by name and reads each field
 * through that descriptor's handlers, which call the getters here. unmarshal runs the reverse
 * path: Castor creates the object and fills it through the setters. validate and isValid apply the
 * same descriptor's rules without writing anything, and marshal itself can also throw
 * ValidationException.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType;
import com.talmerex.epb.declaration.document.types.CountryType;
import com.talmerex.epb.declaration.document.types.GeslachtType;

/**
 * Class AangiftePlichtige.
 */
@SuppressWarnings("all")
public class AangiftePlichtige implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private AangiftePlichtigeTypeNaam _aangiftePlichtigeTypeNaam;
    /**
     * Both nested objects are held by reference: the setters store the caller's instance and the
     * getters hand back that same instance, so a change made through either side shows in the
     * other.
     */
    private AangiftePlichtigeTypeAdres _aangiftePlichtigeTypeAdres;
    private String _firm;
    private String _rechtsvorm;
    private String _function;
    private String _telNr;
    private String _kboNummer;
    private AangifteplichtigeTypeType _type;
    private String _rijksregisterNummer;
    /**
     * Boolean and enum fields use reference types, so an element absent from the XML leaves them
     * null rather than false or a first constant, and code reading them must handle null.
     */
    private Boolean _buitenlandseFirma;
    private CountryType _nationaliteit;
    /**
     * The birth date is kept as raw text; nothing in this class parses or checks its format, so
     * whatever string the XML held passes through unchanged.
     */
    private String _geboorteDatum;
    private String _geboortePlaats;
    private GeslachtType _geslacht;
    private Boolean _isEigenaar;

      //----------------/
     //- Constructors -/
    //----------------/

    public AangiftePlichtige() {
        // Castor's Unmarshaller needs this public no-argument constructor to create the object
        // before filling it.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public AangiftePlichtigeTypeAdres getAangiftePlichtigeTypeAdres() {
        return this._aangiftePlichtigeTypeAdres;
    }

    public AangiftePlichtigeTypeNaam getAangiftePlichtigeTypeNaam() {
        return this._aangiftePlichtigeTypeNaam;
    }

    public Boolean getBuitenlandseFirma() {
        return this._buitenlandseFirma;
    }

    public String getFirm() {
        return this._firm;
    }

    public String getFunction() {
        return this._function;
    }

    public String getGeboorteDatum() {
        return this._geboorteDatum;
    }

    public String getGeboortePlaats() {
        return this._geboortePlaats;
    }

    public GeslachtType getGeslacht() {
        return this._geslacht;
    }

    public Boolean getIsEigenaar() {
        return this._isEigenaar;
    }

    public String getKboNummer() {
        return this._kboNummer;
    }

    public CountryType getNationaliteit() {
        return this._nationaliteit;
    }

    public String getRechtsvorm() {
        return this._rechtsvorm;
    }

    public String getRijksregisterNummer() {
        return this._rijksregisterNummer;
    }

    public String getTelNr() {
        return this._telNr;
    }

    public AangifteplichtigeTypeType getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other runtime failure from validate
        // propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object as an AangiftePlichtige element to the writer. Castor validates
        // before marshalling by default, so an object that fails validate raises
        // ValidationException here instead of producing output.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Emits the same content as SAX events into the given handler instead of as characters into a
     * writer.
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAangiftePlichtigeTypeAdres(final AangiftePlichtigeTypeAdres aangiftePlichtigeTypeAdres) {
        this._aangiftePlichtigeTypeAdres = aangiftePlichtigeTypeAdres;
    }

    public void setAangiftePlichtigeTypeNaam(final AangiftePlichtigeTypeNaam aangiftePlichtigeTypeNaam) {
        this._aangiftePlichtigeTypeNaam = aangiftePlichtigeTypeNaam;
    }

    public void setBuitenlandseFirma(final Boolean buitenlandseFirma) {
        this._buitenlandseFirma = buitenlandseFirma;
    }

    public void setFirm(final String firm) {
        this._firm = firm;
    }

    public void setFunction(final String function) {
        this._function = function;
    }

    public void setGeboorteDatum(final String geboorteDatum) {
        this._geboorteDatum = geboorteDatum;
    }

    public void setGeboortePlaats(final String geboortePlaats) {
        this._geboortePlaats = geboortePlaats;
    }

    public void setGeslacht(final GeslachtType geslacht) {
        this._geslacht = geslacht;
    }

    public void setIsEigenaar(final Boolean isEigenaar) {
        this._isEigenaar = isEigenaar;
    }

    public void setKboNummer(final String kboNummer) {
        this._kboNummer = kboNummer;
    }

    public void setNationaliteit(final CountryType nationaliteit) {
        this._nationaliteit = nationaliteit;
    }

    public void setRechtsvorm(final String rechtsvorm) {
        this._rechtsvorm = rechtsvorm;
    }

    public void setRijksregisterNummer(final String rijksregisterNummer) {
        this._rijksregisterNummer = rijksregisterNummer;
    }

    public void setTelNr(final String telNr) {
        this._telNr = telNr;
    }

    public void setType(final AangifteplichtigeTypeType type) {
        this._type = type;
    }

    public static AangiftePlichtige unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new instance from the reader and fills it through the descriptor's
        // handlers; the result comes back as Object and is cast to this class.
        return (AangiftePlichtige) org.exolab.castor.xml.Unmarshaller.unmarshal(AangiftePlichtige.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call keeps no state between runs; it looks up the class descriptor
        // and applies that descriptor's checks to this object.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
