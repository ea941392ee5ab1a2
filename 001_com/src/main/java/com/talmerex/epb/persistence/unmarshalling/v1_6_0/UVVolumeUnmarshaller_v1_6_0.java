package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Reads a UV volume element: the protected volume, then its facades (each with walls and windows),
 * then its spaces.
 */
public class UVVolumeUnmarshaller_v1_6_0 extends
		KVVolumeUnmarshaller_v1_6_0 implements UVVolumeUnmarshaller {

	public UVVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
		super(helper);
	}

	@Override
	public Form unmarshall(Element el, Form uvVolume)
			throws ConstraintFailedException {
		/**
		 * Das Element wird unmarshalled
		 */
		init();

		/**
		 * Die API wird erzeugt
		 */
		UVVolumeAPI api = new UVVolumeAPI();

		/**
		 * Das Volumeelement wird der API kontrolliert zur V erfgung gestellt
		 */
		api.controlData(uvVolume);

		/**
		 * Einzelne Felder des Volumeelements werden unmarshalled
		 */
		api.editDoubleValue(
				UnmarshallUtility.unmarshallDouble("beschermd_volume",
						el), "setVolumeInCubicMeters");
		
		/**
		 * Facades is unmashalled
		 */
		parents.push(uvVolume);
		// The volume is pushed first so that umFacade and umSpace, called back for each child,
		// find it with peek as their parent. The pop below must pair with this push, or later
		// siblings attach to the wrong form.
		volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");

		/**
		 * Spaces is unmahalled
		 */
		
		volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
		
		parents.pop();
		
		return uvVolume;
	}
	
	@Override
	public void umFacade(Element el) throws ConstraintFailedException {
		/**
		 * Das parent Form wird geholt und spezialisiert
		 */
		Form tmp_parent = this.parents.peek();
		UVVolumeAPI parentapi = new UVVolumeAPI();
		parentapi.controlData(tmp_parent);

		/**
		 * Die einzelnen physischen Facades werden in unmarshalled und dem parent
		 * hinzugefügt
		 */
		Form facade = parentapi.addFacade("");
		FacadeAPI_EPU api = new FacadeAPI_EPU();
		api.controlData(facade);
		// Registered under the element's id attribute so that other elements can refer to this
		// facade by that id.
		this.helper.getElements().put(el.attributeValue("id"), facade);

		api.editStringValue(this.unmarshallString("name", el), "setName");
		api.editDoubleValue(
				UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");

		api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
		
		/**
		 * Windows und wall where unmarshalled
		 */
		/**
		 * Die Wallelemente werden unmashalled
		 */
		parents.push(facade);
		
		volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
		
		/**
		 * Windows is unmashalled
		 */
		volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
		parents.pop();
	}

	@Override
	public void umSpace(Element el) throws ConstraintFailedException {
		/**
		 * Das parent Form wird geholt und spezialisiert
		 */
		Form tmp_parent = this.parents.peek();
		UVVolumeAPI parentapi = new UVVolumeAPI();
		parentapi.controlData(tmp_parent);

		/**
		 * Die einzelnen physischen Spaces werden in unmarshalled und dem parent hinzugefügt
		 */
		Form space = parentapi.addSpace("");
		// Defaults are applied after the description and before the kind, surface and window
		// metres, so those read values land on top of them.
		SpaceAPI api = new SpaceAPI();
		api.controlData(space);
		this.helper.getElements().put(el.attributeValue("id"), space);
		api.editStringValue(this.unmarshallString("description", el), "description");
		spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);
		api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",
								el)));

		api.editDoubleValue(
				UnmarshallUtility.unmarshallDouble("surface",
								el), "set_A_f_rmr");
		api.editDoubleValue(
				UnmarshallUtility.unmarshallDouble("window_meters",
								el), "set_windows_meters");
		
		/**
		 * Supplygrates, Suplytransmissionopenings and exhause items is unmarshalled
		 */
		parents.push(space);		
		volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
		volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
		
		volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
		volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
		parents.pop();
		
		// The design supply rate is read only when the space form lists set_q_supply_rmr_design as
		// a persistent aspect; otherwise any designratesup value in the element is ignored.
		if(space.getPersistentAspects().contains("set_q_supply_rmr_design")){
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("designratesup",
									el), "set_q_supply_rmr_design");
		}
		

    }
}
