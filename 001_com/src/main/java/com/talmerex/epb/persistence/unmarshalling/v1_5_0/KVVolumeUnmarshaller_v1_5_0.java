/*
 * Rebuilds a KV volume form from its XML element. It reads the volume, then walks the facade and
 * space children. A shared parents stack tells the umFacade, umSpace and umWindow callbacks which
 * form to add their new child to. Each created facade, space and window is stored in the helper's
 * element map under its XML id. Once the tree is built, it climbs to the enclosing subproject
 * element and attaches each linear and point thermal bridge found there to the covering volume
 * form named by that bridge's id reference.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import java.util.List;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.KVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * All the state used here comes from the EPU volume base class: the parents stack, helper,
 * volumeUnmarshallerHelper, spaceUnmarshaller and the unmarshallX readers. No fields are declared
 * in this class.
 */
public class KVVolumeUnmarshaller_v1_5_0 extends EPUVolumeUnmarshaller_v1_5_0 implements KVVolumeUnmarshaller
{
    public KVVolumeUnmarshaller_v1_5_0(UnmarshallHelper helper)
    {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form kvVolume) throws ConstraintFailedException
    {    
        init();

        KVVolumeAPI api = new KVVolumeAPI();
        // controlData binds the API to the passed form, so the edits that follow write into
        // kvVolume itself. That same form is what the method returns.
        api.controlData(kvVolume);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // umFacade and umSpace take their parent with parents.peek(), so this push must happen
        // before the helper calls below. The pop afterwards returns the stack to its earlier
        // depth.
        parents.push(kvVolume);

        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        
        parents.pop();

        // thermal bridges are stored on the enclosing subproject element
        while(!el.getName().equals("subproject"))
        {
            // el is reassigned as it climbs, so after the loop it points at the subproject and no
            // longer at the volume element. For example, a volume element two levels below its
            // subproject takes two getParent steps.
            el = el.getParent();
        }

        // Every ltb child of the subproject is attached to the form named by its ltb_b_kvolume_id
        // reference, which need not be kvVolume. That reference must resolve to a
        // CoveringKVolumeForm, or the cast on the next lines throws.
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        @SuppressWarnings("unchecked")
        List<Object> list = el.elements("ltb");
        for (Object ltb : list) 
        {
            Element element = (Element) ltb;
            Object kPeilVolumeForm = unmarshallFormReference(element, "ltb_b_kvolume_id");

            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge(element,false);

            // A null bridge is skipped silently, so nothing is attached for that element.
            if(linearThermalBridge == null)
            {
                continue;
            }

            coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
        }

        // Point bridges follow the same pattern as the linear ones, but are resolved through
        // ptb_b_kvolume_id and added to the point_thermal_bridges collection.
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

        return kvVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException 
    {
        // The top of the stack is the volume pushed in unmarshall, so this method only works when
        // it is reached during that call.
        Form parent = parents.peek();

        KVVolumeAPI parentapi = new KVVolumeAPI();
        parentapi.controlData(parent);

        // The facade is created with an empty name; its real name is written from the name
        // attribute a few lines below.
        Form facade = parentapi.addFacade("");

        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // add to unmarshallHelper map
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name",el), "setName");            
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent",el));

        // umWindow reads the facade from the top of the stack, so the facade must be pushed before
        // walls and windows are read.
        parents.push(facade);

        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

        parents.pop();
    }

	@Override
	public void umSpace(Element el) throws ConstraintFailedException {
            Form parent = parents.peek();

            KVVolumeAPI parentapi = new KVVolumeAPI();
            parentapi.controlData(parent);

            Form space = parentapi.addSpace("");

            SpaceAPI api = new SpaceAPI();
            api.controlData(space);

            // add to unmarshallHelper map
            helper.getElements().put(el.attributeValue("id"), space);

            api.editStringValue(unmarshallString("description",el), "description");
            // Defaults run before kind and surface are set, so those two values from the element
            // are written last.
            spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
            
            api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",el)));
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");

            parents.push(space);

            volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
            volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
            volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
            volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

            parents.pop();

            // The design supply rate is read only when the space form lists that aspect as
            // persistent. This happens after the openings have been read and the stack popped.
            if(space.getPersistentAspects().contains("set_q_supply_rmr_design")) 
            {
                api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup",el), "set_q_supply_rmr_design"); 
            }
        }

	@Override
	public void umWindow(Element el) throws ConstraintFailedException {
            // The parent here is the facade pushed by umFacade, which is why it is bound through
            // FacadeAPI_EPU and not the volume API.
            Form parent = parents.peek();

            FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
            parentapi.controlData(parent);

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
