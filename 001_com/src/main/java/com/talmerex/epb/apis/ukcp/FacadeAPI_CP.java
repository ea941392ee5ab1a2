/*
 * Creates numbered wall and window forms under a facade and links each new element into the
 * facade's own list and into the parent form's "separationscons" list. controlData must run first:
 * it casts the controlled form to FacadeADTManagerEPU, keeps it and registers it. addWall and
 * addWindow then pass that manager to each new element and copy the facade's slope into it, plus
 * its orientation for windows.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_CP extends FacadeAPI {

	/**
	 * Assigned only in controlData, so that call must come before addWall or addWindow, which pass
	 * this manager as the owner of every new element.
	 */
	private FacadeADTManagerEPU adtmanager;

	@Override
	public WallForm addWall(String name) throws ConstraintFailedException {
		// The count is taken before the new wall is stored, so numbering starts at 1: with two
		// walls already present, addWall("Wall") names the new one "Wall3".
		int noOfWalls = getData().getNoOfElements("walls");
		noOfWalls += 1;

		name = name + noOfWalls;

		WallADTManagerEPU wall = new WallADTManagerEPU(name, adtmanager);

		wall.addElement("set_theta_In_Degrees",getData().getElement("setSlopeInDegrees"));
		
		getData().addElement("walls", wall);

		// The facade's "parent" element is cast to Form, so it must be set before a wall or window
		// is added.
		Form parentForm = (Form) getData().getElement("parent");
		parentForm.addElement("separationscons", wall);

		return wall;
	}

	@Override
	public WindowForm addWindow(String name) throws ConstraintFailedException {
		int noOfWindows = getData().getNoOfElements("windows");
		noOfWindows += 1;

		name = name + noOfWindows;

		WindowADTManagerEPU window = new WindowADTManagerEPU(name, adtmanager);

		window.addElement("set_phi_In_Degrees",getData().getElement("setOrientationInDegrees"));
		window.addElement("set_theta_In_Degrees",getData().getElement("setSlopeInDegrees"));
		
		getData().addElement("windows", window);

		Form parentForm = (Form) getData().getElement("parent");
		parentForm.addElement("separationscons", window);

		return window;
	}

	@Override
	public void controlData(Form data) {

		super.controlData(data);

		this.adtmanager = (FacadeADTManagerEPU) data;

		data.register(adtmanager);

	}

}
