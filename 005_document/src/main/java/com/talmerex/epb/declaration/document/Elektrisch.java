package com.talmerex.epb.declaration.document;

/**
 * Class Elektrisch.
 */
@SuppressWarnings("all")
public class Elektrisch implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _toestelList.
     */
    private java.util.List _toestelList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Elektrisch() {
        super();
        this._toestelList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vToestel
     */
    public void addToestel(
            final com.talmerex.epb.declaration.document.Toestel vToestel) {
        this._toestelList.add(vToestel);
    }

    /**
     * Method enumerateToestel.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateToestel(
    ) {
        return java.util.Collections.enumeration(this._toestelList);
    }

    /**
     * Method getToestel.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Toestel[] getToestel(
    ) {
        com.talmerex.epb.declaration.document.Toestel[] array = new com.talmerex.epb.declaration.document.Toestel[0];
        return (com.talmerex.epb.declaration.document.Toestel[]) this._toestelList.toArray(array);
    }

    /**
     * Method getToestelCount.
     * 
     * @return the size of this collection
     */
    public int getToestelCount(
    ) {
        return this._toestelList.size();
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.Elektrisch
     */
    public static com.talmerex.epb.declaration.document.Elektrisch unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Elektrisch) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Elektrisch.class, reader);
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
