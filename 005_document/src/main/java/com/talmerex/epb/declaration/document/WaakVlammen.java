package com.talmerex.epb.declaration.document;

/**
 * Class WaakVlammen.
 */
@SuppressWarnings("all")
public class WaakVlammen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _waakVlamList.
     */
    private java.util.List _waakVlamList;

    /**
     * Field _verbruikWaakVlam.
     */
    private java.math.BigDecimal _verbruikWaakVlam;


      //----------------/
     //- Constructors -/
    //----------------/

    public WaakVlammen() {
        super();
        this._waakVlamList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vWaakVlam
     */
    public void addWaakVlam(
            final com.talmerex.epb.declaration.document.WaakVlam vWaakVlam) {
        this._waakVlamList.add(vWaakVlam);
    }

    /**
     * Method enumerateWaakVlam.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateWaakVlam(
    ) {
        return java.util.Collections.enumeration(this._waakVlamList);
    }

    /**
     * Returns the value of field 'verbruikWaakVlam'.
     * 
     * @return the value of field 'VerbruikWaakVlam'.
     */
    public java.math.BigDecimal getVerbruikWaakVlam(
    ) {
        return this._verbruikWaakVlam;
    }

    /**
     * Method getWaakVlam.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.WaakVlam[] getWaakVlam(
    ) {
        com.talmerex.epb.declaration.document.WaakVlam[] array = new com.talmerex.epb.declaration.document.WaakVlam[0];
        return (com.talmerex.epb.declaration.document.WaakVlam[]) this._waakVlamList.toArray(array);
    }

    /**
     * Method getWaakVlamCount.
     * 
     * @return the size of this collection
     */
    public int getWaakVlamCount(
    ) {
        return this._waakVlamList.size();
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
     * Sets the value of field 'verbruikWaakVlam'.
     * 
     * @param verbruikWaakVlam the value of field 'verbruikWaakVlam'.
     */
    public void setVerbruikWaakVlam(
            final java.math.BigDecimal verbruikWaakVlam) {
        this._verbruikWaakVlam = verbruikWaakVlam;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WaakVlammen
     */
    public static com.talmerex.epb.declaration.document.WaakVlammen unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WaakVlammen) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WaakVlammen.class, reader);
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
