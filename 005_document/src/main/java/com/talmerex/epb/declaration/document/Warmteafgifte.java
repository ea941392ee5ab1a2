package com.talmerex.epb.declaration.document;

/**
 * Class Warmteafgifte.
 */
@SuppressWarnings("all")
public class Warmteafgifte implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _afgiftesysteem.
     */
    private com.talmerex.epb.declaration.document.types.AfgifteSysteemType _afgiftesysteem;

    /**
     * Field _regelingPerRuimte.
     */
    private java.lang.Boolean _regelingPerRuimte;

    /**
     * Field _vertrekTemperatuur.
     */
    private java.lang.Boolean _vertrekTemperatuur;

    /**
     * Field _voorGlas.
     */
    private java.lang.Boolean _voorGlas;

    /**
     * Field _afrekening.
     */
    private java.lang.Boolean _afrekening;

    /**
     * Field _afgifterendement.
     */
    private java.math.BigDecimal _afgifterendement;


      //----------------/
     //- Constructors -/
    //----------------/

    public Warmteafgifte() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'afgifterendement'.
     * 
     * @return the value of field 'Afgifterendement'.
     */
    public java.math.BigDecimal getAfgifterendement(
    ) {
        return this._afgifterendement;
    }

    /**
     * Returns the value of field 'afgiftesysteem'.
     * 
     * @return the value of field 'Afgiftesysteem'.
     */
    public com.talmerex.epb.declaration.document.types.AfgifteSysteemType getAfgiftesysteem(
    ) {
        return this._afgiftesysteem;
    }

    /**
     * Returns the value of field 'afrekening'.
     * 
     * @return the value of field 'Afrekening'.
     */
    public java.lang.Boolean getAfrekening(
    ) {
        return this._afrekening;
    }

    /**
     * Returns the value of field 'regelingPerRuimte'.
     * 
     * @return the value of field 'RegelingPerRuimte'.
     */
    public java.lang.Boolean getRegelingPerRuimte(
    ) {
        return this._regelingPerRuimte;
    }

    /**
     * Returns the value of field 'vertrekTemperatuur'.
     * 
     * @return the value of field 'VertrekTemperatuur'.
     */
    public java.lang.Boolean getVertrekTemperatuur(
    ) {
        return this._vertrekTemperatuur;
    }

    /**
     * Returns the value of field 'voorGlas'.
     * 
     * @return the value of field 'VoorGlas'.
     */
    public java.lang.Boolean getVoorGlas(
    ) {
        return this._voorGlas;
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
     * Sets the value of field 'afgifterendement'.
     * 
     * @param afgifterendement the value of field 'afgifterendement'.
     */
    public void setAfgifterendement(
            final java.math.BigDecimal afgifterendement) {
        this._afgifterendement = afgifterendement;
    }

    /**
     * Sets the value of field 'afgiftesysteem'.
     * 
     * @param afgiftesysteem the value of field 'afgiftesysteem'.
     */
    public void setAfgiftesysteem(
            final com.talmerex.epb.declaration.document.types.AfgifteSysteemType afgiftesysteem) {
        this._afgiftesysteem = afgiftesysteem;
    }

    /**
     * Sets the value of field 'afrekening'.
     * 
     * @param afrekening the value of field 'afrekening'.
     */
    public void setAfrekening(
            final java.lang.Boolean afrekening) {
        this._afrekening = afrekening;
    }

    /**
     * Sets the value of field 'regelingPerRuimte'.
     * 
     * @param regelingPerRuimte the value of field 'regelingPerRuimte'.
     */
    public void setRegelingPerRuimte(
            final java.lang.Boolean regelingPerRuimte) {
        this._regelingPerRuimte = regelingPerRuimte;
    }

    /**
     * Sets the value of field 'vertrekTemperatuur'.
     * 
     * @param vertrekTemperatuur the value of field 'vertrekTemperatuur'.
     */
    public void setVertrekTemperatuur(
            final java.lang.Boolean vertrekTemperatuur) {
        this._vertrekTemperatuur = vertrekTemperatuur;
    }

    /**
     * Sets the value of field 'voorGlas'.
     * 
     * @param voorGlas the value of field 'voorGlas'.
     */
    public void setVoorGlas(
            final java.lang.Boolean voorGlas) {
        this._voorGlas = voorGlas;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Warmteafgifte
     */
    public static com.talmerex.epb.declaration.document.Warmteafgifte unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Warmteafgifte) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Warmteafgifte.class, reader);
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
