/*
 * Holds one thermal bridge entry for reading and writing as XML with Castor. It carries a number
 * with separate presence tracking, an input option, a name, a choice between a linear or point
 * bridge, and a boundary. marshal and unmarshal pass the object to Castor, which takes the field
 * layout from ThermalBridgeDescriptor, and validate and isValid check it against the same rules.
 * Setters store references as given and check nothing, so rule violations show up only when
 * validate or marshal runs.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType;

/**
 * Class ThermalBridge.
 */
@SuppressWarnings("all")
public class ThermalBridge implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _number;
    /** keeps track of state for field: _number */
    private boolean _has_number;
    private ThermalBridgeInputOptionType _inputOption;
    private String _name;
    /**
     * Holds whichever of the linear or point bridge is set; its descriptor treats this field as a
     * container, so its content sits directly inside the ThermalBridge element.
     */
    private ThermalBridgeTypeChoice _thermalBridgeTypeChoice;
    private ThermalBridgeBoundary _thermalBridgeBoundary;

      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridge() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteNumber() {
        // Clears only the presence flag; _number keeps its old value, so getNumber still returns
        // it afterwards and callers must check hasNumber first.
        this._has_number = false;
    }

    public ThermalBridgeInputOptionType getInputOption() {
        return this._inputOption;
    }

    public String getName() {
        return this._name;
    }

    public int getNumber() {
        return this._number;
    }

    public ThermalBridgeBoundary getThermalBridgeBoundary() {
        return this._thermalBridgeBoundary;
    }

    public ThermalBridgeTypeChoice getThermalBridgeTypeChoice() {
        return this._thermalBridgeTypeChoice;
    }

    /**
     * False until setNumber runs, because a primitive int has no null to mark an absent number;
     * when this is false the descriptor reports null and no Number element is written.
     */
    public boolean hasNumber() {
        return this._has_number;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException is turned into false; any other runtime exception from the
        // validator still propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setInputOption(final ThermalBridgeInputOptionType inputOption) {
        this._inputOption = inputOption;
    }

    public void setName(final String name) {
        this._name = name;
    }

    /**
     * Sets the flag together with the value, so setNumber(0) still counts as present and is
     * written as 0 rather than left out.
     */
    public void setNumber(final int number) {
        this._number = number;
        this._has_number = true;
    }

    public void setThermalBridgeBoundary(final ThermalBridgeBoundary thermalBridgeBoundary) {
        this._thermalBridgeBoundary = thermalBridgeBoundary;
    }

    public void setThermalBridgeTypeChoice(final ThermalBridgeTypeChoice thermalBridgeTypeChoice) {
        this._thermalBridgeTypeChoice = thermalBridgeTypeChoice;
    }

    public static ThermalBridge unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds and fills the object through ThermalBridgeDescriptor; the cast assumes the
        // reader's root element maps to ThermalBridge.
        return (ThermalBridge) org.exolab.castor.xml.Unmarshaller.unmarshal(ThermalBridge.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call and checks this object against the rules of its
        // class descriptor, throwing on the first violation.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
