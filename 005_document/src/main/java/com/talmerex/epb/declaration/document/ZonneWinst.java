package com.talmerex.epb.declaration.document;

/**
 * Class ZonneWinst.
 */
@SuppressWarnings("all")
public class ZonneWinst implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _GGlas.
     */
    private java.math.BigDecimal _GGlas;

    /**
     * Field _zonneWinstInVlak.
     */
    private com.talmerex.epb.declaration.document.ZonneWinstInVlak _zonneWinstInVlak;

    /**
     * Field _zonneWinstNietInVlak.
     */
    private com.talmerex.epb.declaration.document.ZonneWinstNietInVlak _zonneWinstNietInVlak;

    /**
     * Field _zonneWinstBeschaduwing.
     */
    private com.talmerex.epb.declaration.document.ZonneWinstBeschaduwing _zonneWinstBeschaduwing;


      //----------------/
     //- Constructors -/
    //----------------/

    public ZonneWinst() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'GGlas'.
     * 
     * @return the value of field 'GGlas'.
     */
    public java.math.BigDecimal getGGlas(
    ) {
        return this._GGlas;
    }

    /**
     * Returns the value of field 'zonneWinstBeschaduwing'.
     * 
     * @return the value of field 'ZonneWinstBeschaduwing'.
     */
    public com.talmerex.epb.declaration.document.ZonneWinstBeschaduwing getZonneWinstBeschaduwing(
    ) {
        return this._zonneWinstBeschaduwing;
    }

    /**
     * Returns the value of field 'zonneWinstInVlak'.
     * 
     * @return the value of field 'ZonneWinstInVlak'.
     */
    public com.talmerex.epb.declaration.document.ZonneWinstInVlak getZonneWinstInVlak(
    ) {
        return this._zonneWinstInVlak;
    }

    /**
     * Returns the value of field 'zonneWinstNietInVlak'.
     * 
     * @return the value of field 'ZonneWinstNietInVlak'.
     */
    public com.talmerex.epb.declaration.document.ZonneWinstNietInVlak getZonneWinstNietInVlak(
    ) {
        return this._zonneWinstNietInVlak;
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
     * Sets the value of field 'GGlas'.
     * 
     * @param GGlas the value of field 'GGlas'.
     */
    public void setGGlas(
            final java.math.BigDecimal GGlas) {
        this._GGlas = GGlas;
    }

    /**
     * Sets the value of field 'zonneWinstBeschaduwing'.
     * 
     * @param zonneWinstBeschaduwing the value of field 'zonneWinstBeschaduwing'.
     */
    public void setZonneWinstBeschaduwing(
            final com.talmerex.epb.declaration.document.ZonneWinstBeschaduwing zonneWinstBeschaduwing) {
        this._zonneWinstBeschaduwing = zonneWinstBeschaduwing;
    }

    /**
     * Sets the value of field 'zonneWinstInVlak'.
     * 
     * @param zonneWinstInVlak the value of field 'zonneWinstInVlak'.
     */
    public void setZonneWinstInVlak(
            final com.talmerex.epb.declaration.document.ZonneWinstInVlak zonneWinstInVlak) {
        this._zonneWinstInVlak = zonneWinstInVlak;
    }

    /**
     * Sets the value of field 'zonneWinstNietInVlak'.
     * 
     * @param zonneWinstNietInVlak the value of field 'zonneWinstNietInVlak'.
     */
    public void setZonneWinstNietInVlak(
            final com.talmerex.epb.declaration.document.ZonneWinstNietInVlak zonneWinstNietInVlak) {
        this._zonneWinstNietInVlak = zonneWinstNietInVlak;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ZonneWinst
     */
    public static com.talmerex.epb.declaration.document.ZonneWinst unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ZonneWinst) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ZonneWinst.class, reader);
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
