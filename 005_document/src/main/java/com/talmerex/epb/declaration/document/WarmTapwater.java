/*
 * Holds four independent, ordered lists of child entries: tappunten,
 * individueleCirculatieLeidingen, collectieveCirculatieLeidingen and collectiveSWW. It marshals,
 * unmarshals and validates itself through Castor using WarmTapwaterDescriptor. Each list has the
 * same set of accessors: an adder that appends, an enumerator over the live list, an array getter
 * that copies, and a count. Unmarshalling fills the lists by calling the adders once per child
 * element, so their order follows the document.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class WarmTapwater.
 */
@SuppressWarnings("all")
public class WarmTapwater implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _tappuntenList;
    /**
     * These lists are raw-typed. Type safety rests on the typed adders being the only way in, and
     * the array getters rely on that when they copy into typed arrays.
     */
    private java.util.List _individueleCirculatieLeidingenList;
    private java.util.List _collectieveCirculatieLeidingenList;
    private java.util.List _collectiveSWWList;

      //----------------/
     //- Constructors -/
    //----------------/

    public WarmTapwater() {
        super();
        // All four lists are created up front, so the getters and counts work on an empty object
        // and never meet null.
        this._tappuntenList = new java.util.ArrayList();
        this._individueleCirculatieLeidingenList = new java.util.ArrayList();
        this._collectieveCirculatieLeidingenList = new java.util.ArrayList();
        this._collectiveSWWList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addCollectieveCirculatieLeidingen(final CollectieveCirculatieLeidingen vCollectieveCirculatieLeidingen) {
        // Appends without checking for duplicates or null; the order of calls is the order in
        // which entries are returned and written.
        this._collectieveCirculatieLeidingenList.add(vCollectieveCirculatieLeidingen);
    }

    public void addCollectiveSWW(final CollectiveSWW vCollectiveSWW) {
        this._collectiveSWWList.add(vCollectiveSWW);
    }

    public void addIndividueleCirculatieLeidingen(final IndividueleCirculatieLeidingen vIndividueleCirculatieLeidingen) {
        this._individueleCirculatieLeidingenList.add(vIndividueleCirculatieLeidingen);
    }

    public void addTappunten(final Tappunten vTappunten) {
        this._tappuntenList.add(vTappunten);
    }

    public java.util.Enumeration enumerateCollectieveCirculatieLeidingen() {
        // Wraps the live list; adding to it while the Enumeration is in use makes the next step
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._collectieveCirculatieLeidingenList);
    }

    public java.util.Enumeration enumerateCollectiveSWW() {
        return java.util.Collections.enumeration(this._collectiveSWWList);
    }

    public java.util.Enumeration enumerateIndividueleCirculatieLeidingen() {
        return java.util.Collections.enumeration(this._individueleCirculatieLeidingenList);
    }

    public java.util.Enumeration enumerateTappunten() {
        return java.util.Collections.enumeration(this._tappuntenList);
    }

    public CollectieveCirculatieLeidingen[] getCollectieveCirculatieLeidingen() {
        // toArray with a zero-length array allocates a new array of the right size, so the caller
        // gets a copy. Two entries give a new array of length 2, and no entries give an empty
        // array.
        return (CollectieveCirculatieLeidingen[]) this._collectieveCirculatieLeidingenList.toArray(new CollectieveCirculatieLeidingen[0]);
    }

    public int getCollectieveCirculatieLeidingenCount() {
        // Equals the length of the array from getCollectieveCirculatieLeidingen, without copying
        // the list.
        return this._collectieveCirculatieLeidingenList.size();
    }

    public CollectiveSWW[] getCollectiveSWW() {
        return (CollectiveSWW[]) this._collectiveSWWList.toArray(new CollectiveSWW[0]);
    }

    public int getCollectiveSWWCount() {
        return this._collectiveSWWList.size();
    }

    public IndividueleCirculatieLeidingen[] getIndividueleCirculatieLeidingen() {
        return (IndividueleCirculatieLeidingen[]) this._individueleCirculatieLeidingenList.toArray(new IndividueleCirculatieLeidingen[0]);
    }

    public int getIndividueleCirculatieLeidingenCount() {
        return this._individueleCirculatieLeidingenList.size();
    }

    public Tappunten[] getTappunten() {
        return (Tappunten[]) this._tappuntenList.toArray(new Tappunten[0]);
    }

    public int getTappuntenCount() {
        return this._tappuntenList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Returns false only on ValidationException; other exceptions still propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object and its four lists as a warmTapwater element, following the child
        // order fixed in WarmTapwaterDescriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static WarmTapwater unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new WarmTapwater from reader; the lists are filled through the add methods.
        return (WarmTapwater) org.exolab.castor.xml.Unmarshaller.unmarshal(WarmTapwater.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call and checks this object against the field
        // definitions of its descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
