/*
 * Holds the boundary of a thermal bridge: an optional count of adjacent volumes, any number of
 * energy sectors, an outside-wall flag with presence tracking, and any number of other boundaries.
 * The two lists are created in the constructor and only grow through the add methods, with no
 * removal or replacement. Array getters hand out copies, while the enumerate methods walk the live
 * lists. Castor reads and writes the object through ThermalBridgeBoundaryDescriptor, which calls
 * the add methods once for each repeated element.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class ThermalBridgeBoundary.
 */
@SuppressWarnings("all")
public class ThermalBridgeBoundary implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Integer _amountAdjacingKpeilVolumes;
    /**
     * Never null, since the constructor creates it; counts therefore start at 0 and the array
     * getters return empty arrays rather than null.
     */
    private java.util.List _energySectorList;
    /**
     * Meaningful only while _has_outsideWall is true, because a plain boolean cannot express
     * absence.
     */
    private boolean _outsideWall;
    /** keeps track of state for field: _outsideWall */
    private boolean _has_outsideWall;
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

    public void addEnergySector(final EnergySector vEnergySector) {
        // Appends without checks, so nulls and duplicates are kept and entries stay in insertion
        // order.
        this._energySectorList.add(vEnergySector);
    }

    public void addOtherBoundary(final OtherBoundary vOtherBoundary) {
        this._otherBoundaryList.add(vOtherBoundary);
    }

    /**
     * Leaves _outsideWall unchanged; only the flag records that the value is gone, so check
     * hasOutsideWall before trusting getOutsideWall.
     */
    public void deleteOutsideWall() {
        this._has_outsideWall = false;
    }

    public java.util.Enumeration enumerateEnergySector() {
        // Walks the live list, so adding an entry while the enumeration is in use makes the
        // underlying ArrayList iterator fail.
        return java.util.Collections.enumeration(this._energySectorList);
    }

    public java.util.Enumeration enumerateOtherBoundary() {
        return java.util.Collections.enumeration(this._otherBoundaryList);
    }

    /**
     * Boxed, so null means absent and no separate presence flag is needed, unlike OutsideWall.
     */
    public Integer getAmountAdjacingKpeilVolumes() {
        return this._amountAdjacingKpeilVolumes;
    }

    public EnergySector[] getEnergySector() {
        // toArray with a zero-length EnergySector array allocates a new array of that runtime
        // type, so the cast holds and edits to the result do not reach the list.
        return (EnergySector[]) this._energySectorList.toArray(new EnergySector[0]);
    }

    public int getEnergySectorCount() {
        return this._energySectorList.size();
    }

    public OtherBoundary[] getOtherBoundary() {
        return (OtherBoundary[]) this._otherBoundaryList.toArray(new OtherBoundary[0]);
    }

    public int getOtherBoundaryCount() {
        return this._otherBoundaryList.size();
    }

    public boolean getOutsideWall() {
        return this._outsideWall;
    }

    public boolean hasOutsideWall() {
        return this._has_outsideWall;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAmountAdjacingKpeilVolumes(final Integer amountAdjacingKpeilVolumes) {
        this._amountAdjacingKpeilVolumes = amountAdjacingKpeilVolumes;
    }

    public void setOutsideWall(final boolean outsideWall) {
        this._outsideWall = outsideWall;
        // Marks the value present, so setOutsideWall(false) is written as an explicit false
        // instead of being left out.
        this._has_outsideWall = true;
    }

    public static ThermalBridgeBoundary unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ThermalBridgeBoundary) org.exolab.castor.xml.Unmarshaller.unmarshal(ThermalBridgeBoundary.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
