package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

import org.exolab.castor.xml.Validator;

/**
 * Castor Java class for AOR formulier
 * 
 */
public abstract class AORFormulierType  implements java.io.Serializable {


	/**
	 * Holds the AORVentilatie entries in insertion order, with no upper bound. The list is raw, so
	 * the getters cast each element back.
	 */
	private java.util.ArrayList _AORVentilatieList;

	private java.math.BigDecimal _boete;

	public AORFormulierType() {
		super();
		_AORVentilatieList = new ArrayList<AORVentilatie>();
	}

	/**
	 * 
	 * 
	 * @param vAORVentilatie
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addAORVentilatie(final AORVentilatie vAORVentilatie)
			throws java.lang.IndexOutOfBoundsException {
		// ArrayList.add on the end never fails, because this list has no size cap.
		_AORVentilatieList.add(vAORVentilatie);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAORVentilatie
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addAORVentilatie(final int index,
			final AORVentilatie vAORVentilatie)
			throws java.lang.IndexOutOfBoundsException {
		// Accepts index 0 to size inclusive, where size appends. Any other index makes ArrayList
		// throw IndexOutOfBoundsException.
		_AORVentilatieList.add(index, vAORVentilatie);
	}

	/**
	 * 
	 * 
	 */
	public void clearAORVentilatie() {
		_AORVentilatieList.clear();
	}

	/**
	 * Method enumerateAORVentilatie.
	 * 
	 * @return an Enumeration over all AORVentilatie elements
	 */
	public java.util.Enumeration enumerateAORVentilatie() {
		// The enumeration walks the live list. Adding or removing entries while it is in use makes
		// ArrayList's iterator throw ConcurrentModificationException.
		return new org.exolab.castor.util.IteratorEnumeration(_AORVentilatieList.iterator());
	}

	/**
	 * Returns the value of field 'AORVentilatie'.
	 * 
	 * @param index
	 * @return the value of field 'AORVentilatie'.
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public AORVentilatie getAORVentilatie(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _AORVentilatieList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (AORVentilatie) _AORVentilatieList.get(index);
	}

	/**
	 * Returns the value of field 'AORVentilatie'.
	 * 
	 * @return the value of field 'AORVentilatie'.
	 */
	public AORVentilatie[] getAORVentilatie() {
		final int size = _AORVentilatieList.size();
		// A fresh array is built on each call. Reordering it leaves the list untouched, but the
		// element objects are shared.
		final AORVentilatie[] mArray = new AORVentilatie[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (AORVentilatie) _AORVentilatieList.get(index);
		}

		return mArray;
	}

	/**
	 * Method getAORVentilatieCount.
	 * 
	 * @return the size of this collection
	 */
	public int getAORVentilatieCount() {
		return _AORVentilatieList.size();
	}

	/**
	 * Returns the value of field 'boete'.
	 * 
	 * @return the value of field 'boete'.
	 */
	public java.math.BigDecimal getBoete() {
		return this._boete;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only ValidationException is turned into false. Runtime exceptions from validation
			// still propagate.
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method removeAORVentilatie.
	 * 
	 * @param vAORVentilatie
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeAORVentilatie(final AORVentilatie vAORVentilatie) {
		boolean removed = _AORVentilatieList.remove(vAORVentilatie);
		return removed;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAORVentilatie
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setAORVentilatie(final int index,
			final AORVentilatie vAORVentilatie)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _AORVentilatieList.size()) {
			throw new IndexOutOfBoundsException();
		}

		_AORVentilatieList.set(index, vAORVentilatie);
	}

	/**
	 * 
	 * 
	 * @param AORVentilatieArray
	 */
	public void setAORVentilatie(final AORVentilatie[] AORVentilatieArray) {
		// -- copy array
		_AORVentilatieList.clear();

		// The list is cleared before the array is read. A null array therefore throws
		// NullPointerException and leaves the list empty.
		for (int i = 0; i < AORVentilatieArray.length; i++) {
			_AORVentilatieList.add(AORVentilatieArray[i]);
		}
	}

	/**
	 * Sets the value of field 'boete'.
	 * 
	 * @param boete
	 *            the value of field 'boete'.
	 */
	public void setBoete(final java.math.BigDecimal boete) {
		this._boete = boete;
	}

	/**
	 * Method validate
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Castor Validator is created per call. It checks this object against its class
		// descriptor.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
