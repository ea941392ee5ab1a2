package com.talmerex.epb.declaration.document;

/**
 * Class BepalendeStructuur.
 */
@SuppressWarnings("all")
public class BepalendeStructuur implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _bepalendeStructuur.
     */
    private java.lang.String _bepalendeStructuur;

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _code.
     */
    private java.lang.String _code;

    /**
     * Field _startverklaringUitzondering.
     */
    private com.talmerex.epb.declaration.document.StartverklaringUitzondering _startverklaringUitzondering;


      //----------------/
     //- Constructors -/
    //----------------/

    public BepalendeStructuur() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'bepalendeStructuur'.
     * 
     * @return the value of field 'BepalendeStructuur'.
     */
    public java.lang.String getBepalendeStructuur(
    ) {
        return this._bepalendeStructuur;
    }

    /**
     * Returns the value of field 'code'.
     * 
     * @return the value of field 'Code'.
     */
    public java.lang.String getCode(
    ) {
        return this._code;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }

    /**
     * Returns the value of field 'startverklaringUitzondering'.
     * 
     * @return the value of field 'StartverklaringUitzondering'.
     */
    public com.talmerex.epb.declaration.document.StartverklaringUitzondering getStartverklaringUitzondering(
    ) {
        return this._startverklaringUitzondering;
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
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'bepalendeStructuur'.
     * 
     * @param bepalendeStructuur the value of field 'bepalendeStructuur'.
     */
    public void setBepalendeStructuur(
            final java.lang.String bepalendeStructuur) {
        this._bepalendeStructuur = bepalendeStructuur;
    }

    /**
     * Sets the value of field 'code'.
     * 
     * @param code the value of field 'code'.
     */
    public void setCode(
            final java.lang.String code) {
        this._code = code;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'startverklaringUitzondering'.
     * 
     * @param startverklaringUitzondering the value of field 'startverklaringUitzondering'.
     */
    public void setStartverklaringUitzondering(
            final com.talmerex.epb.declaration.document.StartverklaringUitzondering startverklaringUitzondering) {
        this._startverklaringUitzondering = startverklaringUitzondering;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.BepalendeStructuur
     */
    public static com.talmerex.epb.declaration.document.BepalendeStructuur unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.BepalendeStructuur) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.BepalendeStructuur.class, reader);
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
