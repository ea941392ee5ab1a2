package com.talmerex.epb.declaration.document;

/**
 * Class GDTransmissie.
 */
@SuppressWarnings("all")
public class GDTransmissie implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _GDName.
     */
    private java.lang.String _GDName;

    /**
     * Field _GDTransmissieTypeConstructieList.
     */
    private java.util.List _GDTransmissieTypeConstructieList;

    /**
     * Field _GDTransmissieTypeVensters.
     */
    private com.talmerex.epb.declaration.document.GDTransmissieTypeVensters _GDTransmissieTypeVensters;

    /**
     * Field _GDTransmissieTypeBoete.
     */
    private com.talmerex.epb.declaration.document.GDTransmissieTypeBoete _GDTransmissieTypeBoete;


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

    /**
     * 
     * 
     * @param vGDTransmissieTypeConstructie
     */
    public void addGDTransmissieTypeConstructie(
            final com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie vGDTransmissieTypeConstructie) {
        this._GDTransmissieTypeConstructieList.add(vGDTransmissieTypeConstructie);
    }

    /**
     * Method enumerateGDTransmissieTypeConstructie.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateGDTransmissieTypeConstructie(
    ) {
        return java.util.Collections.enumeration(this._GDTransmissieTypeConstructieList);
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
     * Returns the value of field 'GDTransmissieTypeBoete'.
     * 
     * @return the value of field 'GDTransmissieTypeBoete'.
     */
    public com.talmerex.epb.declaration.document.GDTransmissieTypeBoete getGDTransmissieTypeBoete(
    ) {
        return this._GDTransmissieTypeBoete;
    }

    /**
     * Method getGDTransmissieTypeConstructie.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie[] getGDTransmissieTypeConstructie(
    ) {
        com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie[] array = new com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie[0];
        return (com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie[]) this._GDTransmissieTypeConstructieList.toArray(array);
    }

    /**
     * Method getGDTransmissieTypeConstructieCount.
     * 
     * @return the size of this collection
     */
    public int getGDTransmissieTypeConstructieCount(
    ) {
        return this._GDTransmissieTypeConstructieList.size();
    }

    /**
     * Returns the value of field 'GDTransmissieTypeVensters'.
     * 
     * @return the value of field 'GDTransmissieTypeVensters'.
     */
    public com.talmerex.epb.declaration.document.GDTransmissieTypeVensters getGDTransmissieTypeVensters(
    ) {
        return this._GDTransmissieTypeVensters;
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
     * Sets the value of field 'GDTransmissieTypeBoete'.
     * 
     * @param GDTransmissieTypeBoete the value of field 'GDTransmissieTypeBoete'.
     */
    public void setGDTransmissieTypeBoete(
            final com.talmerex.epb.declaration.document.GDTransmissieTypeBoete GDTransmissieTypeBoete) {
        this._GDTransmissieTypeBoete = GDTransmissieTypeBoete;
    }

    /**
     * Sets the value of field 'GDTransmissieTypeVensters'.
     * 
     * @param GDTransmissieTypeVensters the value of field 'GDTransmissieTypeVensters'.
     */
    public void setGDTransmissieTypeVensters(
            final com.talmerex.epb.declaration.document.GDTransmissieTypeVensters GDTransmissieTypeVensters) {
        this._GDTransmissieTypeVensters = GDTransmissieTypeVensters;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.GDTransmissie
     */
    public static com.talmerex.epb.declaration.document.GDTransmissie unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.GDTransmissie) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.GDTransmissie.class, reader);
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
