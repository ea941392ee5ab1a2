package com.talmerex.epb.declaration.document;

/**
 * Class Collectoren.
 */
@SuppressWarnings("all")
public class Collectoren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nummer.
     */
    private java.lang.Integer _nummer;

    /**
     * Field _type.
     */
    private java.lang.String _type;

    /**
     * Field _orientatie.
     */
    private java.math.BigDecimal _orientatie;

    /**
     * Field _helling.
     */
    private java.math.BigDecimal _helling;

    /**
     * Field _methodeBeschaduwing.
     */
    private com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType _methodeBeschaduwing;

    /**
     * Field _beschaduwing.
     */
    private com.talmerex.epb.declaration.document.Beschaduwing _beschaduwing;


      //----------------/
     //- Constructors -/
    //----------------/

    public Collectoren() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'beschaduwing'.
     * 
     * @return the value of field 'Beschaduwing'.
     */
    public com.talmerex.epb.declaration.document.Beschaduwing getBeschaduwing(
    ) {
        return this._beschaduwing;
    }

    /**
     * Returns the value of field 'helling'.
     * 
     * @return the value of field 'Helling'.
     */
    public java.math.BigDecimal getHelling(
    ) {
        return this._helling;
    }

    /**
     * Returns the value of field 'methodeBeschaduwing'.
     * 
     * @return the value of field 'MethodeBeschaduwing'.
     */
    public com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType getMethodeBeschaduwing(
    ) {
        return this._methodeBeschaduwing;
    }

    /**
     * Returns the value of field 'nummer'.
     * 
     * @return the value of field 'Nummer'.
     */
    public java.lang.Integer getNummer(
    ) {
        return this._nummer;
    }

    /**
     * Returns the value of field 'orientatie'.
     * 
     * @return the value of field 'Orientatie'.
     */
    public java.math.BigDecimal getOrientatie(
    ) {
        return this._orientatie;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType(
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
     * Sets the value of field 'beschaduwing'.
     * 
     * @param beschaduwing the value of field 'beschaduwing'.
     */
    public void setBeschaduwing(
            final com.talmerex.epb.declaration.document.Beschaduwing beschaduwing) {
        this._beschaduwing = beschaduwing;
    }

    /**
     * Sets the value of field 'helling'.
     * 
     * @param helling the value of field 'helling'.
     */
    public void setHelling(
            final java.math.BigDecimal helling) {
        this._helling = helling;
    }

    /**
     * Sets the value of field 'methodeBeschaduwing'.
     * 
     * @param methodeBeschaduwing the value of field 'methodeBeschaduwing'.
     */
    public void setMethodeBeschaduwing(
            final com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType methodeBeschaduwing) {
        this._methodeBeschaduwing = methodeBeschaduwing;
    }

    /**
     * Sets the value of field 'nummer'.
     * 
     * @param nummer the value of field 'nummer'.
     */
    public void setNummer(
            final java.lang.Integer nummer) {
        this._nummer = nummer;
    }

    /**
     * Sets the value of field 'orientatie'.
     * 
     * @param orientatie the value of field 'orientatie'.
     */
    public void setOrientatie(
            final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final java.lang.String type) {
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.Collectoren
     */
    public static com.talmerex.epb.declaration.document.Collectoren unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Collectoren) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Collectoren.class, reader);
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
