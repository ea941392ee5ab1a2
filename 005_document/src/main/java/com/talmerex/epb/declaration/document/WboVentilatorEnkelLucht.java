package com.talmerex.epb.declaration.document;

/**
 * Class WboVentilatorEnkelLucht.
 */
@SuppressWarnings("all")
public class WboVentilatorEnkelLucht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naamEnergiesector.
     */
    private java.lang.String _naamEnergiesector;

    /**
     * Field _nomVermogen.
     */
    private java.math.BigDecimal _nomVermogen;

    /**
     * Field _soortVentilator.
     */
    private com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType _soortVentilator;


      //----------------/
     //- Constructors -/
    //----------------/

    public WboVentilatorEnkelLucht() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'naamEnergiesector'.
     * 
     * @return the value of field 'NaamEnergiesector'.
     */
    public java.lang.String getNaamEnergiesector(
    ) {
        return this._naamEnergiesector;
    }

    /**
     * Returns the value of field 'nomVermogen'.
     * 
     * @return the value of field 'NomVermogen'.
     */
    public java.math.BigDecimal getNomVermogen(
    ) {
        return this._nomVermogen;
    }

    /**
     * Returns the value of field 'soortVentilator'.
     * 
     * @return the value of field 'SoortVentilator'.
     */
    public com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType getSoortVentilator(
    ) {
        return this._soortVentilator;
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
     * Sets the value of field 'naamEnergiesector'.
     * 
     * @param naamEnergiesector the value of field 'naamEnergiesector'.
     */
    public void setNaamEnergiesector(
            final java.lang.String naamEnergiesector) {
        this._naamEnergiesector = naamEnergiesector;
    }

    /**
     * Sets the value of field 'nomVermogen'.
     * 
     * @param nomVermogen the value of field 'nomVermogen'.
     */
    public void setNomVermogen(
            final java.math.BigDecimal nomVermogen) {
        this._nomVermogen = nomVermogen;
    }

    /**
     * Sets the value of field 'soortVentilator'.
     * 
     * @param soortVentilator the value of field 'soortVentilator'.
     */
    public void setSoortVentilator(
            final com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType soortVentilator) {
        this._soortVentilator = soortVentilator;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht
     */
    public static com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht.class, reader);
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
