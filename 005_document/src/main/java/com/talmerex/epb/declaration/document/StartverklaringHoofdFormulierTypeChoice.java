/*
 * Holds one XML choice between two BigDecimal values and moves it to and from XML with Castor.
 * marshal and unmarshal pass the object, or the reader, to Castor's static Marshaller and
 * Unmarshaller, which map both fields through StartverklaringHoofdFormulierTypeChoiceDescriptor.
 * validate runs a fresh Castor Validator over that same mapping, and isValid turns its outcome
 * into a boolean. The setters enforce nothing, so only validation catches a combination the choice
 * does not allow.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringHoofdFormulierTypeChoice.
 */
@SuppressWarnings("all")
public class StartverklaringHoofdFormulierTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _nieuwBeschermdVolume;
    /**
     * Both values start as null and can be set independently. The descriptor marks them as a
     * choice compositor, so having both set, or neither, is a matter for validate.
     */
    private java.math.BigDecimal _verbouwdBeschermdVolume;

      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringHoofdFormulierTypeChoice() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getNieuwBeschermdVolume() {
        return this._nieuwBeschermdVolume;
    }

    public java.math.BigDecimal getVerbouwdBeschermdVolume() {
        return this._verbouwdBeschermdVolume;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only a ValidationException becomes false. Any other runtime exception raised during
        // validation still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor marshals and validates by default, so an invalid choice can surface here as a
        // ValidationException rather than as written XML.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setNieuwBeschermdVolume(final java.math.BigDecimal nieuwBeschermdVolume) {
        this._nieuwBeschermdVolume = nieuwBeschermdVolume;
    }

    public void setVerbouwdBeschermdVolume(final java.math.BigDecimal verbouwdBeschermdVolume) {
        this._verbouwdBeschermdVolume = verbouwdBeschermdVolume;
    }

    public static StartverklaringHoofdFormulierTypeChoice unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is safe because Castor is asked for this exact class. A reader whose content
        // does not match the mapping raises MarshalException or ValidationException instead of
        // returning null.
        return (StartverklaringHoofdFormulierTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(StartverklaringHoofdFormulierTypeChoice.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on each call, so no validation state is shared between calls or
        // threads.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
