package com.talmerex.epb.declaration.document;

/**
 * Class Voorverwarming.
 */
@SuppressWarnings("all")
public class Voorverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _reducatieFactorVerwarming.
     */
    private java.math.BigDecimal _reducatieFactorVerwarming;

    /**
     * Field _reducatieFactorKoeling.
     */
    private java.math.BigDecimal _reducatieFactorKoeling;

    /**
     * Field _voorverwarmingWtw.
     */
    private java.lang.Boolean _voorverwarmingWtw;

    /**
     * Field _plaatsList.
     */
    private java.util.List _plaatsList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Voorverwarming() {
        super();
        this._plaatsList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vPlaats
     */
    public void addPlaats(
            final com.talmerex.epb.declaration.document.Plaats vPlaats) {
        this._plaatsList.add(vPlaats);
    }

    /**
     * Method enumeratePlaats.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumeratePlaats(
    ) {
        return java.util.Collections.enumeration(this._plaatsList);
    }

    /**
     * Method getPlaats.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Plaats[] getPlaats(
    ) {
        com.talmerex.epb.declaration.document.Plaats[] array = new com.talmerex.epb.declaration.document.Plaats[0];
        return (com.talmerex.epb.declaration.document.Plaats[]) this._plaatsList.toArray(array);
    }

    /**
     * Method getPlaatsCount.
     * 
     * @return the size of this collection
     */
    public int getPlaatsCount(
    ) {
        return this._plaatsList.size();
    }

    /**
     * Returns the value of field 'reducatieFactorKoeling'.
     * 
     * @return the value of field 'ReducatieFactorKoeling'.
     */
    public java.math.BigDecimal getReducatieFactorKoeling(
    ) {
        return this._reducatieFactorKoeling;
    }

    /**
     * Returns the value of field 'reducatieFactorVerwarming'.
     * 
     * @return the value of field 'ReducatieFactorVerwarming'.
     */
    public java.math.BigDecimal getReducatieFactorVerwarming(
    ) {
        return this._reducatieFactorVerwarming;
    }

    /**
     * Returns the value of field 'voorverwarmingWtw'.
     * 
     * @return the value of field 'VoorverwarmingWtw'.
     */
    public java.lang.Boolean getVoorverwarmingWtw(
    ) {
        return this._voorverwarmingWtw;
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
     * Sets the value of field 'reducatieFactorKoeling'.
     * 
     * @param reducatieFactorKoeling the value of field 'reducatieFactorKoeling'.
     */
    public void setReducatieFactorKoeling(
            final java.math.BigDecimal reducatieFactorKoeling) {
        this._reducatieFactorKoeling = reducatieFactorKoeling;
    }

    /**
     * Sets the value of field 'reducatieFactorVerwarming'.
     * 
     * @param reducatieFactorVerwarming the value of field 'reducatieFactorVerwarming'.
     */
    public void setReducatieFactorVerwarming(
            final java.math.BigDecimal reducatieFactorVerwarming) {
        this._reducatieFactorVerwarming = reducatieFactorVerwarming;
    }

    /**
     * Sets the value of field 'voorverwarmingWtw'.
     * 
     * @param voorverwarmingWtw the value of field 'voorverwarmingWtw'.
     */
    public void setVoorverwarmingWtw(
            final java.lang.Boolean voorverwarmingWtw) {
        this._voorverwarmingWtw = voorverwarmingWtw;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Voorverwarming
     */
    public static com.talmerex.epb.declaration.document.Voorverwarming unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Voorverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Voorverwarming.class, reader);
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
