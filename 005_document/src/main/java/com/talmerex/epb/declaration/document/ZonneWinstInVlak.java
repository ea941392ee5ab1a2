/*
 * Holds an ordered list of TypeLuik strings and moves it to and from XML through Castor. Castor
 * reaches the list only through the handler in ZonneWinstInVlakDescriptor: while reading, each
 * TypeLuik element is appended with addTypeLuik, and while writing, the whole list is read back as
 * one array from getTypeLuik. marshal and unmarshal only pass the object or reader to Castor's
 * static Marshaller and Unmarshaller. validate checks the object against its schema rules, and
 * isValid reduces that check to a boolean.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinstInVlak.
 */
@SuppressWarnings("all")
public class ZonneWinstInVlak implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _typeLuikList;

      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinstInVlak() {
        super();
        // The list starts empty rather than null, so getTypeLuikCount returns 0 and getTypeLuik
        // returns an empty array before anything is added.
        this._typeLuikList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addTypeLuik(final String vTypeLuik) {
        // Duplicates and null entries are both kept, and entries are written out in the order they
        // were added.
        this._typeLuikList.add(vTypeLuik);
    }

    public java.util.Enumeration enumerateTypeLuik() {
        // The enumeration walks the live list, so adding an entry while enumerating makes the next
        // nextElement call throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._typeLuikList);
    }

    public String[] getTypeLuik() {
        // toArray fills a fresh array on each call, so changing the returned array leaves the list
        // untouched.
        return (String[]) this._typeLuikList.toArray(new String[0]);
    }

    public int getTypeLuikCount() {
        return this._typeLuikList.size();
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
            // Any validation failure becomes false and its message is dropped, so call validate
            // directly when the reason is needed.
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

    public static ZonneWinstInVlak unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ZonneWinstInVlak) org.exolab.castor.xml.Unmarshaller.unmarshal(ZonneWinstInVlak.class, reader);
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
