package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.Validator;

/**
 * Abstract, with no marshal or unmarshal of its own. Date and time are kept as unparsed strings,
 * and null means unset.
 */
public abstract class TijdstipType implements java.io.Serializable {


    private String _datum;


    private String _tijd;


    public TijdstipType() {
        super();
    }


    /**
     * Returns the value of field 'datum'.
     *
     * @return the value of field 'Datum'.
     */
    public String getDatum() {
        return this._datum;
    }

    /**
     * Returns the value of field 'tijd'.
     *
     * @return the value of field 'Tijd'.
     */
    public String getTijd() {
        return this._tijd;
    }

    /**
     * Returns false instead of propagating the ValidationException.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'datum'.
     *
     * @param datum the value of field 'datum'.
     */
    public void setDatum(String datum) {
        this._datum = datum;
    }

    /**
     * Sets the value of field 'tijd'.
     *
     * @param tijd the value of field 'tijd'.
     */
    public void setTijd(String tijd) {
        this._tijd = tijd;
    }

    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
