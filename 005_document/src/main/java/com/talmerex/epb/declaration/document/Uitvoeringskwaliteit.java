/*
 * Holds one uitvoeringskwaliteit element: a Boolean of the same name, a decimal factor and a
 * nested StavingsStuk, each read and written through plain accessors. Fields are object
 * references, so null marks an absent value, and the Boolean has three states: true, false or not
 * given. validate runs Castor's checks for the class, isValid reports them as a boolean, and
 * marshal and unmarshal convert the object to and from XML.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Uitvoeringskwaliteit.
 */
@SuppressWarnings("all")
public class Uitvoeringskwaliteit implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _uitvoeringskwaliteit;
    private java.math.BigDecimal _vermeningvuldigingsFactorM;
    private StavingsStuk _stavingsStuk;

      //----------------/
     //- Constructors -/
    //----------------/

    public Uitvoeringskwaliteit() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public Boolean getUitvoeringskwaliteit() {
        // Returns the wrapper, so a caller who uses it directly as a condition must first rule out
        // null or face a NullPointerException from unboxing.
        return this._uitvoeringskwaliteit;
    }

    public java.math.BigDecimal getVermeningvuldigingsFactorM() {
        return this._vermeningvuldigingsFactorM;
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
            // The reason for the failure is discarded; use validate to see it.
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

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        // Keeps the caller's StavingsStuk by reference, so later edits to that object change what
        // this one marshals.
        this._stavingsStuk = stavingsStuk;
    }

    public void setUitvoeringskwaliteit(final Boolean uitvoeringskwaliteit) {
        this._uitvoeringskwaliteit = uitvoeringskwaliteit;
    }

    public void setVermeningvuldigingsFactorM(final java.math.BigDecimal vermeningvuldigingsFactorM) {
        this._vermeningvuldigingsFactorM = vermeningvuldigingsFactorM;
    }

    public static Uitvoeringskwaliteit unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Uitvoeringskwaliteit) org.exolab.castor.xml.Unmarshaller.unmarshal(Uitvoeringskwaliteit.class, reader);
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
