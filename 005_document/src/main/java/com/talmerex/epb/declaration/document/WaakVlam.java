package com.talmerex.epb.declaration.document;

/**
 * Class WaakVlam.
 */
@SuppressWarnings("all")
public class WaakVlam implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _aantal.
     */
    private int _aantal;

    /**
     * keeps track of state for field: _aantal
     */
    private boolean _has_aantal;

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _brandstof.
     */
    private com.talmerex.epb.declaration.document.types.BrandstofType _brandstof;


      //----------------/
     //- Constructors -/
    //----------------/

    public WaakVlam() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteAantal(
    ) {
        this._has_aantal= false;
    }

    /**
     * Returns the value of field 'aantal'.
     * 
     * @return the value of field 'Aantal'.
     */
    public int getAantal(
    ) {
        return this._aantal;
    }

    /**
     * Returns the value of field 'brandstof'.
     * 
     * @return the value of field 'Brandstof'.
     */
    public com.talmerex.epb.declaration.document.types.BrandstofType getBrandstof(
    ) {
        return this._brandstof;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
    }

    /**
     * Method hasAantal.
     * 
     * @return true if at least one Aantal has been added
     */
    public boolean hasAantal(
    ) {
        return this._has_aantal;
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
     * Sets the value of field 'aantal'.
     * 
     * @param aantal the value of field 'aantal'.
     */
    public void setAantal(
            final int aantal) {
        this._aantal = aantal;
        this._has_aantal = true;
    }

    /**
     * Sets the value of field 'brandstof'.
     * 
     * @param brandstof the value of field 'brandstof'.
     */
    public void setBrandstof(
            final com.talmerex.epb.declaration.document.types.BrandstofType brandstof) {
        this._brandstof = brandstof;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WaakVlam
     */
    public static com.talmerex.epb.declaration.document.WaakVlam unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WaakVlam) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WaakVlam.class, reader);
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
