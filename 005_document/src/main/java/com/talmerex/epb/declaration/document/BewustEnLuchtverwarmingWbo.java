/*
 * Holds a growable list of WboVentilatorEnkelLucht children and one optional
 * WboVentilatorLuchtEnBewust child, and converts itself to and from XML through Castor's
 * Marshaller, Unmarshaller and Validator. The list is only filled one entry at a time through
 * addWboVentilatorEnkelLucht, which is also the path unmarshalling takes, while the single child
 * is replaced whole by its setter. validate and isValid check the current state, and both marshal
 * overloads declare ValidationException as well.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class BewustEnLuchtverwarmingWbo.
 */
@SuppressWarnings("all")
public class BewustEnLuchtverwarmingWbo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _wboVentilatorEnkelLuchtList;
    private WboVentilatorLuchtEnBewust _wboVentilatorLuchtEnBewust;

      //----------------/
     //- Constructors -/
    //----------------/

    public BewustEnLuchtverwarmingWbo() {
        super();
        // The list is created here, so a new object reports a count of 0 and an empty array, never
        // null.
        this._wboVentilatorEnkelLuchtList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addWboVentilatorEnkelLucht(final WboVentilatorEnkelLucht vWboVentilatorEnkelLucht) {
        // Appends with no checks: null and duplicate entries are kept, and the order of calls is
        // the order the getters return.
        this._wboVentilatorEnkelLuchtList.add(vWboVentilatorEnkelLucht);
    }

    public java.util.Enumeration enumerateWboVentilatorEnkelLucht() {
        // Enumerates the live list, so adding an entry during enumeration makes the next step
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._wboVentilatorEnkelLuchtList);
    }

    public WboVentilatorEnkelLucht[] getWboVentilatorEnkelLucht() {
        // Returns a new array, so changing it leaves the list untouched; after three adds the
        // result has length 3 in insertion order.
        return (WboVentilatorEnkelLucht[]) this._wboVentilatorEnkelLuchtList.toArray(new WboVentilatorEnkelLucht[0]);
    }

    public int getWboVentilatorEnkelLuchtCount() {
        return this._wboVentilatorEnkelLuchtList.size();
    }

    public WboVentilatorLuchtEnBewust getWboVentilatorLuchtEnBewust() {
        return this._wboVentilatorLuchtEnBewust;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException is turned into false; any other runtime exception from
            // validation still reaches the caller.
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

    public void setWboVentilatorLuchtEnBewust(final WboVentilatorLuchtEnBewust wboVentilatorLuchtEnBewust) {
        this._wboVentilatorLuchtEnBewust = wboVentilatorLuchtEnBewust;
    }

    public static BewustEnLuchtverwarmingWbo unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (BewustEnLuchtverwarmingWbo) org.exolab.castor.xml.Unmarshaller.unmarshal(BewustEnLuchtverwarmingWbo.class, reader);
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
