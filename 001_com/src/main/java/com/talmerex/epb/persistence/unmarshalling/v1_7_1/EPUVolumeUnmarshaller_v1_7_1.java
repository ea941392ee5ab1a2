/*
 * Reads one humidifier XML element into a new humidifier form attached to the volume form on top
 * of the parents stack. It replaces the inherited humidifier reader and keeps the rest of the
 * inherited volume unmarshalling. Each child value goes through a HumidifierAPI edit call named by
 * its setter string. The humidifier is pushed onto parents only around its two equivalence proof
 * sub-forms, so the stack is left as it was found.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7_1;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7.EPUVolumeUnmarshaller_v1_7_0;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPUVolumeUnmarshaller_v1_7_1 extends EPUVolumeUnmarshaller_v1_7_0 {

    public EPUVolumeUnmarshaller_v1_7_1(UnmarshallHelper helper) {
        super(helper);
    }

    /**
     * Requires a volume form on top of parents. Peek does not remove it, so sibling elements read
     * later still attach to the same volume.
     */
    @Override
    public void umHumidifier(final Element el) throws ConstraintFailedException {
        final Form parent = parents.peek();

        final EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // addHumidifier creates the child form inside the volume, and api then targets that child
        // for every edit below.
        final Form humidifier = parentapi.addHumidifier("");
        final HumidifierAPI api = new HumidifierAPI();
        api.controlData(humidifier);

        // Registers the new form in the helper's element map under the XML id attribute, where
        // other parts of the same document can look it up by id.
        helper.getElements().put(el.attributeValue("id"), humidifier);

        api.editStringValue(unmarshallString("name", el),
                "setName");

        api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");
        api.editBooleanValue(unmarshallBoolean("insidevolume", el),
                "setInsideHeatedVolume");
        api.editBooleanValue(unmarshallBoolean("transport", el),
                "setAbleToTransportVapor");
        api.editBooleanValue(unmarshallBoolean("cooldown", el),
                "setKettleCanCoolDown");
        api.editBooleanValue(unmarshallBoolean("tempknown", el),
                "retourTempKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("retourtemp", el), "setRetourTemp");

        // Pushed so that the retourtemp_eq proof form sees the humidifier, not the volume, as its
        // parent. The pop right after puts the volume back on top; without it every later child
        // would attach to the humidifier.
        parents.push(humidifier);
        umDefault_EQ_ProofForm(el.element(QName.get("retourtemp_eq", this.getNamespace())),
                "returntemperature_equivalence");
        parents.pop();

        api.editBooleanValue(unmarshallBoolean("connectedtotse", el),
                "setConnectedToTSE");

        api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gen_eff_kb", el), "setGenerationEfficiencyKb");
        api.editBooleanValue(unmarshallBoolean("max_co_emiss_kb", el),
                "setMaxCoEmissionKb");
        api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el),
                "setSupplyTempToEmissionKnown");
        api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el),
                "setTempDiffSupplyToReturnKnown");
        api.editBooleanValue(unmarshallBoolean("pumppresent", el),
                "setHasHeatSupplyToEvaporator");
        api.editBooleanValue(unmarshallBoolean("ppumpsknown", el),
                "setPumpPowerKnown");
        api.editBooleanValue(unmarshallBoolean("defaultcalculation", el),
                "setIs_f_AHU_default");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("thetasupplydesign", el), "set_theta_supply_design");

        // Same push and pop pattern, here for the thetadesigntemp_eq proof form.
        parents.push(humidifier);
        umDefault_EQ_ProofForm(el.element(QName.get("thetadesigntemp_eq", this.getNamespace())),
                "thetasupplyequivalence");
        parents.pop();

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");
    }
}
