/*
 * Holds an ordered, growable list of BewustVentilator objects bound to the enkelBewustDetail
 * element. Entries can only be appended, through addBewustVentilator, which the descriptor also
 * calls once for each parsed element. Callers read the list as an array copy, as an enumeration or
 * as a count.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EnkelBewustDetail.
 */
@SuppressWarnings("all")
public class EnkelBewustDetail implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _bewustVentilatorList;

      //----------------/
     //- Constructors -/
    //----------------/

    public EnkelBewustDetail() {
        super();
        // The list is created up front so that adding and counting work on a new object without
        // null checks; a new object reports a count of 0.
        this._bewustVentilatorList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addBewustVentilator(final BewustVentilator vBewustVentilator) {
        // There is no null or duplicate check: the ArrayList accepts null, and adding the same
        // object twice stores it twice.
        this._bewustVentilatorList.add(vBewustVentilator);
    }

    public java.util.Enumeration enumerateBewustVentilator() {
        // The enumeration walks the live list rather than a copy, so adding entries while
        // enumerating can make a later step fail.
        return java.util.Collections.enumeration(this._bewustVentilatorList);
    }

    public BewustVentilator[] getBewustVentilator() {
        // toArray copies into a new array, so writing into the result leaves the list unchanged;
        // an empty list gives an empty array, not null.
        return (BewustVentilator[]) this._bewustVentilatorList.toArray(new BewustVentilator[0]);
    }

    public int getBewustVentilatorCount() {
        return this._bewustVentilatorList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only a ValidationException is turned into false.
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

    public static EnkelBewustDetail unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast relies on Castor building an instance of the class passed in.
        return (EnkelBewustDetail) org.exolab.castor.xml.Unmarshaller.unmarshal(EnkelBewustDetail.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Creates a new validator on each call, which applies the rules of this class's
        // descriptor.
        validator.validate(this);
    }

}
