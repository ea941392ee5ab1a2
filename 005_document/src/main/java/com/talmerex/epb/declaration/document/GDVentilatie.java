package com.talmerex.epb.declaration.document;

/**
 * Class GDVentilatie.
 */
@SuppressWarnings("all")
public class GDVentilatie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _GDName.
     */
    private java.lang.String _GDName;

    /**
     * Field _GDVentilatieTypeRuimteList.
     */
    private java.util.List _GDVentilatieTypeRuimteList;

    /**
     * Field _ventilatieBoete.
     */
    private com.talmerex.epb.declaration.document.VentilatieBoete _ventilatieBoete;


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

    /**
     * 
     * 
     * @param vGDVentilatieTypeRuimte
     */
    public void addGDVentilatieTypeRuimte(
            final com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte vGDVentilatieTypeRuimte) {
        this._GDVentilatieTypeRuimteList.add(vGDVentilatieTypeRuimte);
    }

    /**
     * Method enumerateGDVentilatieTypeRuimte.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateGDVentilatieTypeRuimte(
    ) {
        return java.util.Collections.enumeration(this._GDVentilatieTypeRuimteList);
    }

    /**
     * Returns the value of field 'GDName'.
     * 
     * @return the value of field 'GDName'.
     */
    public java.lang.String getGDName(
    ) {
        return this._GDName;
    }

    /**
     * Method getGDVentilatieTypeRuimte.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte[] getGDVentilatieTypeRuimte(
    ) {
        com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte[] array = new com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte[0];
        return (com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte[]) this._GDVentilatieTypeRuimteList.toArray(array);
    }

    /**
     * Method getGDVentilatieTypeRuimteCount.
     * 
     * @return the size of this collection
     */
    public int getGDVentilatieTypeRuimteCount(
    ) {
        return this._GDVentilatieTypeRuimteList.size();
    }

    /**
     * Returns the value of field 'ventilatieBoete'.
     * 
     * @return the value of field 'VentilatieBoete'.
     */
    public com.talmerex.epb.declaration.document.VentilatieBoete getVentilatieBoete(
    ) {
        return this._ventilatieBoete;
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
     * Sets the value of field 'GDName'.
     * 
     * @param GDName the value of field 'GDName'.
     */
    public void setGDName(
            final java.lang.String GDName) {
        this._GDName = GDName;
    }

    /**
     * Sets the value of field 'ventilatieBoete'.
     * 
     * @param ventilatieBoete the value of field 'ventilatieBoete'.
     */
    public void setVentilatieBoete(
            final com.talmerex.epb.declaration.document.VentilatieBoete ventilatieBoete) {
        this._ventilatieBoete = ventilatieBoete;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.GDVentilatie
     */
    public static com.talmerex.epb.declaration.document.GDVentilatie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.GDVentilatie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.GDVentilatie.class, reader);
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
