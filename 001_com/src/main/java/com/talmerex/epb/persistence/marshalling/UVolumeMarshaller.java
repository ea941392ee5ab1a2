/*
 * Writes a U-volume form tree into a dom4j element named "uv", using the same visitor scheme as
 * its parent class. marshall resets state, then the form's accept leads to visitUVolume, which
 * traverses only facades. Each EPU facade becomes a "facepu" child, and its windows and walls are
 * visited with that facade pushed as the current parent.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class UVolumeMarshaller extends EPUVolumeMarshaller {
	
	public UVolumeMarshaller(ElementGenerator elGenrator)
	{
		super(elGenrator);
	}
	
	public void init() {
		super.init();
		// Replaces the root made by the inherited init, so marshall returns this "uv" element.
		marshallingRoot = elGenerator.createElement(null, "uv");
	}

	public Element marshall(Form uvf) {
		init();
		uvf.accept(this);
		return marshallingRoot;
	}
	
	//marshalling visitations
	
	public void visitUVolume(UVolumeForm uvf)
	{
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "beschermd_volume", getAspect(uvf, "setVolumeInCubicMeters")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(uvf, "setName")));		
		parents.push(marshallingRoot);
			//traverse into facades ...
			uvf.traverseCollection(this, "facades");
		// This pop must match the push above, because an unbalanced stack would make later visits
		// attach to the wrong element.
		parents.pop();
	}
	
	public void visitFacadeFormEPU(FacadeFormEPU ff)
	{
		//create Node
		Element parent = parents.peek();
		Element el = elGenerator.createElement(ff, "facepu");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(ff,"setName")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(ff,"setSlopeInDegrees")));
		el.add(marshallMixedOptionType(ff, "adjacent", "adjacentspace"));
		parents.push(el);
		ff.traverseCollection(this, "windows");
		ff.traverseCollection(this, "walls");
		parents.pop();
	}
	
	/**
	 * Windows have no child collections here, so unlike the facade visit nothing is pushed onto
	 * parents.
	 */
	public void visitWindowFormEPU(WindowFormEPU wf)
	{
		Element parent = parents.peek();
		Element el = elGenerator.createElement(wf, "winepu");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(wf,"setName")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(wf,"set_n_j")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(wf,"setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(wf,"set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(wf,"setExistingSeparationConstruction")));//separationconstruction
		// type is written through fetchId rather than getAspect, unlike the other attributes.
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(wf, "setType")));
		el.add(marshallMixedOptionType(wf, "awntype1", "awning1"));
	}
}
