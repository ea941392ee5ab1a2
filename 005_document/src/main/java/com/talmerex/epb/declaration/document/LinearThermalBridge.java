package com.talmerex.epb.declaration.document;

/**
 * Class LinearThermalBridge.
 */
@SuppressWarnings("all")
public class LinearThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType _type;

    /**
     * Field _connectionType.
     */
    private com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType _connectionType;

    /**
     * Field _psi.
     */
    private java.math.BigDecimal _psi;

    /**
     * Field _psiLimit.
     */
    private java.math.BigDecimal _psiLimit;

    /**
     * Field _length.
     */
    private java.math.BigDecimal _length;


      //----------------/
     //- Constructors -/
    //----------------/

    public LinearThermalBridge() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'connectionType'.
     * 
     * @return the value of field 'ConnectionType'.
     */
    public com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType getConnectionType(
    ) {
        return this._connectionType;
    }

    /**
     * Returns the value of field 'length'.
     * 
     * @return the value of field 'Length'.
     */
    public java.math.BigDecimal getLength(
    ) {
        return this._length;
    }

    /**
     * Returns the value of field 'psi'.
     * 
     * @return the value of field 'Psi'.
     */
    public java.math.BigDecimal getPsi(
    ) {
        return this._psi;
    }

    /**
     * Returns the value of field 'psiLimit'.
     * 
     * @return the value of field 'PsiLimit'.
     */
    public java.math.BigDecimal getPsiLimit(
    ) {
        return this._psiLimit;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType getType(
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
     * Sets the value of field 'connectionType'.
     * 
     * @param connectionType the value of field 'connectionType'.
     */
    public void setConnectionType(
            final com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType connectionType) {
        this._connectionType = connectionType;
    }

    /**
     * Sets the value of field 'length'.
     * 
     * @param length the value of field 'length'.
     */
    public void setLength(
            final java.math.BigDecimal length) {
        this._length = length;
    }

    /**
     * Sets the value of field 'psi'.
     * 
     * @param psi the value of field 'psi'.
     */
    public void setPsi(
            final java.math.BigDecimal psi) {
        this._psi = psi;
    }

    /**
     * Sets the value of field 'psiLimit'.
     * 
     * @param psiLimit the value of field 'psiLimit'.
     */
    public void setPsiLimit(
            final java.math.BigDecimal psiLimit) {
        this._psiLimit = psiLimit;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType type) {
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.LinearThermalBridge
     */
    public static com.talmerex.epb.declaration.document.LinearThermalBridge unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.LinearThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.LinearThermalBridge.class, reader);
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
