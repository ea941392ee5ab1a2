/*
 * Holds one element's data as a plain bean for Castor XML binding: three ordered, repeatable
 * children kept in ArrayLists, plus one value typed only as Object and one
 * MaandelijkseNuttigeEnergiebijdrage reference. Callers build or edit it through the add, set,
 * remove and clear methods, and read it by index, count, array copy or Enumeration. The finished
 * object goes to Castor's Marshaller to be written as XML, to Unmarshaller to be read back, or to
 * Validator to be checked. The constructor creates the three lists and nothing replaces them
 * later, so every method uses them without a null check and only their contents change.
 */
package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class ThermischeZonneenergie implements java.io.Serializable {


    /**
     * Raw list of Collectoren children in document order; the typed getters cast each element back
     * to Collectoren.
     */
    private ArrayList _collectorenList;


    private ArrayList _warmteLeveringWarmTapwaterList;


    private ArrayList _warmteLeveringRVList;


    /**
     * Single value typed only as Object; the setter stores whatever it is given, null included,
     * and no method here inspects it.
     */
    private Object _warmteLeveringBevochting;


    /**
     * Single optional child; it stays null until set, and the getter then returns null.
     */
    private MaandelijkseNuttigeEnergiebijdrage _maandelijkseNuttigeEnergiebijdrage;


    /**
     * Only the three lists are created here; the Object and MaandelijkseNuttigeEnergiebijdrage
     * fields start as null.
     */
    public ThermischeZonneenergie() {
        super();
        this._collectorenList = new ArrayList();

        this._warmteLeveringWarmTapwaterList = new ArrayList();

        this._warmteLeveringRVList = new ArrayList();


    }

    /**
     * Appends at the end and accepts null and duplicates; this single-argument add does not throw
     * the declared exception.
     */
    public void addCollectoren(Collectoren vCollectoren)
            throws IndexOutOfBoundsException {
        _collectorenList.add(vCollectoren);
    }

    /**
     * Inserts before the given position and shifts later entries right; ArrayList accepts 0 up to
     * the count inclusive, so with 2 entries index 2 appends and index 3 throws
     * IndexOutOfBoundsException.
     */
    public void addCollectoren(int index, Collectoren vCollectoren)
            throws IndexOutOfBoundsException {
        _collectorenList.add(index, vCollectoren);
    }

    public void addWarmteLeveringRV(WarmteLeveringRV vWarmteLeveringRV)
            throws IndexOutOfBoundsException {
        _warmteLeveringRVList.add(vWarmteLeveringRV);
    }

    public void addWarmteLeveringRV(int index, WarmteLeveringRV vWarmteLeveringRV)
            throws IndexOutOfBoundsException {
        _warmteLeveringRVList.add(index, vWarmteLeveringRV);
    }

    public void addWarmteLeveringWarmTapwater(WarmteLeveringWarmTapwater vWarmteLeveringWarmTapwater)
            throws IndexOutOfBoundsException {
        _warmteLeveringWarmTapwaterList.add(vWarmteLeveringWarmTapwater);
    }

    public void addWarmteLeveringWarmTapwater(int index, WarmteLeveringWarmTapwater vWarmteLeveringWarmTapwater)
            throws IndexOutOfBoundsException {
        _warmteLeveringWarmTapwaterList.add(index, vWarmteLeveringWarmTapwater);
    }

    /**
     * Empties the list in place; the same ArrayList stays in use, so the count drops to 0 and
     * later adds start again at index 0.
     */
    public void clearCollectoren() {
        _collectorenList.clear();
    }

    public void clearWarmteLeveringRV() {
        _warmteLeveringRVList.clear();
    }

    public void clearWarmteLeveringWarmTapwater() {
        _warmteLeveringWarmTapwaterList.clear();
    }

    /**
     * Wraps a live iterator over the list, not a copy, so adding or removing entries while
     * enumerating may make the ArrayList iterator throw ConcurrentModificationException.
     */
    public java.util.Enumeration enumerateCollectoren() {
        return new org.exolab.castor.util.IteratorEnumeration(_collectorenList.iterator());
    }

    public java.util.Enumeration enumerateWarmteLeveringRV() {
        return new org.exolab.castor.util.IteratorEnumeration(_warmteLeveringRVList.iterator());
    }

    public java.util.Enumeration enumerateWarmteLeveringWarmTapwater() {
        return new org.exolab.castor.util.IteratorEnumeration(_warmteLeveringWarmTapwaterList.iterator());
    }

    /**
     * Checks the range itself before get, so valid indexes run from 0 to count minus 1 and
     * anything else raises IndexOutOfBoundsException with no message.
     */
    public Collectoren getCollectoren(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _collectorenList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (Collectoren) _collectorenList.get(index);
    }

    /**
     * Builds a new array sized to the current count and copies each entry in order; slots can be
     * replaced without touching the list, but the elements are the same objects, so editing one
     * edits this document. An empty list yields a zero-length array, not null.
     */
    public Collectoren[] getCollectoren() {
        int size = _collectorenList.size();
        Collectoren[] mArray = new Collectoren[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Collectoren) _collectorenList.get(index);
        }
        return mArray;
    }

    public int getCollectorenCount() {
        return _collectorenList.size();
    }

    /**
     * Returns the value of field 'maandelijkseNuttigeEnergiebijdrage'.
     *
     * @return the value of field 'MaandelijkseNuttigeEnergiebijdrage'.
     */
    public MaandelijkseNuttigeEnergiebijdrage getMaandelijkseNuttigeEnergiebijdrage() {
        return this._maandelijkseNuttigeEnergiebijdrage;
    }

    /**
     * Returns the value of field 'warmteLeveringBevochting'.
     *
     * @return the value of field 'WarmteLeveringBevochting'.
     */
    public Object getWarmteLeveringBevochting() {
        return this._warmteLeveringBevochting;
    }

    /**
     * Same bounds rule as getCollectoren(int): the index must be at least 0 and below
     * getWarmteLeveringRVCount().
     */
    public WarmteLeveringRV getWarmteLeveringRV(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _warmteLeveringRVList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (WarmteLeveringRV) _warmteLeveringRVList.get(index);
    }

    /**
     * Copy of the RV entries in list order, zero length when the list is empty.
     */
    public WarmteLeveringRV[] getWarmteLeveringRV() {
        int size = _warmteLeveringRVList.size();
        WarmteLeveringRV[] mArray = new WarmteLeveringRV[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (WarmteLeveringRV) _warmteLeveringRVList.get(index);
        }
        return mArray;
    }

    public int getWarmteLeveringRVCount() {
        return _warmteLeveringRVList.size();
    }

    public WarmteLeveringWarmTapwater getWarmteLeveringWarmTapwater(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _warmteLeveringWarmTapwaterList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (WarmteLeveringWarmTapwater) _warmteLeveringWarmTapwaterList.get(index);
    }

    public WarmteLeveringWarmTapwater[] getWarmteLeveringWarmTapwater() {
        int size = _warmteLeveringWarmTapwaterList.size();
        WarmteLeveringWarmTapwater[] mArray = new WarmteLeveringWarmTapwater[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (WarmteLeveringWarmTapwater) _warmteLeveringWarmTapwaterList.get(index);
        }
        return mArray;
    }

    public int getWarmteLeveringWarmTapwaterCount() {
        return _warmteLeveringWarmTapwaterList.size();
    }

    /**
     * Turns the outcome of validate() into a boolean; only ValidationException is caught, so any
     * other runtime exception from the validator still propagates.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Writes this object as XML text through Castor's static Marshaller; the declared
     * ValidationException lets Castor reject content that fails this class's rules while writing.
     */
    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Same as the Writer form, but emits SAX events to the given handler instead of text.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Removes the first entry equal to the argument under equals and leaves later duplicates in
     * place; returns false and changes nothing when none matches.
     */
    public boolean removeCollectoren(Collectoren vCollectoren) {
        boolean removed = _collectorenList.remove(vCollectoren);
        return removed;
    }

    public boolean removeWarmteLeveringRV(WarmteLeveringRV vWarmteLeveringRV) {
        boolean removed = _warmteLeveringRVList.remove(vWarmteLeveringRV);
        return removed;
    }

    public boolean removeWarmteLeveringWarmTapwater(WarmteLeveringWarmTapwater vWarmteLeveringWarmTapwater) {
        boolean removed = _warmteLeveringWarmTapwaterList.remove(vWarmteLeveringWarmTapwater);
        return removed;
    }

    /**
     * Replaces an existing slot only; unlike the indexed add, an index equal to the count is
     * rejected, so the list never grows here.
     */
    public void setCollectoren(int index, Collectoren vCollectoren)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _collectorenList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _collectorenList.set(index, vCollectoren);
    }

    /**
     * Replaces the whole list with the array's contents in order; the list is cleared before the
     * loop, so a null array leaves it empty and then throws NullPointerException when its length
     * is read.
     */
    public void setCollectoren(Collectoren[] collectorenArray) {
        //-- copy array
        _collectorenList.clear();

        for (int i = 0; i < collectorenArray.length; i++) {
            _collectorenList.add(collectorenArray[i]);
        }
    }

    /**
     * Sets the value of field 'maandelijkseNuttigeEnergiebijdrage'.
     *
     * @param maandelijkseNuttigeEnergiebijdrage the value of field
     * 'maandelijkseNuttigeEnergiebijdrage'.
     */
    public void setMaandelijkseNuttigeEnergiebijdrage(MaandelijkseNuttigeEnergiebijdrage maandelijkseNuttigeEnergiebijdrage) {
        this._maandelijkseNuttigeEnergiebijdrage = maandelijkseNuttigeEnergiebijdrage;
    }

    /**
     * Sets the value of field 'warmteLeveringBevochting'.
     *
     * @param warmteLeveringBevochting the value of field 'warmteLeveringBevochting'.
     */
    public void setWarmteLeveringBevochting(Object warmteLeveringBevochting) {
        this._warmteLeveringBevochting = warmteLeveringBevochting;
    }

    /**
     * Overwrites one existing RV entry; the index check mirrors getWarmteLeveringRV(int).
     */
    public void setWarmteLeveringRV(int index, WarmteLeveringRV vWarmteLeveringRV)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _warmteLeveringRVList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _warmteLeveringRVList.set(index, vWarmteLeveringRV);
    }

    /**
     * Clears, then copies element by element; the array itself is not kept, so later changes to it
     * do not reach this document.
     */
    public void setWarmteLeveringRV(WarmteLeveringRV[] warmteLeveringRVArray) {
        //-- copy array
        _warmteLeveringRVList.clear();

        for (int i = 0; i < warmteLeveringRVArray.length; i++) {
            _warmteLeveringRVList.add(warmteLeveringRVArray[i]);
        }
    }

    /**
     * Same replace-in-place rule as setCollectoren(int, Collectoren), applied to the warm tap
     * water list.
     */
    public void setWarmteLeveringWarmTapwater(int index, WarmteLeveringWarmTapwater vWarmteLeveringWarmTapwater)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _warmteLeveringWarmTapwaterList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _warmteLeveringWarmTapwaterList.set(index, vWarmteLeveringWarmTapwater);
    }

    /**
     * Clears and refills in array order; an empty array leaves the list empty.
     */
    public void setWarmteLeveringWarmTapwater(WarmteLeveringWarmTapwater[] warmteLeveringWarmTapwaterArray) {
        //-- copy array
        _warmteLeveringWarmTapwaterList.clear();

        for (int i = 0; i < warmteLeveringWarmTapwaterArray.length; i++) {
            _warmteLeveringWarmTapwaterList.add(warmteLeveringWarmTapwaterArray[i]);
        }
    }

    /**
     * @return the unmarshaled com.talmerex.epb.declaration.document.ThermischeZonneenergie
     */
    public static com.talmerex.epb.declaration.document.ThermischeZonneenergie unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor creates a new ThermischeZonneenergie from the XML text and fills its fields;
        // malformed or non-matching input surfaces as MarshalException or ValidationException.
        return (com.talmerex.epb.declaration.document.ThermischeZonneenergie) Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.ThermischeZonneenergie.class, reader);
    }

    /**
     * Creates a fresh Castor Validator on each call and checks this object against the constraints
     * Castor holds for its class; it returns normally when the object is valid and throws
     * ValidationException otherwise.
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
