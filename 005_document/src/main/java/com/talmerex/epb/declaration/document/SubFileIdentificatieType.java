package com.talmerex.epb.declaration.document;

/**
 * Class SubFileIdentificatieType.
 */
@SuppressWarnings("all")
public abstract class SubFileIdentificatieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _code.
     */
    private java.lang.String _code;

    /**
     * Field _houseNr.
     */
    private java.lang.String _houseNr;

    /**
     * Field _boxNr.
     */
    private java.lang.String _boxNr;


      //----------------/
     //- Constructors -/
    //----------------/

    public SubFileIdentificatieType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'boxNr'.
     * 
     * @return the value of field 'BoxNr'.
     */
    public java.lang.String getBoxNr(
    ) {
        return this._boxNr;
    }

    /**
     * Returns the value of field 'code'.
     * 
     * @return the value of field 'Code'.
     */
    public java.lang.String getCode(
    ) {
        return this._code;
    }

    /**
     * Returns the value of field 'houseNr'.
     * 
     * @return the value of field 'HouseNr'.
     */
    public java.lang.String getHouseNr(
    ) {
        return this._houseNr;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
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
     * Sets the value of field 'boxNr'.
     * 
     * @param boxNr the value of field 'boxNr'.
     */
    public void setBoxNr(
            final java.lang.String boxNr) {
        this._boxNr = boxNr;
    }

    /**
     * Sets the value of field 'code'.
     * 
     * @param code the value of field 'code'.
     */
    public void setCode(
            final java.lang.String code) {
        this._code = code;
    }

    /**
     * Sets the value of field 'houseNr'.
     * 
     * @param houseNr the value of field 'houseNr'.
     */
    public void setHouseNr(
            final java.lang.String houseNr) {
        this._houseNr = houseNr;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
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
