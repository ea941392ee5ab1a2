/*
 * Abstract base for an insulating layer: a layer type, a thickness, an R-value and an ordered list
 * of Materiaal entries. Scalar values are held as references, so null means not set. The material
 * list is changed through add, insert, set, remove and bulk-replace methods. validate and isValid
 * pass the whole object to Castor's Validator.
 */
package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Modelclass voor de declaratiedocumenten
 */
public abstract class IsolerendeLagenType implements java.io.Serializable {
	private com.talmerex.epb.declaration.document.types.LaagType _type;
	/**
	 * BigDecimal keeps the decimal value exactly as parsed instead of as a binary floating-point
	 * approximation.
	 */
	private java.math.BigDecimal _dikte_Laag;
	private java.math.BigDecimal _r_waarde_Laag;
	/**
	 * Untyped list whose entries are cast to Materiaal when read; each add method accepts only
	 * Materiaal.
	 */
	private java.util.ArrayList _materiaalList;

	public IsolerendeLagenType() {
		super();
		_materiaalList = new ArrayList();
	}

	public void addMateriaal(Materiaal vMateriaal)
			throws java.lang.IndexOutOfBoundsException {
		_materiaalList.add(vMateriaal);
	}

	public void addMateriaal(int index, Materiaal vMateriaal)
			throws java.lang.IndexOutOfBoundsException {
		// Valid insert positions run from 0 to the current size; ArrayList rejects anything else
		// with IndexOutOfBoundsException.
		_materiaalList.add(index, vMateriaal);
	}

	public void clearMateriaal() {
		_materiaalList.clear();
	}

	public java.util.Enumeration enumerateMateriaal() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_materiaalList.iterator());
	}

	public java.math.BigDecimal getDikte_Laag() {
		return this._dikte_Laag;
	}

	public Materiaal getMateriaal(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _materiaalList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (Materiaal) _materiaalList.get(index);
	}

	/**
	 * Returns a new array each call, so callers can resize or reorder it without affecting the
	 * list.
	 */
	public Materiaal[] getMateriaal() {
		int size = _materiaalList.size();
		Materiaal[] mArray = new Materiaal[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Materiaal) _materiaalList.get(index);
		}
		return mArray;
	}

	public int getMateriaalCount() {
		return _materiaalList.size();
	}

	public java.math.BigDecimal getR_waarde_Laag() {
		return this._r_waarde_Laag;
	}

	public com.talmerex.epb.declaration.document.types.LaagType getType() {
		return this._type;
	}

	/**
	 * Reports a ValidationException as false instead of throwing it.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public boolean removeMateriaal(Materiaal vMateriaal) {
		// Uses equals to find the first match; later duplicates stay in the list.
		boolean removed = _materiaalList.remove(vMateriaal);
		return removed;
	}

	public void setDikte_Laag(java.math.BigDecimal dikte_Laag) {
		this._dikte_Laag = dikte_Laag;
	}

	public void setMateriaal(int index, Materiaal vMateriaal)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _materiaalList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_materiaalList.set(index, vMateriaal);
	}

	/**
	 * Clears the list before copying, so the result holds exactly the array's elements in array
	 * order.
	 */
	public void setMateriaal(Materiaal[] materiaalArray) {
		// -- copy array
		_materiaalList.clear();

		for (int i = 0; i < materiaalArray.length; i++) {
			_materiaalList.add(materiaalArray[i]);
		}
	}

	public void setR_waarde_Laag(java.math.BigDecimal r_waarde_Laag) {
		this._r_waarde_Laag = r_waarde_Laag;
	}

	public void setType(com.talmerex.epb.declaration.document.types.LaagType type) {
		this._type = type;
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
