package com.talmerex.epb.declaration.document;

/*
 * Eventuele boete als gevolg van overschrijding van PV en/of E
 * peil.
 */
public abstract class EBoeteType implements java.io.Serializable
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Opgelegde geldboete in euro. Het verplicht in te vullen veld
     * boetebedrag is een integer.
     * 
     */
    private java.math.BigDecimal _fineE;

    /**
     * Description du type Texte
     */
    private java.lang.String _fineExc;


      //----------------/
     //- Constructors -/
    //----------------/

    public EBoeteType() 
     {
        // Both fields start as null.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fineE'. The field 'fineE' has
     * the following description: Opgelegde geldboete in euro. Het
     * verplicht
     *  in te vullen veld boetebedrag is een integer.
     * 
     * @return the value of field 'FineE'.
     */
    public java.math.BigDecimal getFineE()
    {
        // Returns null until set. The field is a BigDecimal, so the value is not restricted to
        // whole numbers.
        return this._fineE;
    }

    /**
     * Returns the value of field 'fineExc'.
     * 
     * @return the value of field 'FineExc'.
     */
    public java.lang.String getFineExc()
    {
        return this._fineExc;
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
        // Only a ValidationException yields false. Other exceptions reach the caller.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'fineE'. The field 'fineE' has the
     * following description: Opgelegde geldboete in euro. Het
     * verplicht
     *  in te vullen veld boetebedrag is een integer.
     * 
     * @param fineE the value of field 'fineE'.
     */
    public void setFineE(java.math.BigDecimal fineE)
    {
        // Stores the value with whatever scale it carries. For example, 250.50 is kept as 250.50
        // and 250 as 250.
        this._fineE = fineE;
    }

    /**
     * Sets the value of field 'fineExc'.
     * 
     * @param fineExc the value of field 'fineExc'.
     */
    public void setFineExc(java.lang.String fineExc)
    {
        // Free text stored as given. Null and the empty string are both accepted.
        this._fineExc = fineExc;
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
