/*
 * Abstract base bean for a sub-file entry: an identification object, a description, a function, a
 * list of function types, a building form, a named volume and a BigDecimal volume. The
 * function-type list is the only field with its own collection logic, with add, bulk set, array
 * copy, enumeration and count operations over one ArrayList. StartverklaringSubFileTypeDescriptor
 * maps every field to an element. During unmarshalling Castor calls addFunctionType once per
 * element, so list order follows document order. Being abstract, the class has no marshal or
 * unmarshal of its own; validate and isValid run Castor's Validator against the mapping of the
 * concrete runtime class.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BuildingFormType;
import com.talmerex.epb.declaration.document.types.FunctionSubFileType;
import com.talmerex.epb.declaration.document.types.FunctionTypeType;

/**
 * Class StartverklaringSubFileType.
 */
@SuppressWarnings("all")
public abstract class StartverklaringSubFileType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private SubFileIdentificatie _subFileIdentificatie;
    private String _description;
    private FunctionSubFileType _function;
    /**
     * A raw list of FunctionTypeType. It is created in the constructor and never reassigned to
     * null, so the list methods need no null check.
     */
    private java.util.List _functionTypeList;
    private BuildingFormType _buildingForm;
    private String _KPeilVolumeName;
    private java.math.BigDecimal _volume;

      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringSubFileType() {
        super();
        // Creating the list eagerly lets addFunctionType work on a fresh object, which the
        // descriptor's setValue depends on.
        this._functionTypeList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addFunctionType(final FunctionTypeType vFunctionType) {
        // Appends without checking for null or duplicates. Adding A, A, B gives a count of 3.
        this._functionTypeList.add(vFunctionType);
    }

    public java.util.Enumeration enumerateFunctionType() {
        // The enumeration wraps a live iterator over the list, so changing the list while
        // enumerating throws ConcurrentModificationException.
        return java.util.Collections.enumeration(this._functionTypeList);
    }

    public BuildingFormType getBuildingForm() {
        return this._buildingForm;
    }

    public String getDescription() {
        return this._description;
    }

    public FunctionSubFileType getFunction() {
        return this._function;
    }

    public FunctionTypeType[] getFunctionType() {
        // Returns a new array that is a snapshot, so changes to it do not touch the list. With no
        // entries it returns an empty array, never null.
        return (FunctionTypeType[]) this._functionTypeList.toArray(new FunctionTypeType[0]);
    }

    public int getFunctionTypeCount() {
        return this._functionTypeList.size();
    }

    public String getKPeilVolumeName() {
        return this._KPeilVolumeName;
    }

    public SubFileIdentificatie getSubFileIdentificatie() {
        return this._subFileIdentificatie;
    }

    public java.math.BigDecimal getVolume() {
        return this._volume;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Only a ValidationException becomes false; other runtime failures propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setBuildingForm(final BuildingFormType buildingForm) {
        this._buildingForm = buildingForm;
    }

    public void setDescription(final String description) {
        this._description = description;
    }

    public void setFunction(final FunctionSubFileType function) {
        this._function = function;
    }

    public void setFunctionType(final FunctionTypeType[] vFunctionTypeArray) {
        // The list is cleared first. A null array then throws NullPointerException with the list
        // already emptied, so the old entries are lost.
        this._functionTypeList.clear();
        for (int i = 0; i < vFunctionTypeArray.length; i++) {
            this._functionTypeList.add(vFunctionTypeArray[i]);
        }
    }

    public void setKPeilVolumeName(final String KPeilVolumeName) {
        this._KPeilVolumeName = KPeilVolumeName;
    }

    public void setSubFileIdentificatie(final SubFileIdentificatie subFileIdentificatie) {
        this._subFileIdentificatie = subFileIdentificatie;
    }

    public void setVolume(final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built per call. It validates against the mapping of the concrete
        // subclass the object actually is.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
