/*
 * Holds the data of one paneel element: text values, three enum values, a count, two decimals, a
 * nested Beschaduwing and one integer. Every value except pvElektriciteitsOpwekking is a
 * reference, where null means absent. That one is a primitive int, so it is paired with a has-flag
 * that its setter raises and its delete method lowers. PaneelDescriptor reads and writes these
 * members, and PV keeps panels in a list.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType;
import com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType;
import com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType;

/**
 * Class Paneel.
 */
@SuppressWarnings("all")
public class Paneel implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _nummer;
    private String _type;
    private PvPaneelOmvormerType _omvormer;
    /**
     * A boxed Integer, so null already means absent and no flag is needed, unlike
     * _pvElektriciteitsOpwekking below.
     */
    private Integer _aantal;
    /**
     * Primitive, so 0 is both the default and a valid value; _has_pvElektriciteitsOpwekking is the
     * only way to tell them apart.
     */
    private int _pvElektriciteitsOpwekking;
    /** keeps track of state for field: _pvElektriciteitsOpwekking */
    private boolean _has_pvElektriciteitsOpwekking;
    private PvPaneelPlaatsType _plaats;
    /**
     * Kept as plain text; nothing here parses or checks it as a date.
     */
    private String _datumPlaatsing;
    private PvPaneelOpstellingType _opstelling;
    private java.math.BigDecimal _orientatie;
    private java.math.BigDecimal _helling;
    /**
     * Nested object that the descriptor creates during unmarshalling; setBeschaduwing stores the
     * reference it is given.
     */
    private Beschaduwing _beschaduwing;

      //----------------/
     //- Constructors -/
    //----------------/

    public Paneel() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deletePvElektriciteitsOpwekking() {
        // Lowers only the flag. The old number remains and getPvElektriciteitsOpwekking still
        // returns it. Example: after setting 350 and then calling this, the getter gives 350 while
        // hasPvElektriciteitsOpwekking gives false.
        this._has_pvElektriciteitsOpwekking = false;
    }

    public Integer getAantal() {
        return this._aantal;
    }

    public Beschaduwing getBeschaduwing() {
        return this._beschaduwing;
    }

    public String getDatumPlaatsing() {
        return this._datumPlaatsing;
    }

    public java.math.BigDecimal getHelling() {
        return this._helling;
    }

    public String getNummer() {
        return this._nummer;
    }

    public PvPaneelOmvormerType getOmvormer() {
        return this._omvormer;
    }

    public PvPaneelOpstellingType getOpstelling() {
        return this._opstelling;
    }

    public java.math.BigDecimal getOrientatie() {
        return this._orientatie;
    }

    public PvPaneelPlaatsType getPlaats() {
        return this._plaats;
    }

    public int getPvElektriciteitsOpwekking() {
        return this._pvElektriciteitsOpwekking;
    }

    public String getType() {
        return this._type;
    }

    public boolean hasPvElektriciteitsOpwekking() {
        return this._has_pvElektriciteitsOpwekking;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A ValidationException becomes false; other exceptions propagate.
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

    public void setAantal(final Integer aantal) {
        this._aantal = aantal;
    }

    public void setBeschaduwing(final Beschaduwing beschaduwing) {
        this._beschaduwing = beschaduwing;
    }

    public void setDatumPlaatsing(final String datumPlaatsing) {
        this._datumPlaatsing = datumPlaatsing;
    }

    public void setHelling(final java.math.BigDecimal helling) {
        this._helling = helling;
    }

    public void setNummer(final String nummer) {
        this._nummer = nummer;
    }

    public void setOmvormer(final PvPaneelOmvormerType omvormer) {
        this._omvormer = omvormer;
    }

    public void setOpstelling(final PvPaneelOpstellingType opstelling) {
        this._opstelling = opstelling;
    }

    public void setOrientatie(final java.math.BigDecimal orientatie) {
        this._orientatie = orientatie;
    }

    public void setPlaats(final PvPaneelPlaatsType plaats) {
        this._plaats = plaats;
    }

    public void setPvElektriciteitsOpwekking(final int pvElektriciteitsOpwekking) {
        this._pvElektriciteitsOpwekking = pvElektriciteitsOpwekking;
        // The flag makes the value present for PaneelDescriptor, which otherwise reports it as
        // null and leaves the element out.
        this._has_pvElektriciteitsOpwekking = true;
    }

    public void setType(final String type) {
        this._type = type;
    }

    public static Paneel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new Paneel. Missing child elements leave their fields null and the flag false.
        return (Paneel) org.exolab.castor.xml.Unmarshaller.unmarshal(Paneel.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks this panel against its descriptor's constraints, using a new Validator on each
        // call.
        validator.validate(this);
    }

}
