package com.talmerex.epb.declaration.document;

/**
 * Class MaandTotaalType.
 */
@SuppressWarnings("all")
public abstract class MaandTotaalType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _totaal.
     */
    private int _totaal;

    /**
     * keeps track of state for field: _totaal
     */
    private boolean _has_totaal;

    /**
     * Field _maand.
     */
    private com.talmerex.epb.declaration.document.Maand _maand;


      //----------------/
     //- Constructors -/
    //----------------/

    public MaandTotaalType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteTotaal(
    ) {
        this._has_totaal= false;
    }

    /**
     * Returns the value of field 'maand'.
     * 
     * @return the value of field 'Maand'.
     */
    public com.talmerex.epb.declaration.document.Maand getMaand(
    ) {
        return this._maand;
    }

    /**
     * Returns the value of field 'totaal'.
     * 
     * @return the value of field 'Totaal'.
     */
    public int getTotaal(
    ) {
        return this._totaal;
    }

    /**
     * Method hasTotaal.
     * 
     * @return true if at least one Totaal has been added
     */
    public boolean hasTotaal(
    ) {
        return this._has_totaal;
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
     * Sets the value of field 'maand'.
     * 
     * @param maand the value of field 'maand'.
     */
    public void setMaand(
            final com.talmerex.epb.declaration.document.Maand maand) {
        this._maand = maand;
    }

    /**
     * Sets the value of field 'totaal'.
     * 
     * @param totaal the value of field 'totaal'.
     */
    public void setTotaal(
            final int totaal) {
        this._totaal = totaal;
        this._has_totaal = true;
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
