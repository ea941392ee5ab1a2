/*
 * Serializes a KV volume form into a JDOM element rooted at "kvv", using the same visitor scheme
 * as the common-part writer with a space level added. toElement rebuilds the root and lets the
 * form accept this writer. visitKVVolume stores volume and name on root and keeps root on
 * elementStack while facades and then spaces are traversed, so their elements are appended in that
 * order. Each visited space becomes a "space" child, which in turn sits on the stack while its
 * grates and transmission openings are traversed. XmlFormReader reads the same space attribute
 * names back.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.kv.KVVolumeForm;

import org.jdom.Element;

public class KVVolumeXmlWriter extends EpuXmlWriter { 
	
	public KVVolumeXmlWriter(XmlContext context) {
		super(context);
	}
	
	public void createRoot() {
		super.createRoot();
		// Set after super.createRoot(), so this "kvv" element is what toElement returns.
		root = elementFactory.create(null, "kvv");
	}
	
	public Element toElement(Form volume) {
		createRoot();
		volume.accept(this);
		return root;
	}
	
	public void visitKVVolume(KVVolumeForm volume) {
		root.setAttribute("volume", formValue(volume, "setVolumeInCubicMeters"));
		root.setAttribute("name", formValue(volume, "setName"));
		
		elementStack.push(root);
		
		volume.traverseCollection(this, "facades");
		volume.traverseCollection(this, "spaces");
		
		elementStack.pop();
		
	}
	public void visitSpaceForm(SpaceForm space) {
		// Peeks without popping, so the parent is the element the enclosing visit pushed, which is
		// root when spaces are traversed from visitKVVolume.
		Element parent = (Element)elementStack.peek();
		
		// <space>
		Element element = elementFactory.create(space, "space");
		parent.addContent(element);
		
		element.setAttribute("name", formValue(space, "setName"));
		element.setAttribute("surface", formValue(space, "set_A_f_rmr"));
		
		element.setAttribute("personsknown", formValue(space, "setDesignKnown"));
		element.setAttribute("persons", formValue(space, "set_n_pers_design"));
		
		element.setAttribute("toiletsknown", formValue(space, "setNumberKnown"));
		element.setAttribute("toilets", formValue(space, "setNumber"));
		
		element.setAttribute("smoking", formValue(space, "setSmokingAllowed"));

		element.setAttribute("mechsup1", formValue(space, "set_q_supply_design_fresh"));
		element.setAttribute("mechsup2", formValue(space, "set_q_supply_design_non_fresh"));
		element.setAttribute("mechexh", formValue(space, "set_q_exhaust_design"));		
		
		element.setAttribute("description", formValue(space, "description"));
		
		element.setAttribute("designratesup", formValue(space, "get_q_supply_design_rmr"));
		
		// compound elements representing selected option or selected element
		// from list
		element.addContent(createItemElement(space, "spcategory", "category"));		
		element.addContent(createItemElement(space, "sptype", "type"));
		element.addContent(createItemElement(space, "suptype", "supplytype"));
		element.addContent(createItemElement(space, "exhtype", "exhausttype"));
		element.addContent(createItemElement(space, "kind", "kind"));
		element.addContent(createItemElement(space, "function", "setFunction"));
		element.setAttribute("newwindows", formValue(space, "setHasNewWindows"));
		
		// While these four collections are traversed, this space element is the top of
		// elementStack, the place the visit methods here take their parent from. Popping
		// afterwards leaves root on top for the next space.
		elementStack.push(element);
		
		space.traverseCollection(this, "supplygrates");
		space.traverseCollection(this, "supplytos");
		space.traverseCollection(this, "exhaustgrates");
		space.traverseCollection(this, "exhausttos");
		
		elementStack.pop();
	}
	
	public void visitWindowFormEPU(WindowFormEPU window) {
		Element parent = (Element)elementStack.peek();
		
		Element winelement = elementFactory.create(window, "winepu");
		// The window is attached before its attributes are set, and it pushes nothing, so in this
		// method its only nested content is the awning element.
		parent.addContent(winelement);
		
		winelement.setAttribute("name", formValue(window, "setName"));
		winelement.setAttribute("number", formValue(window, "set_n_j"));
		winelement.setAttribute("surface", formValue(window, "setSurface"));
		winelement.setAttribute("orientation", formValue(window, "set_phi_In_Degrees"));
		winelement.setAttribute("slope", formValue(window, "set_theta_In_Degrees"));
		winelement.setAttribute("type", intValue(window, "setType"));
		
		winelement.addContent(createAwningElement(window, "awntype1", "awning1"));
	}
}
