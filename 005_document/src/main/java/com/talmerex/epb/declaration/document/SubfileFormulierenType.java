package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Class SubfileFormulierenType.
 */
public abstract class SubfileFormulierenType extends
		com.talmerex.epb.declaration.document.StartverklaringSubFileType implements
		java.io.Serializable {

	// ------------------/
	// - Class/Member Variables -/
	// ------------------/

	/**
	 * Gegevens van de aangifte
	 * 
	 */
	private com.talmerex.epb.declaration.document.Formulieren _formulieren;

	/**
	 * At most 15 entries go in through the add methods. The descriptor also demands at least 1
	 * when validating.
	 */
	private java.util.ArrayList _aangiftePlichtigeList;

	/**
	 * At most 5 entries go in through the add methods. The descriptor allows 0, so an empty list
	 * is valid.
	 */
	private java.util.ArrayList _eigenaarList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SubfileFormulierenType() {
		super();
		_aangiftePlichtigeList = new ArrayList();
		_eigenaarList = new ArrayList();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vAangiftePlichtige
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addAangiftePlichtige(final AangiftePlichtige vAangiftePlichtige)
			throws java.lang.IndexOutOfBoundsException {
		// check maximum size for _aangiftePlichtigeList
		if (_aangiftePlichtigeList.size() >= 15) {
			// The check runs before the add, so at size 15 the 16th entry is refused and the list
			// stays at 15.
			throw new IndexOutOfBoundsException();
		}

		this._aangiftePlichtigeList.add(vAangiftePlichtige);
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
		// check maximum size for _aangiftePlichtigeList
		if (_aangiftePlichtigeList.size() >= 15) {
			// The cap is checked before the index. A full list refuses even an index that
			// ArrayList would accept; below the cap, ArrayList still rejects an index outside 0 to
			// size.
			throw new IndexOutOfBoundsException();
		}

		this._aangiftePlichtigeList.add(index, vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addEigenaar(final com.talmerex.epb.declaration.document.Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// check maximum size for _eigenaarList
		if (_eigenaarList.size() >= 5) {
			// The cap is checked before adding: with 5 owners present, the 6th is refused.
			throw new IndexOutOfBoundsException();
		}

		this._eigenaarList.add(vEigenaar);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addEigenaar(final int index,
			final com.talmerex.epb.declaration.document.Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// check maximum size for _eigenaarList
		if (_eigenaarList.size() >= 5) {
			// As with the indexed AangiftePlichtige add, a full list of 5 refuses any index.
			throw new IndexOutOfBoundsException();
		}

		this._eigenaarList.add(index, vEigenaar);
	}

	public void clearAangiftePlichtige() {
		this._aangiftePlichtigeList.clear();
	}

	public void clearEigenaar() {
		this._eigenaarList.clear();
	}

	public java.util.Enumeration enumerateAangiftePlichtige() {
		// Backed by the live list; changing it during enumeration makes the iterator fail.
		return new org.exolab.castor.util.IteratorEnumeration(
				this._aangiftePlichtigeList.iterator());
	}

	public java.util.Enumeration enumerateEigenaar() {
		return new org.exolab.castor.util.IteratorEnumeration(this._eigenaarList
				.iterator());
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public AangiftePlichtige getAangiftePlichtige(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._aangiftePlichtigeList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (AangiftePlichtige) _aangiftePlichtigeList.get(index);
	}

	/**
	 * Method getAangiftePlichtige.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return this collection as an Array
	 */
	public AangiftePlichtige[] getAangiftePlichtige() {
		int size = this._aangiftePlichtigeList.size();
		// A snapshot copy of the list. It is empty, never null, when the list is empty.
		AangiftePlichtige[] mArray = new AangiftePlichtige[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (AangiftePlichtige) this._aangiftePlichtigeList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getAangiftePlichtigeCount.
	 * 
	 * @return the size of this collection
	 */
	public int getAangiftePlichtigeCount() {
		return this._aangiftePlichtigeList.size();
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public com.talmerex.epb.declaration.document.Eigenaar getEigenaar(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._eigenaarList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (com.talmerex.epb.declaration.document.Eigenaar) _eigenaarList.get(index);
	}

	/**
	 * Method getEigenaar.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public com.talmerex.epb.declaration.document.Eigenaar[] getEigenaar() {
		int size = this._eigenaarList.size();
		com.talmerex.epb.declaration.document.Eigenaar[] mArray = new com.talmerex.epb.declaration.document.Eigenaar[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (com.talmerex.epb.declaration.document.Eigenaar) this._eigenaarList
					.get(index);
		}
		return mArray;
	}

	/**
	 * Method getEigenaarCount.
	 * 
	 * @return the size of this collection
	 */
	public int getEigenaarCount() {
		return this._eigenaarList.size();
	}

	/**
	 * Returns the value of field 'formulieren'. The field 'formulieren' has the
	 * following description: Gegevens van de aangifte
	 * 
	 * 
	 * @return the value of field 'Formulieren'.
	 */
	public com.talmerex.epb.declaration.document.Formulieren getFormulieren() {
		return this._formulieren;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	@Override
	public boolean isValid() {
		try {
			// Uses this class's validate, so the descriptor limits for AangiftePlichtige (1 to 15)
			// and Eigenaar (0 to 5) both apply.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param vAangiftePlichtige
	 */
	public boolean removeAangiftePlichtige(final AangiftePlichtige vAangiftePlichtige) {
		// Removes only the first element equal to the argument.
		boolean removed = _aangiftePlichtigeList.remove(vAangiftePlichtige);
		return removed;
	}

	/**
	 * 
	 * 
	 * @param vEigenaar
	 */
	public boolean removeEigenaar(final com.talmerex.epb.declaration.document.Eigenaar vEigenaar) {
		boolean removed = _eigenaarList.remove(vEigenaar);
		return removed;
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
		// check bounds for index
		if (index < 0 || index >= this._aangiftePlichtigeList.size()) {
			// set only replaces an existing position, so with 3 entries index 3 is refused.
			throw new IndexOutOfBoundsException();
		}
		// check maximum size for _aangiftePlichtigeList
		if (index >= 15) {
			throw new IndexOutOfBoundsException();
		}

		this._aangiftePlichtigeList.set(index, vAangiftePlichtige);
	}

	/**
	 * 
	 * 
	 * @param aangiftePlichtigeArray
	 */
	public void setAangiftePlichtige(final AangiftePlichtige[] aangiftePlichtigeArray) {
		// -- copy array
		_aangiftePlichtigeList.clear();

		// This array path has no cap: a 20-element array is stored whole, and only validate(),
		// with its maxOccurs of 15, rejects it.
		for (int i = 0; i < aangiftePlichtigeArray.length; i++) {
			this._aangiftePlichtigeList.add(aangiftePlichtigeArray[i]);
		}
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vEigenaar
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setEigenaar(final int index,
			final com.talmerex.epb.declaration.document.Eigenaar vEigenaar)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._eigenaarList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// check maximum size for _eigenaarList
		if (index >= 5) {
			throw new IndexOutOfBoundsException();
		}

		this._eigenaarList.set(index, vEigenaar);
	}

	/**
	 * 
	 * 
	 * @param eigenaarArray
	 */
	public void setEigenaar(final com.talmerex.epb.declaration.document.Eigenaar[] eigenaarArray) {
		// -- copy array
		_eigenaarList.clear();

		// No cap on this path either. More than 5 owners are stored, and only validate() reports
		// the excess.
		for (int i = 0; i < eigenaarArray.length; i++) {
			this._eigenaarList.add(eigenaarArray[i]);
		}
	}

	/**
	 * Sets the value of field 'formulieren'. The field 'formulieren' has the
	 * following description: Gegevens van de aangifte
	 * 
	 * 
	 * @param formulieren
	 *            the value of field 'formulieren'.
	 */
	public void setFormulieren(
			final com.talmerex.epb.declaration.document.Formulieren formulieren) {
		// Null is accepted here, but the descriptor marks Formulieren as required, so validate()
		// rejects an instance without it.
		this._formulieren = formulieren;
	}

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	@Override
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// The validator works from SubfileFormulierenTypeDescriptor, whose min and max occurrence
		// limits back the caps in the add methods.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
