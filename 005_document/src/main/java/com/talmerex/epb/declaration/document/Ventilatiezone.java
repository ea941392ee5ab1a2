package com.talmerex.epb.declaration.document;

/**
 * Class Ventilatiezone.
 */
@SuppressWarnings("all")
public class Ventilatiezone implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _naam.
     */
    private java.lang.String _naam;

    /**
     * Field _energiesectorList.
     */
    private java.util.List _energiesectorList;

    /**
     * Field _hulpEnergieVentilatorenEpw.
     */
    private com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw _hulpEnergieVentilatorenEpw;

    /**
     * Field _bewustVentilatieVerlies.
     */
    private com.talmerex.epb.declaration.document.BewustVentilatieVerlies _bewustVentilatieVerlies;


      //----------------/
     //- Constructors -/
    //----------------/

    public Ventilatiezone() {
        super();
        this._energiesectorList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vEnergiesector
     */
    public void addEnergiesector(
            final com.talmerex.epb.declaration.document.Energiesector vEnergiesector) {
        this._energiesectorList.add(vEnergiesector);
    }

    /**
     * Method enumerateEnergiesector.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateEnergiesector(
    ) {
        return java.util.Collections.enumeration(this._energiesectorList);
    }

    /**
     * Returns the value of field 'bewustVentilatieVerlies'.
     * 
     * @return the value of field 'BewustVentilatieVerlies'.
     */
    public com.talmerex.epb.declaration.document.BewustVentilatieVerlies getBewustVentilatieVerlies(
    ) {
        return this._bewustVentilatieVerlies;
    }

    /**
     * Method getEnergiesector.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Energiesector[] getEnergiesector(
    ) {
        com.talmerex.epb.declaration.document.Energiesector[] array = new com.talmerex.epb.declaration.document.Energiesector[0];
        return (com.talmerex.epb.declaration.document.Energiesector[]) this._energiesectorList.toArray(array);
    }

    /**
     * Method getEnergiesectorCount.
     * 
     * @return the size of this collection
     */
    public int getEnergiesectorCount(
    ) {
        return this._energiesectorList.size();
    }

    /**
     * Returns the value of field 'hulpEnergieVentilatorenEpw'.
     * 
     * @return the value of field 'HulpEnergieVentilatorenEpw'.
     */
    public com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw getHulpEnergieVentilatorenEpw(
    ) {
        return this._hulpEnergieVentilatorenEpw;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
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
     * Sets the value of field 'bewustVentilatieVerlies'.
     * 
     * @param bewustVentilatieVerlies the value of field 'bewustVentilatieVerlies'.
     */
    public void setBewustVentilatieVerlies(
            final com.talmerex.epb.declaration.document.BewustVentilatieVerlies bewustVentilatieVerlies) {
        this._bewustVentilatieVerlies = bewustVentilatieVerlies;
    }

    /**
     * Sets the value of field 'hulpEnergieVentilatorenEpw'.
     * 
     * @param hulpEnergieVentilatorenEpw the value of field 'hulpEnergieVentilatorenEpw'.
     */
    public void setHulpEnergieVentilatorenEpw(
            final com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw hulpEnergieVentilatorenEpw) {
        this._hulpEnergieVentilatorenEpw = hulpEnergieVentilatorenEpw;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.Ventilatiezone
     */
    public static com.talmerex.epb.declaration.document.Ventilatiezone unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.Ventilatiezone) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Ventilatiezone.class, reader);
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
