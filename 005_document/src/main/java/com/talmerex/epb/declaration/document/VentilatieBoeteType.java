package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.ValidationException;

/**
 * Ventilatie boete
 */
public abstract class VentilatieBoeteType implements java.io.Serializable {

    // ------------------/
    // - Fields          -/
    // ------------------/
    private java.math.BigDecimal _fine;

    // ----------------/
    // - Methods      -/
    // ----------------/
    /**
     * Returns the value of field 'fine'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'Fine'.
     */
    public java.math.BigDecimal getFine() {
        return this._fine;
    }

    /**
     * Method isValid
     */
    public boolean isValid() {
        // Turns a ValidationException into false. Call validate directly to see which rule failed.
        try {
            validate();
        } catch (final org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'fine'.
     *
     * @param fine the value of field 'fine'.
     */
    public void setFine(final java.math.BigDecimal fine) {
        this._fine = fine;
    }

    /**
     * Method validate
     *
     * @throws org.exolab.castor.xml.ValidationException if object is invalid
     * accordingto the schema
     */
    public void validate() throws ValidationException {
        // A new Validator is created on each call and checks the object against its Castor class
        // descriptor. The class is abstract, so the instance is always a subclass.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
