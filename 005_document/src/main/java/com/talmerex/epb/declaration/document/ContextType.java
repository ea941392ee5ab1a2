package com.talmerex.epb.declaration.document;

/**
 * Abstract base carrying a name, a version, a message and annotations. No setter checks its
 * argument, so null values are accepted and only surface when validate runs.
 */
public abstract class ContextType implements java.io.Serializable {
	
	
	  private java.lang.String _naam;

      private java.lang.String _versie;

      private Bericht _bericht;
	  private Annotaties _annotaties;
	  
	  
	  
	/**
	 * Returns the value of field 'annotaties'.
	 * 
	 * @return the value of field 'Annotaties'.
	 */
	public Annotaties getAnnotaties() {
	    return this._annotaties;
	}

	/**
	 * Returns the value of field 'bericht'.
	 * 
	 * @return the value of field 'Bericht'.
	 */
	public Bericht getBericht() {
	    return this._bericht;
	}

	/**
	 * Returns the value of field 'naam'.
	 * 
	 * @return the value of field 'Naam'.
	 */
	public java.lang.String getNaam() {
	    return this._naam;
	}

	/**
	 * Returns the value of field 'versie'.
	 * 
	 * @return the value of field 'Versie'.
	 */
	public java.lang.String getVersie() {
	    return this._versie;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
	    // Only a ValidationException is turned into false. Any other runtime exception raised
	    // during validation still reaches the caller.
	    try {
	        validate();
	    } catch (org.exolab.castor.xml.ValidationException vex) {
	        return false;
	    }
	    return true;
	}

	/**
	 * Sets the value of field 'annotaties'.
	 * 
	 * @param annotaties the value of field 'annotaties'.
	 */
	public void setAnnotaties(Annotaties annotaties) {
	    this._annotaties = annotaties;
	}

	/**
	 * Sets the value of field 'bericht'.
	 * 
	 * @param bericht the value of field 'bericht'.
	 */
	public void setBericht(Bericht bericht) {
	    this._bericht = bericht;
	}

	/**
	 * Sets the value of field 'naam'.
	 * 
	 * @param naam the value of field 'naam'.
	 */
	public void setNaam(java.lang.String naam) {
	    this._naam = naam;
	}

	/**
	 * Sets the value of field 'versie'.
	 * 
	 * @param versie the value of field 'versie'.
	 */
	public void setVersie(java.lang.String versie) {
	    this._versie = versie;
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
	throws org.exolab.castor.xml.ValidationException {
	    // A new Validator is built on every call, so no validation state is kept between calls.
	    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
	    validator.validate(this);
	}
	
	
}
