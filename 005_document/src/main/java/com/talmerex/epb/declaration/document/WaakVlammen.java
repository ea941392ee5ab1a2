/*
 * Groups any number of WaakVlam entries with a single BigDecimal consumption value, and marshals,
 * unmarshals and validates itself through Castor using WaakVlammenDescriptor. Entries enter the
 * list through addWaakVlam, which the unmarshaller calls once per waakVlam element. Readers get
 * the entries as an array copy, an Enumeration or a count.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class WaakVlammen.
 */
@SuppressWarnings("all")
public class WaakVlammen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _waakVlamList;
    /**
     * Null until setVerbruikWaakVlam is called.
     */
    private java.math.BigDecimal _verbruikWaakVlam;

      //----------------/
     //- Constructors -/
    //----------------/

    public WaakVlammen() {
        super();
        // The list is created here so it is never null; the other methods use it without a check.
        this._waakVlamList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addWaakVlam(final WaakVlam vWaakVlam) {
        // Keeps insertion order and accepts duplicates and null, as ArrayList does.
        this._waakVlamList.add(vWaakVlam);
    }

    public java.util.Enumeration enumerateWaakVlam() {
        // Enumerates the live list; adding an entry during enumeration makes the next step throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._waakVlamList);
    }

    public java.math.BigDecimal getVerbruikWaakVlam() {
        return this._verbruikWaakVlam;
    }

    public WaakVlam[] getWaakVlam() {
        // Returns a new array on each call, so changing the array leaves the list untouched; with
        // no entries the result is an empty array, not null.
        return (WaakVlam[]) this._waakVlamList.toArray(new WaakVlam[0]);
    }

    public int getWaakVlamCount() {
        return this._waakVlamList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException from validate becomes false; other exceptions still
            // propagate.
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

    public void setVerbruikWaakVlam(final java.math.BigDecimal verbruikWaakVlam) {
        this._verbruikWaakVlam = verbruikWaakVlam;
    }

    public static WaakVlammen unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (WaakVlammen) org.exolab.castor.xml.Unmarshaller.unmarshal(WaakVlammen.class, reader);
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
