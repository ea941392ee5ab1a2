/*
 * Describes to Castor's XML binding how a HulpEnergieVentilatorenEpw object maps to and from the
 * element "hulpEnergieVentilatorenEpw". The constructor registers three child-element field
 * descriptors: toepassing, vermogenEnkelBewust and vermogenBewustEnLuchtverwarming. Each has an
 * anonymous handler that casts the bound object and calls its matching getter or setter. During
 * unmarshalling the handler's newInstance supplies an empty child object, which is filled from the
 * nested element and then attached through setValue. The getters below report the element name,
 * the Java class and an empty namespace to the marshaller and the validator.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class HulpEnergieVentilatorenEpwDescriptor extends XMLClassDescriptorImpl {
	private String nsPrefix;
	private String nsURI;
	private String xmlName;
	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	public HulpEnergieVentilatorenEpwDescriptor() {
		super();
		xmlName = "hulpEnergieVentilatorenEpw";
		elementDefinition = true;

		// With a sequence compositor the child elements are expected in the order their
		// descriptors are added below, so reordering the addFieldDescriptor calls changes the XML
		// order that is written and accepted.
		this.setCompositorAsSequence();
		// These three locals are reused for every field, so each field's descriptor must be fully
		// configured and added before the variables are reassigned for the next one.
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		desc = new XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.Toepassing.class, "_toepassing",
				"toepassing", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
				return target.getToepassing();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
					target.setToepassing((com.talmerex.epb.declaration.document.Toepassing) value);
				} catch (Exception ex) {
					// A failed cast or setter call comes out as IllegalStateException; only the
					// text of the original exception is kept, not the exception itself as a cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			// Castor calls this while reading XML to get an empty Toepassing, which the nested
			// element's content fills before setValue stores it on the parent.
			public Object newInstance(Object parent) {
				return new com.talmerex.epb.declaration.document.Toepassing();
			}
		};
		desc.setHandler(handler);
		// Together with the min-occurs of 1 set below, this makes a document without a toepassing
		// element fail validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _toepassing
		fieldValidator = new FieldValidator();
		{ // local scope
			fieldValidator.setMinOccurs(1);
		}
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.VermogenEnkelBewust.class,
				"_vermogenEnkelBewust", "vermogenEnkelBewust",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
				return target.getVermogenEnkelBewust();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
					target.setVermogenEnkelBewust(
							(com.talmerex.epb.declaration.document.VermogenEnkelBewust) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.talmerex.epb.declaration.document.VermogenEnkelBewust();
			}
		};
		desc.setHandler(handler);
		// No setRequired call here, so vermogenEnkelBewust may be absent; its validator keeps the
		// default occurrence settings.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _vermogenEnkelBewust
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming.class,
				"_vermogenBewustEnLuchtverwarming", "vermogenBewustEnLuchtverwarming",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
				return target.getVermogenBewustEnLuchtverwarming();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					HulpEnergieVentilatorenEpw target = (HulpEnergieVentilatorenEpw) object;
					target.setVermogenBewustEnLuchtverwarming(
							(com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming();
			}
		};
		desc.setHandler(handler);
		// Also optional, like vermogenEnkelBewust; the object may carry either power element, both
		// or neither.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _vermogenBewustEnLuchtverwarming
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	}

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned in this class, so this returns null and the type has no
		// identity field.
		return identity;
	}

	public Class getJavaClass() {
		return com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw.class;
	}

	public String getNameSpacePrefix() {
		// nsPrefix and nsURI are never assigned, so both return null and the element is mapped
		// without a namespace.
		return nsPrefix;
	}

	public String getNameSpaceURI() {
		return nsURI;
	}

	public TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validation checks the field validators
		// registered in the constructor.
		return this;
	}

	public String getXMLName() {
		return xmlName;
	}

	public boolean isElementDefinition() {
		return elementDefinition;
	}
}
