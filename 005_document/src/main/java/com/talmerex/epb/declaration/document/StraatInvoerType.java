package com.talmerex.epb.declaration.document;

/**
 * Class StraatInvoerType.
 */
@SuppressWarnings("serial")
public abstract class StraatInvoerType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _straatCodeRijksRegister;

    private java.lang.String _naam;

    /**
     * Beyond the street code and name that StraatType also holds, this class carries this third
     * field.
     */
    private java.lang.String _CRABcode;

    //----------------/
    //- Constructors -/
    //----------------/

    public StraatInvoerType() {
        // Every field starts as null; the setters never check their input, so an instance can stay
        // incomplete until validate() is called.
        super();
    }



    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'CRABcode'.
     * 
     * @return the value of field 'CRABcode'.
     */
    public java.lang.String getCRABcode(
    ) {
        return this._CRABcode;
    }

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
        // Only ValidationException is turned into false; any unchecked exception raised while
        // validating still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'CRABcode'.
     * 
     * @param CRABcode the value of field 'CRABcode'.
     */
    public void setCRABcode(
            final java.lang.String CRABcode) {
        this._CRABcode = CRABcode;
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
        // A fresh Validator is built on every call, so nothing is cached between calls and schema
        // rules are checked only here, never in the setters.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
