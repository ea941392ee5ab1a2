package com.talmerex.epb.declaration.document;

/**
 * Class GDFormulier.
 */
@SuppressWarnings("all")
public class GDFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _GDTransmissieList.
     */
    private java.util.List _GDTransmissieList;

    /**
     * Field _GDVentilatieList.
     */
    private java.util.List _GDVentilatieList;

    /**
     * Field _surfaceAlleGd.
     */
    private java.math.BigDecimal _surfaceAlleGd;

    /**
     * Field _GDBoete.
     */
    private com.talmerex.epb.declaration.document.GDBoete _GDBoete;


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

    /**
     * 
     * 
     * @param vGDTransmissie
     */
    public void addGDTransmissie(
            final com.talmerex.epb.declaration.document.GDTransmissie vGDTransmissie) {
        this._GDTransmissieList.add(vGDTransmissie);
    }

    /**
     * 
     * 
     * @param vGDVentilatie
     */
    public void addGDVentilatie(
            final com.talmerex.epb.declaration.document.GDVentilatie vGDVentilatie) {
        this._GDVentilatieList.add(vGDVentilatie);
    }

    /**
     * Method enumerateGDTransmissie.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateGDTransmissie(
    ) {
        return java.util.Collections.enumeration(this._GDTransmissieList);
    }

    /**
     * Method enumerateGDVentilatie.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateGDVentilatie(
    ) {
        return java.util.Collections.enumeration(this._GDVentilatieList);
    }

    /**
     * Returns the value of field 'GDBoete'.
     * 
     * @return the value of field 'GDBoete'.
     */
    public com.talmerex.epb.declaration.document.GDBoete getGDBoete(
    ) {
        return this._GDBoete;
    }

    /**
     * Method getGDTransmissie.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.GDTransmissie[] getGDTransmissie(
    ) {
        com.talmerex.epb.declaration.document.GDTransmissie[] array = new com.talmerex.epb.declaration.document.GDTransmissie[0];
        return (com.talmerex.epb.declaration.document.GDTransmissie[]) this._GDTransmissieList.toArray(array);
    }

    /**
     * Method getGDTransmissieCount.
     * 
     * @return the size of this collection
     */
    public int getGDTransmissieCount(
    ) {
        return this._GDTransmissieList.size();
    }

    /**
     * Method getGDVentilatie.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.GDVentilatie[] getGDVentilatie(
    ) {
        com.talmerex.epb.declaration.document.GDVentilatie[] array = new com.talmerex.epb.declaration.document.GDVentilatie[0];
        return (com.talmerex.epb.declaration.document.GDVentilatie[]) this._GDVentilatieList.toArray(array);
    }

    /**
     * Method getGDVentilatieCount.
     * 
     * @return the size of this collection
     */
    public int getGDVentilatieCount(
    ) {
        return this._GDVentilatieList.size();
    }

    /**
     * Returns the value of field 'surfaceAlleGd'.
     * 
     * @return the value of field 'SurfaceAlleGd'.
     */
    public java.math.BigDecimal getSurfaceAlleGd(
    ) {
        return this._surfaceAlleGd;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'GDBoete'.
     * 
     * @param GDBoete the value of field 'GDBoete'.
     */
    public void setGDBoete(
            final com.talmerex.epb.declaration.document.GDBoete GDBoete) {
        this._GDBoete = GDBoete;
    }

    /**
     * Sets the value of field 'surfaceAlleGd'.
     * 
     * @param surfaceAlleGd the value of field 'surfaceAlleGd'.
     */
    public void setSurfaceAlleGd(
            final java.math.BigDecimal surfaceAlleGd) {
        this._surfaceAlleGd = surfaceAlleGd;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.GDFormulier
     */
    public static com.talmerex.epb.declaration.document.GDFormulier unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.GDFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.GDFormulier.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
