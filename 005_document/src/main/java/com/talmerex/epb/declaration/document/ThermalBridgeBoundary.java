package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridgeBoundary.
 */
@SuppressWarnings("all")
public class ThermalBridgeBoundary implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _amountAdjacingKpeilVolumes.
     */
    private java.lang.Integer _amountAdjacingKpeilVolumes;

    /**
     * Field _energySectorList.
     */
    private java.util.List _energySectorList;

    /**
     * Field _outsideWall.
     */
    private boolean _outsideWall;

    /**
     * keeps track of state for field: _outsideWall
     */
    private boolean _has_outsideWall;

    /**
     * Field _otherBoundaryList.
     */
    private java.util.List _otherBoundaryList;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThermalBridgeBoundary() {
        super();
        this._energySectorList = new java.util.ArrayList();
        this._otherBoundaryList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vEnergySector
     */
    public void addEnergySector(
            final com.talmerex.epb.declaration.document.EnergySector vEnergySector) {
        this._energySectorList.add(vEnergySector);
    }

    /**
     * 
     * 
     * @param vOtherBoundary
     */
    public void addOtherBoundary(
            final com.talmerex.epb.declaration.document.OtherBoundary vOtherBoundary) {
        this._otherBoundaryList.add(vOtherBoundary);
    }

    /**
     */
    public void deleteOutsideWall(
    ) {
        this._has_outsideWall= false;
    }

    /**
     * Method enumerateEnergySector.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateEnergySector(
    ) {
        return java.util.Collections.enumeration(this._energySectorList);
    }

    /**
     * Method enumerateOtherBoundary.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateOtherBoundary(
    ) {
        return java.util.Collections.enumeration(this._otherBoundaryList);
    }

    /**
     * Returns the value of field 'amountAdjacingKpeilVolumes'.
     * 
     * @return the value of field 'AmountAdjacingKpeilVolumes'.
     */
    public java.lang.Integer getAmountAdjacingKpeilVolumes(
    ) {
        return this._amountAdjacingKpeilVolumes;
    }

    /**
     * Method getEnergySector.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.EnergySector[] getEnergySector(
    ) {
        com.talmerex.epb.declaration.document.EnergySector[] array = new com.talmerex.epb.declaration.document.EnergySector[0];
        return (com.talmerex.epb.declaration.document.EnergySector[]) this._energySectorList.toArray(array);
    }

    /**
     * Method getEnergySectorCount.
     * 
     * @return the size of this collection
     */
    public int getEnergySectorCount(
    ) {
        return this._energySectorList.size();
    }

    /**
     * Method getOtherBoundary.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.OtherBoundary[] getOtherBoundary(
    ) {
        com.talmerex.epb.declaration.document.OtherBoundary[] array = new com.talmerex.epb.declaration.document.OtherBoundary[0];
        return (com.talmerex.epb.declaration.document.OtherBoundary[]) this._otherBoundaryList.toArray(array);
    }

    /**
     * Method getOtherBoundaryCount.
     * 
     * @return the size of this collection
     */
    public int getOtherBoundaryCount(
    ) {
        return this._otherBoundaryList.size();
    }

    /**
     * Returns the value of field 'outsideWall'.
     * 
     * @return the value of field 'OutsideWall'.
     */
    public boolean getOutsideWall(
    ) {
        return this._outsideWall;
    }

    /**
     * Method hasOutsideWall.
     * 
     * @return true if at least one OutsideWall has been added
     */
    public boolean hasOutsideWall(
    ) {
        return this._has_outsideWall;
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
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'amountAdjacingKpeilVolumes'.
     * 
     * @param amountAdjacingKpeilVolumes the value of field 'amountAdjacingKpeilVolumes'.
     */
    public void setAmountAdjacingKpeilVolumes(
            final java.lang.Integer amountAdjacingKpeilVolumes) {
        this._amountAdjacingKpeilVolumes = amountAdjacingKpeilVolumes;
    }

    /**
     * Sets the value of field 'outsideWall'.
     * 
     * @param outsideWall the value of field 'outsideWall'.
     */
    public void setOutsideWall(
            final boolean outsideWall) {
        this._outsideWall = outsideWall;
        this._has_outsideWall = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.ThermalBridgeBoundary
     */
    public static com.talmerex.epb.declaration.document.ThermalBridgeBoundary unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.ThermalBridgeBoundary) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ThermalBridgeBoundary.class, reader);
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
