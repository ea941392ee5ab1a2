/*
 * Root bean for the TransmissieFormulier document. It keeps any number of Constructie entries in
 * insertion order, plus one optional Vensters object and one optional Boete object, and reads or
 * writes them as XML through Castor. Castor fills it through TransmissieFormulierDescriptor, which
 * calls addTransmissieFormulierTypeConstructie once per Constructie element and the plain setters
 * for the other two. The list is created in the constructor and never replaced, so the list
 * methods never meet null.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class TransmissieFormulier.
 */
@SuppressWarnings("all")
public class TransmissieFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _transmissieFormulierTypeConstructieList;
    /**
     * Vensters and Boete stay null until set; no default object is created for either.
     */
    private TransmissieFormulierTypeVensters _transmissieFormulierTypeVensters;
    private TransmissieFormulierTypeBoete _transmissieFormulierTypeBoete;

      //----------------/
     //- Constructors -/
    //----------------/

    public TransmissieFormulier() {
        super();
        // Creating the list up front lets a new form answer at once: the count is 0 and the array
        // getter returns an empty array.
        this._transmissieFormulierTypeConstructieList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addTransmissieFormulierTypeConstructie(final TransmissieFormulierTypeConstructie vTransmissieFormulierTypeConstructie) {
        // Appends without checking for null or duplicates. The descriptor relies on this append to
        // collect repeated Constructie elements.
        this._transmissieFormulierTypeConstructieList.add(vTransmissieFormulierTypeConstructie);
    }

    public java.util.Enumeration enumerateTransmissieFormulierTypeConstructie() {
        // The enumeration walks the live list through its iterator, so adding entries while
        // walking it makes that iterator fail.
        return java.util.Collections.enumeration(this._transmissieFormulierTypeConstructieList);
    }

    public TransmissieFormulierTypeBoete getTransmissieFormulierTypeBoete() {
        return this._transmissieFormulierTypeBoete;
    }

    public TransmissieFormulierTypeConstructie[] getTransmissieFormulierTypeConstructie() {
        // Builds a new array on each call, so changing the array does not change the form. After
        // two adds the result has length 2, in insertion order.
        return (TransmissieFormulierTypeConstructie[]) this._transmissieFormulierTypeConstructieList.toArray(new TransmissieFormulierTypeConstructie[0]);
    }

    public int getTransmissieFormulierTypeConstructieCount() {
        return this._transmissieFormulierTypeConstructieList.size();
    }

    public TransmissieFormulierTypeVensters getTransmissieFormulierTypeVensters() {
        return this._transmissieFormulierTypeVensters;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException maps to false; other exceptions from validation pass
            // through.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the whole tree, including the nested Constructie, Vensters and Boete objects,
        // using each object's descriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setTransmissieFormulierTypeBoete(final TransmissieFormulierTypeBoete transmissieFormulierTypeBoete) {
        this._transmissieFormulierTypeBoete = transmissieFormulierTypeBoete;
    }

    public void setTransmissieFormulierTypeVensters(final TransmissieFormulierTypeVensters transmissieFormulierTypeVensters) {
        this._transmissieFormulierTypeVensters = transmissieFormulierTypeVensters;
    }

    public static TransmissieFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is sound because Castor is told to create a TransmissieFormulier as the root
        // object.
        return (TransmissieFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(TransmissieFormulier.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Each call uses a new Validator that checks this form against the field rules of its
        // descriptor.
        validator.validate(this);
    }

}
