/*
 * Holds a name and an ordered list of Segmenten for one individual circulation pipe, with Castor
 * helpers to write it as XML, read it back and validate it. The list can be changed by appending,
 * inserting, replacing, removing or bulk replacement. Reads come back either singly by index or as
 * a fresh array. marshal, unmarshal and validate hand the whole object to Castor, which finds the
 * field mapping through this class's descriptor.
 */
package com.talmerex.epb.declaration.document;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Modelclass voor de declaratiedocumenten
 */
public class IndividueleCirculatieLeidingen implements java.io.Serializable {
	private String _naam;
	/**
	 * Untyped list; getters cast each entry to Segmenten, and the add and set methods accept only
	 * Segmenten.
	 */
	private java.util.ArrayList _segmentenList;

	public IndividueleCirculatieLeidingen() {
		super();
		_segmentenList = new ArrayList();
	}

	public void addSegmenten(Segmenten vSegmenten)
			throws java.lang.IndexOutOfBoundsException {
		_segmentenList.add(vSegmenten);
	}

	public void addSegmenten(int index, Segmenten vSegmenten)
			throws java.lang.IndexOutOfBoundsException {
		// Inserts and shifts later entries right; the index may be from 0 to the current size,
		// otherwise the ArrayList throws IndexOutOfBoundsException.
		_segmentenList.add(index, vSegmenten);
	}

	public void clearSegmenten() {
		_segmentenList.clear();
	}

	public java.util.Enumeration enumerateSegmenten() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_segmentenList.iterator());
	}

	public String getNaam() {
		return this._naam;
	}

	public Segmenten getSegmenten(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _segmentenList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (Segmenten) _segmentenList.get(index);
	}

	/**
	 * Builds a new array in list order, so resizing or reassigning slots in the array does not
	 * alter the list, though the Segmenten objects themselves are shared.
	 */
	public Segmenten[] getSegmenten() {
		int size = _segmentenList.size();
		Segmenten[] mArray = new Segmenten[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Segmenten) _segmentenList.get(index);
		}
		return mArray;
	}

	public int getSegmentenCount() {
		return _segmentenList.size();
	}

	/**
	 * Turns a ValidationException from validate into false; any other exception still propagates.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public boolean removeSegmenten(Segmenten vSegmenten) {
		// Removes only the first entry that equals the argument and reports whether one was found.
		boolean removed = _segmentenList.remove(vSegmenten);
		return removed;
	}

	public void setNaam(String naam) {
		this._naam = naam;
	}

	public void setSegmenten(int index, Segmenten vSegmenten)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _segmentenList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_segmentenList.set(index, vSegmenten);
	}

	/**
	 * Replaces the contents: the list is emptied first, then filled in array order, so an empty
	 * array leaves no segments.
	 */
	public void setSegmenten(Segmenten[] segmentenArray) {
		// -- copy array
		_segmentenList.clear();

		for (int i = 0; i < segmentenArray.length; i++) {
			_segmentenList.add(segmentenArray[i]);
		}
	}

	/**
	 * Reads a complete IndividueleCirculatieLeidingen from XML text and casts Castor's result to
	 * this type.
	 */
	public static com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen) Unmarshaller
				.unmarshal(com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
