/*
 * Abstract base for a K-form overview: volume, loss surface, average U, compactness and
 * sub-dossier loss surface as BigDecimal, two optional integers KPeil and kEis, and a list of
 * KPeilVolume entries. Primitive ints cannot be null, so each has a companion boolean telling
 * whether it was set. Setters raise that flag and delete methods lower it. The list methods follow
 * the usual add, insert, set, remove and bulk-replace pattern. validate and isValid pass the
 * object to Castor's Validator.
 */
package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Modelclass voor de declaratiedocumenten
 */
public abstract class KFormulierOverzichtType implements java.io.Serializable {
	private java.math.BigDecimal _volume;
	private java.math.BigDecimal _verliesOppervlakte;
	private java.math.BigDecimal _avgU;
	private java.math.BigDecimal _compactheid;
	private int _KPeil;
	/**
	 * True only after setKPeil; a value of 0 without this flag means KPeil is absent rather than
	 * zero.
	 */
	private boolean _has_KPeil;
	private int _kEis;
	private boolean _has_kEis;
	private java.math.BigDecimal _verliesOppervlakteSubDossier;
	private java.util.ArrayList _KPeilVolumeList;

	public KFormulierOverzichtType() {
		super();
		_KPeilVolumeList = new ArrayList();
	}

	public void addKPeilVolume(KPeilVolume vKPeilVolume)
			throws java.lang.IndexOutOfBoundsException {
		_KPeilVolumeList.add(vKPeilVolume);
	}

	public void addKPeilVolume(int index, KPeilVolume vKPeilVolume)
			throws java.lang.IndexOutOfBoundsException {
		_KPeilVolumeList.add(index, vKPeilVolume);
	}

	public void clearKPeilVolume() {
		_KPeilVolumeList.clear();
	}

	/**
	 * Clears only the presence flag; the stored int is left as is. For example, after setKEis(60)
	 * and deleteKEis(), hasKEis() is false but getKEis() still returns 60.
	 */
	public void deleteKEis() {
		this._has_kEis = false;
	}

	public void deleteKPeil() {
		this._has_KPeil = false;
	}

	public java.util.Enumeration enumerateKPeilVolume() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_KPeilVolumeList.iterator());
	}

	public java.math.BigDecimal getAvgU() {
		return this._avgU;
	}

	public java.math.BigDecimal getCompactheid() {
		return this._compactheid;
	}

	/**
	 * Returns 0 if kEis was never set, so callers should check hasKEis first.
	 */
	public int getKEis() {
		return this._kEis;
	}

	public int getKPeil() {
		return this._KPeil;
	}

	public KPeilVolume getKPeilVolume(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _KPeilVolumeList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (KPeilVolume) _KPeilVolumeList.get(index);
	}

	/**
	 * Copies the list into a new array of exactly getKPeilVolumeCount() slots.
	 */
	public KPeilVolume[] getKPeilVolume() {
		int size = _KPeilVolumeList.size();
		KPeilVolume[] mArray = new KPeilVolume[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (KPeilVolume) _KPeilVolumeList.get(index);
		}
		return mArray;
	}

	public int getKPeilVolumeCount() {
		return _KPeilVolumeList.size();
	}

	public java.math.BigDecimal getVerliesOppervlakte() {
		return this._verliesOppervlakte;
	}

	public java.math.BigDecimal getVerliesOppervlakteSubDossier() {
		return this._verliesOppervlakteSubDossier;
	}

	public java.math.BigDecimal getVolume() {
		return this._volume;
	}

	public boolean hasKEis() {
		return this._has_kEis;
	}

	public boolean hasKPeil() {
		return this._has_KPeil;
	}

	/**
	 * Any ValidationException becomes false.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public boolean removeKPeilVolume(KPeilVolume vKPeilVolume) {
		// Removes the first equal KPeilVolume only and returns whether one was removed.
		boolean removed = _KPeilVolumeList.remove(vKPeilVolume);
		return removed;
	}

	public void setAvgU(java.math.BigDecimal avgU) {
		this._avgU = avgU;
	}

	public void setCompactheid(java.math.BigDecimal compactheid) {
		this._compactheid = compactheid;
	}

	/**
	 * Stores the value and marks it present, so hasKEis() turns true even for 0.
	 */
	public void setKEis(int kEis) {
		this._kEis = kEis;
		this._has_kEis = true;
	}

	public void setKPeil(int KPeil) {
		this._KPeil = KPeil;
		this._has_KPeil = true;
	}

	public void setKPeilVolume(int index, KPeilVolume vKPeilVolume)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _KPeilVolumeList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_KPeilVolumeList.set(index, vKPeilVolume);
	}

	/**
	 * Empties the list first, then appends each array element in order; an empty array leaves the
	 * list empty.
	 */
	public void setKPeilVolume(KPeilVolume[] KPeilVolumeArray) {
		// -- copy array
		_KPeilVolumeList.clear();

		for (int i = 0; i < KPeilVolumeArray.length; i++) {
			_KPeilVolumeList.add(KPeilVolumeArray[i]);
		}
	}

	public void setVerliesOppervlakte(
			java.math.BigDecimal verliesOppervlakte) {
		this._verliesOppervlakte = verliesOppervlakte;
	}

	public void setVerliesOppervlakteSubDossier(
			java.math.BigDecimal verliesOppervlakteSubDossier) {
		this._verliesOppervlakteSubDossier = verliesOppervlakteSubDossier;
	}

	public void setVolume(java.math.BigDecimal volume) {
		this._volume = volume;
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
