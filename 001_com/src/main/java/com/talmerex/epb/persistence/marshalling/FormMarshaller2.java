package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.elementmanagement.ElementBuilder;
import com.talmerex.epb.persistence.elementmanagement.IDManager;

/**
 * Every builder it creates shares the one IDManager given here.
 */
public class FormMarshaller2
{
	private IDManager idManager;

	public FormMarshaller2(IDManager idManager)
	{
		// Rejected at construction, so createElementBuilder never passes a null manager.
		if (idManager == null) {
			throw new IllegalArgumentException("Can not create a marshaller if no ID manager is given.");
		}
		this.idManager = idManager;
	}

	/**
	 * Creates an element builder which can be used to build Elements using a
	 * specific Form (source).
	 * 
	 * @param elementName The name of the element.
	 * @param source the form the element is built from.
	 * @return An ElementBuilder which can be used to fill out the Element.
	 */
	protected ElementBuilder createElementBuilder(String elementName, Form source)
	{
		return new ElementBuilder(elementName, source, idManager);
	}
}
