package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Ventilator detail with a list of connected energy sectors as strings, plus a number and two
 * power values. The scalar fields start as null.
 */
public class DetailVentilatorEnkelLucht implements java.io.Serializable {
	
	 //--------------------------/
	 //- Class/Member Variables -/
	 //--------------------------/

	  private java.util.ArrayList _aangeslotenOpEnergiesectorList;

	    private java.lang.String _ventilatorNummer;

	    private java.math.BigDecimal _elekVermogen;

	    private java.math.BigDecimal _nomVermogen;
	 
	  //----------------/
	  //- Constructors -/
	  //----------------/

	  public DetailVentilatorEnkelLucht() {
	      super();
	      // The list is created here, so every list method can rely on it never being null.
	      _aangeslotenOpEnergiesectorList = new ArrayList();
	  }


	/**
	 * Appends to the end. Duplicates and null are accepted. An append never raises the declared
	 * IndexOutOfBoundsException.
	 */
	public  void addAangeslotenOpEnergiesector(java.lang.String vAangeslotenOpEnergiesector)
	throws java.lang.IndexOutOfBoundsException
	{
	    _aangeslotenOpEnergiesectorList.add(vAangeslotenOpEnergiesector);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangeslotenOpEnergiesector
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public  void addAangeslotenOpEnergiesector(int index, java.lang.String vAangeslotenOpEnergiesector)
	throws java.lang.IndexOutOfBoundsException
	{
	    // The index may equal the current size, which appends. A negative index or one above the
	    // size throws from ArrayList.
	    _aangeslotenOpEnergiesectorList.add(index, vAangeslotenOpEnergiesector);
	}

	/**
	 * Method clearAangeslotenOpEnergiesector
	 */
	public  void clearAangeslotenOpEnergiesector()
	{
	    _aangeslotenOpEnergiesectorList.clear();
	}

	/**
	 * Method enumerateAangeslotenOpEnergiesector
	 * 
	 * 
	 * 
	 * @return Enumeration
	 */
	public  java.util.Enumeration enumerateAangeslotenOpEnergiesector()
	{
	    // Backed by the live list's iterator. Changing the list while enumerating makes the
	    // iterator throw ConcurrentModificationException.
	    return new org.exolab.castor.util.IteratorEnumeration(_aangeslotenOpEnergiesectorList.iterator());
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public  java.lang.String getAangeslotenOpEnergiesector(int index)
	throws java.lang.IndexOutOfBoundsException
	{
	    // Valid range is 0 to size minus 1. The thrown exception carries no message.
	    if (index < 0 || index >= _aangeslotenOpEnergiesectorList.size()) {
	        throw new IndexOutOfBoundsException();
	    }
	    
	    // Only String values are ever added to this private list, so the cast holds.
	    return (java.lang.String) _aangeslotenOpEnergiesectorList.get(index);
	}

	/**
	 * Method getAangeslotenOpEnergiesector
	 * 
	 * 
	 * 
	 * @return String
	 */
	public  java.lang.String[] getAangeslotenOpEnergiesector()
	{
	    // Builds a new array on each call, so changes to it do not reach the list. An empty list
	    // yields a zero-length array, not null.
	    int size = _aangeslotenOpEnergiesectorList.size();
	    java.lang.String[] mArray = new java.lang.String[size];
	    for (int index = 0; index < size; index++) {
	        mArray[index] = (java.lang.String) _aangeslotenOpEnergiesectorList.get(index);
	    }
	    return mArray;
	}

	/**
	 * Method getAangeslotenOpEnergiesectorCount
	 * 
	 * 
	 * 
	 * @return int
	 */
	public  int getAangeslotenOpEnergiesectorCount()
	{
	    return _aangeslotenOpEnergiesectorList.size();
	}

	/**
	 * Returns the value of field 'elekVermogen'.
	 * 
	 * @return the value of field 'ElekVermogen'.
	 */
	public  java.math.BigDecimal getElekVermogen()
	{
	    return this._elekVermogen;
	}

	/**
	 * Returns the value of field 'nomVermogen'.
	 * 
	 * @return the value of field 'NomVermogen'.
	 */
	public  java.math.BigDecimal getNomVermogen()
	{
	    return this._nomVermogen;
	}

	/**
	 * Returns the value of field 'ventilatorNummer'.
	 * 
	 * @return the value of field 'VentilatorNummer'.
	 */
	public  java.lang.String getVentilatorNummer()
	{
	    return this._ventilatorNummer;
	}

	/**
	 * Method isValid
	 * 
	 * 
	 * 
	 * @return boolean
	 */
	public  boolean isValid()
	{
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
	 * @param out
	 */
	public  void marshal(java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
	    org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public  void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
	    org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method removeAangeslotenOpEnergiesector
	 * 
	 * @param vAangeslotenOpEnergiesector
	 */
	public  boolean removeAangeslotenOpEnergiesector(java.lang.String vAangeslotenOpEnergiesector)
	{
	    // Removes only the first element equal to the argument and returns false if none matches.
	    boolean removed = _aangeslotenOpEnergiesectorList.remove(vAangeslotenOpEnergiesector);
	    return removed;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangeslotenOpEnergiesector
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public  void setAangeslotenOpEnergiesector(int index, java.lang.String vAangeslotenOpEnergiesector)
	throws java.lang.IndexOutOfBoundsException
	{
	    //-- check bounds for index
	    if (index < 0 || index >= _aangeslotenOpEnergiesectorList.size()) {
	        // Unlike the indexed add, index equal to size is rejected here, so set can never grow
	        // the list.
	        throw new IndexOutOfBoundsException();
	    }
	    _aangeslotenOpEnergiesectorList.set(index, vAangeslotenOpEnergiesector);
	}

	/**
	 * 
	 * 
	 * @param aangeslotenOpEnergiesectorArray
	 */
	public  void setAangeslotenOpEnergiesector(java.lang.String[] aangeslotenOpEnergiesectorArray)
	{
	    //-- copy array
	    _aangeslotenOpEnergiesectorList.clear();
	    
	    // The list is cleared before the loop, so a null array throws NullPointerException and
	    // leaves the list empty.
	    for (int i = 0; i < aangeslotenOpEnergiesectorArray.length; i++) {
	        _aangeslotenOpEnergiesectorList.add(aangeslotenOpEnergiesectorArray[i]);
	    }
	}

	/**
	 * Sets the value of field 'elekVermogen'.
	 * 
	 * @param elekVermogen the value of field 'elekVermogen'.
	 */
	public  void setElekVermogen(java.math.BigDecimal elekVermogen)
	{
	    this._elekVermogen = elekVermogen;
	}

	/**
	 * Sets the value of field 'nomVermogen'.
	 * 
	 * @param nomVermogen the value of field 'nomVermogen'.
	 */
	public  void setNomVermogen(java.math.BigDecimal nomVermogen)
	{
	    this._nomVermogen = nomVermogen;
	}

	/**
	 * Sets the value of field 'ventilatorNummer'.
	 * 
	 * @param ventilatorNummer the value of field 'ventilatorNummer'
	 */
	public  void setVentilatorNummer(java.lang.String ventilatorNummer)
	{
	    this._ventilatorNummer = ventilatorNummer;
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
	    // Static factory. The cast matches the class passed to the Unmarshaller.
	    return (com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht.class, reader);
	}

	/**
	 * Method validate
	 * 
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public  void validate()
	throws org.exolab.castor.xml.ValidationException
	{
	    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
	    validator.validate(this);
	}

}
