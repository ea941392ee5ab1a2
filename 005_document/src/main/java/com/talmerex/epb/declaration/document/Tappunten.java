/*
 * Holds the data of one tappunten element: a name, a TappuntSoortType, shower and length flags
 * with a length, a tapleidingRendement figure, and three nested objects, ReductiefactorDouche,
 * AangeslotenOpCL and WarmteOpwekker. Castor fills it on unmarshal through the setters and reads
 * it on marshal through the getters, in the order fixed by TappuntenDescriptor. Every field is a
 * reference type, so each can be null, meaning not set. The setters accept any value and nothing
 * ties the fields together; for instance, lengte can be set while lengteGekend is false or null.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TappuntSoortType;

/**
 * Class Tappunten.
 */
@SuppressWarnings("all")
public class Tappunten implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    private TappuntSoortType _soort;
    /**
     * Using Boolean rather than boolean lets isDouche and lengteGekend stay null when the element
     * is absent, which is distinct from false.
     */
    private Boolean _isDouche;
    private Boolean _lengteGekend;
    /**
     * lengte and tapleidingRendement are stored as given, with no range, sign or scale check.
     */
    private java.math.BigDecimal _lengte;
    private ReductiefactorDouche _reductiefactorDouche;
    private java.math.BigDecimal _tapleidingRendement;
    /**
     * Nested objects are held by reference, so changing an object returned by a getter changes
     * what marshal writes.
     */
    private AangeslotenOpCL _aangeslotenOpCL;
    private WarmteOpwekker _warmteOpwekker;

      //----------------/
     //- Constructors -/
    //----------------/

    public Tappunten() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public AangeslotenOpCL getAangeslotenOpCL() {
        return this._aangeslotenOpCL;
    }

    public Boolean getIsDouche() {
        return this._isDouche;
    }

    public java.math.BigDecimal getLengte() {
        return this._lengte;
    }

    public Boolean getLengteGekend() {
        return this._lengteGekend;
    }

    public String getNaam() {
        return this._naam;
    }

    public ReductiefactorDouche getReductiefactorDouche() {
        return this._reductiefactorDouche;
    }

    public TappuntSoortType getSoort() {
        return this._soort;
    }

    public java.math.BigDecimal getTapleidingRendement() {
        return this._tapleidingRendement;
    }

    public WarmteOpwekker getWarmteOpwekker() {
        return this._warmteOpwekker;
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
            // Only a ValidationException becomes false; other exceptions propagate.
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

    public void setAangeslotenOpCL(final AangeslotenOpCL aangeslotenOpCL) {
        this._aangeslotenOpCL = aangeslotenOpCL;
    }

    public void setIsDouche(final Boolean isDouche) {
        this._isDouche = isDouche;
    }

    public void setLengte(final java.math.BigDecimal lengte) {
        this._lengte = lengte;
    }

    public void setLengteGekend(final Boolean lengteGekend) {
        this._lengteGekend = lengteGekend;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setReductiefactorDouche(final ReductiefactorDouche reductiefactorDouche) {
        this._reductiefactorDouche = reductiefactorDouche;
    }

    /**
     * soort takes a TappuntSoortType, not a string, and TappuntenDescriptor converts the XML text
     * into that type.
     */
    public void setSoort(final TappuntSoortType soort) {
        this._soort = soort;
    }

    public void setTapleidingRendement(final java.math.BigDecimal tapleidingRendement) {
        this._tapleidingRendement = tapleidingRendement;
    }

    public void setWarmteOpwekker(final WarmteOpwekker warmteOpwekker) {
        this._warmteOpwekker = warmteOpwekker;
    }

    public static Tappunten unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor creates the object with the public no-argument constructor, then sets each child
        // element it finds.
        return (Tappunten) org.exolab.castor.xml.Unmarshaller.unmarshal(Tappunten.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
