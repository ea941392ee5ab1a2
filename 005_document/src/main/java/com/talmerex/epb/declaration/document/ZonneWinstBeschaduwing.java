/*
 * Holds a methode string and a Hoeken child object and converts them to and from XML with Castor,
 * using ZonneWinstBeschaduwingDescriptor for the element layout. Both fields start null and are
 * set only through the setters, which store what they are given. validate and isValid check the
 * object, including any Hoeken child, against that descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinstBeschaduwing.
 */
@SuppressWarnings("all")
public class ZonneWinstBeschaduwing implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _methode;
    /**
     * Stored by reference; getHoeken hands back this same object.
     */
    private Hoeken _hoeken;

      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinstBeschaduwing() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Hoeken getHoeken() {
        return this._hoeken;
    }

    public String getMethode() {
        return this._methode;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException becomes false; other exceptions propagate.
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
        // Sends SAX events to the handler instead of writing text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setHoeken(final Hoeken hoeken) {
        this._hoeken = hoeken;
    }

    public void setMethode(final String methode) {
        this._methode = methode;
    }

    public static ZonneWinstBeschaduwing unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Expects a ZonneWinstBeschaduwing root element. The cast is needed because Unmarshaller
        // returns Object.
        return (ZonneWinstBeschaduwing) org.exolab.castor.xml.Unmarshaller.unmarshal(ZonneWinstBeschaduwing.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh validator is created per call, with no state kept between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
