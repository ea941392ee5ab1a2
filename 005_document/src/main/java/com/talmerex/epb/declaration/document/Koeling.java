/*
 * Wraps a single TypeKoelingType value for the element koeling. The value is a nullable enum
 * reference set through the setter. KoelingDescriptor converts it to and from the element's text,
 * and marshal, unmarshal and validate all go through that descriptor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TypeKoelingType;

/**
 * Class Koeling.
 */
@SuppressWarnings("all")
public class Koeling implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private TypeKoelingType _typeKoeling;

      //----------------/
     //- Constructors -/
    //----------------/

    public Koeling() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public TypeKoelingType getTypeKoeling() {
        return this._typeKoeling;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Any ValidationException becomes false, so the cause is visible only by calling
        // validate() directly.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the koeling element through KoelingDescriptor; the declared ValidationException
        // comes from the marshaller checking the object against it.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setTypeKoeling(final TypeKoelingType typeKoeling) {
        this._typeKoeling = typeKoeling;
    }

    public static Koeling unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Parses a koeling element into a new Koeling; the class argument fixes the result type,
        // so the cast holds.
        return (Koeling) org.exolab.castor.xml.Unmarshaller.unmarshal(Koeling.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Checks the current value against the descriptor's rules and throws ValidationException
        // on a breach.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
