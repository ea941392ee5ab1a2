/*
 * Writes a UKVCommonPartForm to a "ukvcp" element, with the volume as an attribute and nested
 * facade and space elements created through visitor traversal.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;

import org.jdom.Element;

public class UKCommonPartExporter extends UKVVolumeXmlExporter {

	public UKCommonPartExporter(XmlContext xmlContext) {
		super(xmlContext);
	}

	public void createRoot(){
		super.createRoot();
		// Replaces whatever root super.createRoot set with a fresh "ukvcp" element.
		root=elementFactory.createElement(null, "ukvcp");
	}
	
	public Element toElement(Form f){
		createRoot();
		// accept dispatches to the visit method for the form's type, which fills root.
		f.accept(this);
		return root;
	}
	
	public void visitUKVCommonPart(UKVCommonPartForm form) {
		root.setAttribute("volume",getAttributeString(form,"setVolumeInCubicMeters"));
		// Root is pushed so the facade and space visits find it on top of elementStack while they
		// run.
		elementStack.push(root);
		form.traverseCollection(this,"facades");
		form.traverseCollection(this,"spaces");
		elementStack.pop();
	}
	
	
	
}
