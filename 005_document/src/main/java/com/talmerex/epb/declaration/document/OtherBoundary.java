/*
 * Holds a named boolean entry: a Name string and a primitive boolean value with a presence flag. A
 * primitive boolean is false by default, so _has_value tells an explicit false apart from a value
 * never given. OtherBoundaryDescriptor reads that flag and writes nothing for an unset value. XML
 * conversion and validation are delegated to Castor's Marshaller, Unmarshaller and Validator.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class OtherBoundary.
 */
@SuppressWarnings("all")
public class OtherBoundary implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _name;
    /**
     * Primitive, so it defaults to false; only _has_value shows whether that false was actually
     * set.
     */
    private boolean _value;
    /** keeps track of state for field: _value */
    private boolean _has_value;

      //----------------/
     //- Constructors -/
    //----------------/

    public OtherBoundary() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteValue() {
        // Clears only the flag; _value keeps its last setting, so getValue may still return true
        // afterwards.
        this._has_value = false;
    }

    public String getName() {
        return this._name;
    }

    public boolean getValue() {
        // Returns false both when unset and when set to false; check hasValue to tell these apart.
        return this._value;
    }

    public boolean hasValue() {
        return this._has_value;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other runtime exceptions still propagate.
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

    public void setName(final String name) {
        this._name = name;
    }

    public void setValue(final boolean value) {
        this._value = value;
        // The flag is set even for false, so setValue(false) makes hasValue true.
        this._has_value = true;
    }

    public static OtherBoundary unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new OtherBoundary from the reader; the value flag is set only if a Value
        // element was present.
        return (OtherBoundary) org.exolab.castor.xml.Unmarshaller.unmarshal(OtherBoundary.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator per call keeps validations independent.
        validator.validate(this);
    }

}
