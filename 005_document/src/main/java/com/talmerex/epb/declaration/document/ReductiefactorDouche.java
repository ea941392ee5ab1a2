package com.talmerex.epb.declaration.document;

/**
 * Class ReductiefactorDouche.
 */
@SuppressWarnings("all")
public class ReductiefactorDouche implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _methode.
     */
    private java.lang.Boolean _methode;

    /**
     * Field _aansluitingsType.
     */
    private com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType _aansluitingsType;

    /**
     * Field _reductiefactorDouche.
     */
    private java.math.BigDecimal _reductiefactorDouche;

    /**
     * Field _stavingsStuk.
     */
    private com.talmerex.epb.declaration.document.StavingsStuk _stavingsStuk;

    /**
     * Field _reductiefactorBrutoDouche.
     */
    private java.math.BigDecimal _reductiefactorBrutoDouche;

    /**
     * Field _stavingsStukBruto.
     */
    private com.talmerex.epb.declaration.document.StavingsStukBruto _stavingsStukBruto;


      //----------------/
     //- Constructors -/
    //----------------/

    public ReductiefactorDouche() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'aansluitingsType'.
     * 
     * @return the value of field 'AansluitingsType'.
     */
    public com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType getAansluitingsType(
    ) {
        return this._aansluitingsType;
    }

    /**
     * Returns the value of field 'methode'.
     * 
     * @return the value of field 'Methode'.
     */
    public java.lang.Boolean getMethode(
    ) {
        return this._methode;
    }

    /**
     * Returns the value of field 'reductiefactorBrutoDouche'.
     * 
     * @return the value of field 'ReductiefactorBrutoDouche'.
     */
    public java.math.BigDecimal getReductiefactorBrutoDouche(
    ) {
        return this._reductiefactorBrutoDouche;
    }

    /**
     * Returns the value of field 'reductiefactorDouche'.
     * 
     * @return the value of field 'ReductiefactorDouche'.
     */
    public java.math.BigDecimal getReductiefactorDouche(
    ) {
        return this._reductiefactorDouche;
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
     * Returns the value of field 'stavingsStukBruto'.
     * 
     * @return the value of field 'StavingsStukBruto'.
     */
    public com.talmerex.epb.declaration.document.StavingsStukBruto getStavingsStukBruto(
    ) {
        return this._stavingsStukBruto;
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
     * Sets the value of field 'aansluitingsType'.
     * 
     * @param aansluitingsType the value of field 'aansluitingsType'.
     */
    public void setAansluitingsType(
            final com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType aansluitingsType) {
        this._aansluitingsType = aansluitingsType;
    }

    /**
     * Sets the value of field 'methode'.
     * 
     * @param methode the value of field 'methode'.
     */
    public void setMethode(
            final java.lang.Boolean methode) {
        this._methode = methode;
    }

    /**
     * Sets the value of field 'reductiefactorBrutoDouche'.
     * 
     * @param reductiefactorBrutoDouche the value of field 'reductiefactorBrutoDouche'.
     */
    public void setReductiefactorBrutoDouche(
            final java.math.BigDecimal reductiefactorBrutoDouche) {
        this._reductiefactorBrutoDouche = reductiefactorBrutoDouche;
    }

    /**
     * Sets the value of field 'reductiefactorDouche'.
     * 
     * @param reductiefactorDouche the value of field 'reductiefactorDouche'.
     */
    public void setReductiefactorDouche(
            final java.math.BigDecimal reductiefactorDouche) {
        this._reductiefactorDouche = reductiefactorDouche;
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
     * Sets the value of field 'stavingsStukBruto'.
     * 
     * @param stavingsStukBruto the value of field 'stavingsStukBruto'.
     */
    public void setStavingsStukBruto(
            final com.talmerex.epb.declaration.document.StavingsStukBruto stavingsStukBruto) {
        this._stavingsStukBruto = stavingsStukBruto;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ReductiefactorDouche
     */
    public static com.talmerex.epb.declaration.document.ReductiefactorDouche unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ReductiefactorDouche) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ReductiefactorDouche.class, reader);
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
