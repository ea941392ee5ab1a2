/*
 * Groups one efficiency figure with three optional child objects, Warmteafgifte, Warmteverdeling
 * and WarmteOpslag, which Castor maps to and from the element systeemRendement. The number is
 * written as a plain value element, and each child object becomes a nested element. The setters
 * store whatever they receive, including null, and no method relates the number to the children.
 * validate and isValid check the instance against the descriptor's rules.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class SysteemRendement.
 */
@SuppressWarnings("all")
public class SysteemRendement implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.math.BigDecimal _systeemRendement;
    /**
     * The three child references are held, not copied, so changes made through an object returned
     * by a getter show up when this object is marshalled.
     */
    private Warmteafgifte _warmteafgifte;
    private Warmteverdeling _warmteverdeling;
    private WarmteOpslag _warmteOpslag;

      //----------------/
     //- Constructors -/
    //----------------/

    public SysteemRendement() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getSysteemRendement() {
        return this._systeemRendement;
    }

    public Warmteafgifte getWarmteafgifte() {
        return this._warmteafgifte;
    }

    public WarmteOpslag getWarmteOpslag() {
        return this._warmteOpslag;
    }

    public Warmteverdeling getWarmteverdeling() {
        return this._warmteverdeling;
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
            // Only a ValidationException maps to false.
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

    /**
     * No range or scale check is made, and a null argument clears the value.
     */
    public void setSysteemRendement(final java.math.BigDecimal systeemRendement) {
        this._systeemRendement = systeemRendement;
    }

    public void setWarmteafgifte(final Warmteafgifte warmteafgifte) {
        this._warmteafgifte = warmteafgifte;
    }

    public void setWarmteOpslag(final WarmteOpslag warmteOpslag) {
        this._warmteOpslag = warmteOpslag;
    }

    public void setWarmteverdeling(final Warmteverdeling warmteverdeling) {
        this._warmteverdeling = warmteverdeling;
    }

    public static SysteemRendement unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Child elements are created through the descriptor's newInstance handlers and then
        // attached with the setters.
        return (SysteemRendement) org.exolab.castor.xml.Unmarshaller.unmarshal(SysteemRendement.class, reader);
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
