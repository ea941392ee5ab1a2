/*
 * Holds a simple address as six independent values (street, house number, box number, postal
 * number, city and a CountryType) so Castor can bind it to XML. The class is abstract, so only
 * subclass instances carry these values at run time. The getters and setters read and write the
 * fields directly with no checks, so any of them may be null. isValid delegates to validate, which
 * runs Castor's Validator over the whole object and reports a failure as false instead of
 * throwing.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.CountryType;

/**
 * Class EenvoudigAdresType.
 */
@SuppressWarnings("all")
public abstract class EenvoudigAdresType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _street;
    /**
     * No field has a default or presence flag, so an element never set stays null and the getter
     * returns null.
     */
    private String _houseNr;
    private String _boxNr;
    private String _postNr;
    private String _city;
    private CountryType _country;

      //----------------/
     //- Constructors -/
    //----------------/

    public EenvoudigAdresType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getBoxNr() {
        return this._boxNr;
    }

    public String getCity() {
        return this._city;
    }

    public CountryType getCountry() {
        return this._country;
    }

    public String getHouseNr() {
        return this._houseNr;
    }

    public String getPostNr() {
        return this._postNr;
    }

    public String getStreet() {
        return this._street;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Any schema violation thrown by validate is swallowed here, so callers learn only pass or
        // fail and not which field broke the rule.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setBoxNr(final String boxNr) {
        this._boxNr = boxNr;
    }

    public void setCity(final String city) {
        this._city = city;
    }

    public void setCountry(final CountryType country) {
        this._country = country;
    }

    public void setHouseNr(final String houseNr) {
        this._houseNr = houseNr;
    }

    public void setPostNr(final String postNr) {
        this._postNr = postNr;
    }

    public void setStreet(final String street) {
        this._street = street;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is built on every call, so no validation state is shared between calls
        // or between instances.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
