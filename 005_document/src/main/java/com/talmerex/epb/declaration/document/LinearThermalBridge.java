/*
 * Carries one linear thermal bridge entry, with its type, connection type, psi value, psi limit
 * and length, and converts itself to and from XML through Castor using
 * LinearThermalBridgeDescriptor. All five fields are object references, so null stands for an
 * absent element and no presence flags are needed, unlike the primitive fields in Maand. Setters
 * store whatever they receive, including null, and nothing in this class relates psi to psiLimit
 * or checks the length.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType;
import com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType;

/**
 * Class LinearThermalBridge.
 */
@SuppressWarnings("all")
public class LinearThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private LinearThermalBridgeTypeType _type;
    /**
     * The two enumeration fields hold instances of generated types from the types package, which
     * the descriptor converts from and to element text.
     */
    private LinearThermalBridgeConnectionTypeType _connectionType;
    /**
     * The BigDecimal values keep the exact decimal value read from XML, with no rounding or unit
     * conversion in this class.
     */
    private java.math.BigDecimal _psi;
    private java.math.BigDecimal _psiLimit;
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

    public LinearThermalBridgeConnectionTypeType getConnectionType() {
        return this._connectionType;
    }

    public java.math.BigDecimal getLength() {
        return this._length;
    }

    public java.math.BigDecimal getPsi() {
        return this._psi;
    }

    public java.math.BigDecimal getPsiLimit() {
        return this._psiLimit;
    }

    public LinearThermalBridgeTypeType getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // validate reports failure by throwing, and this converts only a ValidationException into
        // false.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setConnectionType(final LinearThermalBridgeConnectionTypeType connectionType) {
        this._connectionType = connectionType;
    }

    public void setLength(final java.math.BigDecimal length) {
        this._length = length;
    }

    public void setPsi(final java.math.BigDecimal psi) {
        this._psi = psi;
    }

    public void setPsiLimit(final java.math.BigDecimal psiLimit) {
        this._psiLimit = psiLimit;
    }

    public void setType(final LinearThermalBridgeTypeType type) {
        this._type = type;
    }

    public static LinearThermalBridge unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // This static factory creates a new instance from the reader; it cannot fill an existing
        // one.
        return (LinearThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(LinearThermalBridge.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
