package com.talmerex.epb.declaration.document;

/**
 * Class KFormulier.
 */
@SuppressWarnings("all")
public class KFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _KFormulierTypeOverzicht.
     */
    private com.talmerex.epb.declaration.document.KFormulierTypeOverzicht _KFormulierTypeOverzicht;

    /**
     * Field _boete.
     */
    private java.math.BigDecimal _boete;

    /**
     * Field _aantalSubdossiersPerKPeil.
     */
    private int _aantalSubdossiersPerKPeil;

    /**
     * keeps track of state for field: _aantalSubdossiersPerKPeil
     */
    private boolean _has_aantalSubdossiersPerKPeil;


      //----------------/
     //- Constructors -/
    //----------------/

    public KFormulier() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteAantalSubdossiersPerKPeil(
    ) {
        this._has_aantalSubdossiersPerKPeil= false;
    }

    /**
     * Returns the value of field 'aantalSubdossiersPerKPeil'.
     * 
     * @return the value of field 'AantalSubdossiersPerKPeil'.
     */
    public int getAantalSubdossiersPerKPeil(
    ) {
        return this._aantalSubdossiersPerKPeil;
    }

    /**
     * Returns the value of field 'boete'.
     * 
     * @return the value of field 'Boete'.
     */
    public java.math.BigDecimal getBoete(
    ) {
        return this._boete;
    }

    /**
     * Returns the value of field 'KFormulierTypeOverzicht'.
     * 
     * @return the value of field 'KFormulierTypeOverzicht'.
     */
    public com.talmerex.epb.declaration.document.KFormulierTypeOverzicht getKFormulierTypeOverzicht(
    ) {
        return this._KFormulierTypeOverzicht;
    }

    /**
     * Method hasAantalSubdossiersPerKPeil.
     * 
     * @return true if at least one AantalSubdossiersPerKPeil has been added
     */
    public boolean hasAantalSubdossiersPerKPeil(
    ) {
        return this._has_aantalSubdossiersPerKPeil;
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
     * Sets the value of field 'aantalSubdossiersPerKPeil'.
     * 
     * @param aantalSubdossiersPerKPeil the value of field 'aantalSubdossiersPerKPeil'.
     */
    public void setAantalSubdossiersPerKPeil(
            final int aantalSubdossiersPerKPeil) {
        this._aantalSubdossiersPerKPeil = aantalSubdossiersPerKPeil;
        this._has_aantalSubdossiersPerKPeil = true;
    }

    /**
     * Sets the value of field 'boete'.
     * 
     * @param boete the value of field 'boete'.
     */
    public void setBoete(
            final java.math.BigDecimal boete) {
        this._boete = boete;
    }

    /**
     * Sets the value of field 'KFormulierTypeOverzicht'.
     * 
     * @param KFormulierTypeOverzicht the value of field 'KFormulierTypeOverzicht'.
     */
    public void setKFormulierTypeOverzicht(
            final com.talmerex.epb.declaration.document.KFormulierTypeOverzicht KFormulierTypeOverzicht) {
        this._KFormulierTypeOverzicht = KFormulierTypeOverzicht;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.KFormulier
     */
    public static com.talmerex.epb.declaration.document.KFormulier unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.KFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.KFormulier.class, reader);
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
