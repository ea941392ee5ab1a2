package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulier.
 */
@SuppressWarnings("all")
public class EPeilFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ventilatiezoneList.
     */
    private java.util.List _ventilatiezoneList;

    /**
     * Field _hulpenergie.
     */
    private com.talmerex.epb.declaration.document.Hulpenergie _hulpenergie;

    /**
     * Field _warmTapwater.
     */
    private com.talmerex.epb.declaration.document.WarmTapwater _warmTapwater;

    /**
     * Field _inEnExfiltratie.
     */
    private com.talmerex.epb.declaration.document.InEnExfiltratie _inEnExfiltratie;

    /**
     * Field _thermischeZonneenergie.
     */
    private com.talmerex.epb.declaration.document.ThermischeZonneenergie _thermischeZonneenergie;

    /**
     * Field _PV.
     */
    private com.talmerex.epb.declaration.document.PV _PV;

    /**
     * Field _EPeilFormulierTypeOverzicht.
     */
    private com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht _EPeilFormulierTypeOverzicht;

    /**
     * Field _EPeilFormulierTypeBoete.
     */
    private com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete _EPeilFormulierTypeBoete;

    /**
     * Field _oververhittingList.
     */
    private java.util.List _oververhittingList;

    /**
     * Field _gelijkwaardigheid.
     */
    private com.talmerex.epb.declaration.document.Gelijkwaardigheid _gelijkwaardigheid;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulier() {
        super();
        this._ventilatiezoneList = new java.util.ArrayList();
        this._oververhittingList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vOververhitting
     */
    public void addOververhitting(
            final com.talmerex.epb.declaration.document.Oververhitting vOververhitting) {
        this._oververhittingList.add(vOververhitting);
    }

    /**
     * 
     * 
     * @param vVentilatiezone
     */
    public void addVentilatiezone(
            final com.talmerex.epb.declaration.document.Ventilatiezone vVentilatiezone) {
        this._ventilatiezoneList.add(vVentilatiezone);
    }

    /**
     * Method enumerateOververhitting.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateOververhitting(
    ) {
        return java.util.Collections.enumeration(this._oververhittingList);
    }

    /**
     * Method enumerateVentilatiezone.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateVentilatiezone(
    ) {
        return java.util.Collections.enumeration(this._ventilatiezoneList);
    }

    /**
     * Returns the value of field 'EPeilFormulierTypeBoete'.
     * 
     * @return the value of field 'EPeilFormulierTypeBoete'.
     */
    public com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete getEPeilFormulierTypeBoete(
    ) {
        return this._EPeilFormulierTypeBoete;
    }

    /**
     * Returns the value of field 'EPeilFormulierTypeOverzicht'.
     * 
     * @return the value of field 'EPeilFormulierTypeOverzicht'.
     */
    public com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht getEPeilFormulierTypeOverzicht(
    ) {
        return this._EPeilFormulierTypeOverzicht;
    }

    /**
     * Returns the value of field 'gelijkwaardigheid'.
     * 
     * @return the value of field 'Gelijkwaardigheid'.
     */
    public com.talmerex.epb.declaration.document.Gelijkwaardigheid getGelijkwaardigheid(
    ) {
        return this._gelijkwaardigheid;
    }

    /**
     * Returns the value of field 'hulpenergie'.
     * 
     * @return the value of field 'Hulpenergie'.
     */
    public com.talmerex.epb.declaration.document.Hulpenergie getHulpenergie(
    ) {
        return this._hulpenergie;
    }

    /**
     * Returns the value of field 'inEnExfiltratie'.
     * 
     * @return the value of field 'InEnExfiltratie'.
     */
    public com.talmerex.epb.declaration.document.InEnExfiltratie getInEnExfiltratie(
    ) {
        return this._inEnExfiltratie;
    }

    /**
     * Method getOververhitting.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Oververhitting[] getOververhitting(
    ) {
        com.talmerex.epb.declaration.document.Oververhitting[] array = new com.talmerex.epb.declaration.document.Oververhitting[0];
        return (com.talmerex.epb.declaration.document.Oververhitting[]) this._oververhittingList.toArray(array);
    }

    /**
     * Method getOververhittingCount.
     * 
     * @return the size of this collection
     */
    public int getOververhittingCount(
    ) {
        return this._oververhittingList.size();
    }

    /**
     * Returns the value of field 'PV'.
     * 
     * @return the value of field 'PV'.
     */
    public com.talmerex.epb.declaration.document.PV getPV(
    ) {
        return this._PV;
    }

    /**
     * Returns the value of field 'thermischeZonneenergie'.
     * 
     * @return the value of field 'ThermischeZonneenergie'.
     */
    public com.talmerex.epb.declaration.document.ThermischeZonneenergie getThermischeZonneenergie(
    ) {
        return this._thermischeZonneenergie;
    }

    /**
     * Method getVentilatiezone.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Ventilatiezone[] getVentilatiezone(
    ) {
        com.talmerex.epb.declaration.document.Ventilatiezone[] array = new com.talmerex.epb.declaration.document.Ventilatiezone[0];
        return (com.talmerex.epb.declaration.document.Ventilatiezone[]) this._ventilatiezoneList.toArray(array);
    }

    /**
     * Method getVentilatiezoneCount.
     * 
     * @return the size of this collection
     */
    public int getVentilatiezoneCount(
    ) {
        return this._ventilatiezoneList.size();
    }

    /**
     * Returns the value of field 'warmTapwater'.
     * 
     * @return the value of field 'WarmTapwater'.
     */
    public com.talmerex.epb.declaration.document.WarmTapwater getWarmTapwater(
    ) {
        return this._warmTapwater;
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
     * Sets the value of field 'EPeilFormulierTypeBoete'.
     * 
     * @param EPeilFormulierTypeBoete the value of field 'EPeilFormulierTypeBoete'.
     */
    public void setEPeilFormulierTypeBoete(
            final com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete EPeilFormulierTypeBoete) {
        this._EPeilFormulierTypeBoete = EPeilFormulierTypeBoete;
    }

    /**
     * Sets the value of field 'EPeilFormulierTypeOverzicht'.
     * 
     * @param EPeilFormulierTypeOverzicht the value of field 'EPeilFormulierTypeOverzicht'.
     */
    public void setEPeilFormulierTypeOverzicht(
            final com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht EPeilFormulierTypeOverzicht) {
        this._EPeilFormulierTypeOverzicht = EPeilFormulierTypeOverzicht;
    }

    /**
     * Sets the value of field 'gelijkwaardigheid'.
     * 
     * @param gelijkwaardigheid the value of field 'gelijkwaardigheid'.
     */
    public void setGelijkwaardigheid(
            final com.talmerex.epb.declaration.document.Gelijkwaardigheid gelijkwaardigheid) {
        this._gelijkwaardigheid = gelijkwaardigheid;
    }

    /**
     * Sets the value of field 'hulpenergie'.
     * 
     * @param hulpenergie the value of field 'hulpenergie'.
     */
    public void setHulpenergie(
            final com.talmerex.epb.declaration.document.Hulpenergie hulpenergie) {
        this._hulpenergie = hulpenergie;
    }

    /**
     * Sets the value of field 'inEnExfiltratie'.
     * 
     * @param inEnExfiltratie the value of field 'inEnExfiltratie'.
     */
    public void setInEnExfiltratie(
            final com.talmerex.epb.declaration.document.InEnExfiltratie inEnExfiltratie) {
        this._inEnExfiltratie = inEnExfiltratie;
    }

    /**
     * Sets the value of field 'PV'.
     * 
     * @param PV the value of field 'PV'.
     */
    public void setPV(
            final com.talmerex.epb.declaration.document.PV PV) {
        this._PV = PV;
    }

    /**
     * Sets the value of field 'thermischeZonneenergie'.
     * 
     * @param thermischeZonneenergie the value of field 'thermischeZonneenergie'.
     */
    public void setThermischeZonneenergie(
            final com.talmerex.epb.declaration.document.ThermischeZonneenergie thermischeZonneenergie) {
        this._thermischeZonneenergie = thermischeZonneenergie;
    }

    /**
     * Sets the value of field 'warmTapwater'.
     * 
     * @param warmTapwater the value of field 'warmTapwater'.
     */
    public void setWarmTapwater(
            final com.talmerex.epb.declaration.document.WarmTapwater warmTapwater) {
        this._warmTapwater = warmTapwater;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.EPeilFormulier
     */
    public static com.talmerex.epb.declaration.document.EPeilFormulier unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.EPeilFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.EPeilFormulier.class, reader);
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
