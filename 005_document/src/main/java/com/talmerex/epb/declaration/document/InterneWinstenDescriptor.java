/*
 * Castor descriptor that maps InterneWinsten to the element "interneWinsten". It defines no fields
 * of its own and relies on the mapping of MaandTotaalTypeDescriptor, both inherited and registered
 * as its base type. Namespace fields stay null, and identity falls back to the parent's.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.XMLFieldDescriptor;

public class InterneWinstenDescriptor extends
		com.talmerex.epb.declaration.document.MaandTotaalTypeDescriptor {
	private String nsPrefix;
	private String nsURI;
	private String xmlName;
	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	public InterneWinstenDescriptor() {
		super();
		// Registers a separate MaandTotaalTypeDescriptor as the base type without copying its
		// fields in, so getExtends reports that parent.
		setExtendsWithoutFlatten(new MaandTotaalTypeDescriptor());
		xmlName = "interneWinsten";
		elementDefinition = true;
	}

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return super.getExtends();
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned here, so the parent descriptor's identity is always used.
		return identity == null ? super.getIdentity() : identity;
	}

	public java.lang.Class getJavaClass() {
		return com.talmerex.epb.declaration.document.InterneWinsten.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	public java.lang.String getXMLName() {
		return xmlName;
	}

	public boolean isElementDefinition() {
		return elementDefinition;
	}
}
