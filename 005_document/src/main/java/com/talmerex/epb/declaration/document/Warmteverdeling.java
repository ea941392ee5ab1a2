/*
 * Serializable bean for a warmteverdeling element with one Boolean flag and one BigDecimal value.
 * Validation and XML conversion go through Castor's static Validator, Marshaller and Unmarshaller;
 * setters store values without checks, and rules are applied only when validate or isValid runs.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Warmteverdeling.
 */
@SuppressWarnings("all")
public class Warmteverdeling implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _plaatsLeidingen;
    /**
     * BigDecimal keeps the decimal value without binary rounding; the Boolean above can stay null,
     * which is distinct from false.
     */
    private java.math.BigDecimal _verdeelRendement;

      //----------------/
     //- Constructors -/
    //----------------/

    public Warmteverdeling() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Boolean getPlaatsLeidingen() {
        return this._plaatsLeidingen;
    }

    public java.math.BigDecimal getVerdeelRendement() {
        return this._verdeelRendement;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; any other exception propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the whole object through Castor's static Marshaller; the ContentHandler variant
        // emits SAX events and also declares IOException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setPlaatsLeidingen(final Boolean plaatsLeidingen) {
        this._plaatsLeidingen = plaatsLeidingen;
    }

    public void setVerdeelRendement(final java.math.BigDecimal verdeelRendement) {
        this._verdeelRendement = verdeelRendement;
    }

    public static Warmteverdeling unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static factory that builds a new Warmteverdeling from the reader; the cast holds because
        // the target class is passed in.
        return (Warmteverdeling) org.exolab.castor.xml.Unmarshaller.unmarshal(Warmteverdeling.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call, so calls share no validator state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
