/*
 * Holds one record of seven optional values, two of them nested objects, carried as XML through
 * Castor. unmarshal builds an instance from a Reader, and the setters fill or change it. validate
 * checks it against the rules Castor reaches through AfvoerdebietDescriptor. marshal writes it out
 * and can throw the same ValidationException. Every field starts as null, and no field has a
 * default.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Afvoerdebiet.
 */
@SuppressWarnings("all")
public class Afvoerdebiet implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _ctmetingDebietUit;
    /**
     * Wrapper types rather than primitives let each value be null, so an instance can leave any
     * element unset.
     */
    private java.math.BigDecimal _instelDebietUit;
    private Boolean _meetwaardeAfvoerGekend;
    /**
     * Nested child object; on unmarshalling the descriptor supplies a fresh Meetwaarde to fill
     * from the element's children.
     */
    private Meetwaarde _meetwaarde;
    private java.math.BigDecimal _eis;
    private Boolean _afvoerkanaalLekVerliezenGekend;
    private AfvoerkanaalLekVerliezen _afvoerkanaalLekVerliezen;

      //----------------/
     //- Constructors -/
    //----------------/

    public Afvoerdebiet() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public AfvoerkanaalLekVerliezen getAfvoerkanaalLekVerliezen() {
        return this._afvoerkanaalLekVerliezen;
    }

    public Boolean getAfvoerkanaalLekVerliezenGekend() {
        return this._afvoerkanaalLekVerliezenGekend;
    }

    public Boolean getCtmetingDebietUit() {
        return this._ctmetingDebietUit;
    }

    public java.math.BigDecimal getEis() {
        return this._eis;
    }

    public java.math.BigDecimal getInstelDebietUit() {
        return this._instelDebietUit;
    }

    public Meetwaarde getMeetwaarde() {
        return this._meetwaarde;
    }

    public Boolean getMeetwaardeAfvoerGekend() {
        return this._meetwaardeAfvoerGekend;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other exception thrown during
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
        // The static Marshaller finds the mapping from this object's class, so the writer receives
        // the element and its children in the descriptor's sequence order.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAfvoerkanaalLekVerliezen(final AfvoerkanaalLekVerliezen afvoerkanaalLekVerliezen) {
        // Stores the reference as given, with no copy, so later changes to the passed object show
        // through this getter.
        this._afvoerkanaalLekVerliezen = afvoerkanaalLekVerliezen;
    }

    public void setAfvoerkanaalLekVerliezenGekend(final Boolean afvoerkanaalLekVerliezenGekend) {
        this._afvoerkanaalLekVerliezenGekend = afvoerkanaalLekVerliezenGekend;
    }

    public void setCtmetingDebietUit(final Boolean ctmetingDebietUit) {
        this._ctmetingDebietUit = ctmetingDebietUit;
    }

    public void setEis(final java.math.BigDecimal eis) {
        this._eis = eis;
    }

    public void setInstelDebietUit(final java.math.BigDecimal instelDebietUit) {
        this._instelDebietUit = instelDebietUit;
    }

    public void setMeetwaarde(final Meetwaarde meetwaarde) {
        this._meetwaarde = meetwaarde;
    }

    public void setMeetwaardeAfvoerGekend(final Boolean meetwaardeAfvoerGekend) {
        this._meetwaardeAfvoerGekend = meetwaardeAfvoerGekend;
    }

    public static Afvoerdebiet unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor is asked for exactly this class, so the cast matches what it builds; malformed or
        // non-conforming XML surfaces as MarshalException or ValidationException instead.
        return (Afvoerdebiet) org.exolab.castor.xml.Unmarshaller.unmarshal(Afvoerdebiet.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on every call, so no state carries over between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
