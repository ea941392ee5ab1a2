package com.talmerex.epb.declaration.document;

/**
 * Class OververhittingTypeChoice.
 */
@SuppressWarnings("all")
public class OververhittingTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _oververhittingTypeChoiceSequence.
     */
    private com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence _oververhittingTypeChoiceSequence;


      //----------------/
     //- Constructors -/
    //----------------/

    public OververhittingTypeChoice() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'oververhittingTypeChoiceSequence'.
     * 
     * @return the value of field 'OververhittingTypeChoiceSequence'.
     */
    public com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence getOververhittingTypeChoiceSequence(
    ) {
        return this._oververhittingTypeChoiceSequence;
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
     * Sets the value of field 'oververhittingTypeChoiceSequence'.
     * 
     * @param oververhittingTypeChoiceSequence the value of field 'oververhittingTypeChoiceSequence'.
     */
    public void setOververhittingTypeChoiceSequence(
            final com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence oververhittingTypeChoiceSequence) {
        this._oververhittingTypeChoiceSequence = oververhittingTypeChoiceSequence;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.OververhittingTypeChoice
     */
    public static com.talmerex.epb.declaration.document.OververhittingTypeChoice unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.OververhittingTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.OververhittingTypeChoice.class, reader);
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
