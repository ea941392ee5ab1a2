package com.talmerex.epb.declaration.document;

/**
 * Class PointThermalBridge.
 */
@SuppressWarnings("all")
public class PointThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _type.
     */
    private com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType _type;

    /**
     * Field _side.
     */
    private java.math.BigDecimal _side;

    /**
     * Field _section.
     */
    private java.math.BigDecimal _section;

    /**
     * Field _chi.
     */
    private java.math.BigDecimal _chi;

    /**
     * Field _amount.
     */
    private java.lang.Integer _amount;


      //----------------/
     //- Constructors -/
    //----------------/

    public PointThermalBridge() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'amount'.
     * 
     * @return the value of field 'Amount'.
     */
    public java.lang.Integer getAmount(
    ) {
        return this._amount;
    }

    /**
     * Returns the value of field 'chi'.
     * 
     * @return the value of field 'Chi'.
     */
    public java.math.BigDecimal getChi(
    ) {
        return this._chi;
    }

    /**
     * Returns the value of field 'section'.
     * 
     * @return the value of field 'Section'.
     */
    public java.math.BigDecimal getSection(
    ) {
        return this._section;
    }

    /**
     * Returns the value of field 'side'.
     * 
     * @return the value of field 'Side'.
     */
    public java.math.BigDecimal getSide(
    ) {
        return this._side;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType getType(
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
     * Sets the value of field 'amount'.
     * 
     * @param amount the value of field 'amount'.
     */
    public void setAmount(
            final java.lang.Integer amount) {
        this._amount = amount;
    }

    /**
     * Sets the value of field 'chi'.
     * 
     * @param chi the value of field 'chi'.
     */
    public void setChi(
            final java.math.BigDecimal chi) {
        this._chi = chi;
    }

    /**
     * Sets the value of field 'section'.
     * 
     * @param section the value of field 'section'.
     */
    public void setSection(
            final java.math.BigDecimal section) {
        this._section = section;
    }

    /**
     * Sets the value of field 'side'.
     * 
     * @param side the value of field 'side'.
     */
    public void setSide(
            final java.math.BigDecimal side) {
        this._side = side;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType type) {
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.PointThermalBridge
     */
    public static com.talmerex.epb.declaration.document.PointThermalBridge unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.PointThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.PointThermalBridge.class, reader);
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
