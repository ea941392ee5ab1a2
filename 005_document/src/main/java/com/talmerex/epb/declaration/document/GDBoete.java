/*
 * Holds two child objects, a GDTransmissieBoete and a GDVentilatieBoete, and converts them to and
 * from XML with Castor. marshal and unmarshal pass the whole object to Castor's Marshaller and
 * Unmarshaller. Castor reads and writes the two fields only through the getters and setters,
 * called by the handlers in GDBoeteDescriptor. validate and isValid run Castor's Validator against
 * the field rules in that same descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class GDBoete.
 */
@SuppressWarnings("all")
public class GDBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private GDTransmissieBoete _GDTransmissieBoete;
    /**
     * Both references start null and stay null until a setter or the unmarshaller fills them.
     * GDBoeteDescriptor marks neither as required, so either may be null when validating.
     */
    private GDVentilatieBoete _GDVentilatieBoete;

      //----------------/
     //- Constructors -/
    //----------------/

    public GDBoete() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public GDTransmissieBoete getGDTransmissieBoete() {
        return this._GDTransmissieBoete;
    }

    public GDVentilatieBoete getGDVentilatieBoete() {
        return this._GDVentilatieBoete;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false. Any runtime exception thrown while
        // validating still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor finds the mapping for this object through its descriptor, so the child elements
        // are written in the order that descriptor defines.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setGDTransmissieBoete(final GDTransmissieBoete GDTransmissieBoete) {
        this._GDTransmissieBoete = GDTransmissieBoete;
    }

    public void setGDVentilatieBoete(final GDVentilatieBoete GDVentilatieBoete) {
        this._GDVentilatieBoete = GDVentilatieBoete;
    }

    public static GDBoete unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The parse runs against the GDBoete mapping. A malformed document or a mismatched root
        // element surfaces as MarshalException or ValidationException rather than as a wrongly
        // typed object.
        return (GDBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(GDBoete.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on each call, so no state carries over and validate can be
        // called again after a setter changes a field.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
