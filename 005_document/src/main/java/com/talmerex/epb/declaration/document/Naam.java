/*
 * Holds two strings, firstName and name, and converts them to and from XML through Castor, which
 * maps them with NaamDescriptor. unmarshal reads a new instance from a reader, marshal writes the
 * current values, and validate or isValid check them with a Castor Validator.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Naam.
 */
@SuppressWarnings("all")
public class Naam implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _firstName;
    /**
     * Both strings start null and change only through their setters, which store the given value
     * as is.
     */
    private String _name;

      //----------------/
     //- Constructors -/
    //----------------/

    public Naam() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getFirstName() {
        return this._firstName;
    }

    public String getName() {
        return this._name;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException is swallowed and reported as false.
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

    public void setFirstName(final String firstName) {
        this._firstName = firstName;
    }

    public void setName(final String name) {
        this._name = name;
    }

    public static Naam unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Unmarshaller.unmarshal returns Object, so the result is cast to Naam.
        return (Naam) org.exolab.castor.xml.Unmarshaller.unmarshal(Naam.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call keeps validation free of shared state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
