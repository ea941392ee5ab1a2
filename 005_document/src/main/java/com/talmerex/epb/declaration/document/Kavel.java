package com.talmerex.epb.declaration.document;

/**
 * Class Kavel.
 */
@SuppressWarnings("all")
public class Kavel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _allotment.
     */
    private java.lang.String _allotment;

    /**
     * Field _lotNr.
     */
    private java.lang.String _lotNr;


      //----------------/
     //- Constructors -/
    //----------------/

    public Kavel() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'allotment'.
     * 
     * @return the value of field 'Allotment'.
     */
    public java.lang.String getAllotment(
    ) {
        return this._allotment;
    }

    /**
     * Returns the value of field 'lotNr'.
     * 
     * @return the value of field 'LotNr'.
     */
    public java.lang.String getLotNr(
    ) {
        return this._lotNr;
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
     * Sets the value of field 'allotment'.
     * 
     * @param allotment the value of field 'allotment'.
     */
    public void setAllotment(
            final java.lang.String allotment) {
        this._allotment = allotment;
    }

    /**
     * Sets the value of field 'lotNr'.
     * 
     * @param lotNr the value of field 'lotNr'.
     */
    public void setLotNr(
            final java.lang.String lotNr) {
        this._lotNr = lotNr;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Kavel
     */
    public static com.talmerex.epb.declaration.document.Kavel unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Kavel) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Kavel.class, reader);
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
