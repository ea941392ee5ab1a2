/*
 * Holds one KPeilVolume record: a name, two enum choices for thermal bridges, a StavingsStuk child
 * and a ThermalBridges child. All fields are nullable references set through setters.
 * KPeilVolumeDescriptor maps them to a sequence of child elements, and marshal, unmarshal and
 * validate all go through that descriptor. Nothing here checks the values; validate() or isValid()
 * reports whether the current state meets the descriptor's rules.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType;
import com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType;

/**
 * Class KPeilVolume.
 */
@SuppressWarnings("all")
public class KPeilVolume implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _name;
    /**
     * Enum value, written as its string form through the descriptor's EnumFieldHandler; null while
     * unset.
     */
    private ThermalBridgeCalculationOptionType _thermalBridgesCalculationOption;
    /**
     * Treated the same way as the calculation option; the two are independent fields and nothing
     * here ties one to the other.
     */
    private ThermalBridgeInputOptionType _thermalBridgesInputOption;
    /**
     * Child object; when XML is read, the descriptor creates an empty StavingsStuk, fills it from
     * the nested element and then stores it here.
     */
    private StavingsStuk _stavingsStuk;
    /**
     * Child object, built and filled during unmarshalling in the same way as the StavingsStuk.
     */
    private ThermalBridges _thermalBridges;

      //----------------/
     //- Constructors -/
    //----------------/

    public KPeilVolume() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getName() {
        return this._name;
    }

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public ThermalBridges getThermalBridges() {
        return this._thermalBridges;
    }

    public ThermalBridgeCalculationOptionType getThermalBridgesCalculationOption() {
        return this._thermalBridgesCalculationOption;
    }

    public ThermalBridgeInputOptionType getThermalBridgesInputOption() {
        return this._thermalBridgesInputOption;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false on any schema failure and discards the exception, so the reason is only
        // available by calling validate() directly.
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

    public void setName(final String name) {
        this._name = name;
    }

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        this._stavingsStuk = stavingsStuk;
    }

    public void setThermalBridges(final ThermalBridges thermalBridges) {
        this._thermalBridges = thermalBridges;
    }

    public void setThermalBridgesCalculationOption(final ThermalBridgeCalculationOptionType thermalBridgesCalculationOption) {
        this._thermalBridgesCalculationOption = thermalBridgesCalculationOption;
    }

    public void setThermalBridgesInputOption(final ThermalBridgeInputOptionType thermalBridgesInputOption) {
        this._thermalBridgesInputOption = thermalBridgesInputOption;
    }

    public static KPeilVolume unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads the element through KPeilVolumeDescriptor; the class argument fixes the result
        // type, so the cast holds.
        return (KPeilVolume) org.exolab.castor.xml.Unmarshaller.unmarshal(KPeilVolume.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call checks this object and its set children against their
        // descriptors, throwing ValidationException on a breach.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
