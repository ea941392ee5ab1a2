/*
 * Describes space heating as three nested objects: a VerwarmingsType, a SysteemRendement and an
 * OpwekkingsRendement. It holds no simple values of its own. Each reference is null until set or
 * unmarshalled, and the setters accept null. Castor reads and writes instances using
 * RuimteverwarmingDescriptor, which expects verwarmingsType, systeemRendement and
 * opwekkingsRendement in that order. validate and isValid check the whole nested structure through
 * that descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Ruimteverwarming.
 */
@SuppressWarnings("all")
public class Ruimteverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private VerwarmingsType _verwarmingsType;
    /**
     * Nested objects are stored by reference, so changes made through a getter's result show up in
     * this object.
     */
    private SysteemRendement _systeemRendement;
    private OpwekkingsRendement _opwekkingsRendement;

      //----------------/
     //- Constructors -/
    //----------------/

    public Ruimteverwarming() {
        // The empty constructor leaves all three references null; Castor's unmarshal uses the
        // result as the starting object.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public OpwekkingsRendement getOpwekkingsRendement() {
        return this._opwekkingsRendement;
    }

    public SysteemRendement getSysteemRendement() {
        return this._systeemRendement;
    }

    /**
     * May return null when no verwarmingsType was read or set, so callers must check before
     * reaching into it.
     */
    public VerwarmingsType getVerwarmingsType() {
        return this._verwarmingsType;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other exceptions raised while checking the
        // nested objects still propagate.
        try {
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

    public void setOpwekkingsRendement(final OpwekkingsRendement opwekkingsRendement) {
        this._opwekkingsRendement = opwekkingsRendement;
    }

    public void setSysteemRendement(final SysteemRendement systeemRendement) {
        this._systeemRendement = systeemRendement;
    }

    public void setVerwarmingsType(final VerwarmingsType verwarmingsType) {
        this._verwarmingsType = verwarmingsType;
    }

    public static Ruimteverwarming unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the unmarshaller is asked for a Ruimteverwarming; children out of
        // order or unreadable content fail with the declared exceptions.
        return (Ruimteverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(Ruimteverwarming.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call checks the current references and the objects they point to.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
