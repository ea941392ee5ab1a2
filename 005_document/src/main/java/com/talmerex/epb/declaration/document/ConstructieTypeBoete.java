/*
 * Holds one Boete record for Castor XML binding: an enumerated VrijstellingType value and five
 * BigDecimal amounts, each stored and returned unchanged by its accessor. Nothing in the class
 * computes one amount from another; _fine is set independently of _fineU and _fineR. The object
 * appears nested in ConstructieType under the Boete element and can also be marshalled or
 * unmarshalled on its own. validate and isValid check it against ConstructieTypeBoeteDescriptor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VrijstellingType;

/**
 * Class ConstructieTypeBoete.
 */
@SuppressWarnings("all")
public class ConstructieTypeBoete implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private VrijstellingType _exemptedFromFineSepConstruction;
    /**
     * Null until set; when its element is absent, the unmarshaller never calls the setter and the
     * field stays null.
     */
    private java.math.BigDecimal _fineU;
    private java.math.BigDecimal _fineR;
    private java.math.BigDecimal _fine;
    private java.math.BigDecimal _freeSurface;
    private java.math.BigDecimal _nonFreeSurface;

      //----------------/
     //- Constructors -/
    //----------------/

    public ConstructieTypeBoete() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public VrijstellingType getExemptedFromFineSepConstruction() {
        return this._exemptedFromFineSepConstruction;
    }

    public java.math.BigDecimal getFine() {
        return this._fine;
    }

    public java.math.BigDecimal getFineR() {
        return this._fineR;
    }

    public java.math.BigDecimal getFineU() {
        return this._fineU;
    }

    public java.math.BigDecimal getFreeSurface() {
        return this._freeSurface;
    }

    public java.math.BigDecimal getNonFreeSurface() {
        return this._nonFreeSurface;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // ValidationException becomes false; other exceptions propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor writes a Boete root element whose children follow the descriptor's sequence. It
        // validates first by default, which is why ValidationException is declared.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setExemptedFromFineSepConstruction(final VrijstellingType exemptedFromFineSepConstruction) {
        this._exemptedFromFineSepConstruction = exemptedFromFineSepConstruction;
    }

    public void setFine(final java.math.BigDecimal fine) {
        this._fine = fine;
    }

    public void setFineR(final java.math.BigDecimal fineR) {
        this._fineR = fineR;
    }

    public void setFineU(final java.math.BigDecimal fineU) {
        this._fineU = fineU;
    }

    public void setFreeSurface(final java.math.BigDecimal freeSurface) {
        this._freeSurface = freeSurface;
    }

    public void setNonFreeSurface(final java.math.BigDecimal nonFreeSurface) {
        this._nonFreeSurface = nonFreeSurface;
    }

    public static ConstructieTypeBoete unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor creates the object with the no-argument constructor and fills each field through
        // the descriptor's handlers. The cast holds because the target class is given explicitly.
        return (ConstructieTypeBoete) org.exolab.castor.xml.Unmarshaller.unmarshal(ConstructieTypeBoete.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made on every call; a violation surfaces as ValidationException.
        validator.validate(this);
    }

}
