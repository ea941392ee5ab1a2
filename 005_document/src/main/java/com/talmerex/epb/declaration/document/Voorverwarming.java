/*
 * Holds the preheating data: two BigDecimal reduction factors, one for heating and one for
 * cooling, a Boolean flag, and a list of Plaats entries. It converts this data to and from XML
 * with Castor. The list is created in the constructor and can only grow through addPlaats. It is
 * read back as a copied array, as a live enumeration or as a count. Marshalling, unmarshalling and
 * validation all go through Castor's Marshaller, Unmarshaller and Validator.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Voorverwarming.
 */
@SuppressWarnings("all")
public class Voorverwarming implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _reducatieFactorVerwarming;
    /**
     * BigDecimal keeps the exact decimal written in the XML, with no binary floating-point
     * rounding; null until set.
     */
    private java.math.BigDecimal _reducatieFactorKoeling;
    private Boolean _voorverwarmingWtw;
    /**
     * Raw list of Plaats entries, kept in insertion order; duplicates and null entries are allowed
     * because ArrayList accepts both.
     */
    private java.util.List _plaatsList;

      //----------------/
     //- Constructors -/
    //----------------/

    public Voorverwarming() {
        super();
        // Created here so that addPlaats, getPlaatsCount and the readers never meet a null list.
        this._plaatsList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addPlaats(final Plaats vPlaats) {
        // Appends to the end without checks; adding the same Plaats twice stores it twice.
        this._plaatsList.add(vPlaats);
    }

    public java.util.Enumeration enumeratePlaats() {
        // The enumeration walks the live list, so calling addPlaats while enumerating can make the
        // next step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._plaatsList);
    }

    public Plaats[] getPlaats() {
        // Returns a new array each call, so changing the array does not change the list; for an
        // empty list the result has length 0, not null.
        return (Plaats[]) this._plaatsList.toArray(new Plaats[0]);
    }

    public int getPlaatsCount() {
        // Counts every stored entry, including duplicates and nulls.
        return this._plaatsList.size();
    }

    public java.math.BigDecimal getReducatieFactorKoeling() {
        return this._reducatieFactorKoeling;
    }

    public java.math.BigDecimal getReducatieFactorVerwarming() {
        return this._reducatieFactorVerwarming;
    }

    public Boolean getVoorverwarmingWtw() {
        return this._voorverwarmingWtw;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other exceptions from validate propagate.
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

    public void setReducatieFactorKoeling(final java.math.BigDecimal reducatieFactorKoeling) {
        this._reducatieFactorKoeling = reducatieFactorKoeling;
    }

    public void setReducatieFactorVerwarming(final java.math.BigDecimal reducatieFactorVerwarming) {
        this._reducatieFactorVerwarming = reducatieFactorVerwarming;
    }

    public void setVoorverwarmingWtw(final Boolean voorverwarmingWtw) {
        this._voorverwarmingWtw = voorverwarmingWtw;
    }

    public static Voorverwarming unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Voorverwarming) org.exolab.castor.xml.Unmarshaller.unmarshal(Voorverwarming.class, reader);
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
