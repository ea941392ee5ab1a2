package com.talmerex.epb.declaration.document;

/**
 * Class SysteemRendement.
 */
@SuppressWarnings("all")
public class SysteemRendement implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _systeemRendement.
     */
    private java.math.BigDecimal _systeemRendement;

    /**
     * Field _warmteafgifte.
     */
    private com.talmerex.epb.declaration.document.Warmteafgifte _warmteafgifte;

    /**
     * Field _warmteverdeling.
     */
    private com.talmerex.epb.declaration.document.Warmteverdeling _warmteverdeling;

    /**
     * Field _warmteOpslag.
     */
    private com.talmerex.epb.declaration.document.WarmteOpslag _warmteOpslag;


      //----------------/
     //- Constructors -/
    //----------------/

    public SysteemRendement() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'systeemRendement'.
     * 
     * @return the value of field 'SysteemRendement'.
     */
    public java.math.BigDecimal getSysteemRendement(
    ) {
        return this._systeemRendement;
    }

    /**
     * Returns the value of field 'warmteafgifte'.
     * 
     * @return the value of field 'Warmteafgifte'.
     */
    public com.talmerex.epb.declaration.document.Warmteafgifte getWarmteafgifte(
    ) {
        return this._warmteafgifte;
    }

    /**
     * Returns the value of field 'warmteOpslag'.
     * 
     * @return the value of field 'WarmteOpslag'.
     */
    public com.talmerex.epb.declaration.document.WarmteOpslag getWarmteOpslag(
    ) {
        return this._warmteOpslag;
    }

    /**
     * Returns the value of field 'warmteverdeling'.
     * 
     * @return the value of field 'Warmteverdeling'.
     */
    public com.talmerex.epb.declaration.document.Warmteverdeling getWarmteverdeling(
    ) {
        return this._warmteverdeling;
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
     * Sets the value of field 'systeemRendement'.
     * 
     * @param systeemRendement the value of field 'systeemRendement'.
     */
    public void setSysteemRendement(
            final java.math.BigDecimal systeemRendement) {
        this._systeemRendement = systeemRendement;
    }

    /**
     * Sets the value of field 'warmteafgifte'.
     * 
     * @param warmteafgifte the value of field 'warmteafgifte'.
     */
    public void setWarmteafgifte(
            final com.talmerex.epb.declaration.document.Warmteafgifte warmteafgifte) {
        this._warmteafgifte = warmteafgifte;
    }

    /**
     * Sets the value of field 'warmteOpslag'.
     * 
     * @param warmteOpslag the value of field 'warmteOpslag'.
     */
    public void setWarmteOpslag(
            final com.talmerex.epb.declaration.document.WarmteOpslag warmteOpslag) {
        this._warmteOpslag = warmteOpslag;
    }

    /**
     * Sets the value of field 'warmteverdeling'.
     * 
     * @param warmteverdeling the value of field 'warmteverdeling'.
     */
    public void setWarmteverdeling(
            final com.talmerex.epb.declaration.document.Warmteverdeling warmteverdeling) {
        this._warmteverdeling = warmteverdeling;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.SysteemRendement
     */
    public static com.talmerex.epb.declaration.document.SysteemRendement unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.SysteemRendement) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.SysteemRendement.class, reader);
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
