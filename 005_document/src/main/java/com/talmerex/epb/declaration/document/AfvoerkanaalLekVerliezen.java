/*
 * Holds a BigDecimal value and an optional StavingsStuk child, read and written as XML through
 * Castor with AfvoerkanaalLekVerliezenDescriptor. It is also the object that Afvoerdebiet's
 * afvoerkanaalLekVerliezen element unmarshals into. The setters store references as given, and
 * validate or isValid check the instance against its descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class AfvoerkanaalLekVerliezen.
 */
@SuppressWarnings("all")
public class AfvoerkanaalLekVerliezen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _waarde;
    /**
     * Nested child; on unmarshalling the descriptor creates an empty StavingsStuk to fill.
     */
    private StavingsStuk _stavingsStuk;

      //----------------/
     //- Constructors -/
    //----------------/

    public AfvoerkanaalLekVerliezen() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public StavingsStuk getStavingsStuk() {
        return this._stavingsStuk;
    }

    public java.math.BigDecimal getWaarde() {
        return this._waarde;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only ValidationException becomes false; other exceptions propagate to the caller.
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

    public void setStavingsStuk(final StavingsStuk stavingsStuk) {
        // The reference is kept as passed, with no copy.
        this._stavingsStuk = stavingsStuk;
    }

    public void setWaarde(final java.math.BigDecimal waarde) {
        this._waarde = waarde;
    }

    public static AfvoerkanaalLekVerliezen unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds the object from the XML on the reader through its descriptor; the cast matches
        // the class Castor is asked for.
        return (AfvoerkanaalLekVerliezen) org.exolab.castor.xml.Unmarshaller.unmarshal(AfvoerkanaalLekVerliezen.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A fresh Validator per call, so checks never share state.
        validator.validate(this);
    }

}
