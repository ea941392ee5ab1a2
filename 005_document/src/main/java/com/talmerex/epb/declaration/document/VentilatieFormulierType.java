package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.ValidationException;

/**
 * Abstract form holding an ordered list of VentilatieFormulierTypeRuimte entries and two decimal
 * amounts, boete and totaleBoete, which stay null until set.
 */
public abstract class VentilatieFormulierType implements java.io.Serializable {

    // ------------------/
    // - Fields          -/
    // ------------------/
    private java.util.ArrayList _ventilatieFormulierTypeRuimteList;

    private java.math.BigDecimal _boete;

    private java.math.BigDecimal _totaleBoete;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public VentilatieFormulierType() {
        super();
        // The list is created here and never replaced, so the accessors never see null. With no
        // entries, the count is 0 and the array getter returns an empty array.
        this._ventilatieFormulierTypeRuimteList = new java.util.ArrayList();
    }

    // -----------/
    // - Methods -/
    // -----------/
    /**
     * @param vVentilatieFormulierTypeRuimte
     * @throws IndexOutOfBoundsException if the index given is outside the
     * bounds of the collection
     */
    public void addVentilatieFormulierTypeRuimte(final VentilatieFormulierTypeRuimte vVentilatieFormulierTypeRuimte) throws java.lang.IndexOutOfBoundsException {
        // Appends to the end and accepts null and duplicate entries. Only the indexed overload can
        // fail on bounds.
        this._ventilatieFormulierTypeRuimteList.add(vVentilatieFormulierTypeRuimte);
    }

    /**
     * @param index
     * @param vVentilatieFormulierTypeRuimte
     * @throws IndexOutOfBoundsException if the index given is outside the
     * bounds of the collection
     */
    public void addVentilatieFormulierTypeRuimte(final int index, final VentilatieFormulierTypeRuimte vVentilatieFormulierTypeRuimte) throws java.lang.IndexOutOfBoundsException {
        // The index may range from 0 to the current size inclusive. An index equal to size
        // appends; any other index outside that range throws IndexOutOfBoundsException.
        this._ventilatieFormulierTypeRuimteList.add(index, vVentilatieFormulierTypeRuimte);
    }

    /**
     * Method clearVentilatieFormulierTypeRuimte
     */
    public void clearVentilatieFormulierTypeRuimte() {
        this._ventilatieFormulierTypeRuimteList.clear();
    }

    /**
     * Method enumerateVentilatieFormulierTypeRuimte
     *
     * @return an Enumeration over all
     * com.talmerex.epb.declaration.document.VentilatieFormulierTypeRuimte
     * elements
     */
    public java.util.Enumeration enumerateVentilatieFormulierTypeRuimte() {
        // The enumeration walks the live list, so adding or removing entries while enumerating
        // makes the underlying iterator fail.
        return new org.exolab.castor.util.IteratorEnumeration(this._ventilatieFormulierTypeRuimteList.iterator());
    }

    /**
     * Returns the value of field 'boete'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'Boete'.
     */
    public java.math.BigDecimal getBoete() {
        return this._boete;
    }

    /**
     * Returns the value of field 'totaleBoete'.
     *
     * @return java.math.BigDecimal
     * @return the value of field 'TotaleBoete'.
     */
    public java.math.BigDecimal getTotaleBoete() {
        return this._totaleBoete;
    }

    /**
     * @param index
     * @throws IndexOutOfBoundsException if the index given is outside the
     * bounds of the collection
     * @return com.talmerex.epb.declaration.document.VentilatieFormulierTypeRuimte
     */
    public VentilatieFormulierTypeRuimte getVentilatieFormulierTypeRuimte(final int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._ventilatieFormulierTypeRuimteList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (VentilatieFormulierTypeRuimte) _ventilatieFormulierTypeRuimteList.get(index);
    }

    /**
     * Method getVentilatieFormulierTypeRuimte
     *
     * @return VentilatieFormulierTypeRuimte[]
     */
    public VentilatieFormulierTypeRuimte[] getVentilatieFormulierTypeRuimte() {
        // Copies the entries into a new array. Changing the array does not change the list, but
        // the entry objects themselves are shared.
        final int size = this._ventilatieFormulierTypeRuimteList.size();
        final VentilatieFormulierTypeRuimte[] mArray = new VentilatieFormulierTypeRuimte[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (VentilatieFormulierTypeRuimte) _ventilatieFormulierTypeRuimteList.get(index);
        }
        return mArray;
    }

    /**
     * Method getVentilatieFormulierTypeRuimteCount
     *
     * @return int
     */
    public int getVentilatieFormulierTypeRuimteCount() {
        return this._ventilatieFormulierTypeRuimteList.size();
    }

    /**
     * Method isValid
     */
    public boolean isValid() {
        try {
            validate();
        } catch (final org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * @param vVentilatieFormulierTypeRuimte
     */
    public boolean removeVentilatieFormulierTypeRuimte(final VentilatieFormulierTypeRuimte vVentilatieFormulierTypeRuimte) {
        // Removes only the first entry equal to the argument and reports whether one was found.
        final boolean removed = _ventilatieFormulierTypeRuimteList.remove(vVentilatieFormulierTypeRuimte);
        return removed;
    }

    /**
     * Sets the value of field 'boete'.
     *
     * @param boete the value of field 'boete'.
     */
    public void setBoete(final java.math.BigDecimal boete) {
        this._boete = boete;
    }

    /**
     * Sets the value of field 'totaleBoete'.
     *
     * @param totaleBoete the value of field 'totaleBoete'.
     */
    public void setTotaleBoete(final java.math.BigDecimal totaleBoete) {
        this._totaleBoete = totaleBoete;
    }

    /**
     * @param index
     * @param vVentilatieFormulierTypeRuimte
     * @throws IndexOutOfBoundsException if the index given is outside the
     * bounds of the collection
     */
    public void setVentilatieFormulierTypeRuimte(final int index, final VentilatieFormulierTypeRuimte vVentilatieFormulierTypeRuimte) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._ventilatieFormulierTypeRuimteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Unlike the indexed add, an index equal to size is rejected here, because set only
        // replaces an existing entry.
        this._ventilatieFormulierTypeRuimteList.set(index, vVentilatieFormulierTypeRuimte);
    }

    /**
     *
     * @param ventilatieFormulierTypeRuimteArray
     */
    public void setVentilatieFormulierTypeRuimte(final VentilatieFormulierTypeRuimte[] ventilatieFormulierTypeRuimteArray) {
        // -- copy array
        _ventilatieFormulierTypeRuimteList.clear();

        // The list is cleared before the loop, so a null array throws NullPointerException after
        // the previous entries are already gone.
        for (int i = 0; i < ventilatieFormulierTypeRuimteArray.length; i++) {
            this._ventilatieFormulierTypeRuimteList.add(ventilatieFormulierTypeRuimteArray[i]);
        }
    }

    /**
     * Method validate
     *
     * @throws org.exolab.castor.xml.ValidationException if object is invalid
     * accordingto the schema
     */
    public void validate() throws ValidationException {
        // A fresh Castor Validator is created on each call; isValid wraps this and returns false
        // instead of throwing.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
