/*
 * Reads a PV panel XML element in the 1.8.0 format when its parent is an EPW volume, replacing the
 * 1.7.2 reader's version of this step. The volume form on top of the inherited parents stack gets
 * a new panel. Each value read from the element is written onto that panel through its API, and
 * the panel is stored by id in the helper's element map.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_8_0;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7_2.EPWVolumeUnmarshaller_v1_7_2;

import org.dom4j.Element;

public class EPWVolumeUnmarshaller_v1_8_0 extends EPWVolumeUnmarshaller_v1_7_2 implements EPWVolumeUnmarshaller {

    public EPWVolumeUnmarshaller_v1_8_0(UnmarshallHelper helper) {
        super(helper);
    }
    
    
    @Override
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {

        //PVPanel
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        // Points the volume API at the parent form so that the addPVPanel call below acts on that
        // volume.
        parentapi.controlData(parent);

        Form pvPanel = parentapi.addPVPanel();
        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);

        // Keys the new panel by the element's id attribute in the helper's shared map, before any
        // field is edited.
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
        
        // Called last, once every field of the panel is set, with both the panel and its source
        // element.
        interruptElementUnMarshalling(pvPanel, el);
    }
    
}
