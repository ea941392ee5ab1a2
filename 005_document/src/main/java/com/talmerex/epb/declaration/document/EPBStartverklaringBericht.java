package com.talmerex.epb.declaration.document;

/**
 * Class EPBStartverklaringBericht.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBericht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _context.
     */
    private com.talmerex.epb.declaration.document.Context _context;

    /**
     * Field _EPBStartverklaringBerichtTypeEPBStartverklaring.
     */
    private com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring _EPBStartverklaringBerichtTypeEPBStartverklaring;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBStartverklaringBericht() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'context'.
     * 
     * @return the value of field 'Context'.
     */
    public com.talmerex.epb.declaration.document.Context getContext(
    ) {
        return this._context;
    }

    /**
     * Returns the value of field 'EPBStartverklaringBerichtTypeEPBStartverklaring'.
     * 
     * @return the value of field 'EPBStartverklaringBerichtTypeEPBStartverklaring'.
     */
    public com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring getEPBStartverklaringBerichtTypeEPBStartverklaring(
    ) {
        return this._EPBStartverklaringBerichtTypeEPBStartverklaring;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'context'.
     * 
     * @param context the value of field 'context'.
     */
    public void setContext(
            final com.talmerex.epb.declaration.document.Context context) {
        this._context = context;
    }

    /**
     * Sets the value of field 'EPBStartverklaringBerichtTypeEPBStartverklaring'.
     * 
     * @param EPBStartverklaringBerichtTypeEPBStartverklaring the value of field 'EPBStartverklaringBerichtTypeEPBStartverklaring'.
     */
    public void setEPBStartverklaringBerichtTypeEPBStartverklaring(
            final com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring EPBStartverklaringBerichtTypeEPBStartverklaring) {
        this._EPBStartverklaringBerichtTypeEPBStartverklaring = EPBStartverklaringBerichtTypeEPBStartverklaring;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPBStartverklaringBericht
     */
    public static com.talmerex.epb.declaration.document.EPBStartverklaringBericht unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPBStartverklaringBericht) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPBStartverklaringBericht.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
