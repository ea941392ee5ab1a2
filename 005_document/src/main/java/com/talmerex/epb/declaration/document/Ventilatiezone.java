/*
 * Holds a name, a list of Energiesector children and two optional sub-objects, and moves them to
 * and from XML through Castor. The list is created in the constructor and only grows:
 * addEnergiesector appends, and readers get either an array copy or an Enumeration. No method
 * shown here removes or replaces entries. The single-valued parts are plain references, null until
 * their setters run.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Ventilatiezone.
 */
@SuppressWarnings("all")
public class Ventilatiezone implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    /**
     * Never null, because the constructor creates it and no method replaces it. Insertion order is
     * kept, and duplicates and null entries are accepted.
     */
    private java.util.List _energiesectorList;
    private HulpEnergieVentilatorenEpw _hulpEnergieVentilatorenEpw;
    private BewustVentilatieVerlies _bewustVentilatieVerlies;

      //----------------/
     //- Constructors -/
    //----------------/

    public Ventilatiezone() {
        super();
        // Created up front, so add, count and the readers can rely on a non-null list even before
        // anything is added.
        this._energiesectorList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addEnergiesector(final Energiesector vEnergiesector) {
        // There is no check for null or duplicates; adding the same Energiesector twice gives two
        // entries and raises getEnergiesectorCount by 2.
        this._energiesectorList.add(vEnergiesector);
    }

    public java.util.Enumeration enumerateEnergiesector() {
        // The Enumeration reads the live list, so adding entries while enumerating can throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._energiesectorList);
    }

    public BewustVentilatieVerlies getBewustVentilatieVerlies() {
        return this._bewustVentilatieVerlies;
    }

    public Energiesector[] getEnergiesector() {
        // Returns a new array on each call, so changing it does not alter the zone's list. An
        // empty list gives a zero-length array, never null.
        return (Energiesector[]) this._energiesectorList.toArray(new Energiesector[0]);
    }

    public int getEnergiesectorCount() {
        return this._energiesectorList.size();
    }

    public HulpEnergieVentilatorenEpw getHulpEnergieVentilatorenEpw() {
        return this._hulpEnergieVentilatorenEpw;
    }

    public String getNaam() {
        return this._naam;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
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

    public void setBewustVentilatieVerlies(final BewustVentilatieVerlies bewustVentilatieVerlies) {
        this._bewustVentilatieVerlies = bewustVentilatieVerlies;
    }

    public void setHulpEnergieVentilatorenEpw(final HulpEnergieVentilatorenEpw hulpEnergieVentilatorenEpw) {
        this._hulpEnergieVentilatorenEpw = hulpEnergieVentilatorenEpw;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public static Ventilatiezone unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Ventilatiezone) org.exolab.castor.xml.Unmarshaller.unmarshal(Ventilatiezone.class, reader);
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
