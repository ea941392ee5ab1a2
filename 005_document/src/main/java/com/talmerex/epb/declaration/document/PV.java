/*
 * Holds a nullable aanwezigheid value and an ordered, growable list of Paneel objects. Panels are
 * only ever appended. getPaneel copies them into a new array, while enumeratePaneel walks the list
 * itself. PVDescriptor reads and fills these members, and the marshal, unmarshal and validation
 * methods pass the object to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class PV.
 */
@SuppressWarnings("all")
public class PV implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _aanwezigheid;
    /**
     * Raw list whose only writer is addPaneel, so it holds Paneel entries in insertion order, with
     * duplicates and nulls kept as given.
     */
    private java.util.List _paneelList;

      //----------------/
     //- Constructors -/
    //----------------/

    public PV() {
        super();
        this._paneelList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addPaneel(final Paneel vPaneel) {
        this._paneelList.add(vPaneel);
    }

    public java.util.Enumeration enumeratePaneel() {
        // Walks the live list, so adding panels while enumerating can throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._paneelList);
    }

    public Boolean getAanwezigheid() {
        return this._aanwezigheid;
    }

    public Paneel[] getPaneel() {
        // toArray fills a new array, so changes to the returned array do not affect the list; with
        // no panels the result is an empty array, not null.
        return (Paneel[]) this._paneelList.toArray(new Paneel[0]);
    }

    public int getPaneelCount() {
        return this._paneelList.size();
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

    public void setAanwezigheid(final Boolean aanwezigheid) {
        this._aanwezigheid = aanwezigheid;
    }

    public static PV unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (PV) org.exolab.castor.xml.Unmarshaller.unmarshal(PV.class, reader);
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
