package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.UVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Reads a U volume element: the protected volume and its facades with their walls and windows.
 * Unlike the UV volume, it reads no spaces.
 */
public class UVolumeUnmarshaller_v1_6_0
		extends
		EPUVolumeUnmarshaller_v1_6_0
		implements
		UVolumeUnmarshaller {

	public UVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
		super(helper);
	}

	/**
	 * The link is set both ways. The helper gets this instance back, so both must be set before
	 * unmarshall runs, because unmarshall calls the helper.
	 */
	public void setVolumeUnmarshallerHelper(
			EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper) {
		this.volumeUnmarshallerHelper = volumeUnmarshallerHelper;
		volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);

	}

	@Override
	public Form unmarshall(Element el, Form uVolume)
			throws ConstraintFailedException {
		/**
		 * Das Element wird unmarshalled
		 */
		this.init();

		/**
		 * Die API wird erzeugt
		 */
		UVolumeAPI api = new UVolumeAPI();

		/**
		 * Das Volumeelement wird der API kontrolliert zur V erfgung gestellt
		 */
		api.controlData(uVolume);

		/**
		 * Einzelne Felder des Volumeelements werden unmarshalled
		 */
		api.editDoubleValue(UnmarshallUtility
				.unmarshallDouble("beschermd_volume", el),
				"setVolumeInCubicMeters");

		// Only the facades are read with the volume as parent, and each facade in turn pushes
		// itself for its walls and windows.
		parents.push(uVolume);
		/**
		 * Facades is unmashalled
		 */
		volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");

		parents.pop();

		return uVolume;
	}
	

	@Override
	public void umFacade(Element el) throws ConstraintFailedException {
		/**
		 * Das parent Form wird geholt und spezialisiert
		 */
		Form tmp_parent = this.parents.peek();
		// The parent on the stack is the volume pushed by unmarshall, so it is opened through the
		// U volume API.
		UVolumeAPI parentapi = new UVolumeAPI();
		parentapi.controlData(tmp_parent);

		/**
		 * Die einzelnen physischen Facades werden in unmarshalled und dem
		 * parent hinzugeföt
		 */
		Form facade = parentapi.addFacade("");
		FacadeAPI_EPU api = new FacadeAPI_EPU();
		api.controlData(facade);
		this.helper.getElements().put(el.attributeValue("id"), facade);

		api
				.editStringValue(this.unmarshallString("name", el),
						"setName");

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
				"slope", el),"setSlopeInDegrees");
		
		api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
		

		/**
		 * Windows and wall where unmarshalled
		 */
		/**
		 * Die Wallelemente werden unmashalled
		 */
		parents.push(facade);
		// The walls and windows are read with the facade on top of the stack, so umWall and
		// umWindow peek the facade and not the volume.
		volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");

		/**
		 * Windows is unmashalled
		 */
		volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
		parents.pop();
	}	
	
	@Override
	public void umWall(Element el) throws ConstraintFailedException {
		/**
		 * Das parent Form wird geholt und spezialisiert
		 */
		Form tmp_parent = this.parents.peek();
		// The parent here is always a facade, because walls are only read while umFacade has the
		// facade pushed.
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		parentapi.controlData(tmp_parent);

		/**
		 * Die einzelnen physischen Walls werden in unmarshalled und dem
		 * parent hinzugeföt
		 */
		Form wall = parentapi.addWall("");
		WallAPI_EPU api = new WallAPI_EPU();
		api.controlData(wall);
		this.helper.getElements().put(el.attributeValue("id"), wall);

		api
				.editStringValue(this.unmarshallString("name", el),
						"setName");
		api.editDoubleValue(UnmarshallUtility
				.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
				"slope", el), "set_theta_In_Degrees");
		api.editBooleanValue(this.unmarshallBoolean("is_existing", el),
				"setExistingSeparationConstruction");
		// The type is read as a reference to another form and not as a value of its own.
		api.editType(this.unmarshallFormReference(el, "type"));

	}

	@Override
	public void umWindow(Element el) throws ConstraintFailedException {
		/**
		 * Das parent Form wird geholt und spezialisiert
		 */
		Form tmp_parent = this.parents.peek();
		// As for walls, the parent is the facade pushed by umFacade.
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		parentapi.controlData(tmp_parent);

		/**
		 * Die einzelnen physischen Windows werden in unmarshalled und dem
		 * parent hinzugeföt
		 */
		Form window = parentapi.addWindow("");
		WindowAPI_EPU api = new WindowAPI_EPU();

		api.controlData(window);
		this.helper.getElements().put(el.attributeValue("id"), window);

		api
				.editStringValue(this.unmarshallString("name", el),
						"setName");
		api.editIntegerValue(this.unmarshallInteger("number", el),
				"set_n_j");
		api.editDoubleValue(UnmarshallUtility
				.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
				"slope", el), "set_theta_In_Degrees");

		api.editBooleanValue(this.unmarshallBoolean("is_existing", el),
				"setExistingSeparationConstruction");
		api.editType(this.unmarshallFormReference(el, "type"));

		// IPXX
		api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));

	}

}
