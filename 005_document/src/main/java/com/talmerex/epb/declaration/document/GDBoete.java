package com.talmerex.epb.declaration.document;

/**
 * Class GDBoete.
 */
@SuppressWarnings("all")
public class GDBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _GDTransmissieBoete.
     */
    private com.talmerex.epb.declaration.document.GDTransmissieBoete _GDTransmissieBoete;

    /**
     * Field _GDVentilatieBoete.
     */
    private com.talmerex.epb.declaration.document.GDVentilatieBoete _GDVentilatieBoete;


      //----------------/
     //- Constructors -/
    //----------------/

    public GDBoete() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'GDTransmissieBoete'.
     * 
     * @return the value of field 'GDTransmissieBoete'.
     */
    public com.talmerex.epb.declaration.document.GDTransmissieBoete getGDTransmissieBoete(
    ) {
        return this._GDTransmissieBoete;
    }

    /**
     * Returns the value of field 'GDVentilatieBoete'.
     * 
     * @return the value of field 'GDVentilatieBoete'.
     */
    public com.talmerex.epb.declaration.document.GDVentilatieBoete getGDVentilatieBoete(
    ) {
        return this._GDVentilatieBoete;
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
     * Sets the value of field 'GDTransmissieBoete'.
     * 
     * @param GDTransmissieBoete the value of field 'GDTransmissieBoete'.
     */
    public void setGDTransmissieBoete(
            final com.talmerex.epb.declaration.document.GDTransmissieBoete GDTransmissieBoete) {
        this._GDTransmissieBoete = GDTransmissieBoete;
    }

    /**
     * Sets the value of field 'GDVentilatieBoete'.
     * 
     * @param GDVentilatieBoete the value of field 'GDVentilatieBoete'.
     */
    public void setGDVentilatieBoete(
            final com.talmerex.epb.declaration.document.GDVentilatieBoete GDVentilatieBoete) {
        this._GDVentilatieBoete = GDVentilatieBoete;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.GDBoete
     */
    public static com.talmerex.epb.declaration.document.GDBoete unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.GDBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.GDBoete.class, reader);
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
