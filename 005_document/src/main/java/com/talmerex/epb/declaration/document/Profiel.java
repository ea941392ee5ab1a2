/*
 * Holds one profile entry with two values: a TypeProfielType read from the Type element and a
 * BigDecimal read from U_waarde. Both start as null and change only through the setters or through
 * Castor's static unmarshal. The marshal methods write the current values out as XML, and
 * ProfielDescriptor's field handlers read and write the values through these same getters and
 * setters. validate and isValid check the values held at call time against that descriptor, which
 * expects Type before U_waarde.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TypeProfielType;

/**
 * Class Profiel.
 */
@SuppressWarnings("all")
public class Profiel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private TypeProfielType _type;
    /**
     * BigDecimal keeps the decimal value from the XML exactly, with no rounding through a binary
     * double; it stays null until set.
     */
    private java.math.BigDecimal _u_waarde;

      //----------------/
     //- Constructors -/
    //----------------/

    public Profiel() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public TypeProfielType getType() {
        return this._type;
    }

    public java.math.BigDecimal getU_waarde() {
        return this._u_waarde;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any runtime exception from the validator
        // still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor's static marshaller writes this object using its descriptor; the declared
        // ValidationException means an instance that breaks the descriptor's rules can stop the
        // write.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setType(final TypeProfielType type) {
        this._type = type;
    }

    public void setU_waarde(final java.math.BigDecimal u_waarde) {
        this._u_waarde = u_waarde;
    }

    public static Profiel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the unmarshaller is asked for a Profiel, so unreadable or
        // nonconforming XML fails with one of the declared exceptions instead.
        return (Profiel) org.exolab.castor.xml.Unmarshaller.unmarshal(Profiel.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on every call, so no validation state carries over from one call
        // to the next.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
