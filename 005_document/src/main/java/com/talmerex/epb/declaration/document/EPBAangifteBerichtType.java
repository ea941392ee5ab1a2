package com.talmerex.epb.declaration.document;

/*
 * Classe de base pour exprimer les berichten
 */
public abstract class EPBAangifteBerichtType implements java.io.Serializable
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Context _context;

    /**
     * Both the context and the declaration payload start as null and are set independently.
     */
    private EPBAangifteBerichtTypeEPBAangifte _EPBAangifteBerichtTypeEPBAangifte;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBAangifteBerichtType() 
     {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'context'.
     * 
     * @return the value of field 'Context'.
     */
    public Context getContext()
    {
        // Returns null until setContext is called.
        return this._context;
    }

    /**
     * Returns the value of field
     * 'EPBAangifteBerichtTypeEPBAangifte'.
     * 
     * @return the value of field
     * 'EPBAangifteBerichtTypeEPBAangifte'.
     */
    public EPBAangifteBerichtTypeEPBAangifte getEPBAangifteBerichtTypeEPBAangifte()
    {
        // Returns the stored reference, not a copy.
        return this._EPBAangifteBerichtTypeEPBAangifte;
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
        // Only a ValidationException maps to false. Other exceptions propagate.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'context'.
     * 
     * @param context the value of field 'context'.
     */
    public void setContext(Context context)
    {
        // Stores the reference as given. Null clears the context without any check.
        this._context = context;
    }

    /**
     * Sets the value of field 'EPBAangifteBerichtTypeEPBAangifte'.
     * 
     * @param EPBAangifteBerichtTypeEPBAangifte the value of field
     * 'EPBAangifteBerichtTypeEPBAangifte'.
     */
    public void setEPBAangifteBerichtTypeEPBAangifte(EPBAangifteBerichtTypeEPBAangifte EPBAangifteBerichtTypeEPBAangifte)
    {
        this._EPBAangifteBerichtTypeEPBAangifte = EPBAangifteBerichtTypeEPBAangifte;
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
        // A new Validator per call. A message missing its context or payload is caught only here,
        // not by the setters.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
