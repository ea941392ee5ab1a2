/*
 * Builds "facepu" elements for facade forms and fills each one with its windows and then its
 * walls, through the window and wall marshallers held as fields. marshall handles one facade.
 * marshallTo drains an iterator and appends one element per facade to a given parent, which is how
 * the U-volume marshaller adds its facades.
 */
package com.talmerex.epb.persistence.marshalling.construction;

import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.persistence.elementmanagement.ElementBuilder;
import com.talmerex.epb.persistence.elementmanagement.IDManager;
import com.talmerex.epb.persistence.marshalling.FormMarshaller2;

import java.util.Iterator;

import org.dom4j.Element;

public class FacadeMarshaller extends FormMarshaller2 {
	private final WindowMarshaller windowMarshaller;
	private final WallMarshaller wallMarshaller;

	public FacadeMarshaller(IDManager idManager, WindowMarshaller windowMarshaller, WallMarshaller wallMarshaller) {
		super(idManager);
		
		if (windowMarshaller == null) throw new IllegalArgumentException("Can not create a facade marshaller if no window marshaller is given.");
		if (wallMarshaller == null) throw new IllegalArgumentException("Can not create a facade marshaller if no wall marshaller is given.");
		
		this.windowMarshaller = windowMarshaller;
		this.wallMarshaller = wallMarshaller;
	}
	
	public FacadeMarshaller(IDManager idManager) {
		// The default wiring gives both child marshallers the same IDManager as the facade
		// marshaller.
		this(idManager, new WindowMarshaller(idManager), new WallMarshaller(idManager));
	}
	
	public Element marshall(FacadeForm facade) {
		Element facadeElement = marshallFacade(facade);
		
		// Windows are appended before walls, so in the output every window child precedes every
		// wall child.
		windowMarshaller.marshallTo(facadeElement, facade.getIterator("windows"));
		wallMarshaller.marshallTo(facadeElement, facade.getIterator("walls"));
		
		return facadeElement;
	}

	public void marshallTo(Element element, Iterator iterator) {
		while (iterator.hasNext()) {
			// Each item must be a FacadeForm; any other type fails the cast with a
			// ClassCastException, leaving earlier facades already added.
			FacadeForm facade = (FacadeForm) iterator.next();
			element.add(marshall(facade));
		}
	}
	
	private Element marshallFacade(FacadeForm facade) {
		ElementBuilder elementBuilder = createElementBuilder("facepu", facade);
		elementBuilder.addAttribute("name", "setName");
		elementBuilder.addAttribute("orientation", "setOrientationInDegrees");
		elementBuilder.addAttribute("slope", "setSlopeInDegrees");
		elementBuilder.addMixedOptionType("adjacent", "adjacentspace");
		return elementBuilder.build();
	}

}
