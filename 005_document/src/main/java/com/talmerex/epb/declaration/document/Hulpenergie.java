/*
 * Holds two optional child objects, Elektrisch and WaakVlammen, with plain getters and setters and
 * XML conversion through Castor. Data comes in through unmarshal from a Reader or through the
 * setters, and goes out through marshal to a Writer or SAX ContentHandler. validate applies the
 * schema constraints from Castor's class descriptor, and isValid turns the result into a boolean.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Hulpenergie.
 */
@SuppressWarnings("all")
public class Hulpenergie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Elektrisch _elektrisch;
    /**
     * Both fields start null; the setters store the given reference as it is, with no checking.
     */
    private WaakVlammen _waakVlammen;

      //----------------/
     //- Constructors -/
    //----------------/

    public Hulpenergie() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Elektrisch getElektrisch() {
        return this._elektrisch;
    }

    public WaakVlammen getWaakVlammen() {
        return this._waakVlammen;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Exceptions other than ValidationException are not caught here and propagate to the
        // caller.
        try {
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

    public void setElektrisch(final Elektrisch elektrisch) {
        this._elektrisch = elektrisch;
    }

    public void setWaakVlammen(final WaakVlammen waakVlammen) {
        this._waakVlammen = waakVlammen;
    }

    public static Hulpenergie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Returns a new object on each call; passing Hulpenergie.class fixes the type Castor
        // builds, which the cast relies on.
        return (Hulpenergie) org.exolab.castor.xml.Unmarshaller.unmarshal(Hulpenergie.class, reader);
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
