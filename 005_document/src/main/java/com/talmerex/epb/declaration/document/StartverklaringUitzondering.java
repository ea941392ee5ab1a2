/*
 * Bean for one exception entry: an enum-valued reason, a number and a remark, all optional at the
 * Java level. It moves to and from XML through Castor's static Marshaller and Unmarshaller, which
 * read StartverklaringUitzonderingDescriptor to map each field to a child element in fixed order.
 * validate builds a Castor Validator over the same mapping, and isValid reports its result as a
 * boolean. The setters only store values, so schema rules are checked in validate, not on
 * assignment.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.UitzonderingRedenType;

/**
 * Class StartverklaringUitzondering.
 */
@SuppressWarnings("all")
public class StartverklaringUitzondering implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private UitzonderingRedenType _uitzonderingReden;
    /**
     * _nummer is kept as a String, so leading zeros or non-digit characters in the element text
     * are preserved as written.
     */
    private String _nummer;
    /**
     * Free-text remark; stays null when the element is absent.
     */
    private String _opmerking;

      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringUitzondering() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public String getNummer() {
        return this._nummer;
    }

    public String getOpmerking() {
        return this._opmerking;
    }

    public UitzonderingRedenType getUitzonderingReden() {
        return this._uitzonderingReden;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only a ValidationException becomes false; other exceptions pass through.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor validates while marshalling by default, so an invalid entry can fail here with a
        // ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setNummer(final String nummer) {
        this._nummer = nummer;
    }

    public void setOpmerking(final String opmerking) {
        this._opmerking = opmerking;
    }

    public void setUitzonderingReden(final UitzonderingRedenType uitzonderingReden) {
        this._uitzonderingReden = uitzonderingReden;
    }

    public static StartverklaringUitzondering unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor is asked for this exact class, so the cast cannot fail; malformed input raises
        // MarshalException instead.
        return (StartverklaringUitzondering) org.exolab.castor.xml.Unmarshaller.unmarshal(StartverklaringUitzondering.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call means no shared state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
