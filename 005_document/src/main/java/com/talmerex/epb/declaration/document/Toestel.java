/*
 * Holds one element's data for Castor XML binding: two enumerated type fields, an optional
 * BigDecimal value and an ordered list of strings. The constructor creates the string list, and
 * the add, set, remove and clear methods edit it; reads go through index, count, array copy or
 * Enumeration. The finished object is written with marshal, rebuilt with the static unmarshal, and
 * checked with validate or isValid.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ElektrischToestelType;
import com.talmerex.epb.declaration.document.types.ElektrischUitvoeringType;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class Toestel implements java.io.Serializable {


    /**
     * Null until setToestel is called; no default value is chosen.
     */
    private ElektrischToestelType _toestel;


    private ElektrischUitvoeringType _uitvoering;


    /**
     * BigDecimal keeps the exact decimal value with no binary rounding; null means no value has
     * been set.
     */
    private BigDecimal _hulpenergieverbruik;


    /**
     * Raw list of strings in document order; the add methods accept null and duplicate entries.
     */
    private ArrayList _naamEnergiesectorList;


    public Toestel() {
        super();
        // The only field the constructor sets; the other three start as null.
        this._naamEnergiesectorList = new ArrayList();
    }


    public void addNaamEnergiesector(String vNaamEnergiesector)
            throws IndexOutOfBoundsException {
        _naamEnergiesectorList.add(vNaamEnergiesector);
    }

    /**
     * Inserts at an index from 0 to the count inclusive; with 3 names, index 3 appends and index 4
     * throws IndexOutOfBoundsException.
     */
    public void addNaamEnergiesector(int index, String vNaamEnergiesector)
            throws IndexOutOfBoundsException {
        _naamEnergiesectorList.add(index, vNaamEnergiesector);
    }

    public void clearNaamEnergiesector() {
        _naamEnergiesectorList.clear();
    }

    /**
     * Enumeration over the live list, not a copy; structural changes during the enumeration may
     * make the underlying iterator throw ConcurrentModificationException.
     */
    public java.util.Enumeration enumerateNaamEnergiesector() {
        return new org.exolab.castor.util.IteratorEnumeration(_naamEnergiesectorList.iterator());
    }

    /**
     * Returns the value of field 'hulpenergieverbruik'.
     *
     * @return the value of field 'Hulpenergieverbruik'.
     */
    public BigDecimal getHulpenergieverbruik() {
        return this._hulpenergieverbruik;
    }

    /**
     * The explicit bounds check keeps the valid range at 0 to count minus 1; the cast is to
     * String, matching what the typed add methods put in.
     */
    public String getNaamEnergiesector(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _naamEnergiesectorList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (String) _naamEnergiesectorList.get(index);
    }

    /**
     * Fresh String array on each call, zero length when the list is empty, so callers need no null
     * check.
     */
    public String[] getNaamEnergiesector() {
        int size = _naamEnergiesectorList.size();
        String[] mArray = new String[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (String) _naamEnergiesectorList.get(index);
        }
        return mArray;
    }

    public int getNaamEnergiesectorCount() {
        return _naamEnergiesectorList.size();
    }

    /**
     * Returns the value of field 'toestel'.
     *
     * @return the value of field 'Toestel'.
     */
    public ElektrischToestelType getToestel() {
        return this._toestel;
    }

    /**
     * Returns the value of field 'uitvoering'.
     *
     * @return the value of field 'Uitvoering'.
     */
    public ElektrischUitvoeringType getUitvoering() {
        return this._uitvoering;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Removes only the first entry equal by String.equals; returns false when none matches.
     */
    public boolean removeNaamEnergiesector(String vNaamEnergiesector) {
        boolean removed = _naamEnergiesectorList.remove(vNaamEnergiesector);
        return removed;
    }

    /**
     * Sets the value of field 'hulpenergieverbruik'.
     *
     * @param hulpenergieverbruik the value of field 'hulpenergieverbruik'.
     */
    public void setHulpenergieverbruik(BigDecimal hulpenergieverbruik) {
        this._hulpenergieverbruik = hulpenergieverbruik;
    }

    /**
     * Replaces an existing name; an index equal to the count is rejected, so this never appends.
     */
    public void setNaamEnergiesector(int index, String vNaamEnergiesector)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= _naamEnergiesectorList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _naamEnergiesectorList.set(index, vNaamEnergiesector);
    }

    /**
     * Clears first, then copies in array order; a null array leaves the list empty before the
     * NullPointerException from reading its length.
     */
    public void setNaamEnergiesector(String[] naamEnergiesectorArray) {
        //-- copy array
        _naamEnergiesectorList.clear();

        for (int i = 0; i < naamEnergiesectorArray.length; i++) {
            _naamEnergiesectorList.add(naamEnergiesectorArray[i]);
        }
    }

    /**
     * Sets the value of field 'toestel'.
     *
     * @param toestel the value of field 'toestel'.
     */
    public void setToestel(ElektrischToestelType toestel) {
        this._toestel = toestel;
    }

    /**
     * Sets the value of field 'uitvoering'.
     *
     * @param uitvoering the value of field 'uitvoering'.
     */
    public void setUitvoering(ElektrischUitvoeringType uitvoering) {
        this._uitvoering = uitvoering;
    }

    /**
     * @return the unmarshaled com.talmerex.epb.declaration.document.Toestel
     */
    public static com.talmerex.epb.declaration.document.Toestel unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new Toestel from the XML text; problems in the text or its content come
        // back as MarshalException or ValidationException.
        return (com.talmerex.epb.declaration.document.Toestel) Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.Toestel.class, reader);
    }

    /**
     * A new Validator checks this object on each call; ValidationException signals failure, and
     * isValid() maps it to false.
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
