package com.talmerex.epb.declaration.document;

/**
 * Class TransmissieFormulier.
 */
@SuppressWarnings("all")
public class TransmissieFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _transmissieFormulierTypeConstructieList.
     */
    private java.util.List _transmissieFormulierTypeConstructieList;

    /**
     * Field _transmissieFormulierTypeVensters.
     */
    private com.talmerex.epb.declaration.document.TransmissieFormulierTypeVensters _transmissieFormulierTypeVensters;

    /**
     * Field _transmissieFormulierTypeBoete.
     */
    private com.talmerex.epb.declaration.document.TransmissieFormulierTypeBoete _transmissieFormulierTypeBoete;


      //----------------/
     //- Constructors -/
    //----------------/

    public TransmissieFormulier() {
        super();
        this._transmissieFormulierTypeConstructieList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vTransmissieFormulierTypeConstructie
     */
    public void addTransmissieFormulierTypeConstructie(
            final com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie vTransmissieFormulierTypeConstructie) {
        this._transmissieFormulierTypeConstructieList.add(vTransmissieFormulierTypeConstructie);
    }

    /**
     * Method enumerateTransmissieFormulierTypeConstructie.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateTransmissieFormulierTypeConstructie(
    ) {
        return java.util.Collections.enumeration(this._transmissieFormulierTypeConstructieList);
    }

    /**
     * Returns the value of field 'transmissieFormulierTypeBoete'.
     * 
     * @return the value of field 'TransmissieFormulierTypeBoete'.
     */
    public com.talmerex.epb.declaration.document.TransmissieFormulierTypeBoete getTransmissieFormulierTypeBoete(
    ) {
        return this._transmissieFormulierTypeBoete;
    }

    /**
     * Method getTransmissieFormulierTypeConstructie.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie[] getTransmissieFormulierTypeConstructie(
    ) {
        com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie[] array = new com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie[0];
        return (com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie[]) this._transmissieFormulierTypeConstructieList.toArray(array);
    }

    /**
     * Method getTransmissieFormulierTypeConstructieCount.
     * 
     * @return the size of this collection
     */
    public int getTransmissieFormulierTypeConstructieCount(
    ) {
        return this._transmissieFormulierTypeConstructieList.size();
    }

    /**
     * Returns the value of field 'transmissieFormulierTypeVensters'.
     * 
     * @return the value of field 'TransmissieFormulierTypeVensters'.
     */
    public com.talmerex.epb.declaration.document.TransmissieFormulierTypeVensters getTransmissieFormulierTypeVensters(
    ) {
        return this._transmissieFormulierTypeVensters;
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
     * Sets the value of field 'transmissieFormulierTypeBoete'.
     * 
     * @param transmissieFormulierTypeBoete the value of field 'transmissieFormulierTypeBoete'.
     */
    public void setTransmissieFormulierTypeBoete(
            final com.talmerex.epb.declaration.document.TransmissieFormulierTypeBoete transmissieFormulierTypeBoete) {
        this._transmissieFormulierTypeBoete = transmissieFormulierTypeBoete;
    }

    /**
     * Sets the value of field 'transmissieFormulierTypeVensters'.
     * 
     * @param transmissieFormulierTypeVensters the value of field 'transmissieFormulierTypeVensters'.
     */
    public void setTransmissieFormulierTypeVensters(
            final com.talmerex.epb.declaration.document.TransmissieFormulierTypeVensters transmissieFormulierTypeVensters) {
        this._transmissieFormulierTypeVensters = transmissieFormulierTypeVensters;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.TransmissieFormulier
     */
    public static com.talmerex.epb.declaration.document.TransmissieFormulier unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.TransmissieFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.TransmissieFormulier.class, reader);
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
