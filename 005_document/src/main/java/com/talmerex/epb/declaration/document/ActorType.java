package com.talmerex.epb.declaration.document;

/**
 * Class ActorType.
 */
@SuppressWarnings("all")
public abstract class ActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _actorTypeNaam.
     */
    private com.talmerex.epb.declaration.document.ActorTypeNaam _actorTypeNaam;

    /**
     * Field _actorTypeAdres.
     */
    private com.talmerex.epb.declaration.document.ActorTypeAdres _actorTypeAdres;


      //----------------/
     //- Constructors -/
    //----------------/

    public ActorType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'actorTypeAdres'.
     * 
     * @return the value of field 'ActorTypeAdres'.
     */
    public com.talmerex.epb.declaration.document.ActorTypeAdres getActorTypeAdres(
    ) {
        return this._actorTypeAdres;
    }

    /**
     * Returns the value of field 'actorTypeNaam'.
     * 
     * @return the value of field 'ActorTypeNaam'.
     */
    public com.talmerex.epb.declaration.document.ActorTypeNaam getActorTypeNaam(
    ) {
        return this._actorTypeNaam;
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
     * Sets the value of field 'actorTypeAdres'.
     * 
     * @param actorTypeAdres the value of field 'actorTypeAdres'.
     */
    public void setActorTypeAdres(
            final com.talmerex.epb.declaration.document.ActorTypeAdres actorTypeAdres) {
        this._actorTypeAdres = actorTypeAdres;
    }

    /**
     * Sets the value of field 'actorTypeNaam'.
     * 
     * @param actorTypeNaam the value of field 'actorTypeNaam'.
     */
    public void setActorTypeNaam(
            final com.talmerex.epb.declaration.document.ActorTypeNaam actorTypeNaam) {
        this._actorTypeNaam = actorTypeNaam;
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
