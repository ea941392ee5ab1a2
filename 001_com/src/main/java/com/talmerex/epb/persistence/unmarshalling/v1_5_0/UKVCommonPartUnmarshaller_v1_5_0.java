/*
 * Rebuilds a UKV common-part form from its XML element. It reads the volume, its facades and its
 * spaces, and uses the inherited parents stack to pass each new form down to the callbacks that
 * fill in its children. Windows are handled by the umWindow inherited from the UKV volume
 * unmarshaller, which binds the facade on top of the stack. Afterwards it climbs to the enclosing
 * subproject and attaches each thermal bridge there to the covering volume form named by its id
 * reference.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import java.util.List;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Only unmarshall, umFacade and umSpace are overridden, so window handling comes unchanged from
 * the parent class.
 */
public class UKVCommonPartUnmarshaller_v1_5_0 extends UKVVolumeUnmarshaller_v1_5_0 implements UKVCommonPartUnmarshaller
{
    public UKVCommonPartUnmarshaller_v1_5_0(UnmarshallHelper helper)
    {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form ukvCP) throws ConstraintFailedException 
    {    
        init();

        UKVCommonPartAPI api = new UKVCommonPartAPI();
        // The API is bound to ukvCP, so the volume edit writes into the form this method returns.
        api.controlData(ukvCP);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // umFacade and umSpace read ukvCP from the top of the stack, so the push must precede the
        // helper calls.
        parents.push(ukvCP);

        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");

        parents.pop();

        // thermal bridges are stored on the enclosing subproject element
        while(!el.getName().equals("subproject"))
        {
            el = el.getParent();
        }

        // Each ltb child is attached to the form its ltb_b_kvolume_id names, not necessarily
        // ukvCP. That form must be a CoveringKVolumeForm, or the cast throws.
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        @SuppressWarnings("unchecked")
        List<Object> list = el.elements("ltb");
        for (Object ltb : list) 
        {
            Element element = (Element) ltb;
            Object kPeilVolumeForm = unmarshallFormReference(element, "ltb_b_kvolume_id");

            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge(element,false);

            // A null result skips that bridge.
            if(linearThermalBridge == null)
            {
                continue;
            }

            coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
        }

        // The point-bridge pass mirrors the linear one, using ptb_b_kvolume_id.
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

        return ukvCP;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The top of the stack is the common part pushed in unmarshall.
        Form parent = parents.peek();

        UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);

        Form facade = parentapi.addFacade("");

        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // add to unmarshallHelper map
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name",el), "setName");            
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent",el));

        // Windows are read under this push, so the inherited umWindow sees the facade as its
        // parent.
        parents.push(facade);

        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        // The parent is the common part on top of the stack.
        Form parent = parents.peek();

        UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);

        Form space = parentapi.addSpace("");

        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        // add to unmarshallHelper map
        helper.getElements().put(el.attributeValue("id"), space);

        // Unlike the volume unmarshallers, this method sets no kind, no description and no design
        // supply rate; only the defaults and the floor surface are written.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");

        // The grate and opening callbacks attach to the space while it sits on top of the stack.
        parents.push(space);

        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

        parents.pop();	
    }
}
