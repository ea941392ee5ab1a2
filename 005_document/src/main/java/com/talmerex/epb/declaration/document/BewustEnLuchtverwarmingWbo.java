package com.talmerex.epb.declaration.document;

/**
 * Class BewustEnLuchtverwarmingWbo.
 */
@SuppressWarnings("all")
public class BewustEnLuchtverwarmingWbo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _wboVentilatorEnkelLuchtList.
     */
    private java.util.List _wboVentilatorEnkelLuchtList;

    /**
     * Field _wboVentilatorLuchtEnBewust.
     */
    private com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust _wboVentilatorLuchtEnBewust;


      //----------------/
     //- Constructors -/
    //----------------/

    public BewustEnLuchtverwarmingWbo() {
        super();
        this._wboVentilatorEnkelLuchtList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vWboVentilatorEnkelLucht
     */
    public void addWboVentilatorEnkelLucht(
            final com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht vWboVentilatorEnkelLucht) {
        this._wboVentilatorEnkelLuchtList.add(vWboVentilatorEnkelLucht);
    }

    /**
     * Method enumerateWboVentilatorEnkelLucht.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateWboVentilatorEnkelLucht(
    ) {
        return java.util.Collections.enumeration(this._wboVentilatorEnkelLuchtList);
    }

    /**
     * Method getWboVentilatorEnkelLucht.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht[] getWboVentilatorEnkelLucht(
    ) {
        com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht[] array = new com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht[0];
        return (com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht[]) this._wboVentilatorEnkelLuchtList.toArray(array);
    }

    /**
     * Method getWboVentilatorEnkelLuchtCount.
     * 
     * @return the size of this collection
     */
    public int getWboVentilatorEnkelLuchtCount(
    ) {
        return this._wboVentilatorEnkelLuchtList.size();
    }

    /**
     * Returns the value of field 'wboVentilatorLuchtEnBewust'.
     * 
     * @return the value of field 'WboVentilatorLuchtEnBewust'.
     */
    public com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust getWboVentilatorLuchtEnBewust(
    ) {
        return this._wboVentilatorLuchtEnBewust;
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
     * Sets the value of field 'wboVentilatorLuchtEnBewust'.
     * 
     * @param wboVentilatorLuchtEnBewust the value of field 'wboVentilatorLuchtEnBewust'.
     */
    public void setWboVentilatorLuchtEnBewust(
            final com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust wboVentilatorLuchtEnBewust) {
        this._wboVentilatorLuchtEnBewust = wboVentilatorLuchtEnBewust;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo
     */
    public static com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo.class, reader);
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
