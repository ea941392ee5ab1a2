/*
 * Rebuilds a UKV volume form from its XML element, with the same flow as the KV volume
 * unmarshaller it extends, but bound through the UKV volume API. The volume value is read, then
 * facades and spaces are walked while a shared parents stack passes each new form to the callbacks
 * that create its children. Every created facade, space and window is stored in the helper's
 * element map under its XML id. Finally it climbs to the enclosing subproject and attaches each
 * linear and point thermal bridge there to the covering volume form its id reference names.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import java.util.List;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * All four entry points are overridden here, so none of the parent's KV-bound code runs for a UKV
 * volume.
 */
public class UKVVolumeUnmarshaller_v1_5_0 extends KVVolumeUnmarshaller_v1_5_0 implements UKVVolumeUnmarshaller
{
    public UKVVolumeUnmarshaller_v1_5_0(UnmarshallHelper helper)
    {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form ukvVolume) throws ConstraintFailedException 
    {    
        init();

        UKVVolumeAPI api = new UKVVolumeAPI();
        // controlData makes the following edit write into ukvVolume, which is also what the method
        // returns.
        api.controlData(ukvVolume);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // Both umFacade and umSpace take this form from parents.peek(), so it must be pushed
        // before the helper calls and popped after them.
        parents.push(ukvVolume);

        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");

        parents.pop();

        // thermal bridges are stored on the enclosing subproject element
        while(!el.getName().equals("subproject"))
        {
            // Climbing reassigns el. For example, an element one level below its subproject takes
            // a single step, and the loop then ends on the subproject itself.
            el = el.getParent();
        }

        // Each ltb child is attached to the form resolved from ltb_b_kvolume_id, which may differ
        // from ukvVolume. It must be a CoveringKVolumeForm, or the cast throws.
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        @SuppressWarnings("unchecked")
        List<Object> list = el.elements("ltb");
        for (Object ltb : list) 
        {
            Element element = (Element) ltb;
            Object kPeilVolumeForm = unmarshallFormReference(element, "ltb_b_kvolume_id");

            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge(element,false);

            // A null bridge is skipped and nothing is added for it.
            if(linearThermalBridge == null)
            {
                continue;
            }

            coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
        }

        // The point bridges use the same steps, keyed by ptb_b_kvolume_id and added to
        // point_thermal_bridges.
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

        return ukvVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The parent is the volume pushed in unmarshall.
        Form parent = parents.peek();

        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);

        Form facade = parentapi.addFacade("");

        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // add to unmarshallHelper map
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name",el), "setName");            
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent",el));

        // The facade stays on the stack while walls and windows are read, so umWindow can bind it
        // as its parent.
        parents.push(facade);

        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        // The top of the stack is the volume form.
        Form parent = parents.peek();

        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);

        Form space = parentapi.addSpace("");

        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        // add to unmarshallHelper map
        helper.getElements().put(el.attributeValue("id"), space);

        // Defaults are applied first; kind, surface and description are then written from the
        // element. Unlike the KV version, the description comes after the defaults, and no design
        // supply rate is read.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",el)));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");
        api.editStringValue(unmarshallString("description",el), "description");

        // The grate and opening callbacks find this space on top of the stack.
        parents.push(space);

        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

        parents.pop();	
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // The parent is the facade pushed by umFacade, so it is bound with FacadeAPI_EPU.
        Form parent = parents.peek();

        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);

        // The window is created with an empty name, which is overwritten from the name attribute
        // below; no push follows because windows have no children here.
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
