package com.talmerex.epb.declaration.document;

/**
 * Class CertificaatType.
 */
@SuppressWarnings("all")
public abstract class CertificaatType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _reporterComment;

    /**
     * Abstract, so only subclasses are instantiated. Fields start null and every setter accepts
     * null. validity is kept as plain text and is not parsed here.
     */
    private java.lang.String _validity;

    private com.talmerex.epb.declaration.document.Energy _energy;


      //----------------/
     //- Constructors -/
    //----------------/

    public CertificaatType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'energy'.
     * 
     * @return the value of field 'Energy'.
     */
    public com.talmerex.epb.declaration.document.Energy getEnergy(
    ) {
        return this._energy;
    }

    /**
     * Returns the value of field 'reporterComment'.
     * 
     * @return the value of field 'ReporterComment'.
     */
    public java.lang.String getReporterComment(
    ) {
        return this._reporterComment;
    }

    /**
     * Returns the value of field 'validity'.
     * 
     * @return the value of field 'Validity'.
     */
    public java.lang.String getValidity(
    ) {
        return this._validity;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false and its message is dropped.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'energy'.
     * 
     * @param energy the value of field 'energy'.
     */
    public void setEnergy(
            final com.talmerex.epb.declaration.document.Energy energy) {
        // The Energy reference is stored as given. Later changes the caller makes to that object
        // show through getEnergy.
        this._energy = energy;
    }

    /**
     * Sets the value of field 'reporterComment'.
     * 
     * @param reporterComment the value of field 'reporterComment'.
     */
    public void setReporterComment(
            final java.lang.String reporterComment) {
        this._reporterComment = reporterComment;
    }

    /**
     * Sets the value of field 'validity'.
     * 
     * @param validity the value of field 'validity'.
     */
    public void setValidity(
            final java.lang.String validity) {
        this._validity = validity;
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // Checks against the descriptor of the runtime class, so each subclass follows its own
        // rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
