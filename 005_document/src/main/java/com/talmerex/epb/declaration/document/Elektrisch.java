/*
 * Holds an ordered list of Toestel objects and maps it to and from a Castor XML element through
 * ElektrischDescriptor. Items go in through addToestel, which callers use and which the
 * unmarshaller calls once for each toestel element it reads. Items come out as an array copy or as
 * an enumeration over the live list. validate and isValid run Castor's Validator over the object,
 * and marshal writes it out.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Elektrisch.
 */
@SuppressWarnings("all")
public class Elektrisch implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _toestelList;

      //----------------/
     //- Constructors -/
    //----------------/

    public Elektrisch() {
        super();
        // The list starts empty, so getToestel returns a zero-length array and getToestelCount
        // returns 0 until something is added. The list object is never replaced afterwards.
        this._toestelList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addToestel(final Toestel vToestel) {
        // Appends in call order, with no null or duplicate check. This order is the order in which
        // the toestel elements are written.
        this._toestelList.add(vToestel);
    }

    public java.util.Enumeration enumerateToestel() {
        // Wraps the live list, not a copy. If a Toestel is added while this enumeration is in use,
        // the list's iterator fails on its next step.
        return java.util.Collections.enumeration(this._toestelList);
    }

    public Toestel[] getToestel() {
        // Returns a fresh array on each call, so changing the array does not change the list. The
        // descriptor's getter passes this array to the marshaller.
        return (Toestel[]) this._toestelList.toArray(new Toestel[0]);
    }

    public int getToestelCount() {
        return this._toestelList.size();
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
            // Only a ValidationException becomes false; any other runtime exception from validate
            // still reaches the caller.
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

    public static Elektrisch unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Elektrisch) org.exolab.castor.xml.Unmarshaller.unmarshal(Elektrisch.class, reader);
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
