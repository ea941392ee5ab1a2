package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulierTypeBoete.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _fineE.
     */
    private java.math.BigDecimal _fineE;

    /**
     * Field _fineOverheating.
     */
    private java.math.BigDecimal _fineOverheating;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulierTypeBoete() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fineE'.
     * 
     * @return the value of field 'FineE'.
     */
    public java.math.BigDecimal getFineE(
    ) {
        return this._fineE;
    }

    /**
     * Returns the value of field 'fineOverheating'.
     * 
     * @return the value of field 'FineOverheating'.
     */
    public java.math.BigDecimal getFineOverheating(
    ) {
        return this._fineOverheating;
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
     * Sets the value of field 'fineE'.
     * 
     * @param fineE the value of field 'fineE'.
     */
    public void setFineE(
            final java.math.BigDecimal fineE) {
        this._fineE = fineE;
    }

    /**
     * Sets the value of field 'fineOverheating'.
     * 
     * @param fineOverheating the value of field 'fineOverheating'.
     */
    public void setFineOverheating(
            final java.math.BigDecimal fineOverheating) {
        this._fineOverheating = fineOverheating;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete
     */
    public static com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete.class, reader);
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
