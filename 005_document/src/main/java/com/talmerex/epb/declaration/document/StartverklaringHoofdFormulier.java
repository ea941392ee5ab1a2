/*
 * Holds an Eisen object, two decimal amounts and a StartverklaringHoofdFormulierTypeChoice, and
 * converts them to and from XML with Castor. During unmarshalling, the handlers in
 * StartverklaringHoofdFormulierDescriptor create the nested Eisen and choice objects and store
 * them here through the setters. marshal reads them back through the getters. The choice has no
 * element of its own: its content is written inline inside this element.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringHoofdFormulier.
 */
@SuppressWarnings("all")
public class StartverklaringHoofdFormulier implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Eisen _eisen;
    /**
     * All four fields start null, and the setters accept null.
     */
    private java.math.BigDecimal _boete;
    private java.math.BigDecimal _maximumBoete;
    /**
     * The choice is stored as a separate object, but its elements appear directly among this
     * element's children. Replacing it replaces the whole choice.
     */
    private StartverklaringHoofdFormulierTypeChoice _startverklaringHoofdFormulierTypeChoice;

      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringHoofdFormulier() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getBoete() {
        return this._boete;
    }

    public Eisen getEisen() {
        // Returns the stored Eisen itself, so changes made to it are seen by later marshal calls.
        return this._eisen;
    }

    public java.math.BigDecimal getMaximumBoete() {
        return this._maximumBoete;
    }

    public StartverklaringHoofdFormulierTypeChoice getStartverklaringHoofdFormulierTypeChoice() {
        return this._startverklaringHoofdFormulierTypeChoice;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException becomes false. Other exceptions propagate.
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

    public void setBoete(final java.math.BigDecimal boete) {
        this._boete = boete;
    }

    public void setEisen(final Eisen eisen) {
        this._eisen = eisen;
    }

    public void setMaximumBoete(final java.math.BigDecimal maximumBoete) {
        this._maximumBoete = maximumBoete;
    }

    public void setStartverklaringHoofdFormulierTypeChoice(final StartverklaringHoofdFormulierTypeChoice startverklaringHoofdFormulierTypeChoice) {
        this._startverklaringHoofdFormulierTypeChoice = startverklaringHoofdFormulierTypeChoice;
    }

    public static StartverklaringHoofdFormulier unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Each call returns a new form whose nested Eisen and choice objects are also newly
        // created by the descriptor's handlers.
        return (StartverklaringHoofdFormulier) org.exolab.castor.xml.Unmarshaller.unmarshal(StartverklaringHoofdFormulier.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // The descriptor supplies the rules, including those for the inline choice through its own
        // descriptor.
        validator.validate(this);
    }

}
