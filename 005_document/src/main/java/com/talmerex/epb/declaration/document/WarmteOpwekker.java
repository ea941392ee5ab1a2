/*
 * Holds the data of one warmteOpwekker element: a toestel string, values of the enumerated types
 * EnergieDragerType and WarmteOpwekkerSoortType, a Boolean and a BigDecimal. Instances are filled
 * through the setters or by unmarshal, then written, read and checked through Castor. Castor uses
 * WarmteOpwekkerDescriptor for the element names, the element order and the enum conversion. The
 * fields are independent, and no setter checks or adjusts another.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieDragerType;
import com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType;

/**
 * Class WarmteOpwekker.
 */
@SuppressWarnings("all")
public class WarmteOpwekker implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _toestel;
    /**
     * Stored as an EnergieDragerType object; the descriptor's EnumFieldHandler turns it to and
     * from element text.
     */
    private EnergieDragerType _energieDrager;
    private Boolean _typeOpwekking;
    private WarmteOpwekkerSoortType _soort;
    /**
     * Stored exactly as parsed, so a text of 0.90 keeps scale 2 and equals another BigDecimal only
     * when the scale matches too.
     */
    private java.math.BigDecimal _opwekkingsRendement;

      //----------------/
     //- Constructors -/
    //----------------/

    public WarmteOpwekker() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public EnergieDragerType getEnergieDrager() {
        return this._energieDrager;
    }

    public java.math.BigDecimal getOpwekkingsRendement() {
        return this._opwekkingsRendement;
    }

    public WarmteOpwekkerSoortType getSoort() {
        return this._soort;
    }

    public String getToestel() {
        return this._toestel;
    }

    public Boolean getTypeOpwekking() {
        return this._typeOpwekking;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Failures become false; the ValidationException message that names the failing field
            // is dropped.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor validates before marshalling by default, so an invalid object throws
        // ValidationException here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEnergieDrager(final EnergieDragerType energieDrager) {
        this._energieDrager = energieDrager;
    }

    public void setOpwekkingsRendement(final java.math.BigDecimal opwekkingsRendement) {
        this._opwekkingsRendement = opwekkingsRendement;
    }

    public void setSoort(final WarmteOpwekkerSoortType soort) {
        this._soort = soort;
    }

    public void setToestel(final String toestel) {
        this._toestel = toestel;
    }

    public void setTypeOpwekking(final Boolean typeOpwekking) {
        this._typeOpwekking = typeOpwekking;
    }

    public static WarmteOpwekker unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Elements missing from the input leave their fields null, including both enum fields.
        return (WarmteOpwekker) org.exolab.castor.xml.Unmarshaller.unmarshal(WarmteOpwekker.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // The enum and BigDecimal fields are checked by the rules that WarmteOpwekkerDescriptor
        // registers.
        validator.validate(this);
    }

}
