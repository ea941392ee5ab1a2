/*
 * Maps the Hulpenergie class to the XML element "hulpenergie" for Castor marshalling,
 * unmarshalling and validation. The constructor adds two optional child elements in sequence
 * order, elektrisch and waakVlammen. Each has a handler that reads or writes the matching
 * property, and during unmarshalling creates a fresh child object. Namespace, identity and access
 * mode stay null, so the element is bound without a namespace or key.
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

public class HulpenergieDescriptor extends XMLClassDescriptorImpl {
	private String nsPrefix;
	private String nsURI;
	private String xmlName;
	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	public HulpenergieDescriptor() {
		super();
		xmlName = "hulpenergie";
		elementDefinition = true;

		// Children are written and expected in registration order, elektrisch before waakVlammen.
		this.setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		desc = new XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.Elektrisch.class,
				"_elektrisch", "elektrisch", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				Hulpenergie target = (Hulpenergie) object;
				return target.getElektrisch();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					Hulpenergie target = (Hulpenergie) object;
					target.setElektrisch(
							(com.talmerex.epb.declaration.document.Elektrisch) value);
				} catch (Exception ex) {
					// Cast or setter failures are rethrown as IllegalStateException carrying only
					// the original exception's text.
					throw new IllegalStateException(ex.toString());
				}
			}

			// Supplies the empty Elektrisch object that Castor fills from the nested element
			// before passing it to setValue.
			public Object newInstance(Object parent) {
				return new com.talmerex.epb.declaration.document.Elektrisch();
			}
		};
		desc.setHandler(handler);
		// Neither field is marked required, so a hulpenergie element with no children still passes
		// these validators.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _elektrisch
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(
				com.talmerex.epb.declaration.document.WaakVlammen.class,
				"_waakVlammen", "waakVlammen", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				Hulpenergie target = (Hulpenergie) object;
				return target.getWaakVlammen();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					Hulpenergie target = (Hulpenergie) object;
					target.setWaakVlammen(
							(com.talmerex.epb.declaration.document.WaakVlammen) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Creates the WaakVlammen instance that the unmarshaller populates for a waakVlammen
			// child.
			public Object newInstance(Object parent) {
				return new com.talmerex.epb.declaration.document.WaakVlammen();
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _waakVlammen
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
		// Always null here because identity is never set.
		return identity;
	}

	public Class getJavaClass() {
		return com.talmerex.epb.declaration.document.Hulpenergie.class;
	}

	public String getNameSpacePrefix() {
		return nsPrefix;
	}

	public String getNameSpaceURI() {
		return nsURI;
	}

	public TypeValidator getValidator() {
		// Returning itself lets the validator apply the per-field validators configured above.
		return this;
	}

	public String getXMLName() {
		return xmlName;
	}

	public boolean isElementDefinition() {
		return elementDefinition;
	}
}
