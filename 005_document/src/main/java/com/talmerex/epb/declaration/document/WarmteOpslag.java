/*
 * Carries three optional values of the warmteOpslag element, two Boolean flags and a BigDecimal,
 * and hands them to Castor for writing, reading and schema checks. Castor pairs it with
 * WarmteOpslagDescriptor, which fixes the element order as bufferVat, plaatsBuffervat,
 * opslagRendement. That order does not depend on the getter order here.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class WarmteOpslag.
 */
@SuppressWarnings("all")
public class WarmteOpslag implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _bufferVat;
    /**
     * Wrapper types let each field be null, which is what remains when the element is absent after
     * unmarshal.
     */
    private Boolean _plaatsBuffervat;
    /**
     * BigDecimal keeps the scale of the parsed text, so 0.95 and 0.950 compare equal with
     * compareTo but not with equals.
     */
    private java.math.BigDecimal _opslagRendement;

      //----------------/
     //- Constructors -/
    //----------------/

    public WarmteOpslag() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Boolean getBufferVat() {
        return this._bufferVat;
    }

    public java.math.BigDecimal getOpslagRendement() {
        return this._opslagRendement;
    }

    public Boolean getPlaatsBuffervat() {
        return this._plaatsBuffervat;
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
            // Returns false without the exception message; call validate directly to see which
            // field failed.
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

    public void setBufferVat(final Boolean bufferVat) {
        // No check here; the two Boolean fields are stored independently, and nothing clears
        // plaatsBuffervat when bufferVat is false.
        this._bufferVat = bufferVat;
    }

    public void setOpslagRendement(final java.math.BigDecimal opslagRendement) {
        this._opslagRendement = opslagRendement;
    }

    public void setPlaatsBuffervat(final Boolean plaatsBuffervat) {
        this._plaatsBuffervat = plaatsBuffervat;
    }

    public static WarmteOpslag unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (WarmteOpslag) org.exolab.castor.xml.Unmarshaller.unmarshal(WarmteOpslag.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation reads its rules from WarmteOpslagDescriptor, so changes to that field list
        // change what passes here.
        validator.validate(this);
    }

}
