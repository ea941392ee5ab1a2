/*
 * Holds one GDTransmissie entry: a GDName string, an ordered list of GDTransmissieTypeConstructie
 * parts, and optional GDTransmissieTypeVensters and GDTransmissieTypeBoete children. It converts
 * to and from XML with Castor. When unmarshalling, Castor calls addGDTransmissieTypeConstructie
 * once per repeated child element, so list order matches document order. When marshalling, Castor
 * reads the list back through the array getter. The list is created in the constructor and never
 * replaced, so all list methods share the same instance.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class GDTransmissie.
 */
@SuppressWarnings("all")
public class GDTransmissie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _GDName;
    /**
     * Created once in the constructor and never null. The other three fields start null until set.
     */
    private java.util.List _GDTransmissieTypeConstructieList;
    private GDTransmissieTypeVensters _GDTransmissieTypeVensters;
    private GDTransmissieTypeBoete _GDTransmissieTypeBoete;

      //----------------/
     //- Constructors -/
    //----------------/

    public GDTransmissie() {
        super();
        this._GDTransmissieTypeConstructieList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addGDTransmissieTypeConstructie(final GDTransmissieTypeConstructie vGDTransmissieTypeConstructie) {
        // Appends with no null or duplicate check, and list order is the order of calls.
        this._GDTransmissieTypeConstructieList.add(vGDTransmissieTypeConstructie);
    }

    public java.util.Enumeration enumerateGDTransmissieTypeConstructie() {
        // Iterates the live list. Adding an entry before the Enumeration is exhausted makes its
        // next nextElement call throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._GDTransmissieTypeConstructieList);
    }

    public String getGDName() {
        return this._GDName;
    }

    public GDTransmissieTypeBoete getGDTransmissieTypeBoete() {
        return this._GDTransmissieTypeBoete;
    }

    public GDTransmissieTypeConstructie[] getGDTransmissieTypeConstructie() {
        // Builds a new array on each call. For example, two entries give an array of length 2, and
        // writing into that array leaves the list unchanged.
        return (GDTransmissieTypeConstructie[]) this._GDTransmissieTypeConstructieList.toArray(new GDTransmissieTypeConstructie[0]);
    }

    public int getGDTransmissieTypeConstructieCount() {
        return this._GDTransmissieTypeConstructieList.size();
    }

    public GDTransmissieTypeVensters getGDTransmissieTypeVensters() {
        return this._GDTransmissieTypeVensters;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false. Any other exception from validation propagates.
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
        // Stored as given, including null. The descriptor does not mark GDName as required.
        this._GDName = GDName;
    }

    public void setGDTransmissieTypeBoete(final GDTransmissieTypeBoete GDTransmissieTypeBoete) {
        this._GDTransmissieTypeBoete = GDTransmissieTypeBoete;
    }

    public void setGDTransmissieTypeVensters(final GDTransmissieTypeVensters GDTransmissieTypeVensters) {
        this._GDTransmissieTypeVensters = GDTransmissieTypeVensters;
    }

    public static GDTransmissie unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Fills a new instance through the GDTransmissieDescriptor handlers. Repeated Constructie
        // elements are appended one by one.
        return (GDTransmissie) org.exolab.castor.xml.Unmarshaller.unmarshal(GDTransmissie.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call, so the result always reflects the current field values.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
