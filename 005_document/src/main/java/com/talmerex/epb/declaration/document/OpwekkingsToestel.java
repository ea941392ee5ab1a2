/*
 * Holds an opwekkingsToestel record: the device type text, three Boolean settings, a BigDecimal
 * design return temperature, a StavingsStuk child and an EnergieDragerType value. Every field is a
 * nullable reference, so null marks a value that was never read or set, and no has-flags are
 * needed. OpwekkingsToestelDescriptor maps the fields to child elements in declaration order. The
 * marshal, unmarshal and validate methods delegate to Castor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieDragerType;

/**
 * Class OpwekkingsToestel.
 */
@SuppressWarnings("all")
public class OpwekkingsToestel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _typeToestel;
    /**
     * Boolean wrappers rather than primitives, so null means absent; unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean _plaats;
    private Boolean _regelingKetelWaterTemp;
    /**
     * The class does not tie this flag to _ontwerpRetourTemp: both are set independently and
     * nothing checks that they agree.
     */
    private Boolean _ontwerpRetourTempGekend;
    private java.math.BigDecimal _ontwerpRetourTemp;
    /**
     * Null until set; when unmarshalling, the descriptor's newInstance creates the StavingsStuk
     * that gets filled.
     */
    private StavingsStuk _stavingsStuk;
    /**
     * Holds an enum value; the descriptor converts it to and from element text.
     */
    private EnergieDragerType _energiedrager;

      //----------------/
     //- Constructors -/
    //----------------/

    public OpwekkingsToestel() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public EnergieDragerType getEnergiedrager() {
        return this._energiedrager;
    }

    public java.math.BigDecimal getOntwerpRetourTemp() {
        return this._ontwerpRetourTemp;
    }

    public Boolean getOntwerpRetourTempGekend() {
        // May return null, so compare with Boolean.TRUE.equals rather than unboxing.
        return this._ontwerpRetourTempGekend;
    }

    public Boolean getPlaats() {
        return this._plaats;
    }

    public Boolean getRegelingKetelWaterTemp() {
        return this._regelingKetelWaterTemp;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public String getTypeToestel() {
        return this._typeToestel;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other runtime exceptions are not caught.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object and its children as XML, using OpwekkingsToestelDescriptor for names
        // and order.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEnergiedrager(final EnergieDragerType energiedrager) {
        // No check is made; null removes the energiedrager element from the output.
        this._energiedrager = energiedrager;
    }

    public void setOntwerpRetourTemp(final java.math.BigDecimal ontwerpRetourTemp) {
        // Stores the BigDecimal reference as given; null clears the value.
        this._ontwerpRetourTemp = ontwerpRetourTemp;
    }

    public void setOntwerpRetourTempGekend(final Boolean ontwerpRetourTempGekend) {
        this._ontwerpRetourTempGekend = ontwerpRetourTempGekend;
    }

    public void setPlaats(final Boolean plaats) {
        this._plaats = plaats;
    }

    public void setRegelingKetelWaterTemp(final Boolean regelingKetelWaterTemp) {
        this._regelingKetelWaterTemp = regelingKetelWaterTemp;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    public void setTypeToestel(final String typeToestel) {
        this._typeToestel = typeToestel;
    }

    public static OpwekkingsToestel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Parses the reader into a new OpwekkingsToestel, including its nested StavingsStuk.
        return (OpwekkingsToestel) org.exolab.castor.xml.Unmarshaller.unmarshal(OpwekkingsToestel.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks this object against the rules in its class descriptor; a failure surfaces as
        // ValidationException.
        validator.validate(this);
    }

}
