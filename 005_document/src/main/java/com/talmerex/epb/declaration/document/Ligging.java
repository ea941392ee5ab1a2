package com.talmerex.epb.declaration.document;

/**
 * Class Ligging.
 */
@SuppressWarnings("all")
public class Ligging implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _liggingTypeAdres.
     */
    private com.talmerex.epb.declaration.document.LiggingTypeAdres _liggingTypeAdres;

    /**
     * Field _kavel.
     */
    private com.talmerex.epb.declaration.document.Kavel _kavel;

    /**
     * Field _kadasterList.
     */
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

    /**
     * 
     * 
     * @param vKadaster
     */
    public void addKadaster(
            final com.talmerex.epb.declaration.document.Kadaster vKadaster) {
        this._kadasterList.add(vKadaster);
    }

    /**
     * Method enumerateKadaster.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateKadaster(
    ) {
        return java.util.Collections.enumeration(this._kadasterList);
    }

    /**
     * Method getKadaster.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Kadaster[] getKadaster(
    ) {
        com.talmerex.epb.declaration.document.Kadaster[] array = new com.talmerex.epb.declaration.document.Kadaster[0];
        return (com.talmerex.epb.declaration.document.Kadaster[]) this._kadasterList.toArray(array);
    }

    /**
     * Method getKadasterCount.
     * 
     * @return the size of this collection
     */
    public int getKadasterCount(
    ) {
        return this._kadasterList.size();
    }

    /**
     * Returns the value of field 'kavel'.
     * 
     * @return the value of field 'Kavel'.
     */
    public com.talmerex.epb.declaration.document.Kavel getKavel(
    ) {
        return this._kavel;
    }

    /**
     * Returns the value of field 'liggingTypeAdres'.
     * 
     * @return the value of field 'LiggingTypeAdres'.
     */
    public com.talmerex.epb.declaration.document.LiggingTypeAdres getLiggingTypeAdres(
    ) {
        return this._liggingTypeAdres;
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
     * Sets the value of field 'kavel'.
     * 
     * @param kavel the value of field 'kavel'.
     */
    public void setKavel(
            final com.talmerex.epb.declaration.document.Kavel kavel) {
        this._kavel = kavel;
    }

    /**
     * Sets the value of field 'liggingTypeAdres'.
     * 
     * @param liggingTypeAdres the value of field 'liggingTypeAdres'.
     */
    public void setLiggingTypeAdres(
            final com.talmerex.epb.declaration.document.LiggingTypeAdres liggingTypeAdres) {
        this._liggingTypeAdres = liggingTypeAdres;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Ligging
     */
    public static com.talmerex.epb.declaration.document.Ligging unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Ligging) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Ligging.class, reader);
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
