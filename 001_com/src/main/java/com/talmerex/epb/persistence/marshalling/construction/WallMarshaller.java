/*
 * Builds one element per wall form, with the element name chosen by the wall's subtype. A private
 * visitor, Resolver, stores "wllepu" or "wllepw" in the elementName field before the element
 * builder runs. marshallTo appends one such element per iterator item to a given parent.
 */
package com.talmerex.epb.persistence.marshalling.construction;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.persistence.elementmanagement.ElementBuilder;
import com.talmerex.epb.persistence.elementmanagement.IDManager;
import com.talmerex.epb.persistence.marshalling.FormMarshaller2;

import java.util.Iterator;

import org.dom4j.Element;

public class WallMarshaller extends FormMarshaller2 {
	/**
	 * This field is shared between marshall calls and written only by Resolver, so resolve must
	 * run before the name is read. Until Resolver overwrites it, it holds the value from the
	 * previous call.
	 */
	private String elementName;
	private Resolver resolver = new Resolver();

	public WallMarshaller(IDManager idManager) {
		super(idManager);
	}

	public Element marshall(WallForm wall) {
		resolver.resolve(wall);
		ElementBuilder builder = createElementBuilder(elementName, wall);
		builder.addAttribute("name", "setName");
		builder.addAttribute("surface", "setSurface");
		builder.addAttribute("slope", "set_theta_In_Degrees");
		builder.addIDRefAttribute("type", "setType");
		return builder.build();
	}

	public void marshallTo(Element element, Iterator iterator) {
		while (iterator.hasNext()) {
			WallForm wall = (WallForm) iterator.next();
			element.add(marshall(wall));
		}
	}

	private class Resolver extends DefaultFormVisitor {

		public void resolve(WallForm wall) {
			wall.accept(this);
		}

		public void visitWallFormEPU(WallFormEPU form) {
			elementName = "wllepu";
		}

		public void visitWallFormEPW(WallFormEPW form) {
			elementName = "wllepw";
		}
	}

}
