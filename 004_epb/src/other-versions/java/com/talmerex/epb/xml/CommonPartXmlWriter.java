/*
 * Serializes a UK common-part form into a JDOM element rooted at "cp". toElement rebuilds the
 * root, lets the form accept this writer, and returns the filled root. visitUKCommonPart stores
 * the volume on root and keeps root on elementStack while the "facades" collection is traversed.
 * visitWindowFormEPU appends a "winepu" child to whatever element is on top of that stack.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.cp.UKCommonPartForm;

import org.jdom.Element;

public class CommonPartXmlWriter extends EpuXmlWriter { 
	
	public CommonPartXmlWriter(XmlContext context) {
		super(context);
	}
	
	public void createRoot() {
		super.createRoot();
		// Assigned after super.createRoot(), so this "cp" element is the root that toElement
		// returns whatever the superclass set.
		root = elementFactory.create(null, "cp");
	}
	
	public Element toElement(Form commonPart) {
		createRoot();
		commonPart.accept(this);
		return root;
	}
	
	public void visitUKCommonPart(UKCommonPartForm commonPart) {
		root.setAttribute("volume", formValue(commonPart, "setVolumeInCubicMeters"));
	
		elementStack.push(root);
		
		commonPart.traverseCollection(this, "facades");
		
		elementStack.pop();
		
	}
	
	public void visitWindowFormEPU(WindowFormEPU window) {
		Element parent = (Element)elementStack.peek();
		
		Element winelement = elementFactory.create(window, "winepu");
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
