/*
 * Reads a tap node XML element into a new tap node form under the tap system form on top of the
 * parents stack, replacing the inherited tap node reader. Common fields are read first. The node
 * type then decides whether the setDouche flag and the reduction factors come from the XML or are
 * forced to fixed values. Both equivalence proof forms are read afterwards for every type, with
 * the tap node pushed as their parent.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7_2;

import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ConnectionWw;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7.EPWVolumeUnmarshaller_v1_7_0;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPWVolumeUnmarshaller_v1_7_2 extends EPWVolumeUnmarshaller_v1_7_0 implements EPWVolumeUnmarshaller {

    public EPWVolumeUnmarshaller_v1_7_2(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public void unmarshallTapNode(final Element el) throws ConstraintFailedException {
        final Form parent = parents.peek();

        final TapSystemAPI parentapi = new TapSystemAPI();
        parentapi.controlData(parent);
        final Form tapnode = parentapi.addTapNode("");
        final TapNodeAPI api = new TapNodeAPI();
        api.controlData(tapnode);

        // Registered by its id attribute in the helper's element map before any further reads.
        helper.getElements().put(el.attributeValue("id"), tapnode);
        api.editStringValue(unmarshallString("name", el),
                "setName");
        api.connectToCirculationLine(unmarshallFormReference(el, "clid"));
        api.editBooleanValue(unmarshallBoolean("lengthknown", el),
                "setTubeLengthKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length", el), "setTubeLengthInMeters");
        api.editBooleanValue(unmarshallBoolean("heatstorage", el),
                "setHeatStorage");

        // The type is kept in a local because the branch below depends on it as well as this edit.
        final TapNodeType type = TapNodeType.getOption(unmarshallOptionType("tntype", el));
        api.editType(type);

        api.editGenerator(unmarshallMixedOptionType("tnheatgenid", el));

        api.editFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el),
                "setConnectedToTSE");

        // SINK.equals is null-safe, so if getOption yields null the else branch runs. A SINK node
        // ignores its is_douche and reduction factor attributes: setDouche false, default
        // reduction true, and both factors 1.0.
        if (TapNodeType.SINK.equals(type)) {
            api.editBooleanValue(false,
                    "setDouche");
            api.editBooleanValue(true,
                    "setIs_reductionfactor_default");

            api.editDoubleValue(1.0, "set_reductionfactor");
            api.editDoubleValue(1.0, "set_reductionfactor_gross");
        } else {
            // When unmarshallBoolean yields null the defaults apply. For example, a node without
            // either attribute ends with setDouche false and setIs_reductionfactor_default true.
            final Boolean is_douche = unmarshallBoolean("is_douche", el);
            api.editBooleanValue(is_douche == null ? false : is_douche,
                    "setDouche");

            final Boolean is_reductionfactor_default = unmarshallBoolean("reductionfactor_default_tap", el);
            api.editBooleanValue(is_reductionfactor_default == null ? true : is_reductionfactor_default,
                    "setIs_reductionfactor_default");

            api.editConnectionWw(ConnectionWw.getOption(unmarshallOptionType("connection_warmtewisselaar", el)));

            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_tap", el),
                    "set_reductionfactor");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_gross_tap", el),
                    "set_reductionfactor_gross");
        }
        // The push makes the tap node the parent of both proof forms, and the pop puts the tap
        // system back on top for the next sibling node.
        parents.push(tapnode);
        umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_tap", this.getNamespace())),
                "reductionfactor_equivalence");
        umDefault_EQ_ProofForm(el.element(QName.get("rf_gross_equivalence_tap", this.getNamespace())),
                "reductionfactor_gross_equivalence");
        parents.pop();
    }

}
