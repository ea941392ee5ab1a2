package com.talmerex.epb.declaration.document;

/**
 * Class BasicActorType.
 */
@SuppressWarnings("all")
public abstract class BasicActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private com.talmerex.epb.declaration.document.Naam _naam;


      //----------------/
     //- Constructors -/
    //----------------/

    public BasicActorType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public com.talmerex.epb.declaration.document.Naam getNaam(
    ) {
        return this._naam;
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
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final com.talmerex.epb.declaration.document.Naam naam) {
        this._naam = naam;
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
