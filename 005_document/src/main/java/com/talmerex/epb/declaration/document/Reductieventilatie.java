/*
 * Holds the ventilation reduction data: a Boolean flag named like the class, a BigDecimal
 * reduction factor, and a nested StavingsStuk. All three start null, and the setters accept any
 * value, null included, without checks. Castor moves instances to and from XML using
 * ReductieventilatieDescriptor, which expects the flag, then the factor, then the staving element.
 * Consistency between the three values is checked only by validate, isValid or marshal.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Reductieventilatie.
 */
@SuppressWarnings("all")
public class Reductieventilatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _reductieventilatie;
    /**
     * BigDecimal keeps the factor's decimal digits exactly as read.
     */
    private java.math.BigDecimal _reductieFactor;
    /**
     * The nested staving object is shared by reference with whoever calls the getter or passes it
     * to the setter.
     */
    private StavingsStuk _stavingsStuk;

      //----------------/
     //- Constructors -/
    //----------------/

    public Reductieventilatie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getReductieFactor() {
        return this._reductieFactor;
    }

    /**
     * Returns the Boolean wrapper, which can be null; treat null separately from false before
     * unboxing.
     */
    public Boolean getReductieventilatie() {
        return this._reductieventilatie;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException turns into false; other runtime exceptions from the validator
        // are not caught.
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

    public void setReductieFactor(final java.math.BigDecimal reductieFactor) {
        this._reductieFactor = reductieFactor;
    }

    public void setReductieventilatie(final Boolean reductieventilatie) {
        this._reductieventilatie = reductieventilatie;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    public static Reductieventilatie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the unmarshaller is asked for a Reductieventilatie; malformed
        // input fails with one of the declared exceptions.
        return (Reductieventilatie) org.exolab.castor.xml.Unmarshaller.unmarshal(Reductieventilatie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call checks the fields as they are right now.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
