/*
 * Holds a text name and a decimal slope and converts them to and from XML through Castor, as
 * described by SchildeelDescriptor. unmarshal builds a new instance from XML and the setters
 * change it. validate or isValid checks it before marshal writes it out.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Schildeel.
 */
@SuppressWarnings("all")
public class Schildeel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _name;
    /**
     * Both fields start null, and the setters accept null, so either value can be missing until
     * validation runs.
     */
    private java.math.BigDecimal _slope;

      //----------------/
     //- Constructors -/
    //----------------/

    public Schildeel() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getName() {
        // Returns the stored String reference, or null if it was never set.
        return this._name;
    }

    public java.math.BigDecimal getSlope() {
        return this._slope;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException becomes false. Runtime exceptions still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writing can fail with a ValidationException, so an object that fails isValid may not be
        // writable.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setName(final String name) {
        this._name = name;
    }

    public void setSlope(final java.math.BigDecimal slope) {
        this._slope = slope;
    }

    public static Schildeel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Every call yields a new Schildeel built from the text that Castor reads from reader.
        return (Schildeel) org.exolab.castor.xml.Unmarshaller.unmarshal(Schildeel.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // The checks come from SchildeelDescriptor, which serves as its own validator.
        validator.validate(this);
    }

}
