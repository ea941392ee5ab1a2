/*
 * Groups six optional values for a shower reduction factor: a Boolean methode, a
 * WarmteWisselaarAansluitingsTypeType, two BigDecimal factors, and the nested StavingsStuk and
 * StavingsStukBruto objects. Instances are read from and written to XML through Castor.
 * ReductiefactorDoucheDescriptor fixes the child order as methode, aansluitingsType,
 * reductiefactorDouche, stavingsStuk, reductiefactorBrutoDouche, stavingsStukBruto. The setters
 * check nothing, so any combination, including all nulls, can be held. Checks run only when
 * validate or isValid is called, or during marshal.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType;

/**
 * Class ReductiefactorDouche.
 */
@SuppressWarnings("all")
public class ReductiefactorDouche implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _methode;
    private WarmteWisselaarAansluitingsTypeType _aansluitingsType;
    /**
     * The net factor and the bruto factor are separate fields. Nothing here ties them together, so
     * setting one leaves the other and its staving object unchanged.
     */
    private java.math.BigDecimal _reductiefactorDouche;
    /**
     * Nested objects are held by reference, and the getter returns this same instance, so a change
     * made through the returned object is seen here too.
     */
    private StavingsStuk _stavingsStuk;
    private java.math.BigDecimal _reductiefactorBrutoDouche;
    private StavingsStukBruto _stavingsStukBruto;

      //----------------/
     //- Constructors -/
    //----------------/

    public ReductiefactorDouche() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public WarmteWisselaarAansluitingsTypeType getAansluitingsType() {
        return this._aansluitingsType;
    }

    /**
     * Returns the Boolean wrapper, which is null when no methode value was read or set. Unboxing
     * it straight into a boolean then throws NullPointerException.
     */
    public Boolean getMethode() {
        return this._methode;
    }

    public java.math.BigDecimal getReductiefactorBrutoDouche() {
        return this._reductiefactorBrutoDouche;
    }

    public java.math.BigDecimal getReductiefactorDouche() {
        return this._reductiefactorDouche;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public StavingsStukBruto getStavingsStukBruto() {
        return this._stavingsStukBruto;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Reports validity as true or false. Only ValidationException becomes false; other
        // exceptions pass through.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The declared ValidationException lets Castor refuse to write an instance that breaks the
        // descriptor's rules, so call validate first to learn why a write fails.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAansluitingsType(final WarmteWisselaarAansluitingsTypeType aansluitingsType) {
        this._aansluitingsType = aansluitingsType;
    }

    public void setMethode(final Boolean methode) {
        this._methode = methode;
    }

    public void setReductiefactorBrutoDouche(final java.math.BigDecimal reductiefactorBrutoDouche) {
        this._reductiefactorBrutoDouche = reductiefactorBrutoDouche;
    }

    public void setReductiefactorDouche(final java.math.BigDecimal reductiefactorDouche) {
        this._reductiefactorDouche = reductiefactorDouche;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    /**
     * Accepts null, which removes the bruto staving object on the next marshal; the bruto factor
     * is not cleared along with it.
     */
    public void setStavingsStukBruto(final StavingsStukBruto stavingsStukBruto) {
        this._stavingsStukBruto = stavingsStukBruto;
    }

    public static ReductiefactorDouche unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The unmarshaller is asked for a ReductiefactorDouche, so the cast holds; XML with
        // elements out of sequence fails with one of the declared exceptions.
        return (ReductiefactorDouche) org.exolab.castor.xml.Unmarshaller.unmarshal(ReductiefactorDouche.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Validation uses a fresh Validator on each call and checks the fields as they stand at
        // that moment.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
