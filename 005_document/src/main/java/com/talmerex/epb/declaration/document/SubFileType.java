package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BuildingFormType;
import com.talmerex.epb.declaration.document.types.FunctionConversionType;
import com.talmerex.epb.declaration.document.types.FunctionSubFileType;
import com.talmerex.epb.declaration.document.types.FunctionTypeType;

import java.util.ArrayList;

/**
 * Class SubFileType.
 */
@SuppressWarnings("serial")
public abstract class SubFileType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private SubFileTypeIdentificatie _subFileTypeIdentificatie;

    private java.lang.String _description;

    private FunctionSubFileType _function;

    /**
     * This is a raw list; only the typed add and set methods keep it to FunctionTypeType, and the
     * getters cast on the way out.
     */
    private java.util.ArrayList _functionTypeList;

    private FunctionConversionType _functionConversion;

    /**
     * A primitive boolean cannot be absent, so the matching _has_ flag records whether a value was
     * ever set.
     */
    private boolean _ramenVervangen;

    /**
     * keeps track of state for field: _ramenVervangen
     */
    private boolean _has_ramenVervangen;

    private BuildingFormType _buildingForm;

    private boolean _socialHousing;

    /**
     * keeps track of state for field: _socialHousing
     */
    private boolean _has_socialHousing;

    private boolean _public;

    /**
     * keeps track of state for field: _public
     */
    private boolean _has_public;

    private java.lang.String _KPeilVolumeName;

    private java.math.BigDecimal _volume;

    //----------------/
    //- Constructors -/
    //----------------/

    public SubFileType() {
        super();
        // The list is created here and never replaced, so the collection methods need no null
        // check.
        _functionTypeList = new ArrayList();
    }



    //-----------/
    //- Methods -/
    //-----------/

    /**
     * * Method addFunctionType.
     * 
     * @param vFunctionType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFunctionType(
            final FunctionTypeType vFunctionType)
    throws java.lang.IndexOutOfBoundsException {
        // Appends without checks, so null and duplicate entries are accepted; this overload cannot
        // actually go out of bounds.
        _functionTypeList.add(vFunctionType);
    }

    /**
     * * Method addFunctionType.
     * 
     * @param index
     * @param vFunctionType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFunctionType(
            final int index,
            final FunctionTypeType vFunctionType)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the current size, which appends; any larger index, or a negative
        // one, makes the ArrayList throw.
        _functionTypeList.add(index, vFunctionType);
    }

    /**
     * * Method clearFunctionType.
     */
    public void clearFunctionType(
    ) {
        _functionTypeList.clear();
    }

    /**
     * * Method deletePublic.
     */
    public void deletePublic(
    ) {
        // Only the flag is cleared; getPublic() keeps returning the last stored value, so check
        // hasPublic() first.
        this._has_public= false;
    }

    /**
     * * Method deleteRamenVervangen.
     */
    public void deleteRamenVervangen(
    ) {
        this._has_ramenVervangen= false;
    }

    /**
     * * Method deleteSocialHousing.
     */
    public void deleteSocialHousing(
    ) {
        this._has_socialHousing= false;
    }

    /**
     * * Method enumerateFunctionType.
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateFunctionType(
    ) {
        // Wraps a live iterator, so changing the list while enumerating makes the ArrayList
        // iterator throw ConcurrentModificationException.
        return new org.exolab.castor.util.IteratorEnumeration(_functionTypeList.iterator());
    }

    /**
     * Returns the value of field 'buildingForm'.
     * 
     * @return the value of field 'buildingForm'.
     */
    public BuildingFormType getBuildingForm(
    ) {
        return this._buildingForm;
    }

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'description'.
     */
    public java.lang.String getDescription(
    ) {
        return this._description;
    }

    /**
     * Returns the value of field 'function'.
     * 
     * @return the value of field 'function'.
     */
    public FunctionSubFileType getFunction(
    ) {
        return this._function;
    }

    /**
     * Returns the value of field 'functionConversion'.
     * 
     * @return the value of field 'functionConversion'.
     */
    public FunctionConversionType getFunctionConversion(
    ) {
        return this._functionConversion;
    }

    /**
     * * Method getFunctionType.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return FunctionTypeType
     */
    public FunctionTypeType getFunctionType(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _functionTypeList.size())) {
            // Rejects the index before the list is touched, with no message; the valid range is 0
            // to size - 1.
            throw new IndexOutOfBoundsException();
        }

        return (FunctionTypeType) _functionTypeList.get(index);
    }

    /**
     * * Method getFunctionType.Returns the contents of the
     * collection in an Array.
     * 
     * @return FunctionTypeType
     */
    public FunctionTypeType[] getFunctionType(
    ) {
        // Builds a new array on each call, so resizing it does not affect the list, but the
        // elements are shared. An empty list gives a zero-length array, not null.
        FunctionTypeType[] mArray = new FunctionTypeType[_functionTypeList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (FunctionTypeType) _functionTypeList.get(index);
        }
        return mArray;
    }

    /**
     * * Method getFunctionTypeCount.
     * 
     * @return int
     */
    public int getFunctionTypeCount(
    ) {
        return _functionTypeList.size();
    }

    /**
     * Returns the value of field 'KPeilVolumeName'.
     * 
     * @return the value of field 'KPeilVolumeName'.
     */
    public java.lang.String getKPeilVolumeName(
    ) {
        return this._KPeilVolumeName;
    }

    /**
     * Returns the value of field 'public'.
     * 
     * @return the value of field 'public'.
     */
    public boolean getPublic(
    ) {
        // Returns false both when false was set and when nothing was set; hasPublic() tells the
        // two apart.
        return this._public;
    }

    /**
     * Returns the value of field 'ramenVervangen'.
     * 
     * @return the value of field 'ramenVervangen'.
     */
    public boolean getRamenVervangen(
    ) {
        return this._ramenVervangen;
    }

    /**
     * Returns the value of field 'socialHousing'.
     * 
     * @return the value of field 'socialHousing'.
     */
    public boolean getSocialHousing(
    ) {
        return this._socialHousing;
    }

    /**
     * Returns the value of field 'subFileTypeIdentificatie'.
     * 
     * @return the value of field 'subFileTypeIdentificatie'.
     */
    public SubFileTypeIdentificatie getSubFileTypeIdentificatie(
    ) {
        return this._subFileTypeIdentificatie;
    }

    /**
     * Returns the value of field 'volume'.
     * 
     * @return the value of field 'volume'.
     */
    public java.math.BigDecimal getVolume(
    ) {
        return this._volume;
    }

    /**
     * Method hasPublic.
     * 
     * @return true if field 'public' has been set
     */
    public boolean hasPublic(
    ) {
        return this._has_public;
    }

    /**
     * Method hasRamenVervangen.
     * 
     * @return true if field 'ramenVervangen' has been set
     */
    public boolean hasRamenVervangen(
    ) {
        return this._has_ramenVervangen;
    }

    /**
     * Method hasSocialHousing.
     * 
     * @return true if field 'socialHousing' has been set
     */
    public boolean hasSocialHousing(
    ) {
        return this._has_socialHousing;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * * Method removeFunctionType.
     * 
     * @param vFunctionType
     * @return boolean
     */
    public boolean removeFunctionType(
            final FunctionTypeType vFunctionType) {
        // Removes only the first element equal to the argument and returns false when there is
        // none.
        boolean removed = _functionTypeList.remove(vFunctionType);
        return removed;
    }

    /**
     * Sets the value of field 'buildingForm'.
     * 
     * @param buildingForm the value of field 'buildingForm'.
     */
    public void setBuildingForm(
            final BuildingFormType buildingForm) {
        this._buildingForm = buildingForm;
    }

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(
            final java.lang.String description) {
        this._description = description;
    }

    /**
     * Sets the value of field 'function'.
     * 
     * @param function the value of field 'function'.
     */
    public void setFunction(
            final FunctionSubFileType function) {
        this._function = function;
    }

    /**
     * Sets the value of field 'functionConversion'.
     * 
     * @param functionConversion the value of field
     * 'functionConversion'.
     */
    public void setFunctionConversion(
            final FunctionConversionType functionConversion) {
        this._functionConversion = functionConversion;
    }

    /**
     * * Method setFunctionType.
     * 
     * @param index
     * @param vFunctionType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setFunctionType(
            final int index,
            final FunctionTypeType vFunctionType)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _functionTypeList.size())) {
            // Unlike add(index, ...), this only replaces an existing entry, so index == size is
            // rejected here.
            throw new IndexOutOfBoundsException();
        }
        _functionTypeList.set(index, vFunctionType);
    }

    /**
     * * Method setFunctionType.
     * 
     * @param functionTypeArray
     */
    public void setFunctionType(
            final FunctionTypeType[] functionTypeArray) {
        //-- copy array
        _functionTypeList.clear();

        // The list is emptied before copying, so a null array throws NullPointerException and
        // leaves it empty. Null elements are copied as they are.
        for (int i = 0; i < functionTypeArray.length; i++) {
            _functionTypeList.add(functionTypeArray[i]);
        }
    }

    /**
     * Sets the value of field 'KPeilVolumeName'.
     * 
     * @param KPeilVolumeName the value of field 'KPeilVolumeName'.
     */
    public void setKPeilVolumeName(
            final java.lang.String KPeilVolumeName) {
        this._KPeilVolumeName = KPeilVolumeName;
    }

    /**
     * Sets the value of field 'public'.
     * 
     * @param _public the value of field 'public'.
     */
    public void setPublic(
            final boolean _public) {
        this._public = _public;
        // The flag is set even when the value is false, so an explicit false is kept apart from
        // "not set".
        this._has_public = true;
    }

    /**
     * Sets the value of field 'ramenVervangen'.
     * 
     * @param ramenVervangen the value of field 'ramenVervangen'.
     */
    public void setRamenVervangen(
            final boolean ramenVervangen) {
        this._ramenVervangen = ramenVervangen;
        // As with public, setting false still counts as set.
        this._has_ramenVervangen = true;
    }

    /**
     * Sets the value of field 'socialHousing'.
     * 
     * @param socialHousing the value of field 'socialHousing'.
     */
    public void setSocialHousing(
            final boolean socialHousing) {
        this._socialHousing = socialHousing;
        // As with public, setting false still counts as set.
        this._has_socialHousing = true;
    }

    /**
     * Sets the value of field 'subFileTypeIdentificatie'.
     * 
     * @param subFileTypeIdentificatie the value of field
     * 'subFileTypeIdentificatie'.
     */
    public void setSubFileTypeIdentificatie(
            final SubFileTypeIdentificatie subFileTypeIdentificatie) {
        this._subFileTypeIdentificatie = subFileTypeIdentificatie;
    }

    /**
     * Sets the value of field 'volume'.
     * 
     * @param volume the value of field 'volume'.
     */
    public void setVolume(
            final java.math.BigDecimal volume) {
        // The value is stored as given, with no scale or range check before validation.
        this._volume = volume;
    }

    /**
     * Validates this object against its associated XML Schema.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is invalid according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call; none of the setters above check schema rules, so only this
        // enforces them.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
