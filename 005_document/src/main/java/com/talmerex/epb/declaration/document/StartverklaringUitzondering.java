package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringUitzondering.
 */
@SuppressWarnings("all")
public class StartverklaringUitzondering implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _uitzonderingReden.
     */
    private com.talmerex.epb.declaration.document.types.UitzonderingRedenType _uitzonderingReden;

    /**
     * Field _nummer.
     */
    private java.lang.String _nummer;

    /**
     * Field _opmerking.
     */
    private java.lang.String _opmerking;


      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringUitzondering() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'nummer'.
     * 
     * @return the value of field 'Nummer'.
     */
    public java.lang.String getNummer(
    ) {
        return this._nummer;
    }

    /**
     * Returns the value of field 'opmerking'.
     * 
     * @return the value of field 'Opmerking'.
     */
    public java.lang.String getOpmerking(
    ) {
        return this._opmerking;
    }

    /**
     * Returns the value of field 'uitzonderingReden'.
     * 
     * @return the value of field 'UitzonderingReden'.
     */
    public com.talmerex.epb.declaration.document.types.UitzonderingRedenType getUitzonderingReden(
    ) {
        return this._uitzonderingReden;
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
     * Sets the value of field 'nummer'.
     * 
     * @param nummer the value of field 'nummer'.
     */
    public void setNummer(
            final java.lang.String nummer) {
        this._nummer = nummer;
    }

    /**
     * Sets the value of field 'opmerking'.
     * 
     * @param opmerking the value of field 'opmerking'.
     */
    public void setOpmerking(
            final java.lang.String opmerking) {
        this._opmerking = opmerking;
    }

    /**
     * Sets the value of field 'uitzonderingReden'.
     * 
     * @param uitzonderingReden the value of field 'uitzonderingReden'.
     */
    public void setUitzonderingReden(
            final com.talmerex.epb.declaration.document.types.UitzonderingRedenType uitzonderingReden) {
        this._uitzonderingReden = uitzonderingReden;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.StartverklaringUitzondering
     */
    public static com.talmerex.epb.declaration.document.StartverklaringUitzondering unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.StartverklaringUitzondering) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.StartverklaringUitzondering.class, reader);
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
