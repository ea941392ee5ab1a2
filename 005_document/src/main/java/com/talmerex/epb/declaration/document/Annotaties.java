/*
 * Keeps an ordered list of Annotatie entries and reads or writes it as XML with Castor.
 * AnnotatiesDescriptor maps each Annotatie child element to one entry. Unmarshalling passes every
 * child to addAnnotatie, marshalling reads them back through getAnnotatie, and validate checks the
 * instance against that same description.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Annotaties.
 */
@SuppressWarnings("all")
public class Annotaties implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _annotatieList;

      //----------------/
     //- Constructors -/
    //----------------/

    public Annotaties() {
        super();
        // Starts empty, never null, so a fresh instance reports zero entries.
        this._annotatieList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addAnnotatie(final Annotatie vAnnotatie) {
        // Accepts null and duplicate entries, and keeps them in the order they were added.
        this._annotatieList.add(vAnnotatie);
    }

    public java.util.Enumeration enumerateAnnotatie() {
        // Wraps the live list, so adding entries while it is being read makes the next read throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._annotatieList);
    }

    public Annotatie[] getAnnotatie() {
        // Returns a fresh array in list order, so changing the array leaves the list untouched.
        return (Annotatie[]) this._annotatieList.toArray(new Annotatie[0]);
    }

    public int getAnnotatieCount() {
        return this._annotatieList.size();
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
            // Only a validation failure becomes false; other exceptions still propagate.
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

    public static Annotaties unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Annotaties) org.exolab.castor.xml.Unmarshaller.unmarshal(Annotaties.class, reader);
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
