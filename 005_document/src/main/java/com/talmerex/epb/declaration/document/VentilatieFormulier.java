/*
 * Makes the VentilatieFormulier element readable and writable as XML with Castor, on top of the
 * data and list handling in VentilatieFormulierType. Marshalling and unmarshalling find their
 * mapping through VentilatieFormulierDescriptor. isValid wraps the same schema check that validate
 * throws on.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class VentilatieFormulier.
 */
@SuppressWarnings("all")
public class VentilatieFormulier extends VentilatieFormulierType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/


      //----------------/
     //- Constructors -/
    //----------------/

    public VentilatieFormulier() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false only for a ValidationException; other exceptions raised during validation
        // still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object, with every Ruimte entry and both amounts, as the root element to the
        // given writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Sends the same element as SAX events to the handler instead of writing text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static VentilatieFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class argument tells the unmarshaller what to build, which is why the cast to
        // VentilatieFormulier holds.
        return (VentilatieFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(VentilatieFormulier.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is used on each call, so calls share no validation state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
