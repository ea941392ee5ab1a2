/*
 * Holds the location part of the declaration: an optional address, an optional Kavel and any
 * number of Kadaster entries, and converts itself to and from XML through Castor using
 * LiggingDescriptor. The single children are plain references, where null means absent. The
 * Kadaster entries live in a list that the constructor creates, so the list is never null, and
 * Castor fills it one entry at a time through addKadaster when unmarshalling.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Ligging.
 */
@SuppressWarnings("all")
public class Ligging implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private LiggingTypeAdres _liggingTypeAdres;
    private Kavel _kavel;
    private java.util.List _kadasterList;

      //----------------/
     //- Constructors -/
    //----------------/

    public Ligging() {
        super();
        this._kadasterList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addKadaster(final Kadaster vKadaster) {
        // Appends without checks, so duplicates and null entries are kept, and the order of the
        // calls is the order of the output.
        this._kadasterList.add(vKadaster);
    }

    public java.util.Enumeration enumerateKadaster() {
        // The enumeration runs over the live list through its iterator, so adding a Kadaster
        // before the enumeration is exhausted makes the next fetch throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._kadasterList);
    }

    public Kadaster[] getKadaster() {
        // Copies into a fresh array on each call; an empty list yields a zero-length array, never
        // null, and editing the returned array leaves the list unchanged.
        return (Kadaster[]) this._kadasterList.toArray(new Kadaster[0]);
    }

    public int getKadasterCount() {
        return this._kadasterList.size();
    }

    public Kavel getKavel() {
        return this._kavel;
    }

    public LiggingTypeAdres getLiggingTypeAdres() {
        return this._liggingTypeAdres;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // validate signals failure only by throwing, so this turns a ValidationException into
        // false and lets any other exception propagate.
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

    public void setKavel(final Kavel kavel) {
        this._kavel = kavel;
    }

    public void setLiggingTypeAdres(final LiggingTypeAdres liggingTypeAdres) {
        this._liggingTypeAdres = liggingTypeAdres;
    }

    public static Ligging unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Ligging) org.exolab.castor.xml.Unmarshaller.unmarshal(Ligging.class, reader);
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
