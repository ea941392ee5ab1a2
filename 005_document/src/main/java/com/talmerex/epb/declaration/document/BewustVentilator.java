package com.talmerex.epb.declaration.document;

/**
 * Class BewustVentilator.
 */
@SuppressWarnings("all")
public class BewustVentilator implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ventilatorNummer.
     */
    private java.lang.String _ventilatorNummer;

    /**
     * Field _rekenwaardeVermogen.
     */
    private java.math.BigDecimal _rekenwaardeVermogen;


      //----------------/
     //- Constructors -/
    //----------------/

    public BewustVentilator() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'rekenwaardeVermogen'.
     * 
     * @return the value of field 'RekenwaardeVermogen'.
     */
    public java.math.BigDecimal getRekenwaardeVermogen(
    ) {
        return this._rekenwaardeVermogen;
    }

    /**
     * Returns the value of field 'ventilatorNummer'.
     * 
     * @return the value of field 'VentilatorNummer'.
     */
    public java.lang.String getVentilatorNummer(
    ) {
        return this._ventilatorNummer;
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
     * Sets the value of field 'rekenwaardeVermogen'.
     * 
     * @param rekenwaardeVermogen the value of field 'rekenwaardeVermogen'.
     */
    public void setRekenwaardeVermogen(
            final java.math.BigDecimal rekenwaardeVermogen) {
        this._rekenwaardeVermogen = rekenwaardeVermogen;
    }

    /**
     * Sets the value of field 'ventilatorNummer'.
     * 
     * @param ventilatorNummer the value of field 'ventilatorNummer'.
     */
    public void setVentilatorNummer(
            final java.lang.String ventilatorNummer) {
        this._ventilatorNummer = ventilatorNummer;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.BewustVentilator
     */
    public static com.talmerex.epb.declaration.document.BewustVentilator unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.BewustVentilator) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.BewustVentilator.class, reader);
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
