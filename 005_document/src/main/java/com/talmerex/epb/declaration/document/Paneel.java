package com.talmerex.epb.declaration.document;

/**
 * Class Paneel.
 */
@SuppressWarnings("all")
public class Paneel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nummer.
     */
    private java.lang.String _nummer;

    /**
     * Field _type.
     */
    private java.lang.String _type;

    /**
     * Field _omvormer.
     */
    private com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType _omvormer;

    /**
     * Field _aantal.
     */
    private java.lang.Integer _aantal;

    /**
     * Field _pvElektriciteitsOpwekking.
     */
    private int _pvElektriciteitsOpwekking;

    /**
     * keeps track of state for field: _pvElektriciteitsOpwekking
     */
    private boolean _has_pvElektriciteitsOpwekking;

    /**
     * Field _plaats.
     */
    private com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType _plaats;

    /**
     * Field _datumPlaatsing.
     */
    private java.lang.String _datumPlaatsing;

    /**
     * Field _opstelling.
     */
    private com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType _opstelling;

    /**
     * Field _orientatie.
     */
    private java.math.BigDecimal _orientatie;

    /**
     * Field _helling.
     */
    private java.math.BigDecimal _helling;

    /**
     * Field _beschaduwing.
     */
    private com.talmerex.epb.declaration.document.Beschaduwing _beschaduwing;


      //----------------/
     //- Constructors -/
    //----------------/

    public Paneel() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deletePvElektriciteitsOpwekking(
    ) {
        this._has_pvElektriciteitsOpwekking= false;
    }

    /**
     * Returns the value of field 'aantal'.
     * 
     * @return the value of field 'Aantal'.
     */
    public java.lang.Integer getAantal(
    ) {
        return this._aantal;
    }

    /**
     * Returns the value of field 'beschaduwing'.
     * 
     * @return the value of field 'Beschaduwing'.
     */
    public com.talmerex.epb.declaration.document.Beschaduwing getBeschaduwing(
    ) {
        return this._beschaduwing;
    }

    /**
     * Returns the value of field 'datumPlaatsing'.
     * 
     * @return the value of field 'DatumPlaatsing'.
     */
    public java.lang.String getDatumPlaatsing(
    ) {
        return this._datumPlaatsing;
    }

    /**
     * Returns the value of field 'helling'.
     * 
     * @return the value of field 'Helling'.
     */
    public java.math.BigDecimal getHelling(
    ) {
        return this._helling;
    }

    /**
     * Returns the value of field 'nummer'.
     * 
     * @return the value of field 'Nummer'.
     */
    public java.lang.String getNummer(
    ) {
        return this._nummer;
    }

    /**
     * Returns the value of field 'omvormer'.
     * 
     * @return the value of field 'Omvormer'.
     */
    public com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType getOmvormer(
    ) {
        return this._omvormer;
    }

    /**
     * Returns the value of field 'opstelling'.
     * 
     * @return the value of field 'Opstelling'.
     */
    public com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType getOpstelling(
    ) {
        return this._opstelling;
    }

    /**
     * Returns the value of field 'orientatie'.
     * 
     * @return the value of field 'Orientatie'.
     */
    public java.math.BigDecimal getOrientatie(
    ) {
        return this._orientatie;
    }

    /**
     * Returns the value of field 'plaats'.
     * 
     * @return the value of field 'Plaats'.
     */
    public com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType getPlaats(
    ) {
        return this._plaats;
    }

    /**
     * Returns the value of field 'pvElektriciteitsOpwekking'.
     * 
     * @return the value of field 'PvElektriciteitsOpwekking'.
     */
    public int getPvElektriciteitsOpwekking(
    ) {
        return this._pvElektriciteitsOpwekking;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType(
    ) {
        return this._type;
    }

    /**
     * Method hasPvElektriciteitsOpwekking.
     * 
     * @return true if at least one PvElektriciteitsOpwekking has been added
     */
    public boolean hasPvElektriciteitsOpwekking(
    ) {
        return this._has_pvElektriciteitsOpwekking;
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
            final java.lang.Integer aantal) {
        this._aantal = aantal;
    }

    /**
     * Sets the value of field 'beschaduwing'.
     * 
     * @param beschaduwing the value of field 'beschaduwing'.
     */
    public void setBeschaduwing(
            final com.talmerex.epb.declaration.document.Beschaduwing beschaduwing) {
        this._beschaduwing = beschaduwing;
    }

    /**
     * Sets the value of field 'datumPlaatsing'.
     * 
     * @param datumPlaatsing the value of field 'datumPlaatsing'.
     */
    public void setDatumPlaatsing(
            final java.lang.String datumPlaatsing) {
        this._datumPlaatsing = datumPlaatsing;
    }

    /**
     * Sets the value of field 'helling'.
     * 
     * @param helling the value of field 'helling'.
     */
    public void setHelling(
            final java.math.BigDecimal helling) {
        this._helling = helling;
    }

    /**
     * Sets the value of field 'nummer'.
     * 
     * @param nummer the value of field 'nummer'.
     */
    public void setNummer(
            final java.lang.String nummer) {
        this._nummer = nummer;
    }

    /**
     * Sets the value of field 'omvormer'.
     * 
     * @param omvormer the value of field 'omvormer'.
     */
    public void setOmvormer(
            final com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType omvormer) {
        this._omvormer = omvormer;
    }

    /**
     * Sets the value of field 'opstelling'.
     * 
     * @param opstelling the value of field 'opstelling'.
     */
    public void setOpstelling(
            final com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType opstelling) {
        this._opstelling = opstelling;
    }

    /**
     * Sets the value of field 'orientatie'.
     * 
     * @param orientatie the value of field 'orientatie'.
     */
    public void setOrientatie(
            final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    /**
     * Sets the value of field 'plaats'.
     * 
     * @param plaats the value of field 'plaats'.
     */
    public void setPlaats(
            final com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType plaats) {
        this._plaats = plaats;
    }

    /**
     * Sets the value of field 'pvElektriciteitsOpwekking'.
     * 
     * @param pvElektriciteitsOpwekking the value of field 'pvElektriciteitsOpwekking'.
     */
    public void setPvElektriciteitsOpwekking(
            final int pvElektriciteitsOpwekking) {
        this._pvElektriciteitsOpwekking = pvElektriciteitsOpwekking;
        this._has_pvElektriciteitsOpwekking = true;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final java.lang.String type) {
        this._type = type;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Paneel
     */
    public static com.talmerex.epb.declaration.document.Paneel unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Paneel) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Paneel.class, reader);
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
