/*
 * Holds one record of six optional values: a wtw string, a number, two enumerated values from the
 * types package, and nested Toevoerdebiet and Afvoerdebiet objects. It converts that record to and
 * from XML through Castor using PlaatsDescriptor. Getters and setters only store and return
 * references. Schema rules are checked only when validate or isValid is called, and marshal can
 * throw ValidationException when the object breaks them.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BypassType;
import com.talmerex.epb.declaration.document.types.PlaatsSoortType;

/**
 * Class Plaats.
 */
@SuppressWarnings("all")
public class Plaats implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _wtw;
    /**
     * A boxed Integer lets null mark a missing number, which a primitive int could not express.
     */
    private Integer _nummer;
    private PlaatsSoortType _soort;
    private BypassType _bypass;
    /**
     * Held by reference, so changes made to the Toevoerdebiet object after setToevoerdebiet also
     * show up in this Plaats.
     */
    private Toevoerdebiet _toevoerdebiet;
    private Afvoerdebiet _afvoerdebiet;

      //----------------/
     //- Constructors -/
    //----------------/

    public Plaats() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Afvoerdebiet getAfvoerdebiet() {
        return this._afvoerdebiet;
    }

    public BypassType getBypass() {
        return this._bypass;
    }

    public Integer getNummer() {
        return this._nummer;
    }

    public PlaatsSoortType getSoort() {
        return this._soort;
    }

    public Toevoerdebiet getToevoerdebiet() {
        return this._toevoerdebiet;
    }

    public String getWtw() {
        return this._wtw;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns a ValidationException into false, while any other exception from validate still
        // reaches the caller.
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

    public void setAfvoerdebiet(final Afvoerdebiet afvoerdebiet) {
        this._afvoerdebiet = afvoerdebiet;
    }

    public void setBypass(final BypassType bypass) {
        this._bypass = bypass;
    }

    public void setNummer(final Integer nummer) {
        this._nummer = nummer;
    }

    public void setSoort(final PlaatsSoortType soort) {
        this._soort = soort;
    }

    public void setToevoerdebiet(final Toevoerdebiet toevoerdebiet) {
        this._toevoerdebiet = toevoerdebiet;
    }

    public void setWtw(final String wtw) {
        this._wtw = wtw;
    }

    public static Plaats unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The result is cast back to Plaats; the class argument makes Castor build that type,
        // using PlaatsDescriptor for the child elements.
        return (Plaats) org.exolab.castor.xml.Unmarshaller.unmarshal(Plaats.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Each call creates its own Validator, which checks the fields against the rules held in
        // PlaatsDescriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
