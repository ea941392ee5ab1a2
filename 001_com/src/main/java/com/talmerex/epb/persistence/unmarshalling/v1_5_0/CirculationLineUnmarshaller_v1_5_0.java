/*
 * Builds circulation-line forms and their tube segments from dom4j elements. A line is first
 * created empty through its parent's API, either a covering installations form or a tap system,
 * and is then filled by umCircLine, which adds one segment for each "ts" child. Every created form
 * is put into the helper's element map under the XML element's "id" attribute. Strings, option
 * types and the namespace come from the FormUnmarshaller passed in, while doubles are read through
 * UnmarshallUtility directly.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;
import org.dom4j.QName;

public class CirculationLineUnmarshaller_v1_5_0 {

	private FormUnmarshaller volumeUnmarshaller;
	private UnmarshallHelper helper;

	public CirculationLineUnmarshaller_v1_5_0(FormUnmarshaller volumeUnmarshaller, UnmarshallHelper helper) {
		this.volumeUnmarshaller = volumeUnmarshaller;
		this.helper = helper;
	}

	public void umCollectiveCircLine(Element el, CoveringInstallationsForm coveringInstallations) throws ConstraintFailedException {
		CoveringInstallationsAPI parentapi = new CoveringInstallationsAPI();
		parentapi.controlData(coveringInstallations);
		// The line is added with an empty name; umCircLine then writes the real name from the XML.
		CirculationLineForm circline = parentapi.addCollectiveCircLine("");
		umCircLine(el, circline);
	}

	public void umTapsystemCircLine(Element el, TapSystemForm tapSystem) throws ConstraintFailedException {
		TapSystemAPI parentapi = new TapSystemAPI();
		parentapi.controlData(tapSystem);
		CirculationLineForm circline = parentapi.addCirculationLine("");
		umCircLine(el, circline);
	}

	protected void umCircLine(Element el, CirculationLineForm circline) throws ConstraintFailedException {
		CirculationLineAPI api = new CirculationLineAPI();
		api.controlData(circline);
		// The form is registered before any field is edited, so it is in the map under its id even
		// if a later edit throws ConstraintFailedException.
		helper.getElements().put(el.attributeValue("id"), circline);
		api.editStringValue(volumeUnmarshaller.unmarshallString("name", el), "setName");
		// Only direct "ts" children in the unmarshaller's namespace become segments, handled in
		// document order; a line with no such children ends up with no segments.
		for (Object element : el.elements(QName.get("ts", volumeUnmarshaller.getNamespace()))) {
			Element segment = (Element) element;
			unmarshallTubeSegment(segment, circline);
		}
	}

	protected void unmarshallTubeSegment(Element el, CirculationLineForm parentCircLine) throws ConstraintFailedException {
		CirculationLineAPI parentapi = new CirculationLineAPI();
		parentapi.controlData(parentCircLine);
		// The segment is attached to the parent line before its values are set, so a failing edit
		// below leaves it attached and partly filled.
		Form segment = parentapi.addTubeSegement();
		TubeSegmentAPI api = new TubeSegmentAPI();
		api.controlData(segment);
		helper.getElements().put(el.attributeValue("id"), segment);
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length", el), "setLength");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("resistance", el), "setResistence");
		// The option type read from the "adjacent" node is turned into an AdjacentSpace option,
		// which is then set as the segment's environment.
		api.editEnvironment(AdjacentSpace.getOption(volumeUnmarshaller.unmarshallOptionType("adjacent", el)));
	}

}
