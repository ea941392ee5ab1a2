/*
 * Holds one collectoren record for Castor XML binding: an Integer number, a type string, two
 * BigDecimal values, an enumerated ForfaitairOfGedetailleerdType value and a nested Beschaduwing
 * object. Each field sits behind a getter and setter that store or return it unchanged.
 * CollectorenDescriptor maps these fields to child elements and reads and writes them only through
 * these accessors. marshal turns an instance into XML, unmarshal builds one from a Reader, and
 * validate or isValid check it against the descriptor. Setters do no checking, so an instance can
 * hold values that validation will later reject.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType;

/**
 * Class Collectoren.
 */
@SuppressWarnings("all")
public class Collectoren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Integer _nummer;
    private String _type;
    private java.math.BigDecimal _orientatie;
    private java.math.BigDecimal _helling;
    private ForfaitairOfGedetailleerdType _methodeBeschaduwing;
    /**
     * Nested complex value. The unmarshaller gets a new empty Beschaduwing from the descriptor's
     * newInstance, fills it, then hands it to setBeschaduwing.
     */
    private Beschaduwing _beschaduwing;

      //----------------/
     //- Constructors -/
    //----------------/

    public Collectoren() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Beschaduwing getBeschaduwing() {
        return this._beschaduwing;
    }

    public java.math.BigDecimal getHelling() {
        return this._helling;
    }

    public ForfaitairOfGedetailleerdType getMethodeBeschaduwing() {
        return this._methodeBeschaduwing;
    }

    public Integer getNummer() {
        return this._nummer;
    }

    public java.math.BigDecimal getOrientatie() {
        return this._orientatie;
    }

    public String getType() {
        return this._type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other exception thrown during
        // validation propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor finds this class's descriptor and writes the child elements in its sequence
        // order. It validates first by default, which is why ValidationException is declared.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setBeschaduwing(final Beschaduwing beschaduwing) {
        this._beschaduwing = beschaduwing;
    }

    public void setHelling(final java.math.BigDecimal helling) {
        this._helling = helling;
    }

    public void setMethodeBeschaduwing(final ForfaitairOfGedetailleerdType methodeBeschaduwing) {
        this._methodeBeschaduwing = methodeBeschaduwing;
    }

    public void setNummer(final Integer nummer) {
        this._nummer = nummer;
    }

    public void setOrientatie(final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    public void setType(final String type) {
        this._type = type;
    }

    public static Collectoren unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor creates the object with the no-argument constructor and fills it through the
        // descriptor's handlers. The cast holds because Collectoren.class is passed as the target
        // type.
        return (Collectoren) org.exolab.castor.xml.Unmarshaller.unmarshal(Collectoren.class, reader);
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
