package com.talmerex.epb.declaration.document;

/**
 * Class StartverklaringSubFileType.
 */
@SuppressWarnings("all")
public abstract class StartverklaringSubFileType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _subFileIdentificatie.
     */
    private com.talmerex.epb.declaration.document.SubFileIdentificatie _subFileIdentificatie;

    /**
     * Field _description.
     */
    private java.lang.String _description;

    /**
     * Field _function.
     */
    private com.talmerex.epb.declaration.document.types.FunctionSubFileType _function;

    /**
     * Field _functionTypeList.
     */
    private java.util.List _functionTypeList;

    /**
     * Field _buildingForm.
     */
    private com.talmerex.epb.declaration.document.types.BuildingFormType _buildingForm;

    /**
     * Field _KPeilVolumeName.
     */
    private java.lang.String _KPeilVolumeName;

    /**
     * Field _volume.
     */
    private java.math.BigDecimal _volume;


      //----------------/
     //- Constructors -/
    //----------------/

    public StartverklaringSubFileType() {
        super();
        this._functionTypeList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vFunctionType
     */
    public void addFunctionType(
            final com.talmerex.epb.declaration.document.types.FunctionTypeType vFunctionType) {
        this._functionTypeList.add(vFunctionType);
    }

    /**
     * Method enumerateFunctionType.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateFunctionType(
    ) {
        return java.util.Collections.enumeration(this._functionTypeList);
    }

    /**
     * Returns the value of field 'buildingForm'.
     * 
     * @return the value of field 'BuildingForm'.
     */
    public com.talmerex.epb.declaration.document.types.BuildingFormType getBuildingForm(
    ) {
        return this._buildingForm;
    }

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'Description'.
     */
    public java.lang.String getDescription(
    ) {
        return this._description;
    }

    /**
     * Returns the value of field 'function'.
     * 
     * @return the value of field 'Function'.
     */
    public com.talmerex.epb.declaration.document.types.FunctionSubFileType getFunction(
    ) {
        return this._function;
    }

    /**
     * Method getFunctionType.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.types.FunctionTypeType[] getFunctionType(
    ) {
        com.talmerex.epb.declaration.document.types.FunctionTypeType[] array = new com.talmerex.epb.declaration.document.types.FunctionTypeType[0];
        return (com.talmerex.epb.declaration.document.types.FunctionTypeType[]) this._functionTypeList.toArray(array);
    }

    /**
     * Method getFunctionTypeCount.
     * 
     * @return the size of this collection
     */
    public int getFunctionTypeCount(
    ) {
        return this._functionTypeList.size();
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
     * Returns the value of field 'subFileIdentificatie'.
     * 
     * @return the value of field 'SubFileIdentificatie'.
     */
    public com.talmerex.epb.declaration.document.SubFileIdentificatie getSubFileIdentificatie(
    ) {
        return this._subFileIdentificatie;
    }

    /**
     * Returns the value of field 'volume'.
     * 
     * @return the value of field 'Volume'.
     */
    public java.math.BigDecimal getVolume(
    ) {
        return this._volume;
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
     * Sets the value of field 'buildingForm'.
     * 
     * @param buildingForm the value of field 'buildingForm'.
     */
    public void setBuildingForm(
            final com.talmerex.epb.declaration.document.types.BuildingFormType buildingForm) {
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
            final com.talmerex.epb.declaration.document.types.FunctionSubFileType function) {
        this._function = function;
    }

    /**
     * 
     * 
     * @param vFunctionTypeArray
     */
    public void setFunctionType(
            final com.talmerex.epb.declaration.document.types.FunctionTypeType[] vFunctionTypeArray) {
        //-- copy array
        _functionTypeList.clear();

        for (int i = 0; i < vFunctionTypeArray.length; i++) {
                this._functionTypeList.add(vFunctionTypeArray[i]);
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
     * Sets the value of field 'subFileIdentificatie'.
     * 
     * @param subFileIdentificatie the value of field 'subFileIdentificatie'.
     */
    public void setSubFileIdentificatie(
            final com.talmerex.epb.declaration.document.SubFileIdentificatie subFileIdentificatie) {
        this._subFileIdentificatie = subFileIdentificatie;
    }

    /**
     * Sets the value of field 'volume'.
     * 
     * @param volume the value of field 'volume'.
     */
    public void setVolume(
            final java.math.BigDecimal volume) {
        this._volume = volume;
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
