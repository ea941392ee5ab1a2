/*
 * Holds four optional integer values that are read from or written to a PEC XML element. Because
 * an int cannot be null, each value is paired with a boolean has-flag. Setters store the number
 * and raise the flag, delete methods lower it, and has methods report it. PECDescriptor uses those
 * flags to decide whether each element is present. The marshal, unmarshal, validate and isValid
 * methods hand the whole object to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class PEC.
 */
@SuppressWarnings("all")
public class PEC implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _pecCharacteristic;
    /** keeps track of state for field: _pecCharacteristic */
    private boolean _has_pecCharacteristic;
    private int _pecCharacteristicEquivalence;
    /** keeps track of state for field: _pecCharacteristicEquivalence */
    private boolean _has_pecCharacteristicEquivalence;
    private int _pecReference;
    /** keeps track of state for field: _pecReference */
    private boolean _has_pecReference;
    private int _pecCharacteristicDemand;
    /** keeps track of state for field: _pecCharacteristicDemand */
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

    public void deletePecCharacteristic() {
        // Lowers only the flag. The old number stays in _pecCharacteristic and
        // getPecCharacteristic still returns it, so callers must check hasPecCharacteristic first.
        // Example: after setPecCharacteristic(42) and then this call, the getter returns 42 but
        // the has-method returns false.
        this._has_pecCharacteristic = false;
    }

    public void deletePecCharacteristicDemand() {
        this._has_pecCharacteristicDemand = false;
    }

    public void deletePecCharacteristicEquivalence() {
        this._has_pecCharacteristicEquivalence = false;
    }

    public void deletePecReference() {
        this._has_pecReference = false;
    }

    /**
     * Returns 0 when the value was never set, which looks the same as a real 0;
     * hasPecCharacteristic tells the two apart.
     */
    public int getPecCharacteristic() {
        return this._pecCharacteristic;
    }

    public int getPecCharacteristicDemand() {
        return this._pecCharacteristicDemand;
    }

    public int getPecCharacteristicEquivalence() {
        return this._pecCharacteristicEquivalence;
    }

    public int getPecReference() {
        return this._pecReference;
    }

    public boolean hasPecCharacteristic() {
        return this._has_pecCharacteristic;
    }

    public boolean hasPecCharacteristicDemand() {
        return this._has_pecCharacteristicDemand;
    }

    public boolean hasPecCharacteristicEquivalence() {
        return this._has_pecCharacteristicEquivalence;
    }

    public boolean hasPecReference() {
        return this._has_pecReference;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A ValidationException becomes false; any other runtime exception still propagates to
            // the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor looks up PECDescriptor for this class and writes the four values in its sequence
        // order; values whose flag is down are left out.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setPecCharacteristic(final int pecCharacteristic) {
        this._pecCharacteristic = pecCharacteristic;
        // Raising the flag is what makes the value present for PECDescriptor; without it the
        // number would be treated as absent and not written.
        this._has_pecCharacteristic = true;
    }

    public void setPecCharacteristicDemand(final int pecCharacteristicDemand) {
        this._pecCharacteristicDemand = pecCharacteristicDemand;
        this._has_pecCharacteristicDemand = true;
    }

    public void setPecCharacteristicEquivalence(final int pecCharacteristicEquivalence) {
        this._pecCharacteristicEquivalence = pecCharacteristicEquivalence;
        this._has_pecCharacteristicEquivalence = true;
    }

    public void setPecReference(final int pecReference) {
        this._pecReference = pecReference;
        this._has_pecReference = true;
    }

    public static PEC unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new PEC from the XML and fills each field through PECDescriptor's handlers; a
        // missing element leaves its flag false.
        return (PEC) org.exolab.castor.xml.Unmarshaller.unmarshal(PEC.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator on each call checks this object against the constraints recorded in
        // its class descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
