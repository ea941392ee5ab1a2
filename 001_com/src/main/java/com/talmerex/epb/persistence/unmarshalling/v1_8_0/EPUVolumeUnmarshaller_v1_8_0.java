/*
 * Reads a PV panel XML element in the 1.8.0 format under an EPU volume, overriding the 1.7.2
 * reader it extends while keeping that reader's other steps. The volume form on top of the
 * inherited parents stack gets a new panel. Each value read from the element is copied onto the
 * panel through its API. The panel is also registered by id in the helper's shared element map.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_8_0;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7_2.EPUVolumeUnmarshaller_v1_7_2;

import org.dom4j.Element;

@SuppressWarnings("unchecked")
public class EPUVolumeUnmarshaller_v1_8_0 extends EPUVolumeUnmarshaller_v1_7_2 {

    public EPUVolumeUnmarshaller_v1_8_0(UnmarshallHelper helper) {
        super(helper);
    }     
    
   @Override
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {

        // peek leaves the volume form on the stack, so the enclosing volume must already be on top
        // when this element is read.
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        Form pvPanel = parentapi.addPVPanel();
        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);

        // Stores the panel under the element's id attribute in the helper's shared map before any
        // of its fields are set.
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
        api.editIntegerValue(unmarshallInteger("number", el), "number");
        api.editPlace(PvPanelPlaceOption.getOption(unmarshallOptionType("pvplace", el)));
        api.editDateValue(unmarshallDate("pvdateplacement", el), "date_placement");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");
        api.editType(unmarshallFormReference(el, "type"));

        interruptElementUnMarshalling(pvPanel, el);
    }
}
