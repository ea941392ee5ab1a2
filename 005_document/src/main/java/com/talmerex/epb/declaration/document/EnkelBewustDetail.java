package com.talmerex.epb.declaration.document;

/**
 * Class EnkelBewustDetail.
 */
@SuppressWarnings("all")
public class EnkelBewustDetail implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _bewustVentilatorList.
     */
    private java.util.List _bewustVentilatorList;


      //----------------/
     //- Constructors -/
    //----------------/

    public EnkelBewustDetail() {
        super();
        this._bewustVentilatorList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vBewustVentilator
     */
    public void addBewustVentilator(
            final com.talmerex.epb.declaration.document.BewustVentilator vBewustVentilator) {
        this._bewustVentilatorList.add(vBewustVentilator);
    }

    /**
     * Method enumerateBewustVentilator.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateBewustVentilator(
    ) {
        return java.util.Collections.enumeration(this._bewustVentilatorList);
    }

    /**
     * Method getBewustVentilator.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.BewustVentilator[] getBewustVentilator(
    ) {
        com.talmerex.epb.declaration.document.BewustVentilator[] array = new com.talmerex.epb.declaration.document.BewustVentilator[0];
        return (com.talmerex.epb.declaration.document.BewustVentilator[]) this._bewustVentilatorList.toArray(array);
    }

    /**
     * Method getBewustVentilatorCount.
     * 
     * @return the size of this collection
     */
    public int getBewustVentilatorCount(
    ) {
        return this._bewustVentilatorList.size();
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.EnkelBewustDetail
     */
    public static com.talmerex.epb.declaration.document.EnkelBewustDetail unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EnkelBewustDetail) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EnkelBewustDetail.class, reader);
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
