package com.talmerex.epb.declaration.document;

/**
 * Class Oververhitting.
 */
@SuppressWarnings("all")
public class Oververhitting implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _oververhittingTypeChoice.
     */
    private com.talmerex.epb.declaration.document.OververhittingTypeChoice _oververhittingTypeChoice;

    /**
     * Field _QExcNormA.
     */
    private int _QExcNormA;

    /**
     * keeps track of state for field: _QExcNormA
     */
    private boolean _has_QExcNormA;

    /**
     * Field _fineExc.
     */
    private java.math.BigDecimal _fineExc;

    /**
     * Field _oiEis.
     */
    private int _oiEis;

    /**
     * keeps track of state for field: _oiEis
     */
    private boolean _has_oiEis;

    /**
     * Field _volume.
     */
    private java.math.BigDecimal _volume;


      //----------------/
     //- Constructors -/
    //----------------/

    public Oververhitting() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteOiEis(
    ) {
        this._has_oiEis= false;
    }

    /**
     */
    public void deleteQExcNormA(
    ) {
        this._has_QExcNormA= false;
    }

    /**
     * Returns the value of field 'fineExc'.
     * 
     * @return the value of field 'FineExc'.
     */
    public java.math.BigDecimal getFineExc(
    ) {
        return this._fineExc;
    }

    /**
     * Returns the value of field 'oiEis'.
     * 
     * @return the value of field 'OiEis'.
     */
    public int getOiEis(
    ) {
        return this._oiEis;
    }

    /**
     * Returns the value of field 'oververhittingTypeChoice'.
     * 
     * @return the value of field 'OververhittingTypeChoice'.
     */
    public com.talmerex.epb.declaration.document.OververhittingTypeChoice getOververhittingTypeChoice(
    ) {
        return this._oververhittingTypeChoice;
    }

    /**
     * Returns the value of field 'QExcNormA'.
     * 
     * @return the value of field 'QExcNormA'.
     */
    public int getQExcNormA(
    ) {
        return this._QExcNormA;
    }

    /**
     * Returns the value of field 'volume'.
     * 
     * @return the value of field 'Volume'.
     */
    public java.math.BigDecimal getVolume(
    ) {
        return this._volume;
    }

    /**
     * Method hasOiEis.
     * 
     * @return true if at least one OiEis has been added
     */
    public boolean hasOiEis(
    ) {
        return this._has_oiEis;
    }

    /**
     * Method hasQExcNormA.
     * 
     * @return true if at least one QExcNormA has been added
     */
    public boolean hasQExcNormA(
    ) {
        return this._has_QExcNormA;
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
     * Sets the value of field 'fineExc'.
     * 
     * @param fineExc the value of field 'fineExc'.
     */
    public void setFineExc(
            final java.math.BigDecimal fineExc) {
        this._fineExc = fineExc;
    }

    /**
     * Sets the value of field 'oiEis'.
     * 
     * @param oiEis the value of field 'oiEis'.
     */
    public void setOiEis(
            final int oiEis) {
        this._oiEis = oiEis;
        this._has_oiEis = true;
    }

    /**
     * Sets the value of field 'oververhittingTypeChoice'.
     * 
     * @param oververhittingTypeChoice the value of field 'oververhittingTypeChoice'.
     */
    public void setOververhittingTypeChoice(
            final com.talmerex.epb.declaration.document.OververhittingTypeChoice oververhittingTypeChoice) {
        this._oververhittingTypeChoice = oververhittingTypeChoice;
    }

    /**
     * Sets the value of field 'QExcNormA'.
     * 
     * @param QExcNormA the value of field 'QExcNormA'.
     */
    public void setQExcNormA(
            final int QExcNormA) {
        this._QExcNormA = QExcNormA;
        this._has_QExcNormA = true;
    }

    /**
     * Sets the value of field 'volume'.
     * 
     * @param volume the value of field 'volume'.
     */
    public void setVolume(
            final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Oververhitting
     */
    public static com.talmerex.epb.declaration.document.Oververhitting unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Oververhitting) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Oververhitting.class, reader);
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
