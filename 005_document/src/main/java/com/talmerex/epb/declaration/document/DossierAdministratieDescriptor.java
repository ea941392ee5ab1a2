/*
 * Tells the Castor XML binding how a DossierAdministratie object maps to an element named
 * "DossierAdministratie". The constructor sets the element name, marks it as an element definition
 * and links a parent descriptor as the extended type. The getters then answer Castor's mapping
 * queries from these fields, and fall back to the parent descriptor where this class holds no
 * value of its own.
 */
package com.talmerex.epb.declaration.document;

public class DossierAdministratieDescriptor extends EPBStartverklaringDossierAdministratieTypeDescriptor {
	
	 //--------------------------/
	 //- Class/Member Variables -/
	 //--------------------------/

	    private boolean elementDefinition;

	    private java.lang.String nsPrefix;

	    private java.lang.String nsURI;

	    private java.lang.String xmlName;

	    private org.exolab.castor.xml.XMLFieldDescriptor identity;


	      //----------------/
	     //- Constructors -/
	    //----------------/

	    public DossierAdministratieDescriptor() {
		super();
		// A separate parent descriptor instance is registered, so the inherited fields are
		// described there rather than being copied into this descriptor.
		setExtendsWithoutFlatten(new com.talmerex.epb.declaration.document.EPBStartverklaringDossierAdministratieTypeDescriptor());
		xmlName = "DossierAdministratie";
		elementDefinition = true;
	    }

	    //-----------/
	   //- Methods -/
	  //-----------/

	    /**
	     * Method getAccessMode
	     */
	    public org.exolab.castor.mapping.AccessMode getAccessMode()
	    {
		return null;
	    }

	    /**
	     * Method getExtends
	     */
	    public org.exolab.castor.mapping.ClassDescriptor getExtends()
	    {
		return super.getExtends();
	    }

	    /**
	     * Method getIdentity
	     */
	    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
	    {
		// The identity field is private and never assigned here, so the parent's identity is what
		// gets returned.
		return (identity == null) ? super.getIdentity() : identity;
	    }

	    /**
	     * Method getJavaClass
	     */
	    public java.lang.Class getJavaClass()
	    {
		return com.talmerex.epb.declaration.document.DossierAdministratie.class;
	    }

	    /**
	     * Method getNameSpacePrefix
	     */
	    public java.lang.String getNameSpacePrefix()
	    {
		// The nsPrefix and nsURI fields are never assigned, so both namespace getters return null.
		return nsPrefix;
	    }

	    /**
	     * Method getNameSpaceURI
	     */
	    public java.lang.String getNameSpaceURI()
	    {
		return nsURI;
	    }

	    /**
	     * Method getValidator
	     */
	    public org.exolab.castor.xml.TypeValidator getValidator()
	    {
		// This descriptor acts as its own type validator.
		return this;
	    }

	    /**
	     * Method getXMLName
	     */
	    public java.lang.String getXMLName()
	    {
		return xmlName;
	    }

	    /**
	     * Method isElementDefinition
	     */
	    public boolean isElementDefinition()
	    {
		return elementDefinition;
	    }

}
