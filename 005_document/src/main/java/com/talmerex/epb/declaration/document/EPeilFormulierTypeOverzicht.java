/*
 * Groups the four summary results of the form, PEC, E, EPerStroom and CO2uitstoot, as a
 * serializable bean that EPeilFormulierTypeOverzichtDescriptor binds to the overzicht element. The
 * fields store references only. A getter returns the same object that was set or parsed, so a
 * change to a returned child shows up in this object. validate, isValid, marshal and unmarshal all
 * delegate to Castor's Validator, Marshaller and Unmarshaller.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class EPeilFormulierTypeOverzicht.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeOverzicht implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private PEC _PEC;
    /**
     * The field for type E is written in lower case as _e, and its XML element is "e".
     */
    private E _e;
    private EPerStroom _EPerStroom;
    /**
     * All four references are null until they are set or read from XML.
     */
    private CO2uitstoot _CO2uitstoot;

      //----------------/
     //- Constructors -/
    //----------------/

    public EPeilFormulierTypeOverzicht() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public CO2uitstoot getCO2uitstoot() {
        return this._CO2uitstoot;
    }

    public E getE() {
        return this._e;
    }

    public EPerStroom getEPerStroom() {
        return this._EPerStroom;
    }

    public PEC getPEC() {
        return this._PEC;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A ValidationException becomes false; other exceptions thrown while validating
            // propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the overzicht element, with its children in descriptor order, to the writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Sends the same output as SAX events to the handler instead of to a writer.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setCO2uitstoot(final CO2uitstoot CO2uitstoot) {
        this._CO2uitstoot = CO2uitstoot;
    }

    public void setE(final E e) {
        this._e = e;
    }

    public void setEPerStroom(final EPerStroom EPerStroom) {
        this._EPerStroom = EPerStroom;
    }

    public void setPEC(final PEC PEC) {
        this._PEC = PEC;
    }

    public static EPeilFormulierTypeOverzicht unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new instance from the reader; the cast matches the class passed in.
        return (EPeilFormulierTypeOverzicht) org.exolab.castor.xml.Unmarshaller.unmarshal(EPeilFormulierTypeOverzicht.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Checks this object and its children against the descriptor rules, throwing on the first
        // violation reported.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
