package com.talmerex.epb.declaration.document;

/*
 * An element in the transmission of an EPB received
 */
public class E implements java.io.Serializable
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The equivalence of the E value in the unit
     * appropriate to the new calculation methode
     * 
     */
    private int _EValueEquivalence;

    /**
     * keeps track of state for field: _EValueEquivalence
     */
    private boolean _has_EValueEquivalence;

    /**
     * The E value as it is calculated at the
     * moment of this message's transmission
     * 
     */
    private int _EValue;

    /**
     * keeps track of state for field: _EValue
     */
    private boolean _has_EValue;

    /**
     * The E-value that was abtained in
     * the EPB
     * 
     */
    private int _eEis;

    /**
     * keeps track of state for field: _eEis
     */
    private boolean _has_eEis;


      //----------------/
     //- Constructors -/
    //----------------/

    public E() 
     {
        // All three int values start at 0 with their has flags false.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteEEis()
    {
        // Clears only the presence flag. The getter still returns the last stored value, so
        // callers must check hasEEis.
        this._has_eEis= false;
    }

    public void deleteEValue()
    {
        // Only resets the flag. getEValue keeps returning the previous number.
        this._has_EValue= false;
    }

    public void deleteEValueEquivalence()
    {
        // Only resets the flag. The stored equivalence value is left in place.
        this._has_EValueEquivalence= false;
    }

    /**
     * Returns the value of field 'eEis'. The field 'eEis' has the
     * following description: The E-value that was abtained in
     *  the EPB
     * 
     * @return the value of field 'EEis'.
     */
    public int getEEis()
    {
        // Returns 0 when never set, which cannot be told apart from a real 0 without hasEEis.
        return this._eEis;
    }

    /**
     * Returns the value of field 'EValue'. The field 'EValue' has
     * the following description: The E value as it is calculated
     * at the
     *  moment of this message's transmission
     * 
     * @return the value of field 'EValue'.
     */
    public int getEValue()
    {
        return this._EValue;
    }

    /**
     * Returns the value of field 'EValueEquivalence'. The field
     * 'EValueEquivalence' has the following description: The
     * equivalence of the E value in the unit
     *  appropriate to the new calculation methode
     * 
     * @return the value of field 'EValueEquivalence'.
     */
    public int getEValueEquivalence()
    {
        return this._EValueEquivalence;
    }

    /**
     * Method hasEEis
     */
    public boolean hasEEis()
    {
        // True only after setEEis and until deleteEEis. Setting 0 still counts as present.
        return this._has_eEis;
    }

    /**
     * Method hasEValue
     */
    public boolean hasEValue()
    {
        return this._has_EValue;
    }

    /**
     * Method hasEValueEquivalence
     */
    public boolean hasEValueEquivalence()
    {
        return this._has_EValueEquivalence;
    }

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        // Maps a ValidationException to false. Other runtime exceptions propagate.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The signature lets this throw ValidationException as well as MarshalException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'eEis'. The field 'eEis' has the
     * following description: The E-value that was abtained in
     *  the EPB
     * 
     * @param eEis the value of field 'eEis'.
     */
    public void setEEis(int eEis)
    {
        this._eEis = eEis;
        // The flag is set whatever the value, so an explicit 0 or a negative number is treated as
        // present.
        this._has_eEis = true;
    }

    /**
     * Sets the value of field 'EValue'. The field 'EValue' has the
     * following description: The E value as it is calculated at the
     *  moment of this message's transmission
     * 
     * @param EValue the value of field 'EValue'.
     */
    public void setEValue(int EValue)
    {
        this._EValue = EValue;
        this._has_EValue = true;
    }

    /**
     * Sets the value of field 'EValueEquivalence'. The field
     * 'EValueEquivalence' has the following description: The
     * equivalence of the E value in the unit
     *  appropriate to the new calculation methode
     * 
     * @param EValueEquivalence the value of field
     * 'EValueEquivalence'.
     */
    public void setEValueEquivalence(int EValueEquivalence)
    {
        this._EValueEquivalence = EValueEquivalence;
        // Sets the presence flag together with the value. The two always change together here.
        this._has_EValueEquivalence = true;
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return the unmarshaled
     * com.talmerex.epb.declaration.document.E
     */
    public static com.talmerex.epb.declaration.document.E unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Static factory that reads a complete E from the reader.
        return (com.talmerex.epb.declaration.document.E) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.E.class, reader);
    }

    /**
     * Method validate
     * 
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
