package com.talmerex.epb.declaration.document;

/**
 * Class WarmteOpwekker.
 */
@SuppressWarnings("all")
public class WarmteOpwekker implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _toestel.
     */
    private java.lang.String _toestel;

    /**
     * Field _energieDrager.
     */
    private com.talmerex.epb.declaration.document.types.EnergieDragerType _energieDrager;

    /**
     * Field _typeOpwekking.
     */
    private java.lang.Boolean _typeOpwekking;

    /**
     * Field _soort.
     */
    private com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType _soort;

    /**
     * Field _opwekkingsRendement.
     */
    private java.math.BigDecimal _opwekkingsRendement;


      //----------------/
     //- Constructors -/
    //----------------/

    public WarmteOpwekker() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'energieDrager'.
     * 
     * @return the value of field 'EnergieDrager'.
     */
    public com.talmerex.epb.declaration.document.types.EnergieDragerType getEnergieDrager(
    ) {
        return this._energieDrager;
    }

    /**
     * Returns the value of field 'opwekkingsRendement'.
     * 
     * @return the value of field 'OpwekkingsRendement'.
     */
    public java.math.BigDecimal getOpwekkingsRendement(
    ) {
        return this._opwekkingsRendement;
    }

    /**
     * Returns the value of field 'soort'.
     * 
     * @return the value of field 'Soort'.
     */
    public com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType getSoort(
    ) {
        return this._soort;
    }

    /**
     * Returns the value of field 'toestel'.
     * 
     * @return the value of field 'Toestel'.
     */
    public java.lang.String getToestel(
    ) {
        return this._toestel;
    }

    /**
     * Returns the value of field 'typeOpwekking'.
     * 
     * @return the value of field 'TypeOpwekking'.
     */
    public java.lang.Boolean getTypeOpwekking(
    ) {
        return this._typeOpwekking;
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
     * Sets the value of field 'energieDrager'.
     * 
     * @param energieDrager the value of field 'energieDrager'.
     */
    public void setEnergieDrager(
            final com.talmerex.epb.declaration.document.types.EnergieDragerType energieDrager) {
        this._energieDrager = energieDrager;
    }

    /**
     * Sets the value of field 'opwekkingsRendement'.
     * 
     * @param opwekkingsRendement the value of field 'opwekkingsRendement'.
     */
    public void setOpwekkingsRendement(
            final java.math.BigDecimal opwekkingsRendement) {
        this._opwekkingsRendement = opwekkingsRendement;
    }

    /**
     * Sets the value of field 'soort'.
     * 
     * @param soort the value of field 'soort'.
     */
    public void setSoort(
            final com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType soort) {
        this._soort = soort;
    }

    /**
     * Sets the value of field 'toestel'.
     * 
     * @param toestel the value of field 'toestel'.
     */
    public void setToestel(
            final java.lang.String toestel) {
        this._toestel = toestel;
    }

    /**
     * Sets the value of field 'typeOpwekking'.
     * 
     * @param typeOpwekking the value of field 'typeOpwekking'.
     */
    public void setTypeOpwekking(
            final java.lang.Boolean typeOpwekking) {
        this._typeOpwekking = typeOpwekking;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WarmteOpwekker
     */
    public static com.talmerex.epb.declaration.document.WarmteOpwekker unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WarmteOpwekker) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WarmteOpwekker.class, reader);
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
