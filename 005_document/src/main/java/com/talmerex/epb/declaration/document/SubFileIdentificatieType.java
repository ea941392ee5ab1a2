/*
 * Abstract bean holding the four string values of a sub-file identification, with plain getters
 * and setters and Castor validation. Setters store whatever they are given, null included, so
 * required-value checks happen only when validate or isValid runs.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class SubFileIdentificatieType.
 */
@SuppressWarnings("all")
public abstract class SubFileIdentificatieType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _name;
    /**
     * All four fields start null until they are set; no setter checks its argument.
     */
    private String _code;
    private String _houseNr;
    private String _boxNr;

      //----------------/
     //- Constructors -/
    //----------------/

    public SubFileIdentificatieType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getBoxNr() {
        return this._boxNr;
    }

    public String getCode() {
        return this._code;
    }

    public String getHouseNr() {
        return this._houseNr;
    }

    public String getName() {
        return this._name;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // isValid turns a ValidationException from validate into false and never throws that
        // exception itself.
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

    public void setCode(final String code) {
        this._code = code;
    }

    public void setHouseNr(final String houseNr) {
        this._houseNr = houseNr;
    }

    public void setName(final String name) {
        this._name = name;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on each call; nothing is cached on the object.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
