/*
 * Builds the "uv" element for a U-volume by composition rather than by visiting. It writes the
 * volume's own name attribute, then hands the facades collection to a FacadeMarshaller that
 * appends one child per facade.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.persistence.elementmanagement.ElementBuilder;
import com.talmerex.epb.persistence.elementmanagement.IDManager;
import com.talmerex.epb.persistence.marshalling.construction.FacadeMarshaller;

import org.dom4j.Element;

public class UVolumeMarshaller2 extends FormMarshaller2 {
	private final FacadeMarshaller facadeMarshaller;
	
	public UVolumeMarshaller2(IDManager idManager, FacadeMarshaller facadeMarshaller) {
		super(idManager);
		if (facadeMarshaller == null) throw new IllegalArgumentException("Can not create a U-volume marshaller if no facade marshaller is given.");
		this.facadeMarshaller = facadeMarshaller;
	}
	
	/**
	 * The default wiring passes the same IDManager on to the facade marshaller it creates.
	 */
	public UVolumeMarshaller2(IDManager idManager) {
		this(idManager, new FacadeMarshaller(idManager));
	}
	
	public Element marshall(UVolumeForm uVolume) {
		Element uVolumeElement = marshallUVolume(uVolume);
		
		// Facades are added after the volume element is built, so they appear as its children.
		facadeMarshaller.marshallTo(uVolumeElement, uVolume.getIterator("facades"));
		
		return uVolumeElement;
	}
	
	private Element marshallUVolume(UVolumeForm uVolume) {
		ElementBuilder elementBuilder = createElementBuilder("uv", uVolume);
		elementBuilder.addAttribute("name", "setName");
		return elementBuilder.build();
	}
}
