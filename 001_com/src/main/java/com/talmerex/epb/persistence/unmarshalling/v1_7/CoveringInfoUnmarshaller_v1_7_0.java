/*
 * Reads the collective installations of a covering element into a CoveringInstallationsForm. Every
 * "cl" child under "collectivecirclines" goes to the inherited circulation-line unmarshaller, then
 * every "sww" child under "collectiveswws" goes to the SWW unmarshaller built in the constructor.
 * The form passed in is filled and returned.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import java.util.Iterator;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.CoveringInfoUnmarshaller_v1_6_0;

import org.dom4j.Element;
import org.dom4j.QName;

public class CoveringInfoUnmarshaller_v1_7_0 extends CoveringInfoUnmarshaller_v1_6_0 implements Unmarshaller{

	private SwwUnmarshaller_v1_7_0 swwUnmarshaller;
	
	public CoveringInfoUnmarshaller_v1_7_0(UnmarshallHelper helper) {
		super(helper);
		// The SWW unmarshaller gets this instance and the same helper as this one.
		swwUnmarshaller=new SwwUnmarshaller_v1_7_0(this, helper);
	}

	@Override
	public Form unmarshall(Element el, Form coveringInfoForm) throws ConstraintFailedException {
		Iterator<?> it;
		Element child;

		// Collective circulation lines
		child = el.element(QName.get("collectivecirclines", getNamespace()));
		// Both section elements are required: dom4j's element() returns null when one is missing,
		// so this call would then throw a NullPointerException.
		it = child.elements(QName.get("cl",getNamespace())).iterator();
		while (it.hasNext()){
			child = (Element) it.next();
			// The form must be a CoveringInstallationsForm, or this cast throws
			// ClassCastException.
			circulationLineUnmarshaller.umCollectiveCircLine(child, (CoveringInstallationsForm)coveringInfoForm);
		}
		
		// Collective SWWs
		child = el.element(QName.get("collectiveswws", getNamespace()));
		it = child.elements(QName.get("sww",getNamespace())).iterator();
		while (it.hasNext()){
			child = (Element) it.next();
			swwUnmarshaller.umCollectiveSww(child, (CoveringInstallationsForm)coveringInfoForm);
		}
		
		return coveringInfoForm;
	}

}
