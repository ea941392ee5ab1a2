package com.talmerex.epb.declaration.document;

/**
 * Class Formulieren.
 */
@SuppressWarnings("all")
public class Formulieren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _startverklaringHoofdFormulier.
     */
    private com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier _startverklaringHoofdFormulier;

    /**
     * Field _certificaat.
     */
    private com.talmerex.epb.declaration.document.Certificaat _certificaat;

    /**
     * Field _hernieuwbareEnergie.
     */
    private com.talmerex.epb.declaration.document.HernieuwbareEnergie _hernieuwbareEnergie;

    /**
     * Field _transmissieFormulier.
     */
    private com.talmerex.epb.declaration.document.TransmissieFormulier _transmissieFormulier;

    /**
     * Field _KFormulier.
     */
    private com.talmerex.epb.declaration.document.KFormulier _KFormulier;

    /**
     * Field _EPeilFormulier.
     */
    private com.talmerex.epb.declaration.document.EPeilFormulier _EPeilFormulier;

    /**
     * Field _ventilatieFormulier.
     */
    private com.talmerex.epb.declaration.document.VentilatieFormulier _ventilatieFormulier;

    /**
     * Field _AORFormulier.
     */
    private com.talmerex.epb.declaration.document.AORFormulier _AORFormulier;

    /**
     * Field _GDFormulier.
     */
    private com.talmerex.epb.declaration.document.GDFormulier _GDFormulier;


      //----------------/
     //- Constructors -/
    //----------------/

    public Formulieren() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'AORFormulier'.
     * 
     * @return the value of field 'AORFormulier'.
     */
    public com.talmerex.epb.declaration.document.AORFormulier getAORFormulier(
    ) {
        return this._AORFormulier;
    }

    /**
     * Returns the value of field 'certificaat'.
     * 
     * @return the value of field 'Certificaat'.
     */
    public com.talmerex.epb.declaration.document.Certificaat getCertificaat(
    ) {
        return this._certificaat;
    }

    /**
     * Returns the value of field 'EPeilFormulier'.
     * 
     * @return the value of field 'EPeilFormulier'.
     */
    public com.talmerex.epb.declaration.document.EPeilFormulier getEPeilFormulier(
    ) {
        return this._EPeilFormulier;
    }

    /**
     * Returns the value of field 'GDFormulier'.
     * 
     * @return the value of field 'GDFormulier'.
     */
    public com.talmerex.epb.declaration.document.GDFormulier getGDFormulier(
    ) {
        return this._GDFormulier;
    }

    /**
     * Returns the value of field 'hernieuwbareEnergie'.
     * 
     * @return the value of field 'HernieuwbareEnergie'.
     */
    public com.talmerex.epb.declaration.document.HernieuwbareEnergie getHernieuwbareEnergie(
    ) {
        return this._hernieuwbareEnergie;
    }

    /**
     * Returns the value of field 'KFormulier'.
     * 
     * @return the value of field 'KFormulier'.
     */
    public com.talmerex.epb.declaration.document.KFormulier getKFormulier(
    ) {
        return this._KFormulier;
    }

    /**
     * Returns the value of field 'startverklaringHoofdFormulier'.
     * 
     * @return the value of field 'StartverklaringHoofdFormulier'.
     */
    public com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier getStartverklaringHoofdFormulier(
    ) {
        return this._startverklaringHoofdFormulier;
    }

    /**
     * Returns the value of field 'transmissieFormulier'.
     * 
     * @return the value of field 'TransmissieFormulier'.
     */
    public com.talmerex.epb.declaration.document.TransmissieFormulier getTransmissieFormulier(
    ) {
        return this._transmissieFormulier;
    }

    /**
     * Returns the value of field 'ventilatieFormulier'.
     * 
     * @return the value of field 'VentilatieFormulier'.
     */
    public com.talmerex.epb.declaration.document.VentilatieFormulier getVentilatieFormulier(
    ) {
        return this._ventilatieFormulier;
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
     * Sets the value of field 'AORFormulier'.
     * 
     * @param AORFormulier the value of field 'AORFormulier'.
     */
    public void setAORFormulier(
            final com.talmerex.epb.declaration.document.AORFormulier AORFormulier) {
        this._AORFormulier = AORFormulier;
    }

    /**
     * Sets the value of field 'certificaat'.
     * 
     * @param certificaat the value of field 'certificaat'.
     */
    public void setCertificaat(
            final com.talmerex.epb.declaration.document.Certificaat certificaat) {
        this._certificaat = certificaat;
    }

    /**
     * Sets the value of field 'EPeilFormulier'.
     * 
     * @param EPeilFormulier the value of field 'EPeilFormulier'.
     */
    public void setEPeilFormulier(
            final com.talmerex.epb.declaration.document.EPeilFormulier EPeilFormulier) {
        this._EPeilFormulier = EPeilFormulier;
    }

    /**
     * Sets the value of field 'GDFormulier'.
     * 
     * @param GDFormulier the value of field 'GDFormulier'.
     */
    public void setGDFormulier(
            final com.talmerex.epb.declaration.document.GDFormulier GDFormulier) {
        this._GDFormulier = GDFormulier;
    }

    /**
     * Sets the value of field 'hernieuwbareEnergie'.
     * 
     * @param hernieuwbareEnergie the value of field 'hernieuwbareEnergie'.
     */
    public void setHernieuwbareEnergie(
            final com.talmerex.epb.declaration.document.HernieuwbareEnergie hernieuwbareEnergie) {
        this._hernieuwbareEnergie = hernieuwbareEnergie;
    }

    /**
     * Sets the value of field 'KFormulier'.
     * 
     * @param KFormulier the value of field 'KFormulier'.
     */
    public void setKFormulier(
            final com.talmerex.epb.declaration.document.KFormulier KFormulier) {
        this._KFormulier = KFormulier;
    }

    /**
     * Sets the value of field 'startverklaringHoofdFormulier'.
     * 
     * @param startverklaringHoofdFormulier the value of field 'startverklaringHoofdFormulier'.
     */
    public void setStartverklaringHoofdFormulier(
            final com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier startverklaringHoofdFormulier) {
        this._startverklaringHoofdFormulier = startverklaringHoofdFormulier;
    }

    /**
     * Sets the value of field 'transmissieFormulier'.
     * 
     * @param transmissieFormulier the value of field 'transmissieFormulier'.
     */
    public void setTransmissieFormulier(
            final com.talmerex.epb.declaration.document.TransmissieFormulier transmissieFormulier) {
        this._transmissieFormulier = transmissieFormulier;
    }

    /**
     * Sets the value of field 'ventilatieFormulier'.
     * 
     * @param ventilatieFormulier the value of field 'ventilatieFormulier'.
     */
    public void setVentilatieFormulier(
            final com.talmerex.epb.declaration.document.VentilatieFormulier ventilatieFormulier) {
        this._ventilatieFormulier = ventilatieFormulier;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Formulieren
     */
    public static com.talmerex.epb.declaration.document.Formulieren unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Formulieren) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Formulieren.class, reader);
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
