/*
 * Rebuilds a common-part form from its XML element. It reads the volume and its facades, with
 * walls and windows under each facade; no space children are read. A shared parents stack tells
 * umFacade and umWindow which form to attach new children to, and every created facade and window
 * is stored in the helper's element map by its XML id. It then climbs to the enclosing subproject
 * and attaches each linear and point thermal bridge there to the covering volume form its id
 * reference names.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import java.util.List;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UKCommonPartUnmarshaller_v1_5_0 extends EPUVolumeUnmarshaller_v1_5_0 implements UKCommonPartUnmarshaller 
{
	public UKCommonPartUnmarshaller_v1_5_0(UnmarshallHelper helper) 
        {
            super(helper);
        }

	@Override
	public Form unmarshall(Element el, Form cp) throws ConstraintFailedException 
        {
            init();
            
            UKCommonPartAPI api = new UKCommonPartAPI();
            // Binding the API to cp makes the volume edit land on the form that is returned at the
            // end.
            api.controlData(cp);

            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

            // umFacade finds cp through parents.peek(), so the push must come before the facades
            // are read.
            parents.push(cp);

            volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
            
            parents.pop();

            // thermal bridges are stored on the enclosing subproject element
            while(!el.getName().equals("subproject"))
            {
                    el = el.getParent();
            }

            // Each ltb child of the subproject goes to the form resolved from ltb_b_kvolume_id,
            // which may be a different volume than cp. The reference must resolve to a
            // CoveringKVolumeForm, or the cast throws.
            LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
            @SuppressWarnings("unchecked")
            List<Object> list = el.elements("ltb");
            for (Object ltb : list) 
            {
                Element element = (Element) ltb;
                Object kPeilVolumeForm = unmarshallFormReference(element, "ltb_b_kvolume_id");

                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

                LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge(element,false);

                // Bridges that come back null are skipped without being attached.
                if(linearThermalBridge == null)
                {
                    continue;
                }

                coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
            }

            // The point-bridge pass has the same shape, using ptb_b_kvolume_id and the
            // point_thermal_bridges collection.
            PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
            @SuppressWarnings("unchecked")
            List<Object> ptblist = el.elements("ptb");
            for (Object ptb : ptblist) 
            {
                Element element = (Element) ptb;
                Object kPeilVolumeForm = unmarshallFormReference(element, "ptb_b_kvolume_id");

                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

                PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge(element);

                if(pointThermalBridge == null)
                {
                    continue;
                }

                coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);
            }

            return cp;
        }


	@Override
	public void umFacade(Element el) throws ConstraintFailedException {
            // The parent on top of the stack is the common part pushed by unmarshall.
            Form parent = parents.peek();

            UKCommonPartAPI parentapi = new UKCommonPartAPI();
            parentapi.controlData(parent);

            // The empty name given here is replaced by the name attribute shortly after.
            Form facade = parentapi.addFacade("");

            FacadeAPI_EPU api = new FacadeAPI_EPU();
            api.controlData(facade);

            // add to unmarshallHelper map
            helper.getElements().put(el.attributeValue("id"), facade);

            api.editStringValue(unmarshallString("name",el), "setName");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
            api.editAdjacentSpace(unmarshallMixedOptionType("adjacent",el));

            // Pushing the facade lets umWindow find it with parents.peek() while windows are read.
            parents.push(facade);

            volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
            volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

            parents.pop();
        }

	@Override
	public void umWindow(Element el) throws ConstraintFailedException {
            // The parent is the facade pushed by umFacade, so this method relies on being reached
            // from within that push.
            Form parent = parents.peek();

            FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
            parentapi.controlData(parent);

            // The window is a leaf, so nothing is pushed for it.
            Form window = parentapi.addWindow("");

            WindowAPI_EPU api = new WindowAPI_EPU();
            api.controlData(window);

            // add to unmarshallHelper map
            helper.getElements().put(el.attributeValue("id"), window);

            api.editStringValue(unmarshallString("name",el), "setName");
            api.editIntegerValue(unmarshallInteger("number",el), "set_n_j");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "set_theta_In_Degrees");
            api.editBooleanValue(unmarshallBoolean("is_existing",el),"setExistingSeparationConstruction");
            api.editType(unmarshallFormReference(el,"type"));
            api.editIPAwning1(unmarshallMixedOptionType("awntype1",el));
    }
}
