/*
 * Value holder for two BigDecimal amounts, fine and finePerSd, which GDVentilatieBoeteDescriptor
 * maps to the child elements Fine and FinePerSd in that order. Both start as null and stay null
 * until a setter or unmarshalling assigns them. marshal, unmarshal and validate hand the whole
 * object to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class GDVentilatieBoete.
 */
@SuppressWarnings("all")
public class GDVentilatieBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _fine;
    /**
     * Neither setter checks its argument, so negative values and null are stored unchanged and
     * only validation can reject them.
     */
    private java.math.BigDecimal _finePerSd;

      //----------------/
     //- Constructors -/
    //----------------/

    public GDVentilatieBoete() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getFine() {
        return this._fine;
    }

    public java.math.BigDecimal getFinePerSd() {
        return this._finePerSd;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException from validate becomes false; other exceptions still reach
            // the caller.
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

    public void setFine(final java.math.BigDecimal fine) {
        // Stores the reference as given. BigDecimal is immutable, so the caller cannot change this
        // value through the shared reference.
        this._fine = fine;
    }

    public void setFinePerSd(final java.math.BigDecimal finePerSd) {
        this._finePerSd = finePerSd;
    }

    public static GDVentilatieBoete unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (GDVentilatieBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(GDVentilatieBoete.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A fresh Validator per call keeps no state, so validate can be run repeatedly on the same
        // object.
        validator.validate(this);
    }

}
