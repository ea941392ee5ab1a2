/*
 * Wraps a single VentilatieSysteemType value so it can be read from and written to XML through
 * Castor. The value is an object reference, so null means it was never set. The getter and setter
 * do no checks; only validate or isValid compare the instance with Castor's rules. marshal and
 * unmarshal move the object to and from a writer, SAX handler or reader.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VentilatieSysteemType;

/**
 * Class Ventilatiesysteem.
 */
@SuppressWarnings("all")
public class Ventilatiesysteem implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private VentilatieSysteemType _systeem;

      //----------------/
     //- Constructors -/
    //----------------/

    public Ventilatiesysteem() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public VentilatieSysteemType getSysteem() {
        return this._systeem;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Returns false at the first broken rule instead of throwing, so callers that need the
            // reason should call validate.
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

    public void setSysteem(final VentilatieSysteemType systeem) {
        this._systeem = systeem;
    }

    public static Ventilatiesysteem unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new object on each call; nothing is shared with existing instances.
        return (Ventilatiesysteem) org.exolab.castor.xml.Unmarshaller.unmarshal(Ventilatiesysteem.class, reader);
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
