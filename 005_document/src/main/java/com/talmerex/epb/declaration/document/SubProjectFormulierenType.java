package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

/**
 * Formulieren voor het subproject
 */
@SuppressWarnings("serial")
public abstract class SubProjectFormulierenType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private SubProjectFormulierenTypeChoice _subProjectFormulierenTypeChoice;

    /**
     * Raw list restricted to AangiftePlichtige only by the typed methods; the getters cast each
     * element.
     */
    private java.util.ArrayList _aangiftePlichtigeList;

    /**
     * Raw list restricted to Eigenaar only by the typed methods; the getters cast each element.
     */
    private java.util.ArrayList _eigenaarList;

    //----------------/
    //- Constructors -/
    //----------------/

    public SubProjectFormulierenType() {
        super();
        _aangiftePlichtigeList = new ArrayList();
        // Both lists are created here and never replaced, so no accessor has to handle a null
        // list.
        _eigenaarList = new ArrayList();
    }



    //-----------/
    //- Methods -/
    //-----------/

    /**
     * * Method addAangiftePlichtige.
     * 
     * @param vAangiftePlichtige
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAangiftePlichtige(
            final AangiftePlichtige vAangiftePlichtige)
    throws java.lang.IndexOutOfBoundsException {
        // Appends without checks; null and duplicate entries are accepted, and this overload
        // cannot go out of bounds.
        _aangiftePlichtigeList.add(vAangiftePlichtige);
    }

    /**
     * * Method addAangiftePlichtige.
     * 
     * @param index
     * @param vAangiftePlichtige
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAangiftePlichtige(
            final int index,
            final AangiftePlichtige vAangiftePlichtige)
    throws java.lang.IndexOutOfBoundsException {
        // An index equal to the size appends; a negative or larger index makes the ArrayList
        // throw.
        _aangiftePlichtigeList.add(index, vAangiftePlichtige);
    }

    /**
     * * Method addEigenaar.
     * 
     * @param vEigenaar
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEigenaar(
            final Eigenaar vEigenaar)
    throws java.lang.IndexOutOfBoundsException {
        // Appends without checks; null and duplicate entries are accepted.
        _eigenaarList.add(vEigenaar);
    }

    /**
     * * Method addEigenaar.
     * 
     * @param index
     * @param vEigenaar
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEigenaar(
            final int index,
            final Eigenaar vEigenaar)
    throws java.lang.IndexOutOfBoundsException {
        // An index equal to the size appends; anything outside 0..size makes the ArrayList throw.
        _eigenaarList.add(index, vEigenaar);
    }

    /**
     * * Method clearAangiftePlichtige.
     */
    public void clearAangiftePlichtige(
    ) {
        _aangiftePlichtigeList.clear();
    }

    /**
     * * Method clearEigenaar.
     */
    public void clearEigenaar(
    ) {
        _eigenaarList.clear();
    }

    /**
     * * Method enumerateAangiftePlichtige.
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateAangiftePlichtige(
    ) {
        // Backed by a live iterator, so the list must not change while the enumeration is in use.
        return new org.exolab.castor.util.IteratorEnumeration(_aangiftePlichtigeList.iterator());
    }

    /**
     * * Method enumerateEigenaar.
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateEigenaar(
    ) {
        // Backed by a live iterator, so the list must not change while the enumeration is in use.
        return new org.exolab.castor.util.IteratorEnumeration(_eigenaarList.iterator());
    }

    /**
     * * Method getAangiftePlichtige.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return AangiftePlichtige
     */
    public AangiftePlichtige getAangiftePlichtige(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _aangiftePlichtigeList.size())) {
            // Valid indexes are 0 to size - 1; an empty list rejects every index.
            throw new IndexOutOfBoundsException();
        }

        return (AangiftePlichtige) _aangiftePlichtigeList.get(index);
    }

    /**
     * * Method getAangiftePlichtige.Returns the contents of the
     * collection in an Array.
     * 
     * @return AangiftePlichtige
     */
    public AangiftePlichtige[] getAangiftePlichtige(
    ) {
        // New array on each call; an empty list yields a zero-length array, and the elements are
        // shared with the list.
        AangiftePlichtige[] mArray = new AangiftePlichtige[_aangiftePlichtigeList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (AangiftePlichtige) _aangiftePlichtigeList.get(index);
        }
        return mArray;
    }

    /**
     * * Method getAangiftePlichtigeCount.
     * 
     * @return int
     */
    public int getAangiftePlichtigeCount(
    ) {
        return _aangiftePlichtigeList.size();
    }

    /**
     * * Method getEigenaar.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return Eigenaar
     */
    public Eigenaar getEigenaar(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _eigenaarList.size())) {
            // Valid indexes are 0 to size - 1; an empty list rejects every index.
            throw new IndexOutOfBoundsException();
        }

        return (Eigenaar) _eigenaarList.get(index);
    }

    /**
     * * Method getEigenaar.Returns the contents of the collection
     * in an Array.
     * 
     * @return Eigenaar
     */
    public Eigenaar[] getEigenaar(
    ) {
        // New array on each call; an empty list yields a zero-length array, and the elements are
        // shared with the list.
        Eigenaar[] mArray = new Eigenaar[_eigenaarList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (Eigenaar) _eigenaarList.get(index);
        }
        return mArray;
    }

    /**
     * * Method getEigenaarCount.
     * 
     * @return int
     */
    public int getEigenaarCount(
    ) {
        return _eigenaarList.size();
    }

    /**
     * Returns the value of field
     * 'subProjectFormulierenTypeChoice'.
     * 
     * @return the value of field 'subProjectFormulierenTypeChoice'
     */
    public SubProjectFormulierenTypeChoice getSubProjectFormulierenTypeChoice(
    ) {
        return this._subProjectFormulierenTypeChoice;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Only ValidationException becomes false; unchecked exceptions still propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * * Method removeAangiftePlichtige.
     * 
     * @param vAangiftePlichtige
     * @return boolean
     */
    public boolean removeAangiftePlichtige(
            final AangiftePlichtige vAangiftePlichtige) {
        // Removes the first equal element only; returns false when none matches.
        boolean removed = _aangiftePlichtigeList.remove(vAangiftePlichtige);
        return removed;
    }

    /**
     * * Method removeEigenaar.
     * 
     * @param vEigenaar
     * @return boolean
     */
    public boolean removeEigenaar(
            final Eigenaar vEigenaar) {
        // Removes the first equal element only; returns false when none matches.
        boolean removed = _eigenaarList.remove(vEigenaar);
        return removed;
    }

    /**
     * * Method setAangiftePlichtige.
     * 
     * @param index
     * @param vAangiftePlichtige
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAangiftePlichtige(
            final int index,
            final AangiftePlichtige vAangiftePlichtige)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _aangiftePlichtigeList.size())) {
            // Replaces an existing entry only; index == size is rejected, unlike add(index, ...).
            throw new IndexOutOfBoundsException();
        }
        _aangiftePlichtigeList.set(index, vAangiftePlichtige);
    }

    /**
     * * Method setAangiftePlichtige.
     * 
     * @param aangiftePlichtigeArray
     */
    public void setAangiftePlichtige(
            final AangiftePlichtige[] aangiftePlichtigeArray) {
        //-- copy array
        _aangiftePlichtigeList.clear();

        // The list is cleared before copying, so a null array leaves it empty when the
        // NullPointerException is thrown.
        for (int i = 0; i < aangiftePlichtigeArray.length; i++) {
            _aangiftePlichtigeList.add(aangiftePlichtigeArray[i]);
        }
    }

    /**
     * * Method setEigenaar.
     * 
     * @param index
     * @param vEigenaar
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setEigenaar(
            final int index,
            final Eigenaar vEigenaar)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _eigenaarList.size())) {
            // Replaces an existing entry only; index == size is rejected, unlike add(index, ...).
            throw new IndexOutOfBoundsException();
        }
        _eigenaarList.set(index, vEigenaar);
    }

    /**
     * * Method setEigenaar.
     * 
     * @param eigenaarArray
     */
    public void setEigenaar(
            final Eigenaar[] eigenaarArray) {
        //-- copy array
        _eigenaarList.clear();

        // The list is cleared before copying, so a null array leaves it empty when the
        // NullPointerException is thrown.
        for (int i = 0; i < eigenaarArray.length; i++) {
            _eigenaarList.add(eigenaarArray[i]);
        }
    }

    /**
     * Sets the value of field 'subProjectFormulierenTypeChoice'.
     * 
     * @param subProjectFormulierenTypeChoice the value of field
     * 'subProjectFormulierenTypeChoice'.
     */
    public void setSubProjectFormulierenTypeChoice(
            final SubProjectFormulierenTypeChoice subProjectFormulierenTypeChoice) {
        this._subProjectFormulierenTypeChoice = subProjectFormulierenTypeChoice;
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
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
