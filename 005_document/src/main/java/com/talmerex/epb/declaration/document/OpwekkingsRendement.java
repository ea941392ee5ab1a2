/*
 * Holds an opwekkingsRendement record: a BigDecimal verwarming value and two optional children,
 * OpwekkingsToestel and WarmtePomp. All three are nullable references, so absence is plain null
 * and no presence flags are kept. It reads and writes XML with Castor's Marshaller and
 * Unmarshaller, which take the element names and child order from OpwekkingsRendementDescriptor.
 * It checks itself with Castor's Validator.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class OpwekkingsRendement.
 */
@SuppressWarnings("all")
public class OpwekkingsRendement implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _verwarming;
    /**
     * Null until set; during unmarshalling the descriptor's newInstance supplies a new
     * OpwekkingsToestel for the setter.
     */
    private OpwekkingsToestel _opwekkingsToestel;
    private WarmtePomp _warmtePomp;

      //----------------/
     //- Constructors -/
    //----------------/

    public OpwekkingsRendement() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public OpwekkingsToestel getOpwekkingsToestel() {
        return this._opwekkingsToestel;
    }

    public java.math.BigDecimal getVerwarming() {
        // Returns null when no verwarming element was read or set, so callers must null-check
        // before arithmetic.
        return this._verwarming;
    }

    public WarmtePomp getWarmtePomp() {
        return this._warmtePomp;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Maps only ValidationException to false; other exceptions still propagate to the caller.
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

    public void setOpwekkingsToestel(final OpwekkingsToestel opwekkingsToestel) {
        this._opwekkingsToestel = opwekkingsToestel;
    }

    public void setVerwarming(final java.math.BigDecimal verwarming) {
        // Stores the reference as given, with no null check; null clears the value.
        this._verwarming = verwarming;
    }

    public void setWarmtePomp(final WarmtePomp warmtePomp) {
        this._warmtePomp = warmtePomp;
    }

    public static OpwekkingsRendement unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new OpwekkingsRendement from the reader's XML and its child objects through the
        // registered descriptor.
        return (OpwekkingsRendement) org.exolab.castor.xml.Unmarshaller.unmarshal(OpwekkingsRendement.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call keeps validations independent.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
