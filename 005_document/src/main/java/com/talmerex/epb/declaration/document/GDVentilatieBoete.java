package com.talmerex.epb.declaration.document;

/**
 * Class GDVentilatieBoete.
 */
@SuppressWarnings("all")
public class GDVentilatieBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _fine.
     */
    private java.math.BigDecimal _fine;

    /**
     * Field _finePerSd.
     */
    private java.math.BigDecimal _finePerSd;


      //----------------/
     //- Constructors -/
    //----------------/

    public GDVentilatieBoete() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fine'.
     * 
     * @return the value of field 'Fine'.
     */
    public java.math.BigDecimal getFine(
    ) {
        return this._fine;
    }

    /**
     * Returns the value of field 'finePerSd'.
     * 
     * @return the value of field 'FinePerSd'.
     */
    public java.math.BigDecimal getFinePerSd(
    ) {
        return this._finePerSd;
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
     * Sets the value of field 'fine'.
     * 
     * @param fine the value of field 'fine'.
     */
    public void setFine(
            final java.math.BigDecimal fine) {
        this._fine = fine;
    }

    /**
     * Sets the value of field 'finePerSd'.
     * 
     * @param finePerSd the value of field 'finePerSd'.
     */
    public void setFinePerSd(
            final java.math.BigDecimal finePerSd) {
        this._finePerSd = finePerSd;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.GDVentilatieBoete
     */
    public static com.talmerex.epb.declaration.document.GDVentilatieBoete unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.GDVentilatieBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.GDVentilatieBoete.class, reader);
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
