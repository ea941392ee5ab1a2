package com.talmerex.epb.declaration.document;

/**
 * Class Annotaties.
 */
@SuppressWarnings("all")
public class Annotaties implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _annotatieList.
     */
    private java.util.List _annotatieList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Annotaties() {
        super();
        this._annotatieList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAnnotatie
     */
    public void addAnnotatie(
            final com.talmerex.epb.declaration.document.Annotatie vAnnotatie) {
        this._annotatieList.add(vAnnotatie);
    }

    /**
     * Method enumerateAnnotatie.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateAnnotatie(
    ) {
        return java.util.Collections.enumeration(this._annotatieList);
    }

    /**
     * Method getAnnotatie.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Annotatie[] getAnnotatie(
    ) {
        com.talmerex.epb.declaration.document.Annotatie[] array = new com.talmerex.epb.declaration.document.Annotatie[0];
        return (com.talmerex.epb.declaration.document.Annotatie[]) this._annotatieList.toArray(array);
    }

    /**
     * Method getAnnotatieCount.
     * 
     * @return the size of this collection
     */
    public int getAnnotatieCount(
    ) {
        return this._annotatieList.size();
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.Annotaties
     */
    public static com.talmerex.epb.declaration.document.Annotaties unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Annotaties) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Annotaties.class, reader);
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
