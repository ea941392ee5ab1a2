package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

import org.exolab.castor.xml.Validator;

/**
 * Castor Java class for Aangifte hoofdformulier
 * 
 */
public abstract class AangifteHoofdFormulierType  implements java.io.Serializable {


	private Ligging _ligging;

	private Data _data;

	/**
	 * Holds at most 15 AangiftePlichtige when filled through the add methods.
	 */
	private java.util.ArrayList _aangiftePlichtigeList;

	/**
	 * Holds at most 5 Eigenaar when filled through the add methods.
	 */
	private java.util.ArrayList _eigenaarList;

	/**
	 * A primitive defaults to false, so _has_eigendomsOverdracht is needed to tell "not set" apart
	 * from false.
	 */
	private boolean _eigendomsOverdracht;

	/**
	 * keeps track of state for field: _eigendomsOverdracht
	 */
	private boolean _has_eigendomsOverdracht;

	private Verslaggever _verslaggever;

	private Architect _architect;

	private Eisen _eisen;

	private java.math.BigDecimal _boete;

	private java.math.BigDecimal _maximumBoete;

	/**
	 * Holds the selected branch of the type's choice group. Null means no branch is set.
	 */
	private com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeChoice 
	_aangifteHoofdFormulierTypeChoice;

	public AangifteHoofdFormulierType() {
		// Both lists are created here and never reassigned, so their accessors never see null.
		super();
		_aangiftePlichtigeList = new ArrayList<AangiftePlichtige>();
		_eigenaarList = new ArrayList<Eigenaar>();
	}

	/**
	 * 
	 * 
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum of 15 elements
	 */
	public void addAangiftePlichtige(final AangiftePlichtige vAangiftePlichtige)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (_aangiftePlichtigeList.size() >= 15) {
			// The cap is checked before adding. With 15 entries already present, the 16th add
			// throws and the list is unchanged.
			throw new java.lang.IndexOutOfBoundsException();
		}

		_aangiftePlichtigeList.add(vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addAangiftePlichtige(final int index,
			final AangiftePlichtige vAangiftePlichtige)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (_aangiftePlichtigeList.size() >= 15) {
			// The cap check runs before ArrayList checks the index. At 15 entries even a valid
			// position throws. Below the cap, any index from 0 to size is accepted.
			throw new java.lang.IndexOutOfBoundsException();
		}

		_aangiftePlichtigeList.add(index, vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum of 5 elements
	 */
	public void addEigenaar(final Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (_eigenaarList.size() >= 5) {
			// At 5 entries, the 6th add throws and the list is unchanged.
			throw new java.lang.IndexOutOfBoundsException();
		}

		_eigenaarList.add(vEigenaar);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addEigenaar(final int index, final Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (_eigenaarList.size() >= 5) {
			// The cap of 5 is checked first. Below it, ArrayList accepts indexes 0 to size.
			throw new java.lang.IndexOutOfBoundsException();
		}

		_eigenaarList.add(index, vEigenaar);
	}

	/**
	 * 
	 * 
	 */
	public void clearAangiftePlichtige() {
		_aangiftePlichtigeList.clear();
	}

	/**
	 * 
	 * 
	 */
	public void clearEigenaar() {
		_eigenaarList.clear();
	}

	/**
	 * 
	 * 
	 */
	public void deleteEigendomsOverdracht() {
		// Only the presence flag is cleared. The stored value keeps its last setting and is still
		// returned by getEigendomsOverdracht.
		this._has_eigendomsOverdracht = false;
	}

	/**
	 * Method enumerateAangiftePlichtige.
	 * 
	 * @return an Enumeration over all AangiftePlichtige elements
	 */
	public java.util.Enumeration enumerateAangiftePlichtige() {
		return new org.exolab.castor.util.IteratorEnumeration(_aangiftePlichtigeList.iterator());
	}

	/**
	 * Method enumerateEigenaar.
	 * 
	 * @return an Enumeration over all Eigenaar elements
	 */
	public java.util.Enumeration enumerateEigenaar() {
		return new org.exolab.castor.util.IteratorEnumeration(_eigenaarList.iterator());
	}

	/**
	 * Returns the value of field 'aangifteHoofdFormulierTypeChoice'.
	 * 
	 * @return choice AangifteHoofdFormulierTypeChoice
	 */
	public com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeChoice 
	getAangifteHoofdFormulierTypeChoice() {
		return this._aangifteHoofdFormulierTypeChoice;
	}

	/**
	 * Returns the value of field 'aangiftePlichtige'.
	 * 
	 * @param index
	 * @return the value of field 'aangiftePlichtige'.
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public AangiftePlichtige getAangiftePlichtige(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _aangiftePlichtigeList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (AangiftePlichtige) _aangiftePlichtigeList.get(index);
	}

	/**
	 * Returns the value of field 'aangiftePlichtige'.
	 * 
	 * @return the value of field 'aangiftePlichtige'.
	 */
	public AangiftePlichtige[] getAangiftePlichtige() {
		final int size = _aangiftePlichtigeList.size();
		final AangiftePlichtige[] mArray = new AangiftePlichtige[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (AangiftePlichtige) _aangiftePlichtigeList.get(index);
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
	public java.math.BigDecimal getBoete() {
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
	 * Returns the value of field 'eigenaar'.
	 * 
	 * @param index
	 * @return the value of field 'eigenaar'.
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public Eigenaar getEigenaar(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _eigenaarList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (Eigenaar) _eigenaarList.get(index);
	}

	/**
	 * Returns the value of field 'eigenaar'.
	 * 
	 * @return the value of field 'eigenaar'.
	 */
	public Eigenaar[] getEigenaar() {
		final int size = _eigenaarList.size();
		final Eigenaar[] mArray = new Eigenaar[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (Eigenaar) _eigenaarList.get(index);
		}

		return mArray;
	}

	/**
	 * Method getEigenaarCount.
	 * 
	 * @return the size of this collection
	 */
	public int getEigenaarCount() {
		return _eigenaarList.size();
	}

	/**
	 * Returns the value of field 'eigendomsOverdracht'.
	 * 
	 * @return the value of field 'eigendomsOverdracht'.
	 */
	public boolean getEigendomsOverdracht() {
		// Returns false both when set to false and when never set. Use hasEigendomsOverdracht to
		// tell the two apart.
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
	 * Returns the value of field 'maximumBoete'.
	 * 
	 * @return the value of field 'maximumBoete'.
	 */
	public java.math.BigDecimal getMaximumBoete() {
		return this._maximumBoete;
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
	 * Method hasEigendomsOverdracht.
	 * 
	 * @return true if field 'eigendomsOverdracht' has been set.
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
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method removeAangiftePlichtige.
	 * 
	 * @param vAangiftePlichtige
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeAangiftePlichtige(final AangiftePlichtige vAangiftePlichtige) {
		boolean removed = _aangiftePlichtigeList.remove(vAangiftePlichtige);
		return removed;
	}

	/**
	 * Method removeEigenaar.
	 * 
	 * @param vEigenaar
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeEigenaar(final Eigenaar vEigenaar) {
		boolean removed = _eigenaarList.remove(vEigenaar);
		return removed;
	}

	/**
	 * Sets the value of field 'aangifteHoofdFormulierTypeChoice'.
	 * 
	 * @param aangifteHoofdFormulierTypeChoice the value of field 'aangifteHoofdFormulierTypeChoice'.
	 */
	public void setAangifteHoofdFormulierTypeChoice(
			final com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeChoice 
			aangifteHoofdFormulierTypeChoice) {
		this._aangifteHoofdFormulierTypeChoice = aangifteHoofdFormulierTypeChoice;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setAangiftePlichtige(final int index,
			final AangiftePlichtige vAangiftePlichtige)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _aangiftePlichtigeList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// The array setter does not enforce the cap, so the list can hold more than 15 entries.
		// Positions 15 and up can then be read but not replaced here.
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
	public void setAangiftePlichtige(final AangiftePlichtige[] aangiftePlichtigeArray) {
		// -- copy array
		_aangiftePlichtigeList.clear();

		// Copies every array element with no 15-entry cap. A null array throws after the list has
		// already been cleared.
		for (int i = 0; i < aangiftePlichtigeArray.length; i++) {
			_aangiftePlichtigeList.add(aangiftePlichtigeArray[i]);
		}
	}

	/**
	 * Sets the value of field 'architect'.
	 * 
	 * @param architect the value of field 'architect'.
	 */
	public void setArchitect(final Architect architect) {
		this._architect = architect;
	}

	/**
	 * Sets the value of field 'boete'.
	 * 
	 * @param boete the value of field 'boete'.
	 */
	public void setBoete(final java.math.BigDecimal boete) {
		this._boete = boete;
	}

	/**
	 * Sets the value of field 'data'.
	 * 
	 * @param data the value of field 'data'.
	 */
	public void setData(final Data data) {
		this._data = data;
	}

	/**
	 * 
	 * @param index
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setEigenaar(final int index, final Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= _eigenaarList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// The array setter can leave more than 5 owners. Positions 5 and up are then readable but
		// rejected here.
		if (index >= 5) {
			throw new IndexOutOfBoundsException();
		}

		_eigenaarList.set(index, vEigenaar);
	}

	/**
	 *
	 * @param eigenaarArray
	 */
	public void setEigenaar(final Eigenaar[] eigenaarArray) {
		// -- copy array
		_eigenaarList.clear();

		// Copies every array element with no 5-entry cap. The list is cleared first, so a null
		// array leaves it empty.
		for (int i = 0; i < eigenaarArray.length; i++) {
			_eigenaarList.add(eigenaarArray[i]);
		}
	}

	/**
	 * Sets the value of field 'eigendomsOverdracht'.
	 * 
	 * @param eigendomsOverdracht the value of field 'eigendomsOverdracht'.
	 */
	public void setEigendomsOverdracht(final boolean eigendomsOverdracht) {
		this._eigendomsOverdracht = eigendomsOverdracht;
		// Set after the value, so hasEigendomsOverdracht reports true from now on, even when the
		// value is false.
		this._has_eigendomsOverdracht = true;
	}

	/**
	 * Sets the value of field 'eisen'.
	 * 
	 * @param eisen the value of field 'eisen'.
	 */
	public void setEisen(final Eisen eisen) {
		this._eisen = eisen;
	}

	/**
	 * Sets the value of field 'ligging'.
	 * 
	 * @param ligging the value of field 'ligging'.
	 */
	public void setLigging(final Ligging ligging) {
		this._ligging = ligging;
	}

	/**
	 * Sets the value of field 'maximumBoete'.
	 * 
	 * @param maximumBoete the value of field 'maximumBoete'.
	 */
	public void setMaximumBoete(final java.math.BigDecimal maximumBoete) {
		this._maximumBoete = maximumBoete;
	}

	/**
	 * Sets the value of field 'verslaggever'.
	 * 
	 * @param verslaggever the value of field 'verslaggever'.
	 */
	public void setVerslaggever(final Verslaggever verslaggever) {
		this._verslaggever = verslaggever;
	}

	/**
	 * Method validate
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Castor Validator is created per call. The 15 and 5 caps are enforced by the add
		// methods, independently of validate.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
