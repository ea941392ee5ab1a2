/*
 * Holds the values of a warmteafgifte element, an AfgifteSysteemType, four Boolean flags and a
 * BigDecimal, as a serializable bean. Its static and instance methods validate it and convert it
 * to and from XML through Castor's Marshaller, Unmarshaller and Validator. Setters store
 * references without checks; rules are applied only when validate or isValid runs.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AfgifteSysteemType;

/**
 * Class Warmteafgifte.
 */
@SuppressWarnings("all")
public class Warmteafgifte implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private AfgifteSysteemType _afgiftesysteem;
    /**
     * Boolean wrappers, so an unset flag stays null and can be told apart from false.
     */
    private Boolean _regelingPerRuimte;
    private Boolean _vertrekTemperatuur;
    private Boolean _voorGlas;
    private Boolean _afrekening;
    /**
     * Kept as BigDecimal, so a decimal value is not rounded to binary.
     */
    private java.math.BigDecimal _afgifterendement;

      //----------------/
     //- Constructors -/
    //----------------/

    public Warmteafgifte() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getAfgifterendement() {
        return this._afgifterendement;
    }

    public AfgifteSysteemType getAfgiftesysteem() {
        return this._afgiftesysteem;
    }

    public Boolean getAfrekening() {
        return this._afrekening;
    }

    public Boolean getRegelingPerRuimte() {
        return this._regelingPerRuimte;
    }

    public Boolean getVertrekTemperatuur() {
        return this._vertrekTemperatuur;
    }

    public Boolean getVoorGlas() {
        return this._voorGlas;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException turns into false; any other exception thrown during validation
        // reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Both marshal variants hand the whole object to Castor's static Marshaller; this one
        // writes text to the writer, the other sends SAX events and also declares IOException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAfgifterendement(final java.math.BigDecimal afgifterendement) {
        this._afgifterendement = afgifterendement;
    }

    public void setAfgiftesysteem(final AfgifteSysteemType afgiftesysteem) {
        this._afgiftesysteem = afgiftesysteem;
    }

    public void setAfrekening(final Boolean afrekening) {
        this._afrekening = afrekening;
    }

    public void setRegelingPerRuimte(final Boolean regelingPerRuimte) {
        this._regelingPerRuimte = regelingPerRuimte;
    }

    public void setVertrekTemperatuur(final Boolean vertrekTemperatuur) {
        this._vertrekTemperatuur = vertrekTemperatuur;
    }

    public void setVoorGlas(final Boolean voorGlas) {
        this._voorGlas = voorGlas;
    }

    /**
     * Static factory: Castor builds a new Warmteafgifte from the reader's XML, and the cast holds
     * because that class is passed as the target type.
     */
    public static Warmteafgifte unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Warmteafgifte) org.exolab.castor.xml.Unmarshaller.unmarshal(Warmteafgifte.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on every call, so no validator state is shared between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
