/*
 * Castor descriptor binding IsolerendeLagen to the element "IsolerendeLagen", which starts with a
 * capital letter, unlike the other element names. All field mappings come from
 * IsolerendeLagenTypeDescriptor, which is both the superclass and the registered base type. Its
 * own namespace fields are never set.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.xml.XMLFieldDescriptor;

public class IsolerendeLagenDescriptor extends
		IsolerendeLagenTypeDescriptor {
	private String nsPrefix;
	private String nsURI;
	private String xmlName;
	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	public IsolerendeLagenDescriptor() {
		super();
		// The parent descriptor is kept as a separate base rather than flattened, so getExtends
		// returns it.
		setExtendsWithoutFlatten(new IsolerendeLagenTypeDescriptor());
		xmlName = "IsolerendeLagen";
		elementDefinition = true;
	}

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return super.getExtends();
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// Falls back to the parent descriptor's identity because this class's identity field is
		// never set.
		return identity == null ? super.getIdentity() : identity;
	}

	public java.lang.Class getJavaClass() {
		return com.talmerex.epb.declaration.document.IsolerendeLagen.class;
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
