package com.talmerex.epb.declaration.document;

/**
 * Class ConstructieTypeBoete.
 */
@SuppressWarnings("all")
public class ConstructieTypeBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _exemptedFromFineSepConstruction.
     */
    private com.talmerex.epb.declaration.document.types.VrijstellingType _exemptedFromFineSepConstruction;

    /**
     * Field _fineU.
     */
    private java.math.BigDecimal _fineU;

    /**
     * Field _fineR.
     */
    private java.math.BigDecimal _fineR;

    /**
     * Field _fine.
     */
    private java.math.BigDecimal _fine;

    /**
     * Field _freeSurface.
     */
    private java.math.BigDecimal _freeSurface;

    /**
     * Field _nonFreeSurface.
     */
    private java.math.BigDecimal _nonFreeSurface;


      //----------------/
     //- Constructors -/
    //----------------/

    public ConstructieTypeBoete() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'exemptedFromFineSepConstruction'.
     * 
     * @return the value of field 'ExemptedFromFineSepConstruction'.
     */
    public com.talmerex.epb.declaration.document.types.VrijstellingType getExemptedFromFineSepConstruction(
    ) {
        return this._exemptedFromFineSepConstruction;
    }

    /**
     * Returns the value of field 'fine'.
     * 
     * @return the value of field 'Fine'.
     */
    public java.math.BigDecimal getFine(
    ) {
        return this._fine;
    }

    /**
     * Returns the value of field 'fineR'.
     * 
     * @return the value of field 'FineR'.
     */
    public java.math.BigDecimal getFineR(
    ) {
        return this._fineR;
    }

    /**
     * Returns the value of field 'fineU'.
     * 
     * @return the value of field 'FineU'.
     */
    public java.math.BigDecimal getFineU(
    ) {
        return this._fineU;
    }

    /**
     * Returns the value of field 'freeSurface'.
     * 
     * @return the value of field 'FreeSurface'.
     */
    public java.math.BigDecimal getFreeSurface(
    ) {
        return this._freeSurface;
    }

    /**
     * Returns the value of field 'nonFreeSurface'.
     * 
     * @return the value of field 'NonFreeSurface'.
     */
    public java.math.BigDecimal getNonFreeSurface(
    ) {
        return this._nonFreeSurface;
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
     * Sets the value of field 'exemptedFromFineSepConstruction'.
     * 
     * @param exemptedFromFineSepConstruction the value of field 'exemptedFromFineSepConstruction'.
     */
    public void setExemptedFromFineSepConstruction(
            final com.talmerex.epb.declaration.document.types.VrijstellingType exemptedFromFineSepConstruction) {
        this._exemptedFromFineSepConstruction = exemptedFromFineSepConstruction;
    }

    /**
     * Sets the value of field 'fine'.
     * 
     * @param fine the value of field 'fine'.
     */
    public void setFine(
            final java.math.BigDecimal fine) {
        this._fine = fine;
    }

    /**
     * Sets the value of field 'fineR'.
     * 
     * @param fineR the value of field 'fineR'.
     */
    public void setFineR(
            final java.math.BigDecimal fineR) {
        this._fineR = fineR;
    }

    /**
     * Sets the value of field 'fineU'.
     * 
     * @param fineU the value of field 'fineU'.
     */
    public void setFineU(
            final java.math.BigDecimal fineU) {
        this._fineU = fineU;
    }

    /**
     * Sets the value of field 'freeSurface'.
     * 
     * @param freeSurface the value of field 'freeSurface'.
     */
    public void setFreeSurface(
            final java.math.BigDecimal freeSurface) {
        this._freeSurface = freeSurface;
    }

    /**
     * Sets the value of field 'nonFreeSurface'.
     * 
     * @param nonFreeSurface the value of field 'nonFreeSurface'.
     */
    public void setNonFreeSurface(
            final java.math.BigDecimal nonFreeSurface) {
        this._nonFreeSurface = nonFreeSurface;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ConstructieTypeBoete
     */
    public static com.talmerex.epb.declaration.document.ConstructieTypeBoete unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ConstructieTypeBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ConstructieTypeBoete.class, reader);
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
