package com.talmerex.epb.declaration.document;

/**
 * Class OverzichtBouwProject.
 */
@SuppressWarnings("all")
public class OverzichtBouwProject implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _overzichtBouwProjectTypeSubProjectList.
     */
    private java.util.List _overzichtBouwProjectTypeSubProjectList;


      //----------------/
     //- Constructors -/
    //----------------/

    public OverzichtBouwProject() {
        super();
        this._overzichtBouwProjectTypeSubProjectList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vOverzichtBouwProjectTypeSubProject
     */
    public void addOverzichtBouwProjectTypeSubProject(
            final com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject vOverzichtBouwProjectTypeSubProject) {
        this._overzichtBouwProjectTypeSubProjectList.add(vOverzichtBouwProjectTypeSubProject);
    }

    /**
     * Method enumerateOverzichtBouwProjectTypeSubProject.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateOverzichtBouwProjectTypeSubProject(
    ) {
        return java.util.Collections.enumeration(this._overzichtBouwProjectTypeSubProjectList);
    }

    /**
     * Method getOverzichtBouwProjectTypeSubProject.Returns the contents of the collection in an
     * Array.  
     * 
     * @return this collection as an Array
     */
    public com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject[] getOverzichtBouwProjectTypeSubProject(
    ) {
        com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject[] array = new com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject[0];
        return (com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject[]) this._overzichtBouwProjectTypeSubProjectList.toArray(array);
    }

    /**
     * Method getOverzichtBouwProjectTypeSubProjectCount.
     * 
     * @return the size of this collection
     */
    public int getOverzichtBouwProjectTypeSubProjectCount(
    ) {
        return this._overzichtBouwProjectTypeSubProjectList.size();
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
     * @return the unmarshaled com.talmerex.epb.declaration.document.OverzichtBouwProject
     */
    public static com.talmerex.epb.declaration.document.OverzichtBouwProject unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.talmerex.epb.declaration.document.OverzichtBouwProject) org.exolab.castor.xml.Unmarshaller.unmarshal(com.talmerex.epb.declaration.document.OverzichtBouwProject.class, reader);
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
