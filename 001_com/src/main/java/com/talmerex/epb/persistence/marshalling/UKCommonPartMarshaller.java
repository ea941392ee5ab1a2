/*
 * Marshals a common part through the visitor pattern. marshall resets state with init, creates a
 * fresh "cp" root, and lets the form call back through accept into visitUKCommonPart. That visit
 * writes the volume, pushes the root on the inherited parents stack and traverses the facades, so
 * windows reached there attach to the element on top of the stack.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class UKCommonPartMarshaller extends EPUVolumeMarshaller{

	public UKCommonPartMarshaller(ElementGenerator elGenerator)
	{
		super(elGenerator);
	}

	/**
	 * Initialize
	 */
	public void init()
	{
		// super.init runs first so that the "cp" element assigned next is the root that is used.
		super.init();
		marshallingRoot = elGenerator.createElement(null, "cp");
	}
	
	/**
	 * Marshalls the supplied UKCommonPart
	 * @param cp The UKCommonPart that needs to be marshalled
	 * @return return an instance of Element containing the marshalled UKCommonPart
	 */
	@Override
	public Element marshall(Form cp) {
		// init runs on every call, so each call returns a new root and one marshaller can be
		// reused.
		init();
		cp.accept(this);
		return marshallingRoot;
	}

	@Override
	public void visitUKCommonPart(UKCommonPartForm cp) {
		
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "volume", this.getAspect(cp, "setVolumeInCubicMeters")));
		// Push and pop must stay balanced: visitWindowFormEPU finds its parent with peek during
		// the traversal in between.
		parents.push(marshallingRoot);
		cp.traverseCollection(this, "facades");
		parents.pop();
	}
	
	@Override
	public void visitWindowFormEPU(WindowFormEPU window) {
		
		// The parent is whichever element was pushed last, so a window nests under the current
		// facade or root.
		Element parent= parents.peek();
		Element el = elGenerator.createElement(window, "winepu");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name",this.getAspect( window,"setName")));		
		el.add(DocumentHelper.createAttribute(el, "number",this.getAspect( window,"set_n_j")));
		el.add(DocumentHelper.createAttribute(el, "surface",this.getAspect( window,"setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope",this.getAspect( window,"set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "is_existing",this.getAspect( window,"setExistingSeparationConstruction")));
		// The window type is written as an id reference via fetchId, not as its value.
		el.add(DocumentHelper.createAttribute(el, "type",this.fetchId( window,"setType")));
	
		el.add(this.marshallMixedOptionType(window, "awntype1", "awning1"));			

	}


}
