/*
 * Reads a collective sanitary warm water system element from version 1.7.0 data into a form held
 * by a covering installations form. It is not a subclass of an unmarshaller; it reuses a supplied
 * FormUnmarshaller for string and option-type reading and a supplied UnmarshallHelper for the
 * id-to-form map. umCollectiveSww creates the system through the parent's API and hands it to
 * umSww, which binds its own API and copies the values.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.apis.tapwater.CollectiveSystemSanitairWarmWaterAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Both fields come from the constructor and are shared by every call, so the id map it writes to
 * is the one the calling unmarshaller uses.
 */
public class SwwUnmarshaller_v1_7_0 {

    private FormUnmarshaller unmarshaller;
    private UnmarshallHelper helper;

    public SwwUnmarshaller_v1_7_0(FormUnmarshaller unmarshaller, UnmarshallHelper helper) {
        this.unmarshaller = unmarshaller;
        this.helper = helper;
    }

    public void umCollectiveSww(Element el, CoveringInstallationsForm coveringInstallations) throws ConstraintFailedException {
        CoveringInstallationsAPI parentapi = new CoveringInstallationsAPI();
        parentapi.controlData(coveringInstallations);
        // The system is created with an empty string argument; its name is set afterwards in umSww
        // from the element's "name" value.
        CollectiveSystemSanitaryWarmWaterForm sww = parentapi.addCollectiveSystemSanitaryWarmWater("");
        umSww(el, sww);
    }

    /**
     * Protected, so a subclass can fill an already created system form without going through the
     * covering installations parent.
     */
    protected void umSww(Element el, CollectiveSystemSanitaryWarmWaterForm sww) throws ConstraintFailedException {
        CollectiveSystemSanitairWarmWaterAPI api = new CollectiveSystemSanitairWarmWaterAPI();
        api.controlData(sww);

        // The form is registered under its id before its fields are set, so a failing edit leaves
        // a partly filled form in the map.
        helper.getElements().put(el.attributeValue("id"), sww);
        api.editStringValue(unmarshaller.unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el), "setPower");
        // Each option field is turned into its option type with the matching getOption before it
        // is passed to its edit method.
        api.editHeatStorage(YesNoOption.getOption(unmarshaller.unmarshallOptionType("heatstorage", el)));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("capacitystorage", el), "setCapacityStorage");
        api.editDirectHeated(DirectHeatedOption.getOption(unmarshaller.unmarshallOptionType("directheated", el)));
        api.editType(HeatGeneratorOption.getOption(unmarshaller.unmarshallOptionType("generatortype", el)));
        api.editIsolation(IsolationOption.getOption(unmarshaller.unmarshallOptionType("isolation", el)));

    }
}
