package com.talmerex.epb.declaration.document;

/**
 * Class SubfileFormulierenTypeDescriptor.
 */
public class SubfileFormulierenTypeDescriptor extends
		com.talmerex.epb.declaration.document.StartverklaringSubFileTypeDescriptor {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field nsPrefix
	 */
	private java.lang.String nsPrefix;

	/**
	 * Field nsURI
	 */
	private java.lang.String nsURI;

	/**
	 * Field xmlName
	 */
	private java.lang.String xmlName;

	/**
	 * Field elementDefinition
	 */
	private boolean elementDefinition;

	/**
	 * Field identity
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SubfileFormulierenTypeDescriptor() {
		super();
		// Links the parent type's descriptor, so fields inherited from StartverklaringSubFileType
		// are described through it rather than redeclared here.
		setExtendsWithoutFlatten(new com.talmerex.epb.declaration.document.StartverklaringSubFileTypeDescriptor());
		// Elements are read and written in this namespace. nsPrefix is never assigned, so
		// getNameSpacePrefix returns null.
		nsURI = "http://startverklaring.vea.lne.vlaanderen.be";
		xmlName = "SubfileFormulierenType";
		// False means this describes a named complex type, not a global element or an element with
		// an anonymous type.
		elementDefinition = false;
		// Sequence compositor: the order of the addFieldDescriptor calls below fixes the expected
		// element order of Formulieren, then AangiftePlichtige, then Eigenaar.
		setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _formulieren
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.Formulieren.class, "_formulieren",
				"Formulieren", org.exolab.castor.xml.NodeType.Element);
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {

			public java.lang.Object getValue(final java.lang.Object object)
					throws IllegalStateException {
				SubfileFormulierenType target = (SubfileFormulierenType) object;
				return target.getFormulieren();
			}

			public void setValue(final java.lang.Object object, final Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SubfileFormulierenType target = (SubfileFormulierenType) object;
					target.setFormulieren((com.talmerex.epb.declaration.document.Formulieren) value);
				} catch (java.lang.Exception ex) {
					// A wrong value type surfaces here as a ClassCastException. It is rethrown as
					// IllegalStateException carrying only its text, not the original exception as
					// cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(final java.lang.Object parent) {
				return new com.talmerex.epb.declaration.document.Formulieren();
			}

		});
		desc.setHandler(handler);
		// Required, together with minOccurs 1 below, so a missing Formulieren element fails
		// validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _formulieren
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			fieldValidator.setMinOccurs(1);
		}
		desc.setValidator(fieldValidator);
		// -- _aangiftePlichtigeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.AangiftePlichtige.class,
				"_aangiftePlichtigeList", "AangiftePlichtige", org.exolab.castor.xml.NodeType.Element);
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {

			public java.lang.Object getValue(final java.lang.Object object)
					throws IllegalStateException {
				SubfileFormulierenType target = (SubfileFormulierenType) object;
				// Returns the array copy from getAangiftePlichtige, not the list itself.
				return target.getAangiftePlichtige();
			}

			public void setValue(final java.lang.Object object, final Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SubfileFormulierenType target = (SubfileFormulierenType) object;
					// Each unmarshalled element is added one at a time, so a 16th entry hits the
					// cap in addAangiftePlichtige and comes back wrapped as IllegalStateException.
					target.addAangiftePlichtige((com.talmerex.epb.declaration.document.AangiftePlichtige) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(final java.lang.Object parent) {
				return new com.talmerex.epb.declaration.document.AangiftePlichtige();
			}

		});
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// validation code for: _aangiftePlichtigeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			fieldValidator.setMinOccurs(1);
			// The limits of 1 to 15 match the cap of 15 enforced in the add methods.
			fieldValidator.setMaxOccurs(15);
		}
		desc.setValidator(fieldValidator);
		// -- _eigenaarList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.Eigenaar.class, "_eigenaarList", "Eigenaar",
				org.exolab.castor.xml.NodeType.Element);
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {

			public java.lang.Object getValue(final java.lang.Object object)
					throws IllegalStateException {
				SubfileFormulierenType target = (SubfileFormulierenType) object;
				return target.getEigenaar();
			}

			public void setValue(final java.lang.Object object, final Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SubfileFormulierenType target = (SubfileFormulierenType) object;
					// Goes through addEigenaar, so a 6th owner element fails during unmarshalling,
					// not only at validation.
					target.addEigenaar((com.talmerex.epb.declaration.document.Eigenaar) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(final java.lang.Object parent) {
				return new com.talmerex.epb.declaration.document.Eigenaar();
			}

		});
		desc.setHandler(handler);
		// No setRequired call, so Eigenaar is optional, consistent with minOccurs 0 below.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// validation code for: _eigenaarList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			fieldValidator.setMinOccurs(0);
			// The maximum of 5 matches the cap in addEigenaar and setEigenaar.
			fieldValidator.setMaxOccurs(5);
		}
		desc.setValidator(fieldValidator);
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
		// Returns null for the access mode.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends org.exolab.castor.mapping.ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return super.getExtends();
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no
	 *         identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned in this class, so this always defers to the parent
		// descriptor's identity.
		return identity == null ? super.getIdentity() : identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.talmerex.epb.declaration.document.SubfileFormulierenType.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and
	 *         unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor serves as its own type validator.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that
	 *         of a global
	 *  element or element with anonymous type definition.
	 */
	@Override
	public boolean isElementDefinition() {
		return elementDefinition;
	}

}
