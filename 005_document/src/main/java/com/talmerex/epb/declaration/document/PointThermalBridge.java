/*
 * Holds one record made of an enumerated type value, three decimal measurements named side,
 * section and chi, and an integer amount. It moves that record to and from XML with Castor through
 * PointThermalBridgeDescriptor. Fields are plain references set and read through accessors with no
 * checks. The schema rules are applied only by validate and isValid, and marshal can throw
 * ValidationException.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType;

/**
 * Class PointThermalBridge.
 */
@SuppressWarnings("all")
public class PointThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private PointThermalBridgeTypeType _type;
    /**
     * BigDecimal keeps the decimal digits exactly as read, so "0.10" stays 0.10 with scale 2
     * rather than becoming a binary double.
     */
    private java.math.BigDecimal _side;
    private java.math.BigDecimal _section;
    private java.math.BigDecimal _chi;
    /**
     * A boxed Integer, so null stands for an amount that is not set.
     */
    private Integer _amount;

      //----------------/
     //- Constructors -/
    //----------------/

    public PointThermalBridge() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Integer getAmount() {
        return this._amount;
    }

    public java.math.BigDecimal getChi() {
        return this._chi;
    }

    public java.math.BigDecimal getSection() {
        return this._section;
    }

    public java.math.BigDecimal getSide() {
        return this._side;
    }

    public PointThermalBridgeTypeType getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // A ValidationException becomes false, while other exceptions from validate propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor finds PointThermalBridgeDescriptor for this class and writes the five child
        // elements in its order.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAmount(final Integer amount) {
        this._amount = amount;
    }

    public void setChi(final java.math.BigDecimal chi) {
        this._chi = chi;
    }

    public void setSection(final java.math.BigDecimal section) {
        this._section = section;
    }

    public void setSide(final java.math.BigDecimal side) {
        this._side = side;
    }

    public void setType(final PointThermalBridgeTypeType type) {
        this._type = type;
    }

    public static PointThermalBridge unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new PointThermalBridge from the reader; the cast matches the class passed in.
        return (PointThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(PointThermalBridge.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator on each call checks the object against the rules in its descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
