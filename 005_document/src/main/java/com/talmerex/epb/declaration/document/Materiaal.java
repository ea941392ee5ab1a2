package com.talmerex.epb.declaration.document;

/**
 * Class Materiaal.
 */
@SuppressWarnings("all")
public class Materiaal implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _type.
     */
    private java.lang.String _type;

    /**
     * Field _lambda.
     */
    private java.math.BigDecimal _lambda;


      //----------------/
     //- Constructors -/
    //----------------/

    public Materiaal() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'lambda'.
     * 
     * @return the value of field 'Lambda'.
     */
    public java.math.BigDecimal getLambda(
    ) {
        return this._lambda;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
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
     * Sets the value of field 'lambda'.
     * 
     * @param lambda the value of field 'lambda'.
     */
    public void setLambda(
            final java.math.BigDecimal lambda) {
        this._lambda = lambda;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.Materiaal
     */
    public static com.talmerex.epb.declaration.document.Materiaal unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Materiaal) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Materiaal.class, reader);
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
