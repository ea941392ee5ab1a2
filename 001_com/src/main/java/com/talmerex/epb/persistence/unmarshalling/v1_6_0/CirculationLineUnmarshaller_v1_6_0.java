/*
 * Creates circulation line forms either under a covering-installations form or under a tap system
 * form, then fills both kinds the same way with a name and their tube segments. It has no parsing
 * of its own: string and option values and the XML namespace come from the FormUnmarshaller passed
 * in. Lines and segments are stored in the helper's element map under their id attribute. Each
 * public method creates the line through its parent's API and hands it to umCircLine, which adds
 * one tube segment per ts child through unmarshallTubeSegment.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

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

/**
 * Unmarshaller for circulation lines and their child objects.
 */
public class CirculationLineUnmarshaller_v1_6_0 {

    /**
     * Supplies unmarshallString, unmarshallOptionType and getNamespace.
     * CoveringInfoUnmarshaller_v1_6_0 passes itself here.
     */
    private FormUnmarshaller volumeUnmarshaller;

    private UnmarshallHelper helper;

    public CirculationLineUnmarshaller_v1_6_0(FormUnmarshaller volumeUnmarshaller, UnmarshallHelper helper) {
        this.volumeUnmarshaller = volumeUnmarshaller;
        this.helper = helper;
    }

    /**
     * This method and umTapsystemCircLine differ only in which parent API creates the line.
     * Everything after that is shared in umCircLine.
     */
    public void umCollectiveCircLine(Element el, CoveringInstallationsForm coveringInstallations) throws ConstraintFailedException {
        // Create in API
        CoveringInstallationsAPI parentapi = new CoveringInstallationsAPI();
        parentapi.controlData(coveringInstallations);
        CirculationLineForm circline = parentapi.addCollectiveCircLine("");

        // Further unmarshalling as normal
        umCircLine(el, circline);
    }

    public void umTapsystemCircLine(Element el, TapSystemForm tapSystem) throws ConstraintFailedException {
        // Create in API
        TapSystemAPI parentapi = new TapSystemAPI();
        parentapi.controlData(tapSystem);
        CirculationLineForm circline = parentapi.addCirculationLine("");

        // Further unmarshalling as normal
        umCircLine(el, circline);
    }

    protected void umCircLine(Element el, CirculationLineForm circline) throws ConstraintFailedException {
        CirculationLineAPI api = new CirculationLineAPI();
        api.controlData(circline);
        helper.getElements().put(el.attributeValue("id"), circline);

        // The name is parsed through volumeUnmarshaller, since this class has no parsing methods
        // of its own.
        api.editStringValue(volumeUnmarshaller.unmarshallString("name", el), "setName");

        // Tube segments
        for (Object segSuperElem : el.elements(QName.get("ts", volumeUnmarshaller.getNamespace()))) {
            // Segments come from the direct ts children in document order, and each one is
            // appended to this line.
            Element segmentElement = (Element) segSuperElem;
            unmarshallTubeSegment(segmentElement, circline);
        }
    }

    protected void unmarshallTubeSegment(Element el, CirculationLineForm parentCircLine) throws ConstraintFailedException {

        CirculationLineAPI parentapi = new CirculationLineAPI();
        parentapi.controlData(parentCircLine);
        // The segment is created by the line's API first and then bound to TubeSegmentAPI for
        // filling.
        Form segment = parentapi.addTubeSegement();
        TubeSegmentAPI api = new TubeSegmentAPI();
        api.controlData(segment);
        helper.getElements().put(el.attributeValue("id"), segment);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length", el), "setLength");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("resistance", el), "setResistence");

        // The adjacent value is read as an option type and mapped through AdjacentSpace.getOption
        // before it is stored as the environment.
        api.editEnvironment(AdjacentSpace.getOption(volumeUnmarshaller.unmarshallOptionType("adjacent", el)));
    }

}
