/*
 * Reads version 1.7.0 XML elements for photovoltaic panels and ventilation locations into forms,
 * overriding the 1.6.1 reader for these two element kinds. Each method takes the form on top of
 * the shared parents stack and asks an API bound to it through controlData to create the child
 * form. It records the child in the helper's element map under the element's id attribute and
 * copies attribute values into it through a second bound API. Nested equation-proof children are
 * read by pushing the new location onto parents and popping it straight after, so the proof reader
 * attaches to that location.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.EPWVolumeUnmarshaller_v1_6_1;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPWVolumeUnmarshaller_v1_7_0 extends EPWVolumeUnmarshaller_v1_6_1 implements EPWVolumeUnmarshaller {
    public EPWVolumeUnmarshaller_v1_7_0(UnmarshallHelper helper){
        super(helper);
    }


    /**
     * Expects an EPW volume form on top of parents, since the parent API is bound to it before
     * addPVPanel creates the panel.
     */
    @Override
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);

        Form pvPanel = parentapi.addPVPanel();
        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);

        // The panel is registered before any field is set, so if a later edit throws
        // ConstraintFailedException the map still holds the partly filled panel.
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
        api.editIntegerValue(unmarshallInteger("number", el), "number");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");
        // The type is looked up as a form reference from the element's "type" value;
        // interruptElementUnMarshalling then receives the finished panel together with its source
        // element.
        api.editType(unmarshallFormReference(el, "type"));
        interruptElementUnMarshalling(pvPanel,el);
    }


    /**
     * Expects a ventilation zone form on top of parents and adds one location to it, reading
     * supply, leak-in, exhaust and leak-out groups in that order.
     */
    @Override
    public void umVentilationLocation(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);

        Form location = parentapi.addVentilationLocation();
        VentilationLocationAPI_EPW api = new VentilationLocationAPI_EPW();
        api.controlData(location);

        helper.getElements().put(el.attributeValue("id"), location);

        api.editStringValue(unmarshallString("name", el), "setName");

        api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype", el)));
        api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(el, "hgsys"));
        api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));


        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowindefault", el), "FLOW_IN_DEFAULT");
        // Each flag is read once to pick a branch, and a missing flag (null) counts as not true;
        // with flowinknown=true and cntevalsup=true only the custom-flow branch runs and the
        // nominal flow is not read.
        Boolean flowInKnown = unmarshallBoolean("flowinknown", el);
        Boolean cntEvalSup = unmarshallBoolean("cntevalsup", el);

        if (Boolean.TRUE.equals(flowInKnown)) {
            api.editBooleanValue(unmarshallBoolean("flowinknown", el), "FLOW_IN_KNOWN");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowincustom", el), "FLOW_IN_CUSTOM");
            // Pushing the location makes it the parent that umDefault_EQ_ProofForm attaches the
            // proof form to; the pop restores the stack the caller expects.
            parents.push(location);
            umDefault_EQ_ProofForm(el.element(QName.get("flowincustom_eq", getNamespace())), "FLOW_IN_CUSTOM_EQ");
            parents.pop();
        }

        // Continued evaluation and nominal flow are read only when the flow is not known, so the
        // two supply branches never both run.
        if (Boolean.TRUE.equals(cntEvalSup) && ! Boolean.TRUE.equals(flowInKnown)) {
            api.editBooleanValue(unmarshallBoolean("cntevalsup", el), "setContinuedEvaluationSupply");
                api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowin", el), "NOM_FLOW_IN");
        }

        // Leak values and their proof are read whatever the flow flags say.
        api.editBooleanValue(unmarshallBoolean("leakinknown", el), "LEAK_IN_KNOWN");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("leakin", el), "LEAK_IN");
        parents.push(location);
        umDefault_EQ_ProofForm(el.element(QName.get("leakin_eq", getNamespace())), "LEAK_IN_EQ");
        parents.pop();

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutdefault", el), "FLOW_OUT_DEFAULT");
        // The exhaust side follows the same rules as the supply side, using the flowoutknown and
        // cntevalexh flags.
        Boolean flowOutKnown = unmarshallBoolean("flowoutknown", el);
        Boolean cntEvalExh = unmarshallBoolean("cntevalexh", el);
        if (Boolean.TRUE.equals(flowOutKnown)) {
            api.editBooleanValue(unmarshallBoolean("flowoutknown", el), "FLOW_OUT_KNOWN");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutcustom", el), "FLOW_OUT_CUSTOM");
            parents.push(location);
            umDefault_EQ_ProofForm(el.element(QName.get("flowoutcustom_eq", getNamespace())), "FLOW_OUT_CUSTOM_EQ");
            parents.pop();
        }

        if (Boolean.TRUE.equals(cntEvalExh) && ! Boolean.TRUE.equals(flowOutKnown)) {
            api.editBooleanValue(unmarshallBoolean("cntevalexh", el), "setContinuedEvaluationExhaust");
                api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowout", el), "NOM_OUT_FLOW");
        }

        api.editBooleanValue(unmarshallBoolean("leakoutknown", el), "LEAK_OUT_KNOWN");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("leakout", el), "LEAK_OUT");
        parents.push(location);
        umDefault_EQ_ProofForm(el.element(QName.get("leakout_eq", getNamespace())), "LEAK_OUT_EQ");
        parents.pop();


    }



}
