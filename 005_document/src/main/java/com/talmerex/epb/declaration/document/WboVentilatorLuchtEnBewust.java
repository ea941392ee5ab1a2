/*
 * Holds soortVentilator, nomVermogen and afvoerLuchtbronWarmtePomp values for one entry and
 * converts them to and from XML with Castor. Fields start null and change only through the
 * setters, which store values as given without checks. Schema rules are not applied by the setters
 * but by the Castor calls below, which use WboVentilatorLuchtEnBewustDescriptor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BewustEnLuchtWboSoortVentilatorType;

/**
 * Class WboVentilatorLuchtEnBewust.
 */
@SuppressWarnings("all")
public class WboVentilatorLuchtEnBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private BewustEnLuchtWboSoortVentilatorType _soortVentilator;
    private java.math.BigDecimal _nomVermogen;
    /**
     * Boolean rather than boolean, so an absent element stays null instead of reading as false.
     */
    private Boolean _afvoerLuchtbronWarmtePomp;

      //----------------/
     //- Constructors -/
    //----------------/

    public WboVentilatorLuchtEnBewust() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Boolean getAfvoerLuchtbronWarmtePomp() {
        return this._afvoerLuchtbronWarmtePomp;
    }

    public java.math.BigDecimal getNomVermogen() {
        return this._nomVermogen;
    }

    public BewustEnLuchtWboSoortVentilatorType getSoortVentilator() {
        return this._soortVentilator;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A validation failure is reported as false; other exceptions are not caught.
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
        // Streams the XML as SAX events into the given handler instead of writing text, so it can
        // feed another XML pipeline.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAfvoerLuchtbronWarmtePomp(final Boolean afvoerLuchtbronWarmtePomp) {
        this._afvoerLuchtbronWarmtePomp = afvoerLuchtbronWarmtePomp;
    }

    public void setNomVermogen(final java.math.BigDecimal nomVermogen) {
        this._nomVermogen = nomVermogen;
    }

    public void setSoortVentilator(final BewustEnLuchtWboSoortVentilatorType soortVentilator) {
        this._soortVentilator = soortVentilator;
    }

    public static WboVentilatorLuchtEnBewust unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads a whole document with this class as the root. The result is cast because
        // Unmarshaller returns Object.
        return (WboVentilatorLuchtEnBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(WboVentilatorLuchtEnBewust.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Checks this object against its descriptor, for example that the children it holds fit
        // the sequence declared there.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
