/*
 * Top-level form object holding two ordered lists, GDTransmissie and GDVentilatie entries, plus a
 * decimal SurfaceAlleGd and an optional GDBoete, with Castor marshal, unmarshal and validation.
 * During unmarshalling Castor calls addGDTransmissie and addGDVentilatie once per repeated
 * element, so list order follows document order. Marshalling reads the lists back through the
 * array getters. The lists are created in the constructor and never replaced, so the add, count
 * and enumerate methods always work on the same two lists.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class GDFormulier.
 */
@SuppressWarnings("all")
public class GDFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _GDTransmissieList;
    /**
     * Both lists are created once in the constructor and are never null. With no entries, the
     * count getters return 0 and the array getters return empty arrays.
     */
    private java.util.List _GDVentilatieList;
    /**
     * Stored exactly as given; no scale or range is applied in this class. Null means the element
     * is absent.
     */
    private java.math.BigDecimal _surfaceAlleGd;
    private GDBoete _GDBoete;

      //----------------/
     //- Constructors -/
    //----------------/

    public GDFormulier() {
        super();
        this._GDTransmissieList = new java.util.ArrayList();
        this._GDVentilatieList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addGDTransmissie(final GDTransmissie vGDTransmissie) {
        // Appends with no null or duplicate check. Adding the same instance twice leaves it in the
        // list twice.
        this._GDTransmissieList.add(vGDTransmissie);
    }

    public void addGDVentilatie(final GDVentilatie vGDVentilatie) {
        this._GDVentilatieList.add(vGDVentilatie);
    }

    public java.util.Enumeration enumerateGDTransmissie() {
        // The Enumeration walks the live list. If an entry is added before it is exhausted, the
        // next nextElement call throws ConcurrentModificationException.
        return java.util.Collections.enumeration(this._GDTransmissieList);
    }

    public java.util.Enumeration enumerateGDVentilatie() {
        return java.util.Collections.enumeration(this._GDVentilatieList);
    }

    public GDBoete getGDBoete() {
        return this._GDBoete;
    }

    public GDTransmissie[] getGDTransmissie() {
        // Each call builds a new array. For example, with three entries the array has length 3,
        // and replacing an element in it does not change the list.
        return (GDTransmissie[]) this._GDTransmissieList.toArray(new GDTransmissie[0]);
    }

    public int getGDTransmissieCount() {
        return this._GDTransmissieList.size();
    }

    public GDVentilatie[] getGDVentilatie() {
        return (GDVentilatie[]) this._GDVentilatieList.toArray(new GDVentilatie[0]);
    }

    public int getGDVentilatieCount() {
        return this._GDVentilatieList.size();
    }

    public java.math.BigDecimal getSurfaceAlleGd() {
        return this._surfaceAlleGd;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Returns false only for a ValidationException. Other exceptions thrown during validation
        // propagate.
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

    public void setGDBoete(final GDBoete GDBoete) {
        this._GDBoete = GDBoete;
    }

    public void setSurfaceAlleGd(final java.math.BigDecimal surfaceAlleGd) {
        this._surfaceAlleGd = surfaceAlleGd;
    }

    /**
     * Starts from the no-arg constructor and appends each repeated child through the add methods.
     * For example, a document with two GDTransmissie elements gives getGDTransmissieCount() == 2.
     */
    public static GDFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (GDFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(GDFormulier.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call checks the current lists and fields against
        // GDFormulierDescriptor's rules.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
