/*
 * Wraps a single optional LekDebiet child and converts it to and from XML through Castor.
 * InEnExfiltratieDescriptor maps it to the element inEnExfiltratie with one lekDebiet child, so
 * those names decide what marshal writes and what unmarshal accepts. validate and isValid check
 * the instance against that descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class InEnExfiltratie.
 */
@SuppressWarnings("all")
public class InEnExfiltratie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private LekDebiet _lekDebiet;

      //----------------/
     //- Constructors -/
    //----------------/

    public InEnExfiltratie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public LekDebiet getLekDebiet() {
        // Returns null until setLekDebiet is called or unmarshal has filled the field from a
        // lekDebiet element.
        return this._lekDebiet;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException is mapped to false; any other exception propagates.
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

    public void setLekDebiet(final LekDebiet lekDebiet) {
        this._lekDebiet = lekDebiet;
    }

    public static InEnExfiltratie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new InEnExfiltratie from the reader's root element; parse or mapping errors
        // raise MarshalException.
        return (InEnExfiltratie) org.exolab.castor.xml.Unmarshaller.unmarshal(InEnExfiltratie.class, reader);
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
