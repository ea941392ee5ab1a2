/*
 * Holds one material entry with a name, a type string and a lambda decimal, and converts it to and
 * from XML through Castor. marshal writes the current field values, unmarshal builds a new
 * instance from a reader, and validate or isValid check the values against the field rules in
 * MateriaalDescriptor. All fields start null and change only through the setters.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Materiaal.
 */
@SuppressWarnings("all")
public class Materiaal implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    private String _type;
    /**
     * Kept as BigDecimal so the decimal text read from XML keeps its exact digits and scale
     * instead of passing through a binary double.
     */
    private java.math.BigDecimal _lambda;

      //----------------/
     //- Constructors -/
    //----------------/

    public Materiaal() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getLambda() {
        return this._lambda;
    }

    public String getNaam() {
        return this._naam;
    }

    public String getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException from validate becomes false, so a caller that needs the
            // reason must call validate directly.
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

    public void setLambda(final java.math.BigDecimal lambda) {
        this._lambda = lambda;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setType(final String type) {
        this._type = type;
    }

    public static Materiaal unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The static Unmarshaller.unmarshal returns Object, hence the cast. It is given
        // Materiaal.class so the content is read into a new Materiaal.
        return (Materiaal) org.exolab.castor.xml.Unmarshaller.unmarshal(Materiaal.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is built on each call, so no validation state is kept between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
