package com.talmerex.epb.declaration.document;

/**
 * Class LekDebiet.
 */
@SuppressWarnings("all")
public class LekDebiet implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _methode.
     */
    private boolean _methode;

    /**
     * keeps track of state for field: _methode
     */
    private boolean _has_methode;

    /**
     * Field _lekDebietPerEenheidOpp.
     */
    private java.math.BigDecimal _lekDebietPerEenheidOpp;

    /**
     * Field _totVerliesOpp.
     */
    private java.math.BigDecimal _totVerliesOpp;

    /**
     * Field _lekDebiet50Pa.
     */
    private java.math.BigDecimal _lekDebiet50Pa;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;


      //----------------/
     //- Constructors -/
    //----------------/

    public LekDebiet() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteMethode(
    ) {
        this._has_methode= false;
    }

    /**
     * Returns the value of field 'lekDebiet50Pa'.
     * 
     * @return the value of field 'LekDebiet50Pa'.
     */
    public java.math.BigDecimal getLekDebiet50Pa(
    ) {
        return this._lekDebiet50Pa;
    }

    /**
     * Returns the value of field 'lekDebietPerEenheidOpp'.
     * 
     * @return the value of field 'LekDebietPerEenheidOpp'.
     */
    public java.math.BigDecimal getLekDebietPerEenheidOpp(
    ) {
        return this._lekDebietPerEenheidOpp;
    }

    /**
     * Returns the value of field 'methode'.
     * 
     * @return the value of field 'Methode'.
     */
    public boolean getMethode(
    ) {
        return this._methode;
    }

    /**
     * Returns the value of field 'stavingsStuk'.
     * 
     * @return the value of field 'StavingsStuk'.
     */
    public com.talmerex.epb.declaration.document.StavingsStuk getStavingsStuk(
    ) {
        return this._stavingsStuk;
    }

    /**
     * Returns the value of field 'totVerliesOpp'.
     * 
     * @return the value of field 'TotVerliesOpp'.
     */
    public java.math.BigDecimal getTotVerliesOpp(
    ) {
        return this._totVerliesOpp;
    }

    /**
     * Method hasMethode.
     * 
     * @return true if at least one Methode has been added
     */
    public boolean hasMethode(
    ) {
        return this._has_methode;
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
     * Sets the value of field 'lekDebiet50Pa'.
     * 
     * @param lekDebiet50Pa the value of field 'lekDebiet50Pa'.
     */
    public void setLekDebiet50Pa(
            final java.math.BigDecimal lekDebiet50Pa) {
        this._lekDebiet50Pa = lekDebiet50Pa;
    }

    /**
     * Sets the value of field 'lekDebietPerEenheidOpp'.
     * 
     * @param lekDebietPerEenheidOpp the value of field 'lekDebietPerEenheidOpp'.
     */
    public void setLekDebietPerEenheidOpp(
            final java.math.BigDecimal lekDebietPerEenheidOpp) {
        this._lekDebietPerEenheidOpp = lekDebietPerEenheidOpp;
    }

    /**
     * Sets the value of field 'methode'.
     * 
     * @param methode the value of field 'methode'.
     */
    public void setMethode(
            final boolean methode) {
        this._methode = methode;
        this._has_methode = true;
    }

    /**
     * Sets the value of field 'stavingsStuk'.
     * 
     * @param stavingsStuk the value of field 'stavingsStuk'.
     */
    public void setStavingsStuk(
            final com.talmerex.epb.declaration.document.StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    /**
     * Sets the value of field 'totVerliesOpp'.
     * 
     * @param totVerliesOpp the value of field 'totVerliesOpp'.
     */
    public void setTotVerliesOpp(
            final java.math.BigDecimal totVerliesOpp) {
        this._totVerliesOpp = totVerliesOpp;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.LekDebiet
     */
    public static com.talmerex.epb.declaration.document.LekDebiet unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.LekDebiet) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.LekDebiet.class, reader);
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
