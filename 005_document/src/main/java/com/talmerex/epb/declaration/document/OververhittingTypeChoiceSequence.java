/*
 * Holds two name strings, energieSectorNaam and ventilatiezoneNaam, which form the innermost level
 * of the oververhitting choice structure. Castor fills and reads them through the setters and
 * getters named in OververhittingTypeChoiceSequenceDescriptor. Both are plain references with no
 * presence flags, so null stands for absent and a null field is not written.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class OververhittingTypeChoiceSequence.
 */
@SuppressWarnings("all")
public class OververhittingTypeChoiceSequence implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _energieSectorNaam;
    /**
     * Either name may be null; because the descriptor registers the two as a choice, validate
     * decides whether a given combination is accepted.
     */
    private String _ventilatiezoneNaam;

      //----------------/
     //- Constructors -/
    //----------------/

    public OververhittingTypeChoiceSequence() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getEnergieSectorNaam() {
        return this._energieSectorNaam;
    }

    public String getVentilatiezoneNaam() {
        return this._ventilatiezoneNaam;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEnergieSectorNaam(final String energieSectorNaam) {
        // Stored as given with no checks; schema rules apply only when validate or marshal runs.
        this._energieSectorNaam = energieSectorNaam;
    }

    public void setVentilatiezoneNaam(final String ventilatiezoneNaam) {
        this._ventilatiezoneNaam = ventilatiezoneNaam;
    }

    public static OververhittingTypeChoiceSequence unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (OververhittingTypeChoiceSequence) org.exolab.castor.xml.Unmarshaller.unmarshal(OververhittingTypeChoiceSequence.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Creates a new Validator on each call, which checks this object against its registered
        // descriptor.
        validator.validate(this);
    }

}
