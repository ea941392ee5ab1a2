package com.talmerex.epb.declaration.document;

/**
 * Class AangifteHoofdFormulierDescriptor.

 */
public class AangifteHoofdFormulierDescriptor extends
		com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeDescriptor {

	/** Field _elementDefinition. */
	private boolean _elementDefinition;

	/** Field _nsPrefix. */
	private String _nsPrefix;

	/** Field _nsURI. */
	private String _nsURI;

	/** Field _xmlName. */
	private String _xmlName;

	/** Field _identity. */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	/**
	 * Constructor AangifteHoofdFormulierDescriptor.
	 */
	public AangifteHoofdFormulierDescriptor() {
		super();
		// The type descriptor is registered as the base without flattening. Field descriptors stay
		// on that base, so the element and its type keep one field definition.
		setExtendsWithoutFlatten(new com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeDescriptor());
		// Element name used when marshalling this class and matched when unmarshalling.
		_xmlName = "HoofdFormulier";
		// Marks this as a global element rather than only a type, so it can be a document root.
		_elementDefinition = true;

	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// No access mode is given, so the Castor default applies.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends super class.
	 */
	@Override
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return super.getExtends();
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// _identity is never assigned here, so this always returns the base descriptor's identity.
		return _identity == null ? super.getIdentity() : _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.talmerex.epb.declaration.document.AangifteHoofdFormulier.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned, so the element is written without a prefix.
		return _nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		// _nsURI is never assigned, so this returns null and the element carries no namespace.
		return _nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// This descriptor also acts as the validator for the class it describes.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
