package com.talmerex.epb.declaration.document;

/**
 * Class Tappunten.
 */
@SuppressWarnings("all")
public class Tappunten implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _soort.
     */
    private com.talmerex.epb.declaration.document.types.TappuntSoortType _soort;

    /**
     * Field _isDouche.
     */
    private java.lang.Boolean _isDouche;

    /**
     * Field _lengteGekend.
     */
    private java.lang.Boolean _lengteGekend;

    /**
     * Field _lengte.
     */
    private java.math.BigDecimal _lengte;

    /**
     * Field _reductiefactorDouche.
     */
    private com.talmerex.epb.declaration.document.ReductiefactorDouche _reductiefactorDouche;

    /**
     * Field _tapleidingRendement.
     */
    private java.math.BigDecimal _tapleidingRendement;

    /**
     * Field _aangeslotenOpCL.
     */
    private com.talmerex.epb.declaration.document.AangeslotenOpCL _aangeslotenOpCL;

    /**
     * Field _warmteOpwekker.
     */
    private com.talmerex.epb.declaration.document.WarmteOpwekker _warmteOpwekker;


      //----------------/
     //- Constructors -/
    //----------------/

    public Tappunten() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'aangeslotenOpCL'.
     * 
     * @return the value of field 'AangeslotenOpCL'.
     */
    public com.talmerex.epb.declaration.document.AangeslotenOpCL getAangeslotenOpCL(
    ) {
        return this._aangeslotenOpCL;
    }

    /**
     * Returns the value of field 'isDouche'.
     * 
     * @return the value of field 'IsDouche'.
     */
    public java.lang.Boolean getIsDouche(
    ) {
        return this._isDouche;
    }

    /**
     * Returns the value of field 'lengte'.
     * 
     * @return the value of field 'Lengte'.
     */
    public java.math.BigDecimal getLengte(
    ) {
        return this._lengte;
    }

    /**
     * Returns the value of field 'lengteGekend'.
     * 
     * @return the value of field 'LengteGekend'.
     */
    public java.lang.Boolean getLengteGekend(
    ) {
        return this._lengteGekend;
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
     * Returns the value of field 'reductiefactorDouche'.
     * 
     * @return the value of field 'ReductiefactorDouche'.
     */
    public com.talmerex.epb.declaration.document.ReductiefactorDouche getReductiefactorDouche(
    ) {
        return this._reductiefactorDouche;
    }

    /**
     * Returns the value of field 'soort'.
     * 
     * @return the value of field 'Soort'.
     */
    public com.talmerex.epb.declaration.document.types.TappuntSoortType getSoort(
    ) {
        return this._soort;
    }

    /**
     * Returns the value of field 'tapleidingRendement'.
     * 
     * @return the value of field 'TapleidingRendement'.
     */
    public java.math.BigDecimal getTapleidingRendement(
    ) {
        return this._tapleidingRendement;
    }

    /**
     * Returns the value of field 'warmteOpwekker'.
     * 
     * @return the value of field 'WarmteOpwekker'.
     */
    public com.talmerex.epb.declaration.document.WarmteOpwekker getWarmteOpwekker(
    ) {
        return this._warmteOpwekker;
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
     * Sets the value of field 'aangeslotenOpCL'.
     * 
     * @param aangeslotenOpCL the value of field 'aangeslotenOpCL'.
     */
    public void setAangeslotenOpCL(
            final com.talmerex.epb.declaration.document.AangeslotenOpCL aangeslotenOpCL) {
        this._aangeslotenOpCL = aangeslotenOpCL;
    }

    /**
     * Sets the value of field 'isDouche'.
     * 
     * @param isDouche the value of field 'isDouche'.
     */
    public void setIsDouche(
            final java.lang.Boolean isDouche) {
        this._isDouche = isDouche;
    }

    /**
     * Sets the value of field 'lengte'.
     * 
     * @param lengte the value of field 'lengte'.
     */
    public void setLengte(
            final java.math.BigDecimal lengte) {
        this._lengte = lengte;
    }

    /**
     * Sets the value of field 'lengteGekend'.
     * 
     * @param lengteGekend the value of field 'lengteGekend'.
     */
    public void setLengteGekend(
            final java.lang.Boolean lengteGekend) {
        this._lengteGekend = lengteGekend;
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
     * Sets the value of field 'reductiefactorDouche'.
     * 
     * @param reductiefactorDouche the value of field 'reductiefactorDouche'.
     */
    public void setReductiefactorDouche(
            final com.talmerex.epb.declaration.document.ReductiefactorDouche reductiefactorDouche) {
        this._reductiefactorDouche = reductiefactorDouche;
    }

    /**
     * Sets the value of field 'soort'.
     * 
     * @param soort the value of field 'soort'.
     */
    public void setSoort(
            final com.talmerex.epb.declaration.document.types.TappuntSoortType soort) {
        this._soort = soort;
    }

    /**
     * Sets the value of field 'tapleidingRendement'.
     * 
     * @param tapleidingRendement the value of field 'tapleidingRendement'.
     */
    public void setTapleidingRendement(
            final java.math.BigDecimal tapleidingRendement) {
        this._tapleidingRendement = tapleidingRendement;
    }

    /**
     * Sets the value of field 'warmteOpwekker'.
     * 
     * @param warmteOpwekker the value of field 'warmteOpwekker'.
     */
    public void setWarmteOpwekker(
            final com.talmerex.epb.declaration.document.WarmteOpwekker warmteOpwekker) {
        this._warmteOpwekker = warmteOpwekker;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Tappunten
     */
    public static com.talmerex.epb.declaration.document.Tappunten unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Tappunten) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Tappunten.class, reader);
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
