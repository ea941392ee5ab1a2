package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringDossierAdministratieType.
 */
@SuppressWarnings("all")
public abstract class EPBStartverklaringDossierAdministratieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _data.
     */
    private com.talmerex.epb.declaration.document.Data _data;

    /**
     * Field _ligging.
     */
    private com.talmerex.epb.declaration.document.Ligging _ligging;

    /**
     * Field _verzameldeEigenschappen.
     */
    private com.talmerex.epb.declaration.document.VerzameldeEigenschappen _verzameldeEigenschappen;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringDossierAdministratieType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'data'.
     * 
     * @return the value of field 'Data'.
     */
    public com.talmerex.epb.declaration.document.Data getData(
    ) {
        return this._data;
    }

    /**
     * Returns the value of field 'ligging'.
     * 
     * @return the value of field 'Ligging'.
     */
    public com.talmerex.epb.declaration.document.Ligging getLigging(
    ) {
        return this._ligging;
    }

    /**
     * Returns the value of field 'verzameldeEigenschappen'.
     * 
     * @return the value of field 'VerzameldeEigenschappen'.
     */
    public com.talmerex.epb.declaration.document.VerzameldeEigenschappen getVerzameldeEigenschappen(
    ) {
        return this._verzameldeEigenschappen;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'data'.
     * 
     * @param data the value of field 'data'.
     */
    public void setData(
            final com.talmerex.epb.declaration.document.Data data) {
        this._data = data;
    }

    /**
     * Sets the value of field 'ligging'.
     * 
     * @param ligging the value of field 'ligging'.
     */
    public void setLigging(
            final com.talmerex.epb.declaration.document.Ligging ligging) {
        this._ligging = ligging;
    }

    /**
     * Sets the value of field 'verzameldeEigenschappen'.
     * 
     * @param verzameldeEigenschappen the value of field 'verzameldeEigenschappen'.
     */
    public void setVerzameldeEigenschappen(
            final com.talmerex.epb.declaration.document.VerzameldeEigenschappen verzameldeEigenschappen) {
        this._verzameldeEigenschappen = verzameldeEigenschappen;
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
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
