package com.talmerex.epb.declaration.document;

/**
 * Class Bericht.
 */
@SuppressWarnings("all")
public class Bericht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.BerichtTypeType _type;

    /**
     * Field _tijdstip.
     */
    private com.talmerex.epb.declaration.document.Tijdstip _tijdstip;

    /**
     * Field _afzender.
     */
    private com.talmerex.epb.declaration.document.Afzender _afzender;


      //----------------/
     //- Constructors -/
    //----------------/

    public Bericht() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'afzender'.
     * 
     * @return the value of field 'Afzender'.
     */
    public com.talmerex.epb.declaration.document.Afzender getAfzender(
    ) {
        return this._afzender;
    }

    /**
     * Returns the value of field 'tijdstip'.
     * 
     * @return the value of field 'Tijdstip'.
     */
    public com.talmerex.epb.declaration.document.Tijdstip getTijdstip(
    ) {
        return this._tijdstip;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.BerichtTypeType getType(
    ) {
        return this._type;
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
     * Sets the value of field 'afzender'.
     * 
     * @param afzender the value of field 'afzender'.
     */
    public void setAfzender(
            final com.talmerex.epb.declaration.document.Afzender afzender) {
        this._afzender = afzender;
    }

    /**
     * Sets the value of field 'tijdstip'.
     * 
     * @param tijdstip the value of field 'tijdstip'.
     */
    public void setTijdstip(
            final com.talmerex.epb.declaration.document.Tijdstip tijdstip) {
        this._tijdstip = tijdstip;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.BerichtTypeType type) {
        this._type = type;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Bericht
     */
    public static com.talmerex.epb.declaration.document.Bericht unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Bericht) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Bericht.class, reader);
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
