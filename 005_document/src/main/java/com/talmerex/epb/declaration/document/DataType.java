package com.talmerex.epb.declaration.document;

/**
 * Abstract holder of six dates kept as plain strings. Nothing here parses them or checks their
 * format, so any text, the empty string or null is stored as given.
 */
public abstract class DataType implements java.io.Serializable {
		
	  /**
	   * All six fields start as null and stay null until their setter is called.
	   */
	  private java.lang.String _requestDate;

      private java.lang.String _lendDate;

      private java.lang.String _occupationDate;

      private java.lang.String _startDate;

      private java.lang.String _regularizationDate;

      private java.lang.String _endWorkDate;
	  
	/**
	 * Returns the value of field 'endWorkDate'.
	 * 
	 * @return the value of field 'EndWorkDate'.
	 */
	public java.lang.String getEndWorkDate() {
	    return this._endWorkDate;
	}

	/**
	 * Returns the value of field 'lendDate'.
	 * 
	 * @return the value of field 'LendDate'.
	 */
	public java.lang.String getLendDate() {
	    return this._lendDate;
	}

	/**
	 * Returns the value of field 'occupationDate'.
	 * 
	 * @return the value of field 'OccupationDate'.
	 */
	public java.lang.String getOccupationDate() {
	    return this._occupationDate;
	}

	/**
	 * Returns the value of field 'regularizationDate'.
	 * 
	 * @return the value of field 'RegularizationDate'.
	 */
	public java.lang.String getRegularizationDate() {
	    return this._regularizationDate;
	}

	/**
	 * Returns the value of field 'requestDate'.
	 * 
	 * @return the value of field 'RequestDate'.
	 */
	public java.lang.String getRequestDate() {
	    return this._requestDate;
	}

	/**
	 * Returns the value of field 'startDate'.
	 * 
	 * @return the value of field 'StartDate'.
	 */
	public java.lang.String getStartDate() {
	    return this._startDate;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
	    // Returns false only for a ValidationException. Other exceptions raised while validating
	    // still propagate.
	    try {
	        validate();
	    } catch (org.exolab.castor.xml.ValidationException vex) {
	        return false;
	    }
	    return true;
	}

	/**
	 * Sets the value of field 'endWorkDate'.
	 * 
	 * @param endWorkDate the value of field 'endWorkDate'.
	 */
	public void setEndWorkDate(java.lang.String endWorkDate) {
	    this._endWorkDate = endWorkDate;
	}

	/**
	 * Sets the value of field 'lendDate'.
	 * 
	 * @param lendDate the value of field 'lendDate'.
	 */
	public void setLendDate(java.lang.String lendDate) {
	    this._lendDate = lendDate;
	}

	/**
	 * Sets the value of field 'occupationDate'.
	 * 
	 * @param occupationDate the value of field 'occupationDate'.
	 */
	public void setOccupationDate(java.lang.String occupationDate) {
	    this._occupationDate = occupationDate;
	}

	/**
	 * Sets the value of field 'regularizationDate'.
	 * 
	 * @param regularizationDate the value of field
	 * 'regularizationDate'.
	 */
	public void setRegularizationDate(java.lang.String regularizationDate) {
	    this._regularizationDate = regularizationDate;
	}

	/**
	 * Sets the value of field 'requestDate'.
	 * 
	 * @param requestDate the value of field 'requestDate'.
	 */
	public void setRequestDate(java.lang.String requestDate) {
	    // Stores the text unchanged. Ordering between dates, such as a request date before a start
	    // date, is never enforced by this class.
	    this._requestDate = requestDate;
	}

	/**
	 * Sets the value of field 'startDate'.
	 * 
	 * @param startDate the value of field 'startDate'.
	 */
	public void setStartDate(java.lang.String startDate) {
	    this._startDate = startDate;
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
	    // A fresh Validator per call. Any rules about the date strings come from validation, not
	    // from the setters.
	    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
	    validator.validate(this);
	}
}
