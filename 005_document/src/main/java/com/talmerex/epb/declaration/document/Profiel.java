package com.talmerex.epb.declaration.document;

/**
 * Class Profiel.
 */
@SuppressWarnings("all")
public class Profiel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.TypeProfielType _type;

    /**
     * Field _u_waarde.
     */
    private java.math.BigDecimal _u_waarde;


      //----------------/
     //- Constructors -/
    //----------------/

    public Profiel() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.TypeProfielType getType(
    ) {
        return this._type;
    }

    /**
     * Returns the value of field 'u_waarde'.
     * 
     * @return the value of field 'U_waarde'.
     */
    public java.math.BigDecimal getU_waarde(
    ) {
        return this._u_waarde;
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
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.TypeProfielType type) {
        this._type = type;
    }

    /**
     * Sets the value of field 'u_waarde'.
     * 
     * @param u_waarde the value of field 'u_waarde'.
     */
    public void setU_waarde(
            final java.math.BigDecimal u_waarde) {
        this._u_waarde = u_waarde;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Profiel
     */
    public static com.talmerex.epb.declaration.document.Profiel unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Profiel) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Profiel.class, reader);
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
