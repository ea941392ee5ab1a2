/*
 * Holds the five per-stream parts of the overzicht, epVerwarming, epKoeling, epHulp, epTapwater
 * and epPv, as single references in a serializable bean. EPerStroomDescriptor binds the bean to
 * the EPerStroom element. The accessors below are listed alphabetically, but the XML order is set
 * by the descriptor: verwarming, koeling, hulp, tapwater, pv. Every part stays null until set or
 * parsed. validate and isValid check the object through Castor's Validator, and marshal and
 * unmarshal convert it to and from XML.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPerStroom.
 */
@SuppressWarnings("all")
public class EPerStroom implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private EpVerwarming _epVerwarming;
    /**
     * Filled through setEpKoeling, either directly or from an epKoeling element when reading.
     */
    private EpKoeling _epKoeling;
    /**
     * The handler for the epHulp element stores into this field through setEpHulp.
     */
    private EpHulp _epHulp;
    /**
     * Read and written as the epTapwater element, which is fourth in the sequence.
     */
    private EpTapwater _epTapwater;
    /**
     * epPv is the last element of the sequence and is stored here through setEpPv.
     */
    private EpPv _epPv;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPerStroom() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public EpHulp getEpHulp() {
        return this._epHulp;
    }

    public EpKoeling getEpKoeling() {
        return this._epKoeling;
    }

    public EpPv getEpPv() {
        return this._epPv;
    }

    public EpTapwater getEpTapwater() {
        return this._epTapwater;
    }

    public EpVerwarming getEpVerwarming() {
        return this._epVerwarming;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Returns false only for ValidationException; other exceptions propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object as an EPerStroom element, with its children in descriptor order.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Produces the same XML as SAX events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEpHulp(final EpHulp epHulp) {
        this._epHulp = epHulp;
    }

    public void setEpKoeling(final EpKoeling epKoeling) {
        this._epKoeling = epKoeling;
    }

    public void setEpPv(final EpPv epPv) {
        this._epPv = epPv;
    }

    public void setEpTapwater(final EpTapwater epTapwater) {
        this._epTapwater = epTapwater;
    }

    public void setEpVerwarming(final EpVerwarming epVerwarming) {
        this._epVerwarming = epVerwarming;
    }

    public static EPerStroom unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Parses one EPerStroom from the reader; the cast matches the class passed to Castor.
        return (EPerStroom) org.exolab.castor.xml.Unmarshaller.unmarshal(EPerStroom.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Creates a fresh Validator and checks the five parts against the descriptor rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
