/*
 * Holds one block made of a name, an ordered list of GDVentilatieTypeRuimte entries and a
 * VentilatieBoete, plus Castor marshal, unmarshal and validate entry points.
 * GDVentilatieDescriptor moves XML data in and out through the public getters, the setters and
 * addGDVentilatieTypeRuimte. Changing those methods therefore changes what is read from and
 * written to XML.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class GDVentilatie.
 */
@SuppressWarnings("all")
public class GDVentilatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _GDName;
    /**
     * Raw List of GDVentilatieTypeRuimte. It is created in the constructor, so it is never null,
     * and no method here removes entries.
     */
    private java.util.List _GDVentilatieTypeRuimteList;
    private VentilatieBoete _ventilatieBoete;

      //----------------/
     //- Constructors -/
    //----------------/

    public GDVentilatie() {
        super();
        this._GDVentilatieTypeRuimteList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addGDVentilatieTypeRuimte(final GDVentilatieTypeRuimte vGDVentilatieTypeRuimte) {
        // Appends at the end, so the list keeps document order. Duplicates and null are accepted
        // because ArrayList allows both. Unmarshalling calls this once per Ruimte element.
        this._GDVentilatieTypeRuimteList.add(vGDVentilatieTypeRuimte);
    }

    public java.util.Enumeration enumerateGDVentilatieTypeRuimte() {
        // The Enumeration walks the live list, so adding entries while it is in use can make it
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._GDVentilatieTypeRuimteList);
    }

    public String getGDName() {
        return this._GDName;
    }

    public GDVentilatieTypeRuimte[] getGDVentilatieTypeRuimte() {
        // Returns a fresh array copy. An empty list gives a zero-length array, never null, and
        // changing the array leaves the list untouched.
        return (GDVentilatieTypeRuimte[]) this._GDVentilatieTypeRuimteList.toArray(new GDVentilatieTypeRuimte[0]);
    }

    public int getGDVentilatieTypeRuimteCount() {
        return this._GDVentilatieTypeRuimteList.size();
    }

    public VentilatieBoete getVentilatieBoete() {
        return this._ventilatieBoete;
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

    public void setGDName(final String GDName) {
        this._GDName = GDName;
    }

    public void setVentilatieBoete(final VentilatieBoete ventilatieBoete) {
        this._ventilatieBoete = ventilatieBoete;
    }

    public static GDVentilatie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (GDVentilatie) org.exolab.castor.xml.Unmarshaller.unmarshal(GDVentilatie.class, reader);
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
