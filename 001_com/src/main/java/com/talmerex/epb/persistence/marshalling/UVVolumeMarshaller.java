/*
 * Writes a UV-volume form tree into a dom4j element named "uvv" by acting as the visitor that the
 * form accepts. marshall resets state through init, then accept calls back visitUVVolume, which
 * walks the facades and spaces collections so that each member reaches a visit method. The
 * inherited parents stack decides where each visit attaches its element: a visit peeks at the top,
 * then pushes its own element around the traversal of its children.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class UVVolumeMarshaller extends KVVolumeMarshaller {
	public UVVolumeMarshaller(ElementGenerator elGenrator)
	{
		super(elGenrator);
	}

	public void init() {
		super.init();
		// Set after super.init() so that the inherited reset cannot overwrite the "uvv" root that
		// marshall returns.
		marshallingRoot = elGenerator.createElement(null, "uvv");
	}

	public Element marshall(Form uvvf) {
		init();
		uvvf.accept(this);
		return marshallingRoot;
	}
	
	//marshalling visitations
	
	public void visitUVVolume(UVVolumeForm uvvf)
	{
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "beschermd_volume", getAspect(uvvf, "setVolumeInCubicMeters")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(uvvf, "setName")));		
		parents.push(marshallingRoot);
			uvvf.traverseCollection(this, "facades");
			uvvf.traverseCollection(this, "spaces");
		parents.pop();
	}
	
	public void visitSpaceForm(SpaceForm sf)
	{
		//create Node
		Element parent = parents.peek();
		Element el = elGenerator.createElement(sf, "space");
		parent.add(el);
		
		SpaceMarshaller spaceMarshaller = new SpaceMarshaller(sf, el);
		spaceMarshaller.marshallSpaceForm();
		
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(sf,"description")));
		// designratesup is written only when the space lists that aspect as persistent, while the
		// other attributes are written unconditionally.
		if (sf.getPersistentAspects().contains("set_q_supply_rmr_design"))
			el.add(DocumentHelper.createAttribute(el, "designratesup", getAspect(sf,"set_q_supply_rmr_design")));
		//retrieve options
		el.add(marshallOption(sf,"kind","kind"));
		el.add(DocumentHelper.createAttribute(el, "window_meters", getAspect(sf,"set_windows_meters")));
		parents.push(el);
		sf.traverseCollection(this, "supplygrates");
		sf.traverseCollection(this, "supplytos");
		sf.traverseCollection(this, "exhaustgrates");
		sf.traverseCollection(this, "exhausttos");
		parents.pop();

		el.add(DocumentHelper.createAttribute(el, "only_connection_existing_space", getAspect(sf,"onlyconnexistspace")));
	}
	

}
