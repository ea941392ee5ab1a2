package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinstInVlak.
 */
@SuppressWarnings("all")
public class ZonneWinstInVlak implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _typeLuikList.
     */
    private java.util.List _typeLuikList;


      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinstInVlak() {
        super();
        this._typeLuikList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vTypeLuik
     */
    public void addTypeLuik(
            final java.lang.String vTypeLuik) {
        this._typeLuikList.add(vTypeLuik);
    }

    /**
     * Method enumerateTypeLuik.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateTypeLuik(
    ) {
        return java.util.Collections.enumeration(this._typeLuikList);
    }

    /**
     * Method getTypeLuik.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getTypeLuik(
    ) {
        java.lang.String[] array = new java.lang.String[0];
        return (java.lang.String[]) this._typeLuikList.toArray(array);
    }

    /**
     * Method getTypeLuikCount.
     * 
     * @return the size of this collection
     */
    public int getTypeLuikCount(
    ) {
        return this._typeLuikList.size();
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
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ZonneWinstInVlak
     */
    public static com.talmerex.epb.declaration.document.ZonneWinstInVlak unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ZonneWinstInVlak) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ZonneWinstInVlak.class, reader);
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
