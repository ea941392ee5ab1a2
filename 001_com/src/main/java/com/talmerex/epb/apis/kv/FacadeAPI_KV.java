/*
 * Creates walls and windows under a facade form. controlData must run first: it binds the form and
 * casts it to FacadeADTManagerEPU, and addWall and addWindow use that manager as the parent of
 * each new element, so before controlData they pass null. Each new element gets a numbered name
 * and copies the facade's slope, and windows also copy its orientation. Each element is then added
 * both to the facade's own list and to the parent form's "separationscons" list.
 */
package com.talmerex.epb.apis.kv;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_KV extends FacadeAPI {

	private FacadeADTManagerEPU adtmanager;

	@Override
	public WallForm addWall(String spaceName) throws ConstraintFailedException {
		// The suffix is the current count plus one: with two walls present, "Wall" becomes
		// "Wall3".
		int noOfWalls = getData().getNoOfElements("walls");
		noOfWalls++;

		spaceName = spaceName + noOfWalls;
		WallADTManagerEPU wall = new WallADTManagerEPU(spaceName, adtmanager);
		wall.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
		getData().addElement("walls", wall);
		// constraints
		Form parentForm = (Form) getData().getElement("parent");
		// The same wall object is also registered with the parent form, so it exists in two lists.
		parentForm.addElement("separationscons", wall);

		return wall;
	}

	@Override
	public WindowForm addWindow(String spaceName) throws ConstraintFailedException {
		int noOfWindows = getData().getNoOfElements("windows");
		noOfWindows++;

		spaceName = spaceName + noOfWindows;

		WindowADTManagerEPU window = new WindowADTManagerEPU(spaceName, adtmanager);
		window.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
		window.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
		getData().addElement("windows", window);
		// constraints

		Form parentForm = (Form) getData().getElement("parent");
		parentForm.addElement("separationscons", window);

		return window;
	}

	@Override
	public void controlData(Form aForm) {
		this.data = aForm;
		// Throws ClassCastException if the form is not a FacadeADTManagerEPU.
		adtmanager = (FacadeADTManagerEPU) data;
		data.register(adtmanager);
	}
}
