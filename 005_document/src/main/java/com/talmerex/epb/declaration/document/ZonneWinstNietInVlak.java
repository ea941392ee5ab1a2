/*
 * Bean for one TypeLuik string and three BigDecimal values, LinkerOverstekHoek,
 * RechterOverstekHoek and VertOverstekHoek, which Castor reads from and writes to XML through
 * ZonneWinstNietInVlakDescriptor. Each value has its own setter and getter pair. Nothing here
 * links the values or checks them against each other. validate and isValid pass the object to
 * Castor's Validator, marshal writes the object to a Writer or a SAX ContentHandler, and unmarshal
 * builds a new instance from a Reader.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinstNietInVlak.
 */
@SuppressWarnings("all")
public class ZonneWinstNietInVlak implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _typeLuik;
    /**
     * No range is enforced here, so zero, negative or very large BigDecimal values are stored
     * exactly as given.
     */
    private java.math.BigDecimal _linkerOverstekHoek;
    private java.math.BigDecimal _rechterOverstekHoek;
    private java.math.BigDecimal _vertOverstekHoek;

      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinstNietInVlak() {
        // No field is initialised, so every getter returns null on a fresh instance until a setter
        // or the unmarshaller supplies a value.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getLinkerOverstekHoek() {
        // Returns the stored reference, and since BigDecimal is immutable a caller cannot change
        // the stored value through it.
        return this._linkerOverstekHoek;
    }

    public java.math.BigDecimal getRechterOverstekHoek() {
        return this._rechterOverstekHoek;
    }

    public String getTypeLuik() {
        return this._typeLuik;
    }

    public java.math.BigDecimal getVertOverstekHoek() {
        return this._vertOverstekHoek;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // The ValidationException is discarded, so a false result gives no reason; call
            // validate to see which rule failed.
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

    public void setLinkerOverstekHoek(final java.math.BigDecimal linkerOverstekHoek) {
        // Passing null clears the value. The descriptor's handler also calls this setter when a
        // LinkerOverstekHoek element is read.
        this._linkerOverstekHoek = linkerOverstekHoek;
    }

    public void setRechterOverstekHoek(final java.math.BigDecimal rechterOverstekHoek) {
        this._rechterOverstekHoek = rechterOverstekHoek;
    }

    public void setTypeLuik(final String typeLuik) {
        // Any string is accepted, including null and the empty string; no check against a list of
        // allowed values happens here.
        this._typeLuik = typeLuik;
    }

    public void setVertOverstekHoek(final java.math.BigDecimal vertOverstekHoek) {
        this._vertOverstekHoek = vertOverstekHoek;
    }

    public static ZonneWinstNietInVlak unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the Unmarshaller is given ZonneWinstNietInVlak.class as the
        // target type.
        return (ZonneWinstNietInVlak) org.exolab.castor.xml.Unmarshaller.unmarshal(ZonneWinstNietInVlak.class, reader);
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
