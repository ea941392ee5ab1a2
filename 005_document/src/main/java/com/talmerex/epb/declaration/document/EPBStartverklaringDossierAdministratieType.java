/*
 * Holds the three parts of a start-declaration dossier administration block (Data, Ligging and
 * VerzameldeEigenschappen) as plain references that start out null, and checks them against the
 * schema through Castor. The class is abstract and has no marshal or unmarshal methods of its own.
 * Its XML layout comes from EPBStartverklaringDossierAdministratieTypeDescriptor, which maps the
 * three fields to child elements in a fixed order. isValid is a boolean wrapper around validate.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringDossierAdministratieType.
 */
@SuppressWarnings("all")
public abstract class EPBStartverklaringDossierAdministratieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Data _data;
    private Ligging _ligging;
    private VerzameldeEigenschappen _verzameldeEigenschappen;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringDossierAdministratieType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Data getData() {
        return this._data;
    }

    public Ligging getLigging() {
        return this._ligging;
    }

    public VerzameldeEigenschappen getVerzameldeEigenschappen() {
        return this._verzameldeEigenschappen;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a schema ValidationException becomes false; any other runtime exception raised
        // during validation still propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setData(final Data data) {
        this._data = data;
    }

    public void setLigging(final Ligging ligging) {
        this._ligging = ligging;
    }

    public void setVerzameldeEigenschappen(final VerzameldeEigenschappen verzameldeEigenschappen) {
        this._verzameldeEigenschappen = verzameldeEigenschappen;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Castor Validator is made on every call, and it checks this object using its
        // class descriptor, so the rules enforced are the ones that descriptor defines.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
