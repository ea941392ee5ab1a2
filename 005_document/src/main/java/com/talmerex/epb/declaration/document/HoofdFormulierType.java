package com.talmerex.epb.declaration.document;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;

import org.exolab.castor.util.IteratorEnumeration;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Class HoofdFormulierType.
 */
public abstract class HoofdFormulierType implements Serializable {

	// ----------------/
	// - Constructors -/
	// ----------------/

	public HoofdFormulierType() {
		super();
		// The list is created here, so the collection methods never meet a null list.
		this._aangiftePlichtigeList = new ArrayList();
	}

	// -----------/
	// - Methods -/
	// -----------/
	/**
	 * 
	 * 
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds the maximum of 15
	 *             elements
	 */
	public void addAangiftePlichtige(
			AangiftePlichtige vAangiftePlichtige)
					throws java.lang.IndexOutOfBoundsException {
		// Caps the list at 15 entries. A 16th add throws before the list is changed.
		if (_aangiftePlichtigeList.size() >= 15) {
			throw new IndexOutOfBoundsException();
		}

		_aangiftePlichtigeList.add(vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 */
	public void addAangiftePlichtige(
			int index, AangiftePlichtige vAangiftePlichtige)
					throws java.lang.IndexOutOfBoundsException {
		// The 15-entry cap is checked first. An index outside 0..size is then rejected by
		// ArrayList.add itself.
		if (_aangiftePlichtigeList.size() >= 15) {
			throw new IndexOutOfBoundsException();
		}

		_aangiftePlichtigeList.add(index, vAangiftePlichtige);
	}

	public void clearAangiftePlichtige() {
		_aangiftePlichtigeList.clear();
	}

	public void deleteEigendomsOverdracht() {
		// Only the presence flag is cleared. _eigendomsOverdracht keeps its last value, so read
		// hasEigendomsOverdracht before trusting getEigendomsOverdracht.
		this._has_eigendomsOverdracht = false;
	}

	/**
	 * Method enumerateAangiftePlichtige.
	 * 
	 * @return an Enumeration over all possible elements of this
	 *         collection
	 */
	public Enumeration enumerateAangiftePlichtige() {
		// Wraps a live iterator over the list. Adding or removing entries during the enumeration
		// makes the ArrayList iterator throw ConcurrentModificationException.
		return new IteratorEnumeration(
				_aangiftePlichtigeList.iterator());
	}

	/**
	 * Method getAangiftePlichtige.
	 * 
	 * @param index
	 * @return the value of the AangiftePlichtige at the given index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 */
	public AangiftePlichtige getAangiftePlichtige(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _aangiftePlichtigeList.size()) {
			// A negative index or one at or past size is rejected. With 3 entries, the valid
			// indexes are 0 to 2.
			throw new IndexOutOfBoundsException();
		}

		return (AangiftePlichtige) _aangiftePlichtigeList.get(index);
	}

	/**
	 * Method getAangiftePlichtige.Returns the contents of the
	 * collection in an Array, copied element by element.
	 * 
	 * @return this collection as an Array
	 */
	public AangiftePlichtige[] getAangiftePlichtige() {
		// A new array is built on every call. Replacing array slots does not touch the list, but
		// the elements themselves are shared.
		int size = _aangiftePlichtigeList.size();
		AangiftePlichtige[] mArray = new AangiftePlichtige[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (AangiftePlichtige) _aangiftePlichtigeList
					.get(index);
		}
		return mArray;
	}

	/**
	 * Method getAangiftePlichtigeCount.
	 * 
	 * @return the size of this collection
	 */
	public int getAangiftePlichtigeCount() {
		return _aangiftePlichtigeList.size();
	}

	/**
	 * Returns the value of field 'aannemer'.
	 * 
	 * @return the value of field 'aannemer'.
	 */
	public Aannemer getAannemer() {
		return this._aannemer;
	}

	/**
	 * Returns the value of field 'architect'.
	 * 
	 * @return the value of field 'architect'.
	 */
	public Architect getArchitect() {
		return this._architect;
	}

	/**
	 * Returns the value of field 'boete'.
	 * 
	 * @return the value of field 'boete'.
	 */
	public BigDecimal getBoete() {
		return this._boete;
	}

	/**
	 * Returns the value of field 'data'.
	 * 
	 * @return the value of field 'data'.
	 */
	public Data getData() {
		return this._data;
	}

	/**
	 * Returns the value of field 'eigendomsOverdracht'.
	 * 
	 * @return the value of field 'eigendomsOverdracht'.
	 */
	public boolean getEigendomsOverdracht() {
		// Returns false both when the value was never set and when it was set to false.
		// hasEigendomsOverdracht tells the two apart.
		return this._eigendomsOverdracht;
	}

	/**
	 * Returns the value of field 'eisen'.
	 * 
	 * @return the value of field 'eisen'.
	 */
	public Eisen getEisen() {
		return this._eisen;
	}

	/**
	 * Returns the value of field 'ligging'.
	 * 
	 * @return the value of field 'ligging'.
	 */
	public Ligging getLigging() {
		return this._ligging;
	}

	/**
	 * Returns the value of field 'verslaggever'.
	 * 
	 * @return the value of field 'verslaggever'.
	 */
	public Verslaggever getVerslaggever() {
		return this._verslaggever;
	}

	/**
	 * @return true if field 'eigendomsOverdracht' has been set
	 */
	public boolean hasEigendomsOverdracht() {
		return this._has_eigendomsOverdracht;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// A ValidationException is reported as false; other runtime exceptions still propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param vAangiftePlichtige
	 */
	public boolean removeAangiftePlichtige(
			AangiftePlichtige vAangiftePlichtige) {
		// Removes only the first entry equal to the argument. Returns false and leaves the list
		// unchanged when there is no match.
		boolean removed = _aangiftePlichtigeList.remove(vAangiftePlichtige);
		return removed;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 */
	public void setAangiftePlichtige(
			int index, AangiftePlichtige vAangiftePlichtige)
					throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _aangiftePlichtigeList.size()) {
			throw new IndexOutOfBoundsException();
		}

		if (index >= 15) {
			throw new IndexOutOfBoundsException();
		}
		_aangiftePlichtigeList.set(index, vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param aangiftePlichtigeArray
	 */
	public void setAangiftePlichtige(AangiftePlichtige[] aangiftePlichtigeArray) {
		// -- copy array
		_aangiftePlichtigeList.clear();

		// The list is cleared before copying. A null array therefore throws NullPointerException
		// after the existing entries are already gone.
		for (int i = 0; i < aangiftePlichtigeArray.length; i++) {
			_aangiftePlichtigeList.add(aangiftePlichtigeArray[i]);
		}
	}

	/**
	 * Sets the value of field 'aannemer'.
	 * 
	 * @param aannemer
	 *            the value of field 'aannemer'.
	 */
	public void setAannemer(Aannemer aannemer) {
		this._aannemer = aannemer;
	}

	/**
	 * Sets the value of field 'architect'.
	 * 
	 * @param architect
	 *            the value of field 'architect'.
	 */
	public void setArchitect(Architect architect) {
		this._architect = architect;
	}

	/**
	 * Sets the value of field 'boete'.
	 * 
	 * @param boete
	 *            the value of field 'boete'.
	 */
	public void setBoete(BigDecimal boete) {
		this._boete = boete;
	}

	/**
	 * Sets the value of field 'data'.
	 * 
	 * @param data
	 *            the value of field 'data'.
	 */
	public void setData(Data data) {
		this._data = data;
	}

	/**
	 * Sets the value of field 'eigendomsOverdracht'.
	 * 
	 * @param eigendomsOverdracht
	 *            the value of field 'eigendomsOverdracht'.
	 */
	public void setEigendomsOverdracht(boolean eigendomsOverdracht) {
		this._eigendomsOverdracht = eigendomsOverdracht;
		// Marks the field as set, so an explicit false is distinguishable from an unset value.
		this._has_eigendomsOverdracht = true;
	}

	/**
	 * Sets the value of field 'eisen'.
	 * 
	 * @param eisen
	 *            the value of field 'eisen'.
	 */
	public void setEisen(Eisen eisen) {
		this._eisen = eisen;
	}

	/**
	 * Sets the value of field 'ligging'.
	 * 
	 * @param ligging
	 *            the value of field 'ligging'.
	 */
	public void setLigging(Ligging ligging) {
		this._ligging = ligging;
	}

	/**
	 * Sets the value of field 'verslaggever'.
	 * 
	 * @param verslaggever
	 *            the value of field 'verslaggever'.
	 */
	public void setVerslaggever(Verslaggever verslaggever) {
		this._verslaggever = verslaggever;
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		// Castor validates against the descriptor resolved for the runtime class of this object.
		validator.validate(this);
	}

	private Ligging _ligging;

	private Data _data;

	private ArrayList _aangiftePlichtigeList;

	private boolean _eigendomsOverdracht;

	/**
	 * keeps track of state for field: _eigendomsOverdracht
	 */
	private boolean _has_eigendomsOverdracht;

	private Verslaggever _verslaggever;

	private Architect _architect;

	private Aannemer _aannemer;

	private Eisen _eisen;

	private BigDecimal _boete;

}
