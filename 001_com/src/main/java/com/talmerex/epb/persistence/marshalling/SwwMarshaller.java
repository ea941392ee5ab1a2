package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Marshalls a collective system for producing sanitary warm water
 */
public class SwwMarshaller
{
	/**
	 * 
	 * @param projectMarshaller Common marshallers
	 * @param elementGenerator elementGenerator
	 */
	public SwwMarshaller (FormMarshaller projectMarshaller, ElementGenerator elementGenerator)
	{
		// Helpers come from a shared FormMarshaller passed in, because this class inherits none.
		this.projectMarshaller=projectMarshaller;
		this.elementGenerator=elementGenerator;
	}

	
	private FormMarshaller projectMarshaller;
	private ElementGenerator elementGenerator;
	

	
	/**
	 * Marshalls an instance of a collective system for producing sanitary warm water
	 * @param parentElement parentElement
	 * @param swwForm swwForm
	 */
	public void marshallSww(Element parentElement, CollectiveSystemSanitaryWarmWaterForm swwForm)
	{
		// The element is attached to the parent before it is filled, so parentElement must be
		// non-null.
		Element el= elementGenerator.createElement(swwForm, "sww");
		parentElement.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name",projectMarshaller.getAspect( swwForm,"setName")));		
		el.add(DocumentHelper.createAttribute(el, "power",projectMarshaller.getAspect( swwForm,"setPower")));
		// Option-type aspects go through marshallOption. The rest are written as plain attributes.
		el.add(projectMarshaller.marshallOption(swwForm,"heatstorage","setHeatStorage"));
		el.add(DocumentHelper.createAttribute(el, "capacitystorage",projectMarshaller.getAspect( swwForm,"setCapacityStorage")));
		el.add(projectMarshaller.marshallOption(swwForm,"directheated","setDirectHeated"));
		el.add(projectMarshaller.marshallOption(swwForm,"generatortype","setType"));
		el.add(projectMarshaller.marshallOption(swwForm,"isolation","setThinestIsolationThickness"));
	}
}
