/*
 * Holds two optional settings for the enkelBewustWbo element: soortVentilator, typed as
 * BewustWboSoortVentilatorType, and a Boolean afvoerLuchtbronWarmtePomp. Both fields are object
 * references, so null means absent and no separate presence flags are needed. Marshalling,
 * unmarshalling and validation are handed to Castor's static helpers.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BewustWboSoortVentilatorType;

/**
 * Class EnkelBewustWbo.
 */
@SuppressWarnings("all")
public class EnkelBewustWbo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private BewustWboSoortVentilatorType _soortVentilator;
    /**
     * A boxed Boolean has three states, true, false or null, where null means the value was not
     * given.
     */
    private Boolean _afvoerLuchtbronWarmtePomp;

      //----------------/
     //- Constructors -/
    //----------------/

    public EnkelBewustWbo() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Boolean getAfvoerLuchtbronWarmtePomp() {
        return this._afvoerLuchtbronWarmtePomp;
    }

    public BewustWboSoortVentilatorType getSoortVentilator() {
        return this._soortVentilator;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only a ValidationException becomes false; other exceptions propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAfvoerLuchtbronWarmtePomp(final Boolean afvoerLuchtbronWarmtePomp) {
        // Stores null as given, which clears the value.
        this._afvoerLuchtbronWarmtePomp = afvoerLuchtbronWarmtePomp;
    }

    public void setSoortVentilator(final BewustWboSoortVentilatorType soortVentilator) {
        // There is no check here, so null is stored and clears the value.
        this._soortVentilator = soortVentilator;
    }

    public static EnkelBewustWbo unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast relies on Castor building an instance of the class passed in.
        return (EnkelBewustWbo) org.exolab.castor.xml.Unmarshaller.unmarshal(EnkelBewustWbo.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Creates a new validator on each call, which applies the rules of this class's
        // descriptor.
        validator.validate(this);
    }

}
