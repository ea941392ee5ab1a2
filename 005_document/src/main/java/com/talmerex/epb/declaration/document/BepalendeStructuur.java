/*
 * Holds the values of the BepalendeStructuur element as a plain mutable bean: three strings and a
 * nested StartverklaringUitzondering, all null until set. Castor fills and reads these values
 * through BepalendeStructuurDescriptor. unmarshal builds an instance from a Reader and stores each
 * child element through the setters. marshal writes the fields back as XML to a Writer or a SAX
 * ContentHandler. validate checks the current values against the descriptor's rules, and isValid
 * reports the same check as a boolean.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class BepalendeStructuur.
 */
@SuppressWarnings("all")
public class BepalendeStructuur implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _bepalendeStructuur;
    private String _name;
    private String _code;
    /**
     * Nested complex element. It stays null until a caller sets it, or until Castor creates one
     * through the descriptor's newInstance while reading.
     */
    private StartverklaringUitzondering _startverklaringUitzondering;

      //----------------/
     //- Constructors -/
    //----------------/

    public BepalendeStructuur() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getBepalendeStructuur() {
        return this._bepalendeStructuur;
    }

    public String getCode() {
        return this._code;
    }

    public String getName() {
        return this._name;
    }

    public StartverklaringUitzondering getStartverklaringUitzondering() {
        return this._startverklaringUitzondering;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Runs the full validation and turns only a ValidationException into false. Any other
        // runtime exception from validate still propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Element names and their order come from BepalendeStructuurDescriptor, not from this
        // class. Renaming a field here without updating the descriptor breaks the mapping.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setBepalendeStructuur(final String bepalendeStructuur) {
        this._bepalendeStructuur = bepalendeStructuur;
    }

    public void setCode(final String code) {
        this._code = code;
    }

    public void setName(final String name) {
        this._name = name;
    }

    public void setStartverklaringUitzondering(final StartverklaringUitzondering startverklaringUitzondering) {
        this._startverklaringUitzondering = startverklaringUitzondering;
    }

    public static BepalendeStructuur unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static factory that Castor fills through the descriptor's handlers. The cast holds
        // because BepalendeStructuur.class is passed as the target type.
        return (BepalendeStructuur) org.exolab.castor.xml.Unmarshaller.unmarshal(BepalendeStructuur.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Creates a new Validator on every call, so nothing from a previous validation is kept on
        // the object.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
