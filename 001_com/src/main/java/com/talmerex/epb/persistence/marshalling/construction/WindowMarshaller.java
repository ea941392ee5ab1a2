/*
 * Builds one element per window form with name, count, surface, orientation, slope, an
 * ID-referenced type and an awning option. The element name comes from a private visitor,
 * Resolver, which writes "winepu" or "winepw" into elementName according to the window's subtype.
 * marshallTo appends one element per iterator item to a given parent.
 */
package com.talmerex.epb.persistence.marshalling.construction;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.persistence.elementmanagement.ElementBuilder;
import com.talmerex.epb.persistence.elementmanagement.IDManager;
import com.talmerex.epb.persistence.marshalling.FormMarshaller2;

import java.util.Iterator;

import org.dom4j.Element;

public class WindowMarshaller extends FormMarshaller2 {
	private String elementName;
	private Resolver resolver = new Resolver();

	public WindowMarshaller(IDManager idManager) {
		super(idManager);
	}

	public Element marshall(WindowForm window) {
		// This must run first, because createElementBuilder below reads elementName, which only
		// this call sets for the current window.
		resolver.resolve(window);
		ElementBuilder builder = createElementBuilder(elementName, window);
		builder.addAttribute("name", "setName");
		builder.addAttribute("number", "set_n_j");
		builder.addAttribute("surface", "setSurface");
		builder.addAttribute("orientation", "set_phi_In_Degrees");
		builder.addAttribute("slope", "set_theta_In_Degrees");
		builder.addIDRefAttribute("type", "setType");
		builder.addMixedOptionType("awntype1", "awning1");
		return builder.build();
	}

	public void marshallTo(Element element, Iterator iterator) {
		while (iterator.hasNext()) {
			// An item that is not a WindowForm fails the cast with a ClassCastException partway
			// through, after earlier windows were already appended.
			WindowForm window = (WindowForm) iterator.next();
			element.add(marshall(window));
		}
	}
	
	private class Resolver extends DefaultFormVisitor {

		public void resolve(WindowForm window) {
			window.accept(this);
		}

		public void visitWindowFormEPU(WindowFormEPU form) {
			elementName = "winepu";
		}

		public void visitWindowFormEPW(WindowFormEPW form) {
			elementName = "winepw";
		}
	}

}
