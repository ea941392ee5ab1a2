/*
 * Holds one oververhitting record for Castor XML binding: a nested OververhittingTypeChoice, two
 * optional int values and two BigDecimal values. Reading and writing go through the static
 * unmarshal and the marshal methods, which hand the object to Castor. Castor reaches the fields
 * through the accessors that OververhittingDescriptor names. Each int field is paired with a has
 * flag because a primitive cannot be null, and the descriptor reads that flag to decide whether
 * the value is present. validate and isValid run Castor's schema checks using the same descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Oververhitting.
 */
@SuppressWarnings("all")
public class Oververhitting implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private OververhittingTypeChoice _oververhittingTypeChoice;
    /**
     * Meaningful only while _has_QExcNormA is true; a stored 0 and an absent value both read as 0
     * from getQExcNormA.
     */
    private int _QExcNormA;
    /** keeps track of state for field: _QExcNormA */
    private boolean _has_QExcNormA;
    private java.math.BigDecimal _fineExc;
    private int _oiEis;
    /** keeps track of state for field: _oiEis */
    private boolean _has_oiEis;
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

    public void deleteOiEis() {
        // Clears only the flag, so getOiEis keeps returning the last value set; callers must check
        // hasOiEis first.
        this._has_oiEis = false;
    }

    public void deleteQExcNormA() {
        this._has_QExcNormA = false;
    }

    public java.math.BigDecimal getFineExc() {
        return this._fineExc;
    }

    public int getOiEis() {
        return this._oiEis;
    }

    public OververhittingTypeChoice getOververhittingTypeChoice() {
        return this._oververhittingTypeChoice;
    }

    public int getQExcNormA() {
        return this._QExcNormA;
    }

    public java.math.BigDecimal getVolume() {
        return this._volume;
    }

    public boolean hasOiEis() {
        return this._has_oiEis;
    }

    public boolean hasQExcNormA() {
        return this._has_QExcNormA;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false and its message is dropped; runtime
        // exceptions from validate still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor uses the descriptor for this class to choose element names and order, and it may
        // validate first, so ValidationException can surface here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setFineExc(final java.math.BigDecimal fineExc) {
        this._fineExc = fineExc;
    }

    public void setOiEis(final int oiEis) {
        this._oiEis = oiEis;
        // Setting the value also raises the flag, so a later marshal writes oiEis even when the
        // value is 0.
        this._has_oiEis = true;
    }

    public void setOververhittingTypeChoice(final OververhittingTypeChoice oververhittingTypeChoice) {
        this._oververhittingTypeChoice = oververhittingTypeChoice;
    }

    public void setQExcNormA(final int QExcNormA) {
        this._QExcNormA = QExcNormA;
        // As with oiEis, the flag makes a stored 0 count as present rather than absent.
        this._has_QExcNormA = true;
    }

    public void setVolume(final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    public static Oververhitting unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Oververhitting) org.exolab.castor.xml.Unmarshaller.unmarshal(Oververhitting.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
