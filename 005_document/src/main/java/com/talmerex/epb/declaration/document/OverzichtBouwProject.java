/*
 * Holds an ordered list of OverzichtBouwProjectTypeSubProject entries for Castor XML binding. The
 * list is created empty in the constructor and grows through
 * addOverzichtBouwProjectTypeSubProject, which Castor also calls once per SubProject element while
 * unmarshalling. Callers can read the list as a fresh array, an Enumeration or a count. marshal,
 * unmarshal and validate hand the object to Castor together with OverzichtBouwProjectDescriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class OverzichtBouwProject.
 */
@SuppressWarnings("all")
public class OverzichtBouwProject implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List _overzichtBouwProjectTypeSubProjectList;

      //----------------/
     //- Constructors -/
    //----------------/

    public OverzichtBouwProject() {
        super();
        // Created eagerly so that add, count and the array getter never meet a null list; a new
        // object has a count of 0.
        this._overzichtBouwProjectTypeSubProjectList = new java.util.ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addOverzichtBouwProjectTypeSubProject(final OverzichtBouwProjectTypeSubProject vOverzichtBouwProjectTypeSubProject) {
        // Appends in call order with no null or duplicate check, so the same entry can be added
        // twice and a null entry is stored as is.
        this._overzichtBouwProjectTypeSubProjectList.add(vOverzichtBouwProjectTypeSubProject);
    }

    public java.util.Enumeration enumerateOverzichtBouwProjectTypeSubProject() {
        // The Enumeration reads the live list, so adding entries while walking it makes the
        // underlying ArrayList iterator fail.
        return java.util.Collections.enumeration(this._overzichtBouwProjectTypeSubProjectList);
    }

    public OverzichtBouwProjectTypeSubProject[] getOverzichtBouwProjectTypeSubProject() {
        // toArray copies into a new array, so changes to the returned array do not alter the list;
        // an empty list gives a zero-length array.
        return (OverzichtBouwProjectTypeSubProject[]) this._overzichtBouwProjectTypeSubProjectList.toArray(new OverzichtBouwProjectTypeSubProject[0]);
    }

    public int getOverzichtBouwProjectTypeSubProjectCount() {
        // Counts every entry added, including any nulls or duplicates.
        return this._overzichtBouwProjectTypeSubProjectList.size();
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

    public static OverzichtBouwProject unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (OverzichtBouwProject) org.exolab.castor.xml.Unmarshaller.unmarshal(OverzichtBouwProject.class, reader);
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
