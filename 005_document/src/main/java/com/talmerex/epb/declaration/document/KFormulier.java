/*
 * Holds the content of a KFormulier element: an overview object, a fine as a BigDecimal, and an
 * optional count of subdossiers. Because an int cannot be null, the count carries a separate
 * presence flag. The setter stores the value and raises the flag, delete lowers the flag, and has
 * reports it. KFormulierDescriptor reads that flag to decide whether the count appears in the XML.
 * The marshal, unmarshal and validate methods pass the object to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class KFormulier.
 */
@SuppressWarnings("all")
public class KFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private KFormulierTypeOverzicht _KFormulierTypeOverzicht;
    /**
     * A null value means no fine has been set.
     */
    private java.math.BigDecimal _boete;
    /**
     * Defaults to 0, so check hasAantalSubdossiersPerKPeil to tell a stored 0 from a count that
     * was never set.
     */
    private int _aantalSubdossiersPerKPeil;
    /** keeps track of state for field: _aantalSubdossiersPerKPeil */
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

    public void deleteAantalSubdossiersPerKPeil() {
        // Only clears the flag; the old number stays in the field.
        this._has_aantalSubdossiersPerKPeil = false;
    }

    public int getAantalSubdossiersPerKPeil() {
        // Returns the raw field whatever the flag says. For example, after set(5) then delete,
        // this still returns 5 while hasAantalSubdossiersPerKPeil returns false.
        return this._aantalSubdossiersPerKPeil;
    }

    public java.math.BigDecimal getBoete() {
        return this._boete;
    }

    public KFormulierTypeOverzicht getKFormulierTypeOverzicht() {
        return this._KFormulierTypeOverzicht;
    }

    public boolean hasAantalSubdossiersPerKPeil() {
        return this._has_aantalSubdossiersPerKPeil;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Swallows the ValidationException and reports only pass or fail.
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

    public void setAantalSubdossiersPerKPeil(final int aantalSubdossiersPerKPeil) {
        this._aantalSubdossiersPerKPeil = aantalSubdossiersPerKPeil;
        // The flag is raised even for 0, so an explicit zero stays distinct from an absent count.
        this._has_aantalSubdossiersPerKPeil = true;
    }

    public void setBoete(final java.math.BigDecimal boete) {
        this._boete = boete;
    }

    public void setKFormulierTypeOverzicht(final KFormulierTypeOverzicht KFormulierTypeOverzicht) {
        this._KFormulierTypeOverzicht = KFormulierTypeOverzicht;
    }

    public static KFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a KFormulier from the reader through Castor; the cast matches the class passed
        // in.
        return (KFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(KFormulier.class, reader);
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
