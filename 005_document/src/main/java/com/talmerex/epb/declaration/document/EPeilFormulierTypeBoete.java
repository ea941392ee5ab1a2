/*
 * Holds two decimal fine amounts of the form, fineE and fineOverheating, as a serializable bean
 * that Castor reads and writes through EPeilFormulierTypeBoeteDescriptor. Both values start as
 * null and change only through their setters or when XML is read. validate runs Castor's Validator
 * over the object, and isValid turns that outcome into a boolean; marshal and unmarshal convert
 * between the object and XML.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulierTypeBoete.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _fineE;
    /**
     * Like _fineE, this stays null until setFineOverheating is called or a fineOverheating element
     * is read.
     */
    private java.math.BigDecimal _fineOverheating;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulierTypeBoete() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getFineE() {
        return this._fineE;
    }

    public java.math.BigDecimal getFineOverheating() {
        return this._fineOverheating;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other runtime exception from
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
        // Writes this object as XML to the writer; Castor finds EPeilFormulierTypeBoeteDescriptor
        // by the class name plus "Descriptor".
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setFineE(final java.math.BigDecimal fineE) {
        this._fineE = fineE;
    }

    public void setFineOverheating(final java.math.BigDecimal fineOverheating) {
        this._fineOverheating = fineOverheating;
    }

    public static EPeilFormulierTypeBoete unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads one object from the reader; the cast holds because the target class is passed to
        // the unmarshaller.
        return (EPeilFormulierTypeBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(EPeilFormulierTypeBoete.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call and checks this object against its descriptor's
        // field rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
