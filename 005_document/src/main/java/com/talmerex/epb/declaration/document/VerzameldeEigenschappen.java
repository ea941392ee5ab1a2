/*
 * Gathers the data of the VerzameldeEigenschappen element: an optional Architect, an optional
 * Verslaggever, and two Boolean flags, PromotorBouwheer and EigendomsOverdracht. It converts that
 * data to and from XML with Castor. Accessors are plain field access with no checks. marshal,
 * unmarshal, validate and isValid all go through Castor using the layout in
 * VerzameldeEigenschappenDescriptor, which writes the four children in the order architect,
 * reporter, then the two flags.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class VerzameldeEigenschappen.
 */
@SuppressWarnings("all")
public class VerzameldeEigenschappen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Architect _architect;
    private Verslaggever _verslaggever;
    /**
     * Boolean wrappers can hold null, which is distinct from false and means the value was never
     * set or read.
     */
    private Boolean _promotorBouwheer;
    private Boolean _eigendomsOverdracht;

      //----------------/
     //- Constructors -/
    //----------------/

    public VerzameldeEigenschappen() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public Architect getArchitect() {
        return this._architect;
    }

    public Boolean getEigendomsOverdracht() {
        return this._eigendomsOverdracht;
    }

    public Boolean getPromotorBouwheer() {
        return this._promotorBouwheer;
    }

    public Verslaggever getVerslaggever() {
        return this._verslaggever;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns only ValidationException into false; other exceptions from validate propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // May throw ValidationException, so an object breaking the schema rules is not written.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setArchitect(final Architect architect) {
        this._architect = architect;
    }

    public void setEigendomsOverdracht(final Boolean eigendomsOverdracht) {
        this._eigendomsOverdracht = eigendomsOverdracht;
    }

    public void setPromotorBouwheer(final Boolean promotorBouwheer) {
        this._promotorBouwheer = promotorBouwheer;
    }

    public void setVerslaggever(final Verslaggever verslaggever) {
        this._verslaggever = verslaggever;
    }

    public static VerzameldeEigenschappen unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Returns a new instance filled from the reader; the cast holds because the class is
        // passed explicitly.
        return (VerzameldeEigenschappen) org.exolab.castor.xml.Unmarshaller.unmarshal(VerzameldeEigenschappen.class, reader);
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
