package com.talmerex.epb.declaration.document;

/**
 * Class Warmteverdeling.
 */
@SuppressWarnings("all")
public class Warmteverdeling implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _plaatsLeidingen.
     */
    private java.lang.Boolean _plaatsLeidingen;

    /**
     * Field _verdeelRendement.
     */
    private java.math.BigDecimal _verdeelRendement;


      //----------------/
     //- Constructors -/
    //----------------/

    public Warmteverdeling() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'plaatsLeidingen'.
     * 
     * @return the value of field 'PlaatsLeidingen'.
     */
    public java.lang.Boolean getPlaatsLeidingen(
    ) {
        return this._plaatsLeidingen;
    }

    /**
     * Returns the value of field 'verdeelRendement'.
     * 
     * @return the value of field 'VerdeelRendement'.
     */
    public java.math.BigDecimal getVerdeelRendement(
    ) {
        return this._verdeelRendement;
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
     * Sets the value of field 'plaatsLeidingen'.
     * 
     * @param plaatsLeidingen the value of field 'plaatsLeidingen'.
     */
    public void setPlaatsLeidingen(
            final java.lang.Boolean plaatsLeidingen) {
        this._plaatsLeidingen = plaatsLeidingen;
    }

    /**
     * Sets the value of field 'verdeelRendement'.
     * 
     * @param verdeelRendement the value of field 'verdeelRendement'.
     */
    public void setVerdeelRendement(
            final java.math.BigDecimal verdeelRendement) {
        this._verdeelRendement = verdeelRendement;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Warmteverdeling
     */
    public static com.talmerex.epb.declaration.document.Warmteverdeling unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Warmteverdeling) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Warmteverdeling.class, reader);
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
