/*
 * Holds an optional int totaal and a Maand child, which Castor maps to XML through
 * ZonnewinstenDescriptor. Because an int cannot be null, a separate flag records whether totaal
 * was given. setTotaal stores the number and raises the flag, deleteTotaal lowers it, and
 * hasTotaal reports it. The descriptor relies on that flag to decide whether totaal is present at
 * all. The marshal, unmarshal and validate methods only hand the object to Castor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Zonnewinsten.
 */
@SuppressWarnings("all")
public class Zonnewinsten implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _totaal;
    /** keeps track of state for field: _totaal */
    private boolean _has_totaal;
    /**
     * Stays null until setMaand is called or the unmarshaller attaches a Maand read from the maand
     * element.
     */
    private Maand _maand;

      //----------------/
     //- Constructors -/
    //----------------/

    public Zonnewinsten() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void deleteTotaal() {
        // Only the flag is cleared and _totaal keeps its number, so after setTotaal(5) and then
        // deleteTotaal, getTotaal still returns 5 while hasTotaal returns false.
        this._has_totaal = false;
    }

    public Maand getMaand() {
        return this._maand;
    }

    public int getTotaal() {
        // Returns 0 before any setTotaal call, so call hasTotaal to tell an unset total from a
        // real 0.
        return this._totaal;
    }

    public boolean hasTotaal() {
        return this._has_totaal;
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
            // The ValidationException is swallowed, so a false result carries no reason.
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

    public void setMaand(final Maand maand) {
        this._maand = maand;
    }

    public void setTotaal(final int totaal) {
        this._totaal = totaal;
        // The flag is raised for every value, so setTotaal(0) counts as present and hasTotaal
        // returns true.
        this._has_totaal = true;
    }

    public static Zonnewinsten unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Zonnewinsten.class is passed to the Unmarshaller as the target
        // type.
        return (Zonnewinsten) org.exolab.castor.xml.Unmarshaller.unmarshal(Zonnewinsten.class, reader);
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
