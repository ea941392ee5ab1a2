package com.talmerex.epb.declaration.document;

/**
 * Class StraatType.
 */
@SuppressWarnings("serial")
public abstract class StraatType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _straatCodeRijksRegister;

    /**
     * Both fields are plain strings with no format check on assignment, so null and empty values
     * are accepted until validation.
     */
    private java.lang.String _naam;

    //----------------/
    //- Constructors -/
    //----------------/

    public StraatType() {
        super();
    }



    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
    }

    /**
     * Returns the value of field 'straatCodeRijksRegister'.
     * 
     * @return the value of field 'straatCodeRijksRegister'.
     */
    public java.lang.String getStraatCodeRijksRegister(
    ) {
        return this._straatCodeRijksRegister;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Returns false only for a ValidationException; unchecked exceptions from validate()
        // propagate unchanged.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * Sets the value of field 'straatCodeRijksRegister'.
     * 
     * @param straatCodeRijksRegister the value of field
     * 'straatCodeRijksRegister'.
     */
    public void setStraatCodeRijksRegister(
            final java.lang.String straatCodeRijksRegister) {
        this._straatCodeRijksRegister = straatCodeRijksRegister;
    }

    /**
     * Validates this object against its associated XML Schema.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is invalid according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // Schema rules are checked only here, with a new Validator per call, so an object built
        // through the setters may be invalid until this runs.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
