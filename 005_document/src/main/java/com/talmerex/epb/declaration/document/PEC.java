package com.talmerex.epb.declaration.document;

/**
 * Class PEC.
 */
@SuppressWarnings("all")
public class PEC implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _pecCharacteristic.
     */
    private int _pecCharacteristic;

    /**
     * keeps track of state for field: _pecCharacteristic
     */
    private boolean _has_pecCharacteristic;

    /**
     * Field _pecCharacteristicEquivalence.
     */
    private int _pecCharacteristicEquivalence;

    /**
     * keeps track of state for field: _pecCharacteristicEquivalence
     */
    private boolean _has_pecCharacteristicEquivalence;

    /**
     * Field _pecReference.
     */
    private int _pecReference;

    /**
     * keeps track of state for field: _pecReference
     */
    private boolean _has_pecReference;

    /**
     * Field _pecCharacteristicDemand.
     */
    private int _pecCharacteristicDemand;

    /**
     * keeps track of state for field: _pecCharacteristicDemand
     */
    private boolean _has_pecCharacteristicDemand;


      //----------------/
     //- Constructors -/
    //----------------/

    public PEC() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deletePecCharacteristic(
    ) {
        this._has_pecCharacteristic= false;
    }

    /**
     */
    public void deletePecCharacteristicDemand(
    ) {
        this._has_pecCharacteristicDemand= false;
    }

    /**
     */
    public void deletePecCharacteristicEquivalence(
    ) {
        this._has_pecCharacteristicEquivalence= false;
    }

    /**
     */
    public void deletePecReference(
    ) {
        this._has_pecReference= false;
    }

    /**
     * Returns the value of field 'pecCharacteristic'.
     * 
     * @return the value of field 'PecCharacteristic'.
     */
    public int getPecCharacteristic(
    ) {
        return this._pecCharacteristic;
    }

    /**
     * Returns the value of field 'pecCharacteristicDemand'.
     * 
     * @return the value of field 'PecCharacteristicDemand'.
     */
    public int getPecCharacteristicDemand(
    ) {
        return this._pecCharacteristicDemand;
    }

    /**
     * Returns the value of field 'pecCharacteristicEquivalence'.
     * 
     * @return the value of field 'PecCharacteristicEquivalence'.
     */
    public int getPecCharacteristicEquivalence(
    ) {
        return this._pecCharacteristicEquivalence;
    }

    /**
     * Returns the value of field 'pecReference'.
     * 
     * @return the value of field 'PecReference'.
     */
    public int getPecReference(
    ) {
        return this._pecReference;
    }

    /**
     * Method hasPecCharacteristic.
     * 
     * @return true if at least one PecCharacteristic has been added
     */
    public boolean hasPecCharacteristic(
    ) {
        return this._has_pecCharacteristic;
    }

    /**
     * Method hasPecCharacteristicDemand.
     * 
     * @return true if at least one PecCharacteristicDemand has been added
     */
    public boolean hasPecCharacteristicDemand(
    ) {
        return this._has_pecCharacteristicDemand;
    }

    /**
     * Method hasPecCharacteristicEquivalence.
     * 
     * @return true if at least one PecCharacteristicEquivalence has been added
     */
    public boolean hasPecCharacteristicEquivalence(
    ) {
        return this._has_pecCharacteristicEquivalence;
    }

    /**
     * Method hasPecReference.
     * 
     * @return true if at least one PecReference has been added
     */
    public boolean hasPecReference(
    ) {
        return this._has_pecReference;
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
     * Sets the value of field 'pecCharacteristic'.
     * 
     * @param pecCharacteristic the value of field 'pecCharacteristic'.
     */
    public void setPecCharacteristic(
            final int pecCharacteristic) {
        this._pecCharacteristic = pecCharacteristic;
        this._has_pecCharacteristic = true;
    }

    /**
     * Sets the value of field 'pecCharacteristicDemand'.
     * 
     * @param pecCharacteristicDemand the value of field 'pecCharacteristicDemand'.
     */
    public void setPecCharacteristicDemand(
            final int pecCharacteristicDemand) {
        this._pecCharacteristicDemand = pecCharacteristicDemand;
        this._has_pecCharacteristicDemand = true;
    }

    /**
     * Sets the value of field 'pecCharacteristicEquivalence'.
     * 
     * @param pecCharacteristicEquivalence the value of field 'pecCharacteristicEquivalence'.
     */
    public void setPecCharacteristicEquivalence(
            final int pecCharacteristicEquivalence) {
        this._pecCharacteristicEquivalence = pecCharacteristicEquivalence;
        this._has_pecCharacteristicEquivalence = true;
    }

    /**
     * Sets the value of field 'pecReference'.
     * 
     * @param pecReference the value of field 'pecReference'.
     */
    public void setPecReference(
            final int pecReference) {
        this._pecReference = pecReference;
        this._has_pecReference = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.PEC
     */
    public static com.talmerex.epb.declaration.document.PEC unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.PEC) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.PEC.class, reader);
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
