/*
 * Holds the collective SWW data as a plain serializable bean: a naam, the decimals vermogen and
 * capaciteit, a Boolean typeOpwekking, and three enum-typed choices. Each has a getter and a
 * setter that store the reference as given. Castor reaches the fields only through those
 * accessors, via CollectiveSWWDescriptor, when the object is marshalled, unmarshalled or
 * validated, so the accessors are the whole contract with the XML layer.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.DirectType;
import com.talmerex.epb.declaration.document.types.IsolatieType;
import com.talmerex.epb.declaration.document.types.TypeKetelType;

/**
 * Class CollectiveSWW.
 */
@SuppressWarnings("all")
public class CollectiveSWW implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _naam;
    private java.math.BigDecimal _vermogen;
    /**
     * A Boolean wrapper rather than boolean, so null can stand for an absent element.
     */
    private Boolean _typeOpwekking;
    private java.math.BigDecimal _capaciteit;
    private DirectType _direct;
    private TypeKetelType _typeKetel;
    /**
     * All fields start as null after construction; nothing is enforced until validate checks the
     * object against its descriptor.
     */
    private IsolatieType _isolatie;

      //----------------/
     //- Constructors -/
    //----------------/

    public CollectiveSWW() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.math.BigDecimal getCapaciteit() {
        return this._capaciteit;
    }

    public DirectType getDirect() {
        return this._direct;
    }

    public IsolatieType getIsolatie() {
        return this._isolatie;
    }

    public String getNaam() {
        return this._naam;
    }

    public TypeKetelType getTypeKetel() {
        return this._typeKetel;
    }

    public Boolean getTypeOpwekking() {
        return this._typeOpwekking;
    }

    public java.math.BigDecimal getVermogen() {
        return this._vermogen;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Returns false for any schema violation found by validate, without saying which field
            // failed; call validate directly to get the reason.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Marshaller.marshal looks up the descriptor for this class and writes the fields in the
        // descriptor's order, naam first and isolatie last.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setCapaciteit(final java.math.BigDecimal capaciteit) {
        this._capaciteit = capaciteit;
    }

    public void setDirect(final DirectType direct) {
        this._direct = direct;
    }

    public void setIsolatie(final IsolatieType isolatie) {
        this._isolatie = isolatie;
    }

    public void setNaam(final String naam) {
        this._naam = naam;
    }

    public void setTypeKetel(final TypeKetelType typeKetel) {
        this._typeKetel = typeKetel;
    }

    public void setTypeOpwekking(final Boolean typeOpwekking) {
        this._typeOpwekking = typeOpwekking;
    }

    public void setVermogen(final java.math.BigDecimal vermogen) {
        this._vermogen = vermogen;
    }

    public static CollectiveSWW unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for CollectiveSWW.class; the descriptor's
        // handlers fill the new object through its setters.
        return (CollectiveSWW) org.exolab.castor.xml.Unmarshaller.unmarshal(CollectiveSWW.class, reader);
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
