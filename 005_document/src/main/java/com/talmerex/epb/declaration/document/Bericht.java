/*
 * Represents a Bericht message element as a mutable bean: a BerichtTypeType enumeration value plus
 * nested Tijdstip and Afzender objects, all null until set. Castor reads and writes it through
 * BerichtDescriptor. unmarshal builds an instance from a Reader and fills it through the setters.
 * marshal writes it to a Writer or a SAX ContentHandler. validate checks it against the
 * descriptor's rules, and isValid gives the same answer as a boolean.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BerichtTypeType;

/**
 * Class Bericht.
 */
@SuppressWarnings("all")
public class Bericht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private BerichtTypeType _type;
    /**
     * Nested complex element. Castor creates it through BerichtDescriptor's newInstance when the
     * Tijdstip child is read.
     */
    private Tijdstip _tijdstip;
    /**
     * Nested sender element, created the same way when the Afzender child is read.
     */
    private Afzender _afzender;

      //----------------/
     //- Constructors -/
    //----------------/

    public Bericht() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Afzender getAfzender() {
        return this._afzender;
    }

    public Tijdstip getTijdstip() {
        return this._tijdstip;
    }

    public BerichtTypeType getType() {
        return this._type;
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
            // A failed validation becomes false. Exceptions of other types thrown by validate are
            // not caught here.
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Output order is Type, Tijdstip, Afzender, as registered in BerichtDescriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAfzender(final Afzender afzender) {
        this._afzender = afzender;
    }

    public void setTijdstip(final Tijdstip tijdstip) {
        this._tijdstip = tijdstip;
    }

    public void setType(final BerichtTypeType type) {
        this._type = type;
    }

    public static Bericht unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Bericht.class is passed as the target type.
        return (Bericht) org.exolab.castor.xml.Unmarshaller.unmarshal(Bericht.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Uses a new Validator on each call, so no state carries over between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
