package com.talmerex.epb.declaration.document;

/**
 * Class Hulpenergie.
 */
@SuppressWarnings("all")
public class Hulpenergie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _elektrisch.
     */
    private com.talmerex.epb.declaration.document.Elektrisch _elektrisch;

    /**
     * Field _waakVlammen.
     */
    private com.talmerex.epb.declaration.document.WaakVlammen _waakVlammen;


      //----------------/
     //- Constructors -/
    //----------------/

    public Hulpenergie() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'elektrisch'.
     * 
     * @return the value of field 'Elektrisch'.
     */
    public com.talmerex.epb.declaration.document.Elektrisch getElektrisch(
    ) {
        return this._elektrisch;
    }

    /**
     * Returns the value of field 'waakVlammen'.
     * 
     * @return the value of field 'WaakVlammen'.
     */
    public com.talmerex.epb.declaration.document.WaakVlammen getWaakVlammen(
    ) {
        return this._waakVlammen;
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
     * Sets the value of field 'elektrisch'.
     * 
     * @param elektrisch the value of field 'elektrisch'.
     */
    public void setElektrisch(
            final com.talmerex.epb.declaration.document.Elektrisch elektrisch) {
        this._elektrisch = elektrisch;
    }

    /**
     * Sets the value of field 'waakVlammen'.
     * 
     * @param waakVlammen the value of field 'waakVlammen'.
     */
    public void setWaakVlammen(
            final com.talmerex.epb.declaration.document.WaakVlammen waakVlammen) {
        this._waakVlammen = waakVlammen;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Hulpenergie
     */
    public static com.talmerex.epb.declaration.document.Hulpenergie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Hulpenergie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Hulpenergie.class, reader);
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
