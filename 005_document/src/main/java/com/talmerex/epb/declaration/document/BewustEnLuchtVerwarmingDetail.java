package com.talmerex.epb.declaration.document;

/**
 * Class BewustEnLuchtVerwarmingDetail.
 */
@SuppressWarnings("all")
public class BewustEnLuchtVerwarmingDetail implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _detailVentilatorEnkelLuchtList.
     */
    private java.util.List _detailVentilatorEnkelLuchtList;

    /**
     * Field _detailVentilatorLuchtEnBewustList.
     */
    private java.util.List _detailVentilatorLuchtEnBewustList;


      //----------------/
     //- Constructors -/
    //----------------/

    public BewustEnLuchtVerwarmingDetail() {
        super();
        this._detailVentilatorEnkelLuchtList = new java.util.ArrayList();
        this._detailVentilatorLuchtEnBewustList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDetailVentilatorEnkelLucht
     */
    public void addDetailVentilatorEnkelLucht(
            final com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht vDetailVentilatorEnkelLucht) {
        this._detailVentilatorEnkelLuchtList.add(vDetailVentilatorEnkelLucht);
    }

    /**
     * 
     * 
     * @param vDetailVentilatorLuchtEnBewust
     */
    public void addDetailVentilatorLuchtEnBewust(
            final com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust vDetailVentilatorLuchtEnBewust) {
        this._detailVentilatorLuchtEnBewustList.add(vDetailVentilatorLuchtEnBewust);
    }

    /**
     * Method enumerateDetailVentilatorEnkelLucht.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateDetailVentilatorEnkelLucht(
    ) {
        return java.util.Collections.enumeration(this._detailVentilatorEnkelLuchtList);
    }

    /**
     * Method enumerateDetailVentilatorLuchtEnBewust.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateDetailVentilatorLuchtEnBewust(
    ) {
        return java.util.Collections.enumeration(this._detailVentilatorLuchtEnBewustList);
    }

    /**
     * Method getDetailVentilatorEnkelLucht.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht[] getDetailVentilatorEnkelLucht(
    ) {
        com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht[] array = new com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht[0];
        return (com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht[]) this._detailVentilatorEnkelLuchtList.toArray(array);
    }

    /**
     * Method getDetailVentilatorEnkelLuchtCount.
     * 
     * @return the size of this collection
     */
    public int getDetailVentilatorEnkelLuchtCount(
    ) {
        return this._detailVentilatorEnkelLuchtList.size();
    }

    /**
     * Method getDetailVentilatorLuchtEnBewust.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust[] getDetailVentilatorLuchtEnBewust(
    ) {
        com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust[] array = new com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust[0];
        return (com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust[]) this._detailVentilatorLuchtEnBewustList.toArray(array);
    }

    /**
     * Method getDetailVentilatorLuchtEnBewustCount.
     * 
     * @return the size of this collection
     */
    public int getDetailVentilatorLuchtEnBewustCount(
    ) {
        return this._detailVentilatorLuchtEnBewustList.size();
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail
     */
    public static com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail.class, reader);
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
