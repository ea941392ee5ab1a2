package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class AannemerTypeDescriptor.
 */
@SuppressWarnings("rawtypes")
public class AannemerTypeDescriptor extends
		XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/
	/**
	 * Field nsPrefix.
	 */
	private java.lang.String nsPrefix;

	/**
	 * Field nsURI.
	 */
	private java.lang.String nsURI = "http://aangifte.vea.lne.vlaanderen.be";

	/**
	 * Field xmlName.
	 */
	private java.lang.String xmlName = "AannemerType";

	/**
	 * Field elementDefinition.
	 */
	private boolean elementDefinition;

	/**
	 * Field identity.
	 */
	private XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public AannemerTypeDescriptor() {
		super();
		// False means this describes the named complex type AannemerType, not a global element.
		this.elementDefinition = false;
		// - set grouping compositor
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// - initialize element descriptors

		// -- _name
		desc = new XMLFieldDescriptorImpl(
				java.lang.String.class, "_name", "Name",
				NodeType.Element);
		// String values are never changed in place; Castor assigns each new value through the
		// handler's setValue.
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				AannemerType target = (AannemerType) object;
				return target.getName();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					AannemerType target = (AannemerType) object;
					target.setName((java.lang.String) value);
				} catch (java.lang.Exception ex) {
					// Any failure, such as a value that is not a String or a target that is not an
					// AannemerType, becomes an IllegalStateException carrying only the message
					// text. The original exception is not attached as the cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				// Returns null, so the handler never creates an instance for this String field.
				return null;
			}
		};
		desc.setHandler(handler);
		// Required together with minOccurs 1, so a missing Name element fails validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		// Under the sequence compositor, the order of the addFieldDescriptor calls sets the
		// element order. Name must be added before RegistratieNummer.
		addFieldDescriptor(desc);

		// -- validation code for: _name
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			StringValidator nameValidator = new StringValidator();
			// At most 64 characters. Because whitespace is preserved, leading and trailing spaces
			// count toward the limit.
			nameValidator.setMaxLength(64);
			nameValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(nameValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _registratieNummer
		desc = new XMLFieldDescriptorImpl(
				java.lang.String.class, "_registratieNummer",
				"RegistratieNummer", NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				AannemerType target = (AannemerType) object;
				return target.getRegistratieNummer();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					AannemerType target = (AannemerType) object;
					target.setRegistratieNummer((java.lang.String) value);
				} catch (java.lang.Exception ex) {
					// The same wrapping as for Name: a bad value or target becomes an
					// IllegalStateException without the original cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		// Like Name, RegistratieNummer is mandatory and must be a single element.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _registratieNummer
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			StringValidator registratieValidator = new StringValidator();
			// The same 64-character limit and whitespace handling as Name.
			registratieValidator.setMaxLength(64);
			registratieValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(registratieValidator);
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
	public AccessMode getAccessMode() {
		// Null access mode and no extended descriptor, so only the two fields above are described.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extended ClassDescriptor
	 */
	@Override
	public ClassDescriptor getExtends() {
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public FieldDescriptor getIdentity() {
		// Identity is never assigned, so this always returns null.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.talmerex.epb.declaration.document.AannemerType.class;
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
	 * @return the namespace URI used when marshaling and unmarshaing as
	 *         XML.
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
	public TypeValidator getValidator() {
		// The descriptor itself serves as the type validator, using the field validators
		// registered in the constructor.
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
	 * @return true if XML schema definition of this Class is that of a
	 *         global
	 * element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		return elementDefinition;
	}

}
