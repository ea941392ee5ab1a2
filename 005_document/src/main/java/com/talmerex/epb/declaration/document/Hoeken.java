/*
 * Holds four optional BigDecimal values (HorizonHoek, LinkerOverstekHoek, RechterOverstekHoek,
 * VertOverstekHoek) and converts them to and from XML with Castor. The getters and setters only
 * store and return references, with no checks. Constraints are applied only when validate runs,
 * which hands the object to a Castor Validator driven by the class descriptor Castor resolves for
 * Hoeken. marshal writes the object to a Writer or SAX ContentHandler, the static unmarshal builds
 * a new instance from a Reader, and isValid reports the outcome of validate as a boolean instead
 * of an exception.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Hoeken.
 */
@SuppressWarnings("all")
public class Hoeken implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _horizonHoek;
    /**
     * All four fields start null and stay null until their setter is called or unmarshal fills
     * them from the matching child element.
     */
    private java.math.BigDecimal _linkerOverstekHoek;
    private java.math.BigDecimal _rechterOverstekHoek;
    private java.math.BigDecimal _vertOverstekHoek;

      //----------------/
     //- Constructors -/
    //----------------/

    public Hoeken() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getHorizonHoek() {
        return this._horizonHoek;
    }

    public java.math.BigDecimal getLinkerOverstekHoek() {
        return this._linkerOverstekHoek;
    }

    public java.math.BigDecimal getRechterOverstekHoek() {
        return this._rechterOverstekHoek;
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
        // Only ValidationException is turned into false; any other runtime exception thrown during
        // validation still reaches the caller.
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

    public void setHorizonHoek(final java.math.BigDecimal horizonHoek) {
        this._horizonHoek = horizonHoek;
    }

    public void setLinkerOverstekHoek(final java.math.BigDecimal linkerOverstekHoek) {
        this._linkerOverstekHoek = linkerOverstekHoek;
    }

    public void setRechterOverstekHoek(final java.math.BigDecimal rechterOverstekHoek) {
        this._rechterOverstekHoek = rechterOverstekHoek;
    }

    public void setVertOverstekHoek(final java.math.BigDecimal vertOverstekHoek) {
        this._vertOverstekHoek = vertOverstekHoek;
    }

    public static Hoeken unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Passing Hoeken.class tells Castor which type to build from the root element, which is
        // what the cast relies on; malformed input raises MarshalException.
        return (Hoeken) org.exolab.castor.xml.Unmarshaller.unmarshal(Hoeken.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on every call, so no validation state is carried from one call
        // to the next.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
