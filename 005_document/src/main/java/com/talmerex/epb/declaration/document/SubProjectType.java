package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Class SubProjectType.
 */
public abstract class SubProjectType implements java.io.Serializable {

	// ------------------/
	// - Class/Member Variables -/
	// ------------------/

	/**
	 * De projectidentificatie van het deputatschapsdossier met een vijfde
	 * vierde en derde cijfer
	 * 
	 */
	private com.talmerex.epb.declaration.document.SubProjectTypeIdentificatie _subProjectTypeIdentificatie;

	/**
	 * korte omschrijving van de subdossiers
	 * 
	 */
	private java.lang.String _description;

	/**
	 * Holds only FunctionSubProjectType elements, because the typed add and set methods are the
	 * only way in. The getters cast each element back on that basis.
	 */
	private java.util.ArrayList _functionList;

	/**
	 * conversie
	 * 
	 */
	private com.talmerex.epb.declaration.document.types.FunctionConversionType _functionConversion;

	/**
	 * Holds only FunctionTypeType elements. This list is filled and read separately from
	 * _functionList, and neither list is checked against the other.
	 */
	private java.util.ArrayList _functionTypeList;

	/**
	 * het type subdossier: nieuwbouw, herstel, afwijking...
	 * 
	 */
	private com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType _type;

	/**
	 * verduidelijking van het type subdossier
	 * 
	 */
	private com.talmerex.epb.declaration.document.types.VerduidelijkingAardWerkzaamhedenType _typeVerduidelijking;

	/**
	 * creatie van nieuwe gebouwen
	 * 
	 */
	private boolean _nieuwbouwNaSloop;

	/**
	 * keeps track of state for field: _nieuwbouwNaSloop
	 */
	private boolean _has_nieuwbouwNaSloop;

	/**
	 * creatie van nieuwe ramen
	 * 
	 */
	private boolean _ramenVervangen;

	/**
	 * keeps track of state for field: _ramenVervangen
	 */
	private boolean _has_ramenVervangen;

	/**
	 * social housing van het gebouw
	 * 
	 */
	private boolean _socialHousing;

	/**
	 * keeps track of state for field: _socialHousing
	 */
	private boolean _has_socialHousing;

	/**
	 * Holds only SubProjectTypeSubFile elements. Unlike the lists in SubfileFormulierenType, this
	 * class puts no size cap on it.
	 */
	private java.util.ArrayList _subProjectTypeSubFileList;

	/**
	 * aantal subdossiers
	 * 
	 */
	private int _aantalSubDossiers;

	/**
	 * keeps track of state for field: _aantalSubDossiers
	 */
	private boolean _has_aantalSubDossiers;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SubProjectType() {
		super();
		// All three lists are created up front, so the count getters return 0 and the array
		// getters return an empty array, never null, on a new instance.
		_functionList = new ArrayList();
		_functionTypeList = new ArrayList();
		_subProjectTypeSubFileList = new ArrayList();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vFunction
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addFunction(final com.talmerex.epb.declaration.document.types.FunctionSubProjectType vFunction)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end with no size limit. ArrayList also accepts null here. This overload
		// never reaches the declared IndexOutOfBoundsException.
		this._functionList.add(vFunction);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vFunction
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addFunction(final int index, final com.talmerex.epb.declaration.document.types.FunctionSubProjectType vFunction)
			throws java.lang.IndexOutOfBoundsException {
		// ArrayList rejects an index below 0 or above the current size. An index equal to the size
		// appends, so with 3 elements index 3 is allowed and index 4 throws.
		this._functionList.add(index, vFunction);
	}

	/**
	 * 
	 * 
	 * @param vFunctionType
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addFunctionType(final com.talmerex.epb.declaration.document.types.FunctionTypeType vFunctionType)
			throws java.lang.IndexOutOfBoundsException {
		this._functionTypeList.add(vFunctionType);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vFunctionType
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addFunctionType(final int index,
			final com.talmerex.epb.declaration.document.types.FunctionTypeType vFunctionType)
			throws java.lang.IndexOutOfBoundsException {
		this._functionTypeList.add(index, vFunctionType);
	}

	/**
	 * 
	 * 
	 * @param vSubProjectTypeSubFile
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addSubProjectTypeSubFile(final SubProjectTypeSubFile vSubProjectTypeSubFile)
			throws java.lang.IndexOutOfBoundsException {
		this._subProjectTypeSubFileList.add(vSubProjectTypeSubFile);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vSubProjectTypeSubFile
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addSubProjectTypeSubFile(final int index, final SubProjectTypeSubFile vSubProjectTypeSubFile)
			throws java.lang.IndexOutOfBoundsException {
		this._subProjectTypeSubFileList.add(index, vSubProjectTypeSubFile);
	}

	/**
	 * Empties only this list. The other lists and the scalar fields keep their values.
	 */
	public void clearFunction() {
		this._functionList.clear();
	}

	public void clearFunctionType() {
		this._functionTypeList.clear();
	}

	public void clearSubProjectTypeSubFile() {
		this._subProjectTypeSubFileList.clear();
	}

	/**
	 * Method deleteAantalSubDossiers.
	 */
	public void deleteAantalSubDossiers() {
		// Only the presence flag is reset. The stored number stays in place, so
		// getAantalSubDossiers still returns the old value; check hasAantalSubDossiers before
		// trusting it.
		this._has_aantalSubDossiers = false;
	}

	/**
	 * Method deleteNieuwbouwNaSloop.
	 */
	public void deleteNieuwbouwNaSloop() {
		// Same rule as deleteAantalSubDossiers: the stored boolean keeps its last value, and only
		// hasNieuwbouwNaSloop turns false.
		this._has_nieuwbouwNaSloop = false;
	}

	/**
	 * Method deleteRamenVervangen.
	 */
	public void deleteRamenVervangen() {
		this._has_ramenVervangen = false;
	}

	/**
	 * Method deleteSocialHousing.
	 */
	public void deleteSocialHousing() {
		this._has_socialHousing = false;
	}

	public java.util.Enumeration enumerateFunction() {
		// The enumeration is backed by the live list's iterator. Adding or removing functions
		// while it is in use makes the ArrayList iterator fail on the next step.
		return new org.exolab.castor.util.IteratorEnumeration(this._functionList.iterator());
	}

	public java.util.Enumeration enumerateFunctionType() {
		return new org.exolab.castor.util.IteratorEnumeration(this._functionTypeList.iterator());
	}

	public java.util.Enumeration enumerateSubProjectTypeSubFile() {
		return new org.exolab.castor.util.IteratorEnumeration(this._subProjectTypeSubFileList.iterator());
	}

	/**
	 * Returns the value of field 'aantalSubDossiers'. The field
	 * 'aantalSubDossiers' has the following description: aantal subdossiers
	 * 
	 * 
	 * @return the value of field 'AantalSubDossiers'.
	 */
	public int getAantalSubDossiers() {
		// Returns 0 both when 0 was set and when nothing was set; hasAantalSubDossiers tells the
		// two apart.
		return this._aantalSubDossiers;
	}

	/**
	 * Returns the value of field 'description'. The field 'description' has the
	 * following description: korte omschrijving van de subdossiers
	 * 
	 * 
	 * @return the value of field 'Description'.
	 */
	public java.lang.String getDescription() {
		return this._description;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public com.talmerex.epb.declaration.document.types.FunctionSubProjectType getFunction(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._functionList.size()) {
			// Valid indices run from 0 to getFunctionCount() - 1. An empty list rejects every
			// index. The exception carries no message.
			throw new IndexOutOfBoundsException();
		}

		return (com.talmerex.epb.declaration.document.types.FunctionSubProjectType) _functionList.get(index);
	}

	/**
	 * Method getFunction.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public com.talmerex.epb.declaration.document.types.FunctionSubProjectType[] getFunction() {
		// The returned array is a fresh copy of the list, so resizing or refilling the array
		// leaves this object unchanged. The elements themselves are the same references, not
		// copies.
		int size = this._functionList.size();
		com.talmerex.epb.declaration.document.types.FunctionSubProjectType[] mArray = new com.talmerex.epb.declaration.document.types.FunctionSubProjectType[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (com.talmerex.epb.declaration.document.types.FunctionSubProjectType) this._functionList.get(index);
		}
		return mArray;
	}

	/**
	 * Returns the value of field 'functionConversion'. The field
	 * 'functionConversion' has the following description: conversie
	 * 
	 * 
	 * @return the value of field 'FunctionConversion'.
	 */
	public com.talmerex.epb.declaration.document.types.FunctionConversionType getFunctionConversion() {
		return this._functionConversion;
	}

	/**
	 * Method getFunctionCount.
	 * 
	 * @return the size of this collection
	 */
	public int getFunctionCount() {
		return this._functionList.size();
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public com.talmerex.epb.declaration.document.types.FunctionTypeType getFunctionType(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._functionTypeList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (com.talmerex.epb.declaration.document.types.FunctionTypeType) _functionTypeList.get(index);
	}

	/**
	 * Method getFunctionType.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public com.talmerex.epb.declaration.document.types.FunctionTypeType[] getFunctionType() {
		int size = this._functionTypeList.size();
		com.talmerex.epb.declaration.document.types.FunctionTypeType[] mArray = new com.talmerex.epb.declaration.document.types.FunctionTypeType[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (com.talmerex.epb.declaration.document.types.FunctionTypeType) this._functionTypeList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getFunctionTypeCount.
	 * 
	 * @return the size of this collection
	 */
	public int getFunctionTypeCount() {
		return this._functionTypeList.size();
	}

	/**
	 * Returns the value of field 'nieuwbouwNaSloop'. The field
	 * 'nieuwbouwNaSloop' has the following description: creatie van nieuwe
	 * gebouwen
	 * 
	 * 
	 * @return the value of field 'NieuwbouwNaSloop'.
	 */
	public boolean getNieuwbouwNaSloop() {
		// Returns false when the field was never set; hasNieuwbouwNaSloop distinguishes that from
		// an explicit false.
		return this._nieuwbouwNaSloop;
	}

	/**
	 * Returns the value of field 'ramenVervangen'. The field
	 * 'ramenVervangen' has the following description: creatie van nieuwe ramen
	 * 
	 * 
	 * @return the value of field 'RamenVervangen'.
	 */
	public boolean getRamenVervangen() {
		// Returns false when unset, as with the other primitive booleans; see hasRamenVervangen.
		return this._ramenVervangen;
	}

	/**
	 * Returns the value of field 'socialHousing'. The field 'socialHousing' has
	 * the following description: social housing van het gebouw
	 * 
	 * 
	 * @return the value of field 'SocialHousing'.
	 */
	public boolean getSocialHousing() {
		// Returns false when unset; see hasSocialHousing.
		return this._socialHousing;
	}

	/**
	 * Returns the value of field 'subProjectTypeIdentificatie'. The field
	 * 'subProjectTypeIdentificatie' has the following description: De
	 * projectidentificatie van het deputatschapsdossier met een vijfde vierde en
	 * derde cijfer
	 * 
	 * 
	 * @return the value of field 'SubProjectTypeIdentificatie'.
	 */
	public com.talmerex.epb.declaration.document.SubProjectTypeIdentificatie getSubProjectTypeIdentificatie() {
		return this._subProjectTypeIdentificatie;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public SubProjectTypeSubFile getSubProjectTypeSubFile(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._subProjectTypeSubFileList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (SubProjectTypeSubFile) _subProjectTypeSubFileList.get(index);
	}

	/**
	 * Method getSubProjectTypeSubFile.Returns the contents of the collection in
	 * an Array.
	 * 
	 * @return this collection as an Array
	 */
	public SubProjectTypeSubFile[] getSubProjectTypeSubFile() {
		int size = this._subProjectTypeSubFileList.size();
		SubProjectTypeSubFile[] mArray = new SubProjectTypeSubFile[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (SubProjectTypeSubFile) this._subProjectTypeSubFileList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getSubProjectTypeSubFileCount.
	 * 
	 * @return the size of this collection
	 */
	public int getSubProjectTypeSubFileCount() {
		return this._subProjectTypeSubFileList.size();
	}

	/**
	 * Returns the value of field 'type'. The field 'type' has the
	 * following description: het type subdossier: nieuwbouw, herstel,
	 * afwijking...
	 * 
	 * 
	 * @return the value of field 'Type'.
	 */
	public com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType getType() {
		return this._type;
	}

	/**
	 * Returns the value of field 'typeVerduidelijking'. The field
	 * 'typeVerduidelijking' has the following description: verduidelijking van
	 * het type subdossier
	 * 
	 * 
	 * @return the value of field 'TypeVerduidelijking'.
	 */
	public com.talmerex.epb.declaration.document.types.VerduidelijkingAardWerkzaamhedenType getTypeVerduidelijking() {
		return this._typeVerduidelijking;
	}

	/**
	 * Method hasAantalSubDossiers.
	 * 
	 * @return true if AantalSubDossiers has been set
	 */
	public boolean hasAantalSubDossiers() {
		return this._has_aantalSubDossiers;
	}

	/**
	 * Method hasNieuwbouwNaSloop.
	 * 
	 * @return true if NieuwbouwNaSloop has been set
	 */
	public boolean hasNieuwbouwNaSloop() {
		return this._has_nieuwbouwNaSloop;
	}

	/**
	 * Method hasRamenVervangen.
	 * 
	 * @return true if RamenVervangen has been set
	 */
	public boolean hasRamenVervangen() {
		return this._has_ramenVervangen;
	}

	/**
	 * Method hasSocialHousing.
	 * 
	 * @return true if SocialHousing has been set
	 */
	public boolean hasSocialHousing() {
		return this._has_socialHousing;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException is turned into false. Any other exception thrown during
		// validation still propagates to the caller.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param vFunction
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeFunction(final com.talmerex.epb.declaration.document.types.FunctionSubProjectType vFunction) {
		// ArrayList.remove(Object) matches by equals and drops only the first match. A second
		// equal element stays, and the method still returns true.
		boolean removed = _functionList.remove(vFunction);
		return removed;
	}

	/**
	 * 
	 * 
	 * @param vFunctionType
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeFunctionType(final com.talmerex.epb.declaration.document.types.FunctionTypeType vFunctionType) {
		boolean removed = _functionTypeList.remove(vFunctionType);
		return removed;
	}

	/**
	 * 
	 * 
	 * @param vSubProjectTypeSubFile
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeSubProjectTypeSubFile(final SubProjectTypeSubFile vSubProjectTypeSubFile) {
		boolean removed = _subProjectTypeSubFileList.remove(vSubProjectTypeSubFile);
		return removed;
	}

	/**
	 * Sets the value of field 'aantalSubDossiers'. The field
	 * 'aantalSubDossiers' has the following description: aantal subdossiers
	 * 
	 * 
	 * @param aantalSubDossiers
	 *            the value of field 'aantalSubDossiers'.
	 */
	public void setAantalSubDossiers(final int aantalSubDossiers) {
		this._aantalSubDossiers = aantalSubDossiers;
		// The flag is set even when the value is 0. That is what lets hasAantalSubDossiers report
		// an explicit zero as present.
		this._has_aantalSubDossiers = true;
	}

	/**
	 * Sets the value of field 'description'. The field 'description' has the
	 * following description: korte omschrijving van de subdossiers
	 * 
	 * 
	 * @param description
	 *            the value of field 'description'.
	 */
	public void setDescription(final java.lang.String description) {
		this._description = description;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vFunction
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setFunction(final int index, final com.talmerex.epb.declaration.document.types.FunctionSubProjectType vFunction)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._functionList.size()) {
			// set only replaces an existing position and cannot grow the list. To append, use
			// addFunction.
			throw new IndexOutOfBoundsException();
		}
		this._functionList.set(index, vFunction);
	}

	/**
	 * 
	 * 
	 * @param functionArray
	 */
	public void setFunction(final com.talmerex.epb.declaration.document.types.FunctionSubProjectType[] functionArray) {
		// -- copy array
		_functionList.clear();

		// Clears first, then copies the references in array order. A null array throws
		// NullPointerException after the list has already been emptied. Null elements are stored
		// as they are.
		for (int i = 0; i < functionArray.length; i++) {
			this._functionList.add(functionArray[i]);
		}
	}

	/**
	 * Sets the value of field 'functionConversion'. The field
	 * 'functionConversion' has the following description: conversie
	 * 
	 * 
	 * @param functionConversion
	 *            the value of field 'functionConversion'.
	 */
	public void setFunctionConversion(
			final com.talmerex.epb.declaration.document.types.FunctionConversionType functionConversion) {
		this._functionConversion = functionConversion;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vFunctionType
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setFunctionType(final int index,
			final com.talmerex.epb.declaration.document.types.FunctionTypeType vFunctionType)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._functionTypeList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._functionTypeList.set(index, vFunctionType);
	}

	/**
	 * 
	 * 
	 * @param functionTypeArray
	 */
	public void setFunctionType(
			final com.talmerex.epb.declaration.document.types.FunctionTypeType[] functionTypeArray) {
		// -- copy array
		_functionTypeList.clear();

		// Same replace-all rule as setFunction(array): clears first, and a null array leaves the
		// list empty.
		for (int i = 0; i < functionTypeArray.length; i++) {
			this._functionTypeList.add(functionTypeArray[i]);
		}
	}

	/**
	 * Sets the value of field 'nieuwbouwNaSloop'. The field
	 * 'nieuwbouwNaSloop' has the following description: creatie van nieuwe
	 * gebouwen
	 * 
	 * 
	 * @param nieuwbouwNaSloop
	 *            the value of field 'nieuwbouwNaSloop'.
	 */
	public void setNieuwbouwNaSloop(final boolean nieuwbouwNaSloop) {
		this._nieuwbouwNaSloop = nieuwbouwNaSloop;
		// The flag is set for both true and false, so an explicit false counts as present.
		this._has_nieuwbouwNaSloop = true;
	}

	/**
	 * Sets the value of field 'ramenVervangen'. The field 'ramenVervangen' has
	 * the following description: creatie van nieuwe ramen
	 * 
	 * 
	 * @param ramenVervangen
	 *            the value of field 'ramenVervangen'.
	 */
	public void setRamenVervangen(final boolean ramenVervangen) {
		this._ramenVervangen = ramenVervangen;
		this._has_ramenVervangen = true;
	}

	/**
	 * Sets the value of field 'socialHousing'. The field 'socialHousing' has the
	 * following description: social housing van het gebouw
	 * 
	 * 
	 * @param socialHousing
	 *            the value of field 'socialHousing'.
	 */
	public void setSocialHousing(final boolean socialHousing) {
		this._socialHousing = socialHousing;
		this._has_socialHousing = true;
	}

	/**
	 * Sets the value of field 'subProjectTypeIdentificatie'. The field
	 * 'subProjectTypeIdentificatie' has the following description: De
	 * projectidentificatie van het deputatschapsdossier met een vijfde vierde en
	 * derde cijfer
	 * 
	 * 
	 * @param subProjectTypeIdentificatie
	 *            the value of field 'subProjectTypeIdentificatie'.
	 */
	public void setSubProjectTypeIdentificatie(
			final com.talmerex.epb.declaration.document.SubProjectTypeIdentificatie subProjectTypeIdentificatie) {
		this._subProjectTypeIdentificatie = subProjectTypeIdentificatie;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vSubProjectTypeSubFile
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setSubProjectTypeSubFile(final int index, final SubProjectTypeSubFile vSubProjectTypeSubFile)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._subProjectTypeSubFileList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._subProjectTypeSubFileList.set(index, vSubProjectTypeSubFile);
	}

	/**
	 * 
	 * 
	 * @param subProjectTypeSubFileArray
	 */
	public void setSubProjectTypeSubFile(final SubProjectTypeSubFile[] subProjectTypeSubFileArray) {
		// -- copy array
		_subProjectTypeSubFileList.clear();

		// Replaces the whole list with the array's references, with no size cap. A null array
		// leaves the list empty before the exception.
		for (int i = 0; i < subProjectTypeSubFileArray.length; i++) {
			this._subProjectTypeSubFileList.add(subProjectTypeSubFileArray[i]);
		}
	}

	/**
	 * Sets the value of field 'type'. The field 'type' has the following
	 * description: het type subdossier: nieuwbouw, herstel, afwijking...
	 * 
	 * 
	 * @param type
	 *            the value of field 'type'.
	 */
	public void setType(
			final com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType type) {
		this._type = type;
	}

	/**
	 * Sets the value of field 'typeVerduidelijking'. The field
	 * 'typeVerduidelijking' has the following description: verduidelijking van
	 * het type subdossier
	 * 
	 * 
	 * @param typeVerduidelijking
	 *            the value of field 'typeVerduidelijking'.
	 */
	public void setTypeVerduidelijking(
			final com.talmerex.epb.declaration.document.types.VerduidelijkingAardWerkzaamhedenType typeVerduidelijking) {
		this._typeVerduidelijking = typeVerduidelijking;
	}

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Castor Validator is built on every call, and it checks this object against its
		// class descriptor.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
