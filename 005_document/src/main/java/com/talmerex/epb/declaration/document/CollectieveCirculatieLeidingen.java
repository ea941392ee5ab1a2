package com.talmerex.epb.declaration.document;

import org.exolab.castor.util.IteratorEnumeration;

/**
 * Class CollectieveCirculatieLeidingen.
 */
@SuppressWarnings("all")
public class CollectieveCirculatieLeidingen implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _id;

    private java.lang.String _naam;

    private java.math.BigDecimal _jaargemiddeldRendement;

    private java.util.ArrayList<Segmenten> _segmentenList;


      //----------------/
     //- Constructors -/
    //----------------/

    public CollectieveCirculatieLeidingen() {
        super();
        // The list is created here and never replaced. It is therefore never null, and a new
        // object has zero segments.
        this._segmentenList = new java.util.ArrayList<Segmenten>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vSegmenten
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addSegmenten(
            final Segmenten vSegmenten)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end. Null and duplicate entries are both accepted.
        this._segmentenList.add(vSegmenten);
    }

    /**
     * 
     * 
     * @param index
     * @param vSegmenten
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addSegmenten(
            final int index,
            final Segmenten vSegmenten)
    throws java.lang.IndexOutOfBoundsException {
        // index may range from 0 to the current size inclusive, and size appends. Outside that
        // range ArrayList throws IndexOutOfBoundsException.
        this._segmentenList.add(index, vSegmenten);
    }

    /**
     * Method clearSegmenten.
     */
    public void clearSegmenten(
    ) {
        this._segmentenList.clear();
    }

    /**
     * Method enumerateSegmenten.
     * 
     * @return an Enumeration over all com.talmerex.epb.declaration.document.Segmenten
     * elements
     */
    public java.util.Enumeration enumerateSegmenten(
    ) {
        // Walks the live list. Changing the list during enumeration makes the next step throw
        // ConcurrentModificationException.
        return new IteratorEnumeration(this._segmentenList.iterator());
    }

    /**
     * Returns the value of field 'id'.
     * 
     * @return the value of field 'Id'.
     */
    public java.lang.String getId(
    ) {
        return this._id;
    }

    /**
     * Returns the value of field 'jaargemiddeldRendement'.
     * 
     * @return the value of field 'JaargemiddeldRendement'.
     */
    public java.math.BigDecimal getJaargemiddeldRendement(
    ) {
        return this._jaargemiddeldRendement;
    }

    /**
     * Returns the value of field 'naam'.
     * 
     * @return the value of field 'Naam'.
     */
    public java.lang.String getNaam(
    ) {
        return this._naam;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the com.talmerex.epb.declaration.document.Segmenten
     * at the given index
     */
    public Segmenten getSegmenten(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._segmentenList.size()) {
            // Valid indices run from 0 to size - 1; with three segments they are 0, 1 and 2.
            throw new IndexOutOfBoundsException();
        }

        return _segmentenList.get(index);
    }

    /**
     * Method getSegmenten.Returns the contents of the collection
     * in an Array.  <p>Note:  Just in case the collection contents
     * are changing in another thread, we pass a 0-length Array of
     * the correct type into the API call.  This way we <i>know</i>
     * that the Array returned is of exactly the correct length.
     * 
     * @return this collection as an Array
     */
    public Segmenten[] getSegmenten(
    ) {
        final Segmenten[] array = new Segmenten[0];
        // The returned array is new. Replacing entries in it leaves the list untouched, but the
        // Segmenten objects themselves are shared.
        return this._segmentenList.toArray(array);
    }

    /**
     * Method getSegmentenCount.
     * 
     * @return the size of this collection
     */
    public int getSegmentenCount(
    ) {
        return this._segmentenList.size();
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
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method removeSegmenten.
     * 
     * @param vSegmenten
     * @return true if the object was removed from the collection.
     */
    public boolean removeSegmenten(
            final Segmenten vSegmenten) {
        // Removes only the first element equal to vSegmenten by equals, and returns false when
        // none matches.
        boolean removed = _segmentenList.remove(vSegmenten);
        return removed;
    }

    /**
     * Sets the value of field 'id'.
     * 
     * @param id the value of field 'id'.
     */
    public void setId(
            final java.lang.String id) {
        this._id = id;
    }

    /**
     * Sets the value of field 'jaargemiddeldRendement'.
     * 
     * @param jaargemiddeldRendement the value of field
     * 'jaargemiddeldRendement'.
     */
    public void setJaargemiddeldRendement(
            final java.math.BigDecimal jaargemiddeldRendement) {
        this._jaargemiddeldRendement = jaargemiddeldRendement;
    }

    /**
     * Sets the value of field 'naam'.
     * 
     * @param naam the value of field 'naam'.
     */
    public void setNaam(
            final java.lang.String naam) {
        this._naam = naam;
    }

    /**
     * 
     * 
     * @param index
     * @param vSegmenten
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setSegmenten(
            final int index,
            final Segmenten vSegmenten)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._segmentenList.size()) {
            // Unlike addSegmenten(int, Segmenten), an index equal to size is rejected here,
            // because set only replaces an existing entry.
            throw new IndexOutOfBoundsException();
        }

        this._segmentenList.set(index, vSegmenten);
    }

    /**
     * 
     * 
     * @param vSegmentenArray
     */
    public void setSegmenten(
            final Segmenten[] vSegmentenArray) {
        //-- copy array
        _segmentenList.clear();

        // The list is cleared before copying, so the array fully replaces the old contents, and an
        // empty array leaves no segments. Passing back the result of getSegmenten() works because
        // that array is a copy.
        for (int i = 0; i < vSegmentenArray.length; i++) {
                this._segmentenList.add(vSegmentenArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen
     */
    public static com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new instance from the reader's XML. The cast matches the class passed to the
        // Unmarshaller.
        return (com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen.class, reader);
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
        // A new Validator is made on each call; it applies the rules from this class's descriptor.
        validator.validate(this);
    }

}
