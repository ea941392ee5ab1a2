package com.talmerex.epb.declaration.document;

/**
 * Class Kadaster.
 */
@SuppressWarnings("all")
public class Kadaster implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _division.
     */
    private java.lang.String _division;

    /**
     * Field _section.
     */
    private java.lang.String _section;

    /**
     * Field _nrs.
     */
    private java.lang.String _nrs;


      //----------------/
     //- Constructors -/
    //----------------/

    public Kadaster() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'division'.
     * 
     * @return the value of field 'Division'.
     */
    public java.lang.String getDivision(
    ) {
        return this._division;
    }

    /**
     * Returns the value of field 'nrs'.
     * 
     * @return the value of field 'Nrs'.
     */
    public java.lang.String getNrs(
    ) {
        return this._nrs;
    }

    /**
     * Returns the value of field 'section'.
     * 
     * @return the value of field 'Section'.
     */
    public java.lang.String getSection(
    ) {
        return this._section;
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
     * Sets the value of field 'division'.
     * 
     * @param division the value of field 'division'.
     */
    public void setDivision(
            final java.lang.String division) {
        this._division = division;
    }

    /**
     * Sets the value of field 'nrs'.
     * 
     * @param nrs the value of field 'nrs'.
     */
    public void setNrs(
            final java.lang.String nrs) {
        this._nrs = nrs;
    }

    /**
     * Sets the value of field 'section'.
     * 
     * @param section the value of field 'section'.
     */
    public void setSection(
            final java.lang.String section) {
        this._section = section;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Kadaster
     */
    public static com.talmerex.epb.declaration.document.Kadaster unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Kadaster) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Kadaster.class, reader);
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
