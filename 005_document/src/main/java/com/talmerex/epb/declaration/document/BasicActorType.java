/*
 * Abstract base holding one Naam value; subclasses inherit the field along with the validate and
 * isValid calls.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class BasicActorType.
 */
@SuppressWarnings("all")
public abstract class BasicActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Naam _naam;

      //----------------/
     //- Constructors -/
    //----------------/

    public BasicActorType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Naam getNaam() {
        return this._naam;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A schema violation becomes false; anything else propagates.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setNaam(final Naam naam) {
        // Accepts null, which clears the value.
        this._naam = naam;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // validate(this) checks the runtime object, so for a subclass instance Castor works from
        // that subclass's descriptor, not necessarily BasicActorTypeDescriptor.
        validator.validate(this);
    }

}
