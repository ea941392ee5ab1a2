package com.talmerex.epb.declaration.document;

/**
 * Class EenvoudigAdresType.
 */
@SuppressWarnings("all")
public abstract class EenvoudigAdresType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _street.
     */
    private java.lang.String _street;

    /**
     * Field _houseNr.
     */
    private java.lang.String _houseNr;

    /**
     * Field _boxNr.
     */
    private java.lang.String _boxNr;

    /**
     * Field _postNr.
     */
    private java.lang.String _postNr;

    /**
     * Field _city.
     */
    private java.lang.String _city;

    /**
     * Field _country.
     */
    private com.talmerex.epb.declaration.document.types.CountryType _country;


      //----------------/
     //- Constructors -/
    //----------------/

    public EenvoudigAdresType() {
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
     * Returns the value of field 'city'.
     * 
     * @return the value of field 'City'.
     */
    public java.lang.String getCity(
    ) {
        return this._city;
    }

    /**
     * Returns the value of field 'country'.
     * 
     * @return the value of field 'Country'.
     */
    public com.talmerex.epb.declaration.document.types.CountryType getCountry(
    ) {
        return this._country;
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
     * Returns the value of field 'postNr'.
     * 
     * @return the value of field 'PostNr'.
     */
    public java.lang.String getPostNr(
    ) {
        return this._postNr;
    }

    /**
     * Returns the value of field 'street'.
     * 
     * @return the value of field 'Street'.
     */
    public java.lang.String getStreet(
    ) {
        return this._street;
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
     * Sets the value of field 'city'.
     * 
     * @param city the value of field 'city'.
     */
    public void setCity(
            final java.lang.String city) {
        this._city = city;
    }

    /**
     * Sets the value of field 'country'.
     * 
     * @param country the value of field 'country'.
     */
    public void setCountry(
            final com.talmerex.epb.declaration.document.types.CountryType country) {
        this._country = country;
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
     * Sets the value of field 'postNr'.
     * 
     * @param postNr the value of field 'postNr'.
     */
    public void setPostNr(
            final java.lang.String postNr) {
        this._postNr = postNr;
    }

    /**
     * Sets the value of field 'street'.
     * 
     * @param street the value of field 'street'.
     */
    public void setStreet(
            final java.lang.String street) {
        this._street = street;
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
