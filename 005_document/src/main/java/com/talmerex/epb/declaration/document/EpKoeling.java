/*
 * Holds the values of one epKoeling element: two optional int totals, a Maand child and two
 * BigDecimal fields, and converts itself to and from XML through Castor. An int cannot be null, so
 * each int field has a boolean flag that records whether it was ever set. The setters raise that
 * flag and the delete methods lower it. The marshal, unmarshal and validate methods pass the whole
 * object to Castor's static Marshaller, Unmarshaller and Validator, which reach the fields through
 * the handlers in EpKoelingDescriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EpKoeling.
 */
@SuppressWarnings("all")
public class EpKoeling implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _totaal;
    /** keeps track of state for field: _totaal */
    private boolean _has_totaal;
    /**
     * May stay null; nothing here creates a Maand unless setMaand is called.
     */
    private Maand _maand;
    private int _totaalGelijkW;
    /** keeps track of state for field: _totaalGelijkW */
    private boolean _has_totaalGelijkW;
    private java.math.BigDecimal _aandeel;
    private java.math.BigDecimal _aandeelGelijkW;

      //----------------/
     //- Constructors -/
    //----------------/

    public EpKoeling() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteTotaal() {
        // Lowers only the flag; _totaal keeps its value, so after setTotaal(5) and deleteTotaal(),
        // getTotaal still returns 5 while hasTotaal is false.
        this._has_totaal = false;
    }

    public void deleteTotaalGelijkW() {
        this._has_totaalGelijkW = false;
    }

    public java.math.BigDecimal getAandeel() {
        return this._aandeel;
    }

    public java.math.BigDecimal getAandeelGelijkW() {
        return this._aandeelGelijkW;
    }

    public Maand getMaand() {
        return this._maand;
    }

    public int getTotaal() {
        // Returns 0 when the field was never set; hasTotaal tells that case apart from an explicit
        // 0.
        return this._totaal;
    }

    public int getTotaalGelijkW() {
        return this._totaalGelijkW;
    }

    public boolean hasTotaal() {
        return this._has_totaal;
    }

    public boolean hasTotaalGelijkW() {
        return this._has_totaalGelijkW;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Converts the ValidationException from validate into false, which drops the reason; call
        // validate directly to see which rule failed.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The declared ValidationException means the marshal call can fail on an invalid object
        // instead of writing it.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAandeel(final java.math.BigDecimal aandeel) {
        this._aandeel = aandeel;
    }

    public void setAandeelGelijkW(final java.math.BigDecimal aandeelGelijkW) {
        this._aandeelGelijkW = aandeelGelijkW;
    }

    public void setMaand(final Maand maand) {
        this._maand = maand;
    }

    public void setTotaal(final int totaal) {
        // The value is stored before the flag is raised, and both change together so a caller
        // never sees the flag without the value.
        this._totaal = totaal;
        this._has_totaal = true;
    }

    public void setTotaalGelijkW(final int totaalGelijkW) {
        this._totaalGelijkW = totaalGelijkW;
        this._has_totaalGelijkW = true;
    }

    public static EpKoeling unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because EpKoeling is the class requested; unreadable input is reported as
        // MarshalException rather than a null result.
        return (EpKoeling) org.exolab.castor.xml.Unmarshaller.unmarshal(EpKoeling.class, reader);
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
