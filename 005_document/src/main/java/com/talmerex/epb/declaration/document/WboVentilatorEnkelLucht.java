/*
 * Holds naamEnergiesector, nomVermogen and soortVentilator values for one entry and converts them
 * to and from XML through Castor's Marshaller, Unmarshaller and Validator. All three fields start
 * null and change only through the setters, which store the value as given. The XML layout comes
 * from WboVentilatorEnkelLuchtDescriptor, which Castor finds by the Descriptor suffix on the class
 * name.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType;

/**
 * Class WboVentilatorEnkelLucht.
 */
@SuppressWarnings("all")
public class WboVentilatorEnkelLucht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naamEnergiesector;
    /**
     * BigDecimal keeps the decimal value exact as read from XML; null means no value has been set.
     */
    private java.math.BigDecimal _nomVermogen;
    private EnkelLuchtWboSoortVentilatorType _soortVentilator;

      //----------------/
     //- Constructors -/
    //----------------/

    public WboVentilatorEnkelLucht() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getNaamEnergiesector() {
        return this._naamEnergiesector;
    }

    public java.math.BigDecimal getNomVermogen() {
        return this._nomVermogen;
    }

    public EnkelLuchtWboSoortVentilatorType getSoortVentilator() {
        return this._soortVentilator;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other exception from validation still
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
        // Writes this object as XML in the descriptor's element order. It may throw
        // ValidationException when the object does not fit that descriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setNaamEnergiesector(final String naamEnergiesector) {
        this._naamEnergiesector = naamEnergiesector;
    }

    public void setNomVermogen(final java.math.BigDecimal nomVermogen) {
        this._nomVermogen = nomVermogen;
    }

    public void setSoortVentilator(final EnkelLuchtWboSoortVentilatorType soortVentilator) {
        this._soortVentilator = soortVentilator;
    }

    public static WboVentilatorEnkelLucht unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is needed because Unmarshaller returns Object. The root element is expected to
        // be the one the descriptor names, wboVentilatorEnkelLucht.
        return (WboVentilatorEnkelLucht) org.exolab.castor.xml.Unmarshaller.unmarshal(WboVentilatorEnkelLucht.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created per call, so no validation state is shared between calls or
        // threads.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
