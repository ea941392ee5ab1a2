/*
 * Holds the contents of an EPeilFormulier. Two repeatable parts, Ventilatiezone and
 * Oververhitting, are kept in lists, and single optional parts such as Hulpenergie, WarmTapwater,
 * PV and the EPeilFormulierTypeOverzicht and EPeilFormulierTypeBoete blocks are kept as plain
 * references. Repeated parts can only be appended through the add methods and read back as arrays,
 * counts or Enumerations. This class has no remove, clear or indexed setter. marshal and the
 * static unmarshal delegate to Castor, and validate checks the whole object graph against the
 * schema.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulier.
 */
@SuppressWarnings("all")
public class EPeilFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _ventilatiezoneList;
    /**
     * The single-valued parts below start as null and stay null until their setter is called.
     */
    private Hulpenergie _hulpenergie;
    private WarmTapwater _warmTapwater;
    private InEnExfiltratie _inEnExfiltratie;
    private ThermischeZonneenergie _thermischeZonneenergie;
    private PV _PV;
    private EPeilFormulierTypeOverzicht _EPeilFormulierTypeOverzicht;
    private EPeilFormulierTypeBoete _EPeilFormulierTypeBoete;
    private java.util.List _oververhittingList;
    private Gelijkwaardigheid _gelijkwaardigheid;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulier() {
        super();
        // Both lists start empty, never null, so the count and array getters on a new form return
        // 0 and an empty array instead of failing.
        this._ventilatiezoneList = new java.util.ArrayList();
        this._oververhittingList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addOververhitting(final Oververhitting vOververhitting) {
        // Appends in call order without checks, so null entries and duplicates are kept and
        // counted.
        this._oververhittingList.add(vOververhitting);
    }

    public void addVentilatiezone(final Ventilatiezone vVentilatiezone) {
        // Same append-only rule for Ventilatiezone: no null check, and order follows the calls.
        this._ventilatiezoneList.add(vVentilatiezone);
    }

    public java.util.Enumeration enumerateOververhitting() {
        // The Enumeration walks the live list. Adding an entry while it is being read can make
        // nextElement throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._oververhittingList);
    }

    public java.util.Enumeration enumerateVentilatiezone() {
        // Same live view as enumerateOververhitting, over the Ventilatiezone list.
        return java.util.Collections.enumeration(this._ventilatiezoneList);
    }

    public EPeilFormulierTypeBoete getEPeilFormulierTypeBoete() {
        return this._EPeilFormulierTypeBoete;
    }

    public EPeilFormulierTypeOverzicht getEPeilFormulierTypeOverzicht() {
        return this._EPeilFormulierTypeOverzicht;
    }

    public Gelijkwaardigheid getGelijkwaardigheid() {
        return this._gelijkwaardigheid;
    }

    public Hulpenergie getHulpenergie() {
        return this._hulpenergie;
    }

    public InEnExfiltratie getInEnExfiltratie() {
        return this._inEnExfiltratie;
    }

    public Oververhitting[] getOververhitting() {
        // Each call returns a new array, so changing the array leaves the list unchanged, although
        // the elements themselves are shared. An empty list yields a zero-length array.
        return (Oververhitting[]) this._oververhittingList.toArray(new Oververhitting[0]);
    }

    public int getOververhittingCount() {
        // Equals the number of addOververhitting calls, because nothing here removes entries.
        return this._oververhittingList.size();
    }

    public PV getPV() {
        return this._PV;
    }

    public ThermischeZonneenergie getThermischeZonneenergie() {
        return this._thermischeZonneenergie;
    }

    public Ventilatiezone[] getVentilatiezone() {
        // Array snapshot of the Ventilatiezone list, built the same way as getOververhitting.
        return (Ventilatiezone[]) this._ventilatiezoneList.toArray(new Ventilatiezone[0]);
    }

    public int getVentilatiezoneCount() {
        // Equals the number of addVentilatiezone calls, with null entries included.
        return this._ventilatiezoneList.size();
    }

    public WarmTapwater getWarmTapwater() {
        return this._warmTapwater;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false only on a ValidationException; other exceptions from validate propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the form as the root element, including every list entry and every non-null
        // single part.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // SAX variant that sends the same content as events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEPeilFormulierTypeBoete(final EPeilFormulierTypeBoete EPeilFormulierTypeBoete) {
        this._EPeilFormulierTypeBoete = EPeilFormulierTypeBoete;
    }

    public void setEPeilFormulierTypeOverzicht(final EPeilFormulierTypeOverzicht EPeilFormulierTypeOverzicht) {
        this._EPeilFormulierTypeOverzicht = EPeilFormulierTypeOverzicht;
    }

    public void setGelijkwaardigheid(final Gelijkwaardigheid gelijkwaardigheid) {
        this._gelijkwaardigheid = gelijkwaardigheid;
    }

    public void setHulpenergie(final Hulpenergie hulpenergie) {
        this._hulpenergie = hulpenergie;
    }

    public void setInEnExfiltratie(final InEnExfiltratie inEnExfiltratie) {
        this._inEnExfiltratie = inEnExfiltratie;
    }

    public void setPV(final PV PV) {
        this._PV = PV;
    }

    public void setThermischeZonneenergie(final ThermischeZonneenergie thermischeZonneenergie) {
        this._thermischeZonneenergie = thermischeZonneenergie;
    }

    public void setWarmTapwater(final WarmTapwater warmTapwater) {
        this._warmTapwater = warmTapwater;
    }

    public static EPeilFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds an EPeilFormulier from the reader and fills its lists and parts, which is
        // why the cast holds.
        return (EPeilFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(EPeilFormulier.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Castor Validator per call checks this form and all nested parts against their
        // descriptors.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
