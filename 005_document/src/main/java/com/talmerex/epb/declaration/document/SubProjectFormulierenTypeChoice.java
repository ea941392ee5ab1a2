package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * <code>SubProjectFormulierenTypeChoice</code> is a wrapper
 * class for a choice group of the XML schema.
 */
@SuppressWarnings("serial")
public class SubProjectFormulierenTypeChoice implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Formulieren _formulieren;

    /**
     * Raw list restricted to EPBStartverklaringSubProjectSubFile only by the typed methods.
     * Setting it never clears _formulieren, and the reverse is also true, so both branches of the
     * choice can be filled at once.
     */
    private java.util.ArrayList _EPBStartverklaringSubProjectSubFileList;

    //----------------/
    //- Constructors -/
    //----------------/

    public SubProjectFormulierenTypeChoice() {
        super();
        // The list is created here and never replaced, so an empty list, not null, stands for "no
        // entries".
        _EPBStartverklaringSubProjectSubFileList = new ArrayList();
    }



    //-----------/
    //- Methods -/
    //-----------/

    /**
     * * Method addEPBStartverklaringSubProjectSubFile.
     * 
     * @param vEPBStartverklaringSubProjectSubFile
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEPBStartverklaringSubProjectSubFile(
            final EPBStartverklaringSubProjectSubFile vEPBStartverklaringSubProjectSubFile)
    throws java.lang.IndexOutOfBoundsException {
        // Appends without checks and leaves _formulieren as it is.
        _EPBStartverklaringSubProjectSubFileList.add(vEPBStartverklaringSubProjectSubFile);
    }

    /**
     * * Method addEPBStartverklaringSubProjectSubFile.
     * 
     * @param index
     * @param vEPBStartverklaringSubProjectSubFile
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEPBStartverklaringSubProjectSubFile(
            final int index,
            final EPBStartverklaringSubProjectSubFile vEPBStartverklaringSubProjectSubFile)
    throws java.lang.IndexOutOfBoundsException {
        // An index equal to the size appends; a negative or larger index makes the ArrayList
        // throw.
        _EPBStartverklaringSubProjectSubFileList.add(index, vEPBStartverklaringSubProjectSubFile);
    }

    /**
     * * Method clearEPBStartverklaringSubProjectSubFile.
     */
    public void clearEPBStartverklaringSubProjectSubFile(
    ) {
        _EPBStartverklaringSubProjectSubFileList.clear();
    }

    /**
     * * Method enumerateEPBStartverklaringSubProjectSubFile.
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateEPBStartverklaringSubProjectSubFile(
    ) {
        // Backed by a live iterator, so the list must not change during enumeration.
        return new org.exolab.castor.util.IteratorEnumeration(_EPBStartverklaringSubProjectSubFileList.iterator());
    }

    /**
     * * Method getEPBStartverklaringSubProjectSubFile.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return EPBStartverklaringSubProjectSubFile
     */
    public EPBStartverklaringSubProjectSubFile getEPBStartverklaringSubProjectSubFile(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _EPBStartverklaringSubProjectSubFileList.size())) {
            // Valid indexes are 0 to size - 1; an empty list rejects every index.
            throw new IndexOutOfBoundsException();
        }

        return (EPBStartverklaringSubProjectSubFile) _EPBStartverklaringSubProjectSubFileList.get(index);
    }

    /**
     * * Method getEPBStartverklaringSubProjectSubFile.Returns the
     * contents of the collection in an Array.
     * 
     * @return EPBStartverklaringSubProjectSubFile
     */
    public EPBStartverklaringSubProjectSubFile[] getEPBStartverklaringSubProjectSubFile(
    ) {
        // New array on each call; an empty list gives a zero-length array, and the elements are
        // shared.
        EPBStartverklaringSubProjectSubFile[] mArray = new EPBStartverklaringSubProjectSubFile[_EPBStartverklaringSubProjectSubFileList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (EPBStartverklaringSubProjectSubFile) _EPBStartverklaringSubProjectSubFileList.get(index);
        }
        return mArray;
    }

    /**
     * * Method getEPBStartverklaringSubProjectSubFileCount.
     * 
     * @return int
     */
    public int getEPBStartverklaringSubProjectSubFileCount(
    ) {
        return _EPBStartverklaringSubProjectSubFileList.size();
    }

    /**
     * Returns the value of field 'formulieren'.
     * 
     * @return the value of field 'Formulieren'.
     */
    public Formulieren getFormulieren(
    ) {
        return this._formulieren;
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
     * * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Uses the static Castor Marshaller, which resolves the descriptor for this class; that is
        // why both MarshalException and ValidationException can be thrown here.
        Marshaller.marshal(this, out);
    }

    /**
     * * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same as the Writer form, but SAX output can also fail with IOException.
        Marshaller.marshal(this, handler);
    }

    /**
     * * Method removeEPBStartverklaringSubProjectSubFile.
     * 
     * @param vEPBStartverklaringSubProjectSubFile
     * @return boolean
     */
    public boolean removeEPBStartverklaringSubProjectSubFile(
            final EPBStartverklaringSubProjectSubFile vEPBStartverklaringSubProjectSubFile) {
        // Removes the first equal element only; returns false when none matches.
        boolean removed = _EPBStartverklaringSubProjectSubFileList.remove(vEPBStartverklaringSubProjectSubFile);
        return removed;
    }

    /**
     * * Method setEPBStartverklaringSubProjectSubFile.
     * 
     * @param index
     * @param vEPBStartverklaringSubProjectSubFile
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setEPBStartverklaringSubProjectSubFile(
            final int index,
            final EPBStartverklaringSubProjectSubFile vEPBStartverklaringSubProjectSubFile)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _EPBStartverklaringSubProjectSubFileList.size())) {
            // Replaces an existing entry only; index == size is rejected.
            throw new IndexOutOfBoundsException();
        }
        _EPBStartverklaringSubProjectSubFileList.set(index, vEPBStartverklaringSubProjectSubFile);
    }

    /**
     * * Method setEPBStartverklaringSubProjectSubFile.
     * 
     * @param EPBStartverklaringSubProjectSubFileArray
     */
    public void setEPBStartverklaringSubProjectSubFile(
            final EPBStartverklaringSubProjectSubFile[] EPBStartverklaringSubProjectSubFileArray) {
        //-- copy array
        _EPBStartverklaringSubProjectSubFileList.clear();

        // The list is cleared first, so a null array leaves it empty when the NullPointerException
        // is thrown.
        for (int i = 0; i < EPBStartverklaringSubProjectSubFileArray.length; i++) {
            _EPBStartverklaringSubProjectSubFileList.add(EPBStartverklaringSubProjectSubFileArray[i]);
        }
    }

    /**
     * Sets the value of field 'formulieren'.
     * 
     * @param formulieren the value of field 'formulieren'.
     */
    public void setFormulieren(
            final Formulieren formulieren) {
        // Stored without touching the subfile list, so the other branch of the choice keeps any
        // entries it has.
        this._formulieren = formulieren;
    }

    /**
     * * Method unmarshal.
     * 
     * @param reader
     * @return Object
     */
    public static com.talmerex.epb.declaration.document.SubProjectFormulierenTypeChoice unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because this class is passed as the target type to the Unmarshaller.
        return (com.talmerex.epb.declaration.document.SubProjectFormulierenTypeChoice) Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.SubProjectFormulierenTypeChoice.class, reader);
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
        // New Validator per call; this is the only place the schema constraints of the choice are
        // checked.
        validator.validate(this);
    }

}
