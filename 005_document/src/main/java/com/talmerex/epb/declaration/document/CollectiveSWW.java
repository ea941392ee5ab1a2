package com.talmerex.epb.declaration.document;

/**
 * Class CollectiveSWW.
 */
@SuppressWarnings("all")
public class CollectiveSWW implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _vermogen.
     */
    private java.math.BigDecimal _vermogen;

    /**
     * Field _typeOpwekking.
     */
    private java.lang.Boolean _typeOpwekking;

    /**
     * Field _capaciteit.
     */
    private java.math.BigDecimal _capaciteit;

    /**
     * Field _direct.
     */
    private com.talmerex.epb.declaration.document.types.DirectType _direct;

    /**
     * Field _typeKetel.
     */
    private com.talmerex.epb.declaration.document.types.TypeKetelType _typeKetel;

    /**
     * Field _isolatie.
     */
    private com.talmerex.epb.declaration.document.types.IsolatieType _isolatie;


      //----------------/
     //- Constructors -/
    //----------------/

    public CollectiveSWW() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'capaciteit'.
     * 
     * @return the value of field 'Capaciteit'.
     */
    public java.math.BigDecimal getCapaciteit(
    ) {
        return this._capaciteit;
    }

    /**
     * Returns the value of field 'direct'.
     * 
     * @return the value of field 'Direct'.
     */
    public com.talmerex.epb.declaration.document.types.DirectType getDirect(
    ) {
        return this._direct;
    }

    /**
     * Returns the value of field 'isolatie'.
     * 
     * @return the value of field 'Isolatie'.
     */
    public com.talmerex.epb.declaration.document.types.IsolatieType getIsolatie(
    ) {
        return this._isolatie;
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
     * Returns the value of field 'typeKetel'.
     * 
     * @return the value of field 'TypeKetel'.
     */
    public com.talmerex.epb.declaration.document.types.TypeKetelType getTypeKetel(
    ) {
        return this._typeKetel;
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
     * Returns the value of field 'vermogen'.
     * 
     * @return the value of field 'Vermogen'.
     */
    public java.math.BigDecimal getVermogen(
    ) {
        return this._vermogen;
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
     * Sets the value of field 'capaciteit'.
     * 
     * @param capaciteit the value of field 'capaciteit'.
     */
    public void setCapaciteit(
            final java.math.BigDecimal capaciteit) {
        this._capaciteit = capaciteit;
    }

    /**
     * Sets the value of field 'direct'.
     * 
     * @param direct the value of field 'direct'.
     */
    public void setDirect(
            final com.talmerex.epb.declaration.document.types.DirectType direct) {
        this._direct = direct;
    }

    /**
     * Sets the value of field 'isolatie'.
     * 
     * @param isolatie the value of field 'isolatie'.
     */
    public void setIsolatie(
            final com.talmerex.epb.declaration.document.types.IsolatieType isolatie) {
        this._isolatie = isolatie;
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
     * Sets the value of field 'typeKetel'.
     * 
     * @param typeKetel the value of field 'typeKetel'.
     */
    public void setTypeKetel(
            final com.talmerex.epb.declaration.document.types.TypeKetelType typeKetel) {
        this._typeKetel = typeKetel;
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
     * Sets the value of field 'vermogen'.
     * 
     * @param vermogen the value of field 'vermogen'.
     */
    public void setVermogen(
            final java.math.BigDecimal vermogen) {
        this._vermogen = vermogen;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.CollectiveSWW
     */
    public static com.talmerex.epb.declaration.document.CollectiveSWW unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.CollectiveSWW) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.CollectiveSWW.class, reader);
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
