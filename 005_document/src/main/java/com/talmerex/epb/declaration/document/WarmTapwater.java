package com.talmerex.epb.declaration.document;

/**
 * Class WarmTapwater.
 */
@SuppressWarnings("all")
public class WarmTapwater implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _tappuntenList.
     */
    private java.util.List _tappuntenList;

    /**
     * Field _individueleCirculatieLeidingenList.
     */
    private java.util.List _individueleCirculatieLeidingenList;

    /**
     * Field _collectieveCirculatieLeidingenList.
     */
    private java.util.List _collectieveCirculatieLeidingenList;

    /**
     * Field _collectiveSWWList.
     */
    private java.util.List _collectiveSWWList;


      //----------------/
     //- Constructors -/
    //----------------/

    public WarmTapwater() {
        super();
        this._tappuntenList = new java.util.ArrayList();
        this._individueleCirculatieLeidingenList = new java.util.ArrayList();
        this._collectieveCirculatieLeidingenList = new java.util.ArrayList();
        this._collectiveSWWList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vCollectieveCirculatieLeidingen
     */
    public void addCollectieveCirculatieLeidingen(
            final com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen vCollectieveCirculatieLeidingen) {
        this._collectieveCirculatieLeidingenList.add(vCollectieveCirculatieLeidingen);
    }

    /**
     * 
     * 
     * @param vCollectiveSWW
     */
    public void addCollectiveSWW(
            final com.talmerex.epb.declaration.document.CollectiveSWW vCollectiveSWW) {
        this._collectiveSWWList.add(vCollectiveSWW);
    }

    /**
     * 
     * 
     * @param vIndividueleCirculatieLeidingen
     */
    public void addIndividueleCirculatieLeidingen(
            final com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen vIndividueleCirculatieLeidingen) {
        this._individueleCirculatieLeidingenList.add(vIndividueleCirculatieLeidingen);
    }

    /**
     * 
     * 
     * @param vTappunten
     */
    public void addTappunten(
            final com.talmerex.epb.declaration.document.Tappunten vTappunten) {
        this._tappuntenList.add(vTappunten);
    }

    /**
     * Method enumerateCollectieveCirculatieLeidingen.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateCollectieveCirculatieLeidingen(
    ) {
        return java.util.Collections.enumeration(this._collectieveCirculatieLeidingenList);
    }

    /**
     * Method enumerateCollectiveSWW.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateCollectiveSWW(
    ) {
        return java.util.Collections.enumeration(this._collectiveSWWList);
    }

    /**
     * Method enumerateIndividueleCirculatieLeidingen.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateIndividueleCirculatieLeidingen(
    ) {
        return java.util.Collections.enumeration(this._individueleCirculatieLeidingenList);
    }

    /**
     * Method enumerateTappunten.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateTappunten(
    ) {
        return java.util.Collections.enumeration(this._tappuntenList);
    }

    /**
     * Method getCollectieveCirculatieLeidingen.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen[] getCollectieveCirculatieLeidingen(
    ) {
        com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen[] array = new com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen[0];
        return (com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen[]) this._collectieveCirculatieLeidingenList.toArray(array);
    }

    /**
     * Method getCollectieveCirculatieLeidingenCount.
     * 
     * @return the size of this collection
     */
    public int getCollectieveCirculatieLeidingenCount(
    ) {
        return this._collectieveCirculatieLeidingenList.size();
    }

    /**
     * Method getCollectiveSWW.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.CollectiveSWW[] getCollectiveSWW(
    ) {
        com.talmerex.epb.declaration.document.CollectiveSWW[] array = new com.talmerex.epb.declaration.document.CollectiveSWW[0];
        return (com.talmerex.epb.declaration.document.CollectiveSWW[]) this._collectiveSWWList.toArray(array);
    }

    /**
     * Method getCollectiveSWWCount.
     * 
     * @return the size of this collection
     */
    public int getCollectiveSWWCount(
    ) {
        return this._collectiveSWWList.size();
    }

    /**
     * Method getIndividueleCirculatieLeidingen.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen[] getIndividueleCirculatieLeidingen(
    ) {
        com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen[] array = new com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen[0];
        return (com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen[]) this._individueleCirculatieLeidingenList.toArray(array);
    }

    /**
     * Method getIndividueleCirculatieLeidingenCount.
     * 
     * @return the size of this collection
     */
    public int getIndividueleCirculatieLeidingenCount(
    ) {
        return this._individueleCirculatieLeidingenList.size();
    }

    /**
     * Method getTappunten.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.Tappunten[] getTappunten(
    ) {
        com.talmerex.epb.declaration.document.Tappunten[] array = new com.talmerex.epb.declaration.document.Tappunten[0];
        return (com.talmerex.epb.declaration.document.Tappunten[]) this._tappuntenList.toArray(array);
    }

    /**
     * Method getTappuntenCount.
     * 
     * @return the size of this collection
     */
    public int getTappuntenCount(
    ) {
        return this._tappuntenList.size();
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
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.talmerex.epb.declaration.document.WarmTapwater
     */
    public static com.talmerex.epb.declaration.document.WarmTapwater unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.WarmTapwater) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.WarmTapwater.class, reader);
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
