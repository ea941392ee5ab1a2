/*
 * Holds the two top-level parts of an EPBStartverklaringBericht message, a Context and an
 * EPBStartverklaring body, and reads or writes the whole message as XML through Castor.
 * Marshalling and unmarshalling start here and descend into the nested types through each class's
 * descriptor. EPBStartverklaringBerichtDescriptor fixes the child order and the namespace of this
 * root element.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringBericht.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBericht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Context _context;
    /**
     * The message body; stays null until it is set or unmarshalled.
     */
    private EPBStartverklaringBerichtTypeEPBStartverklaring _EPBStartverklaringBerichtTypeEPBStartverklaring;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringBericht() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Context getContext() {
        return this._context;
    }

    public EPBStartverklaringBerichtTypeEPBStartverklaring getEPBStartverklaringBerichtTypeEPBStartverklaring() {
        return this._EPBStartverklaringBerichtTypeEPBStartverklaring;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false on any ValidationException instead of throwing it; other exceptions are
        // not caught.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the root element with its Context and EPBStartverklaring children to the writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // SAX variant of the Writer overload, sending the same message as events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setContext(final Context context) {
        this._context = context;
    }

    public void setEPBStartverklaringBerichtTypeEPBStartverklaring(final EPBStartverklaringBerichtTypeEPBStartverklaring EPBStartverklaringBerichtTypeEPBStartverklaring) {
        this._EPBStartverklaringBerichtTypeEPBStartverklaring = EPBStartverklaringBerichtTypeEPBStartverklaring;
    }

    public static EPBStartverklaringBericht unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Entry point for reading a whole message; the class passed in decides the created type,
        // so the cast holds.
        return (EPBStartverklaringBericht) org.exolab.castor.xml.Unmarshaller.unmarshal(EPBStartverklaringBericht.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call, so repeated validation shares no state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
