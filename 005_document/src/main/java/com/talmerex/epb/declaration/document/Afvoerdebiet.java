package com.talmerex.epb.declaration.document;

/**
 * Class Afvoerdebiet.
 */
@SuppressWarnings("all")
public class Afvoerdebiet implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ctmetingDebietUit.
     */
    private java.lang.Boolean _ctmetingDebietUit;

    /**
     * Field _instelDebietUit.
     */
    private java.math.BigDecimal _instelDebietUit;

    /**
     * Field _meetwaardeAfvoerGekend.
     */
    private java.lang.Boolean _meetwaardeAfvoerGekend;

    /**
     * Field _meetwaarde.
     */
    private com.talmerex.epb.declaration.document.Meetwaarde _meetwaarde;

    /**
     * Field _eis.
     */
    private java.math.BigDecimal _eis;

    /**
     * Field _afvoerkanaalLekVerliezenGekend.
     */
    private java.lang.Boolean _afvoerkanaalLekVerliezenGekend;

    /**
     * Field _afvoerkanaalLekVerliezen.
     */
    private com.talmerex.epb.declaration.document.AfvoerkanaalLekVerliezen _afvoerkanaalLekVerliezen;


      //----------------/
     //- Constructors -/
    //----------------/

    public Afvoerdebiet() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'afvoerkanaalLekVerliezen'.
     * 
     * @return the value of field 'AfvoerkanaalLekVerliezen'.
     */
    public com.talmerex.epb.declaration.document.AfvoerkanaalLekVerliezen getAfvoerkanaalLekVerliezen(
    ) {
        return this._afvoerkanaalLekVerliezen;
    }

    /**
     * Returns the value of field 'afvoerkanaalLekVerliezenGekend'.
     * 
     * @return the value of field 'AfvoerkanaalLekVerliezenGekend'.
     */
    public java.lang.Boolean getAfvoerkanaalLekVerliezenGekend(
    ) {
        return this._afvoerkanaalLekVerliezenGekend;
    }

    /**
     * Returns the value of field 'ctmetingDebietUit'.
     * 
     * @return the value of field 'CtmetingDebietUit'.
     */
    public java.lang.Boolean getCtmetingDebietUit(
    ) {
        return this._ctmetingDebietUit;
    }

    /**
     * Returns the value of field 'eis'.
     * 
     * @return the value of field 'Eis'.
     */
    public java.math.BigDecimal getEis(
    ) {
        return this._eis;
    }

    /**
     * Returns the value of field 'instelDebietUit'.
     * 
     * @return the value of field 'InstelDebietUit'.
     */
    public java.math.BigDecimal getInstelDebietUit(
    ) {
        return this._instelDebietUit;
    }

    /**
     * Returns the value of field 'meetwaarde'.
     * 
     * @return the value of field 'Meetwaarde'.
     */
    public com.talmerex.epb.declaration.document.Meetwaarde getMeetwaarde(
    ) {
        return this._meetwaarde;
    }

    /**
     * Returns the value of field 'meetwaardeAfvoerGekend'.
     * 
     * @return the value of field 'MeetwaardeAfvoerGekend'.
     */
    public java.lang.Boolean getMeetwaardeAfvoerGekend(
    ) {
        return this._meetwaardeAfvoerGekend;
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
     * Sets the value of field 'afvoerkanaalLekVerliezen'.
     * 
     * @param afvoerkanaalLekVerliezen the value of field 'afvoerkanaalLekVerliezen'.
     */
    public void setAfvoerkanaalLekVerliezen(
            final com.talmerex.epb.declaration.document.AfvoerkanaalLekVerliezen afvoerkanaalLekVerliezen) {
        this._afvoerkanaalLekVerliezen = afvoerkanaalLekVerliezen;
    }

    /**
     * Sets the value of field 'afvoerkanaalLekVerliezenGekend'.
     * 
     * @param afvoerkanaalLekVerliezenGekend the value of field 'afvoerkanaalLekVerliezenGekend'.
     */
    public void setAfvoerkanaalLekVerliezenGekend(
            final java.lang.Boolean afvoerkanaalLekVerliezenGekend) {
        this._afvoerkanaalLekVerliezenGekend = afvoerkanaalLekVerliezenGekend;
    }

    /**
     * Sets the value of field 'ctmetingDebietUit'.
     * 
     * @param ctmetingDebietUit the value of field 'ctmetingDebietUit'.
     */
    public void setCtmetingDebietUit(
            final java.lang.Boolean ctmetingDebietUit) {
        this._ctmetingDebietUit = ctmetingDebietUit;
    }

    /**
     * Sets the value of field 'eis'.
     * 
     * @param eis the value of field 'eis'.
     */
    public void setEis(
            final java.math.BigDecimal eis) {
        this._eis = eis;
    }

    /**
     * Sets the value of field 'instelDebietUit'.
     * 
     * @param instelDebietUit the value of field 'instelDebietUit'.
     */
    public void setInstelDebietUit(
            final java.math.BigDecimal instelDebietUit) {
        this._instelDebietUit = instelDebietUit;
    }

    /**
     * Sets the value of field 'meetwaarde'.
     * 
     * @param meetwaarde the value of field 'meetwaarde'.
     */
    public void setMeetwaarde(
            final com.talmerex.epb.declaration.document.Meetwaarde meetwaarde) {
        this._meetwaarde = meetwaarde;
    }

    /**
     * Sets the value of field 'meetwaardeAfvoerGekend'.
     * 
     * @param meetwaardeAfvoerGekend the value of field 'meetwaardeAfvoerGekend'.
     */
    public void setMeetwaardeAfvoerGekend(
            final java.lang.Boolean meetwaardeAfvoerGekend) {
        this._meetwaardeAfvoerGekend = meetwaardeAfvoerGekend;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Afvoerdebiet
     */
    public static com.talmerex.epb.declaration.document.Afvoerdebiet unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Afvoerdebiet) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Afvoerdebiet.class, reader);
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
