package com.talmerex.epb.declaration.document;

/**
 * Class PV.
 */
@SuppressWarnings("all")
public class PV implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _aanwezigheid.
     */
    private java.lang.Boolean _aanwezigheid;

    /**
     * Field _paneelList.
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

    /**
     * 
     * 
     * @param vPaneel
     */
    public void addPaneel(
            final com.talmerex.epb.declaration.document.Paneel vPaneel) {
        this._paneelList.add(vPaneel);
    }

    /**
     * Method enumeratePaneel.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumeratePaneel(
    ) {
        return java.util.Collections.enumeration(this._paneelList);
    }

    /**
     * Returns the value of field 'aanwezigheid'.
     * 
     * @return the value of field 'Aanwezigheid'.
     */
    public java.lang.Boolean getAanwezigheid(
    ) {
        return this._aanwezigheid;
    }

    /**
     * Method getPaneel.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Paneel[] getPaneel(
    ) {
        com.talmerex.epb.declaration.document.Paneel[] array = new com.talmerex.epb.declaration.document.Paneel[0];
        return (com.talmerex.epb.declaration.document.Paneel[]) this._paneelList.toArray(array);
    }

    /**
     * Method getPaneelCount.
     * 
     * @return the size of this collection
     */
    public int getPaneelCount(
    ) {
        return this._paneelList.size();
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
     * Sets the value of field 'aanwezigheid'.
     * 
     * @param aanwezigheid the value of field 'aanwezigheid'.
     */
    public void setAanwezigheid(
            final java.lang.Boolean aanwezigheid) {
        this._aanwezigheid = aanwezigheid;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.PV
     */
    public static com.talmerex.epb.declaration.document.PV unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.PV) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.PV.class, reader);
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
