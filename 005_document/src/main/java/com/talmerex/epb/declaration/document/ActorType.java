/*
 * Abstract base holding two optional child objects, a name (ActorTypeNaam) and an address
 * (ActorTypeAdres), which ActorTypeDescriptor maps to Naam and Adres elements in that order. Being
 * abstract, it has no marshal or unmarshal methods of its own. It offers only accessors and
 * validation for whatever concrete subclass holds the data.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ActorType.
 */
@SuppressWarnings("all")
public abstract class ActorType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private ActorTypeNaam _actorTypeNaam;
    /**
     * Both references stay null until set; the setters store the object given as it is.
     */
    private ActorTypeAdres _actorTypeAdres;

      //----------------/
     //- Constructors -/
    //----------------/

    public ActorType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public ActorTypeAdres getActorTypeAdres() {
        return this._actorTypeAdres;
    }

    public ActorTypeNaam getActorTypeNaam() {
        return this._actorTypeNaam;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setActorTypeAdres(final ActorTypeAdres actorTypeAdres) {
        this._actorTypeAdres = actorTypeAdres;
    }

    public void setActorTypeNaam(final ActorTypeNaam actorTypeNaam) {
        this._actorTypeNaam = actorTypeNaam;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Throws on a constraint the object breaks, which isValid turns into false.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
