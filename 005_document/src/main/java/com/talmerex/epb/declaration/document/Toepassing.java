/*
 * Carries two optional boolean values for one XML element and lets Castor write, read and validate
 * it. A primitive boolean cannot be null, so each value has a companion _has_ field that records
 * whether it was set: setters raise that flag and the delete methods lower it.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class Toepassing implements java.io.Serializable {


    private boolean _enkelBewust;


    /**
     * Becomes true only through setEnkelBewust; it starts false, so a new object reports the value
     * as absent even though _enkelBewust reads false.
     */
    private boolean _has_enkelBewust;


    private boolean _enkelBewustEnLuchtverwarming;


    private boolean _has_enkelBewustEnLuchtverwarming;


    public Toepassing() {
        super();
    }


    /**
     * Marks the value absent without resetting it; getEnkelBewust() keeps returning the last
     * stored value, so check hasEnkelBewust() first.
     */
    public void deleteEnkelBewust() {
        this._has_enkelBewust = false;
    }

    public void deleteEnkelBewustEnLuchtverwarming() {
        this._has_enkelBewustEnLuchtverwarming = false;
    }

    /**
     * Returns the value of field 'enkelBewust'.
     *
     * @return the value of field 'EnkelBewust'.
     */
    public boolean getEnkelBewust() {
        return this._enkelBewust;
    }

    /**
     * Returns the value of field 'enkelBewustEnLuchtverwarming'.
     *
     * @return the value of field 'EnkelBewustEnLuchtverwarming'.
     */
    public boolean getEnkelBewustEnLuchtverwarming() {
        return this._enkelBewustEnLuchtverwarming;
    }

    /**
     * Tells an explicit false apart from never set: after setEnkelBewust(false) this returns true
     * while the getter returns false, the same value a fresh object gives.
     */
    public boolean hasEnkelBewust() {
        return this._has_enkelBewust;
    }

    public boolean hasEnkelBewustEnLuchtverwarming() {
        return this._has_enkelBewustEnLuchtverwarming;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }


    /**
     * Stores the value and records its presence in one step; calling it again overwrites both.
     */
    public void setEnkelBewust(boolean enkelBewust) {
        this._enkelBewust = enkelBewust;
        this._has_enkelBewust = true;
    }

    /**
     * Sets the value of field 'enkelBewustEnLuchtverwarming'.
     *
     * @param enkelBewustEnLuchtverwarming the value of field
     * 'enkelBewustEnLuchtverwarming'.
     */
    public void setEnkelBewustEnLuchtverwarming(boolean enkelBewustEnLuchtverwarming) {
        this._enkelBewustEnLuchtverwarming = enkelBewustEnLuchtverwarming;
        this._has_enkelBewustEnLuchtverwarming = true;
    }

    /**
     * @return the unmarshaled com.talmerex.epb.declaration.document.Toepassing
     */
    public static com.talmerex.epb.declaration.document.Toepassing unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Toepassing) Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Toepassing.class, reader);
    }

    /**
     * Throws ValidationException when Castor's rules for this class fail; isValid() reports the
     * same check as a boolean.
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
