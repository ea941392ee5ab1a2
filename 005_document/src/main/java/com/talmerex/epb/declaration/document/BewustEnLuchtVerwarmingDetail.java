/*
 * Holds two repeatable child element lists, DetailVentilatorEnkelLucht and
 * DetailVentilatorLuchtEnBewust, each in its own ArrayList that the constructor creates empty.
 * Castor fills the lists one element at a time through the add methods while unmarshalling, and
 * reads them back as arrays when marshalling, both through
 * BewustEnLuchtVerwarmingDetailDescriptor. Callers can add items, enumerate them, copy them out as
 * arrays or count them; there are no remove or replace methods. The lists are raw java.util.List
 * values, so only the add methods' parameter types keep each list's contents of one type.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class BewustEnLuchtVerwarmingDetail.
 */
@SuppressWarnings("all")
public class BewustEnLuchtVerwarmingDetail implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _detailVentilatorEnkelLuchtList;
    /**
     * Second list, kept separate from the first. Items of the two kinds are never mixed in one
     * list.
     */
    private java.util.List _detailVentilatorLuchtEnBewustList;

      //----------------/
     //- Constructors -/
    //----------------/

    public BewustEnLuchtVerwarmingDetail() {
        super();
        // Both lists are created up front, so the count, array and enumerate methods never see
        // null. A new instance reports counts of zero and empty arrays.
        this._detailVentilatorEnkelLuchtList = new java.util.ArrayList();
        this._detailVentilatorLuchtEnBewustList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addDetailVentilatorEnkelLucht(final DetailVentilatorEnkelLucht vDetailVentilatorEnkelLucht) {
        // Appends in call order. ArrayList also accepts duplicates and null here, and the order is
        // kept when the list is read back as an array.
        this._detailVentilatorEnkelLuchtList.add(vDetailVentilatorEnkelLucht);
    }

    public void addDetailVentilatorLuchtEnBewust(final DetailVentilatorLuchtEnBewust vDetailVentilatorLuchtEnBewust) {
        // Same append behaviour as addDetailVentilatorEnkelLucht, but for the second list.
        this._detailVentilatorLuchtEnBewustList.add(vDetailVentilatorLuchtEnBewust);
    }

    public java.util.Enumeration enumerateDetailVentilatorEnkelLucht() {
        // The Enumeration reads the live list, so adding items while iterating can raise a
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._detailVentilatorEnkelLuchtList);
    }

    public java.util.Enumeration enumerateDetailVentilatorLuchtEnBewust() {
        return java.util.Collections.enumeration(this._detailVentilatorLuchtEnBewustList);
    }

    public DetailVentilatorEnkelLucht[] getDetailVentilatorEnkelLucht() {
        // Returns a new array copy in insertion order. After two adds it has length 2; with none
        // it is empty, never null. Changing the array does not change the list, but the element
        // objects are shared.
        return (DetailVentilatorEnkelLucht[]) this._detailVentilatorEnkelLuchtList.toArray(new DetailVentilatorEnkelLucht[0]);
    }

    public int getDetailVentilatorEnkelLuchtCount() {
        // Equals the length of the array returned by the getter at the same moment.
        return this._detailVentilatorEnkelLuchtList.size();
    }

    public DetailVentilatorLuchtEnBewust[] getDetailVentilatorLuchtEnBewust() {
        // New array copy of the second list, with the same rules as getDetailVentilatorEnkelLucht.
        return (DetailVentilatorLuchtEnBewust[]) this._detailVentilatorLuchtEnBewustList.toArray(new DetailVentilatorLuchtEnBewust[0]);
    }

    public int getDetailVentilatorLuchtEnBewustCount() {
        return this._detailVentilatorLuchtEnBewustList.size();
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
            // Turns a ValidationException into false; other exceptions are not caught.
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

    public static BewustEnLuchtVerwarmingDetail unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because the target class is passed explicitly. Castor fills both lists
        // through the add methods.
        return (BewustEnLuchtVerwarmingDetail) org.exolab.castor.xml.Unmarshaller.unmarshal(BewustEnLuchtVerwarmingDetail.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created per call, and it checks both lists through the descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
