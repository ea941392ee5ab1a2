/*
 * Fills a covering-installations form with one collective circulation line for each "cl" element
 * under the "collectivecirclines" child, handing each line to a
 * CirculationLineUnmarshaller_v1_5_0.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;

import org.dom4j.Element;
import org.dom4j.QName;

public class CoveringInfoUnmarshaller_v1_5_0 extends FormUnmarshaller implements Unmarshaller {

	private CirculationLineUnmarshaller_v1_5_0 circulationLineUnmarshaller;

	public CoveringInfoUnmarshaller_v1_5_0(UnmarshallHelper helper) {
		super(helper);
		// Passing this lets the line unmarshaller use this class's namespace and parsing helpers.
		this.circulationLineUnmarshaller = new CirculationLineUnmarshaller_v1_5_0(this, helper);
	}

	@Override
	public Form unmarshall(Element el, Form coveringInfoForm) throws ConstraintFailedException {
		// The element must have a collectivecirclines child in this namespace, because el.element
		// returns null without one. The form must also be a CoveringInstallationsForm for the cast
		// below to succeed.
		for (Object collectiveCirculationLine : el.element(QName.get("collectivecirclines", getNamespace())).elements(QName.get("cl", getNamespace()))) {
			circulationLineUnmarshaller.umCollectiveCircLine((Element) collectiveCirculationLine, (CoveringInstallationsForm) coveringInfoForm);
		}
		// Returns the same form instance that was passed in, now holding the added lines.
		return coveringInfoForm;
	}

}
