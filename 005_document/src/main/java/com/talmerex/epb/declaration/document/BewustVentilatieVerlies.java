/*
 * Holds four optional child objects, Ventilatiesysteem, Uitvoeringskwaliteit, Reductieventilatie
 * and Voorverwarming, each read and replaced through a plain getter and setter, and converts
 * itself to and from XML with Castor. The constructor sets none of them, so all four stay null
 * until a setter or unmarshalling fills them. Whether a missing child is acceptable is decided
 * only by validate, which isValid wraps; both marshal overloads also declare ValidationException.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class BewustVentilatieVerlies.
 */
@SuppressWarnings("all")
public class BewustVentilatieVerlies implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Ventilatiesysteem _ventilatiesysteem;
    private Uitvoeringskwaliteit _uitvoeringskwaliteit;
    private Reductieventilatie _reductieventilatie;
    private Voorverwarming _voorverwarming;

      //----------------/
     //- Constructors -/
    //----------------/

    public BewustVentilatieVerlies() {
        // Nothing is initialised here; every child remains null until set.
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Reductieventilatie getReductieventilatie() {
        return this._reductieventilatie;
    }

    public Uitvoeringskwaliteit getUitvoeringskwaliteit() {
        return this._uitvoeringskwaliteit;
    }

    public Ventilatiesysteem getVentilatiesysteem() {
        return this._ventilatiesysteem;
    }

    public Voorverwarming getVoorverwarming() {
        return this._voorverwarming;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // validate builds a new Validator on each call, so isValid keeps no state between
            // calls, and only ValidationException maps to false.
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

    public void setReductieventilatie(final Reductieventilatie reductieventilatie) {
        // Stores the reference as given: null clears the child, and the object is shared with the
        // caller rather than copied.
        this._reductieventilatie = reductieventilatie;
    }

    public void setUitvoeringskwaliteit(final Uitvoeringskwaliteit uitvoeringskwaliteit) {
        this._uitvoeringskwaliteit = uitvoeringskwaliteit;
    }

    public void setVentilatiesysteem(final Ventilatiesysteem ventilatiesysteem) {
        this._ventilatiesysteem = ventilatiesysteem;
    }

    public void setVoorverwarming(final Voorverwarming voorverwarming) {
        this._voorverwarming = voorverwarming;
    }

    public static BewustVentilatieVerlies unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the class argument asks Castor for an instance of this class; the
        // result is a new object built from the reader's XML.
        return (BewustVentilatieVerlies) org.exolab.castor.xml.Unmarshaller.unmarshal(BewustVentilatieVerlies.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
