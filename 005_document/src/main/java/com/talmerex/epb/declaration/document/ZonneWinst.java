/*
 * Holds a GGlas value and three optional child objects, ZonneWinstInVlak, ZonneWinstNietInVlak and
 * ZonneWinstBeschaduwing, and converts the tree to and from XML with Castor. Setters store
 * references as given, so a child object is shared with whoever passed it in rather than copied.
 * Marshalling, unmarshalling and validation walk into the children through their own descriptors.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinst.
 */
@SuppressWarnings("all")
public class ZonneWinst implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _GGlas;
    /**
     * Child objects start null, and an unset child is left out of the XML rather than written
     * empty.
     */
    private ZonneWinstInVlak _zonneWinstInVlak;
    private ZonneWinstNietInVlak _zonneWinstNietInVlak;
    private ZonneWinstBeschaduwing _zonneWinstBeschaduwing;

      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinst() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getGGlas() {
        return this._GGlas;
    }

    public ZonneWinstBeschaduwing getZonneWinstBeschaduwing() {
        return this._zonneWinstBeschaduwing;
    }

    public ZonneWinstInVlak getZonneWinstInVlak() {
        // Returns the stored child itself, so edits to it change this ZonneWinst without a setter
        // call.
        return this._zonneWinstInVlak;
    }

    public ZonneWinstNietInVlak getZonneWinstNietInVlak() {
        return this._zonneWinstNietInVlak;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Validation also covers the child objects, so a fault in any of them makes this
            // return false.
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

    public void setGGlas(final java.math.BigDecimal GGlas) {
        this._GGlas = GGlas;
    }

    public void setZonneWinstBeschaduwing(final ZonneWinstBeschaduwing zonneWinstBeschaduwing) {
        this._zonneWinstBeschaduwing = zonneWinstBeschaduwing;
    }

    public void setZonneWinstInVlak(final ZonneWinstInVlak zonneWinstInVlak) {
        this._zonneWinstInVlak = zonneWinstInVlak;
    }

    public void setZonneWinstNietInVlak(final ZonneWinstNietInVlak zonneWinstNietInVlak) {
        this._zonneWinstNietInVlak = zonneWinstNietInVlak;
    }

    public static ZonneWinst unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The root element read is expected to be ZonneWinst, with a capital Z, as named in
        // ZonneWinstDescriptor.
        return (ZonneWinst) org.exolab.castor.xml.Unmarshaller.unmarshal(ZonneWinst.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call; it follows this object's descriptor into every
        // non-null child.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
