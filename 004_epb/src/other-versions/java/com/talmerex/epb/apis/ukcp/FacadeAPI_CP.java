/*
 * Lets callers add walls, windows and line and point warm edges to a facade form. controlData must
 * run first. It passes the form to the parent API, keeps the same form as the facade manager and
 * registers it with itself. Every add method hands that manager to the element it creates. Walls
 * and windows are numbered from the current list size and take their slope from the facade;
 * windows also take its orientation. Both are stored on the facade and on its parent's
 * separationscons list.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_CP extends FacadeAPI {

	/**
	 * Set only by controlData and null until then, so every add method depends on that call having
	 * come first.
	 */
	private FacadeADTManagerEPU facadeManager;

	public FacadeAPI_CP() {
		super();
	}

	public WallForm addWall(String name) throws ConstraintException {
		// The suffix is the current count plus one: with two walls listed, the name "Wall" becomes
		// "Wall3".
		int number = getData().getNoOfElements("walls") + 1;
		String wallName = name + number;
		WallADTManagerEPU newWall = new WallADTManagerEPU(wallName,
				facadeManager);
		// Copies the facade's slope into the wall before the wall is stored anywhere.
		newWall.addElement("set_theta_In_Degrees",
				getData().getElement("setSlopeInDegrees"));
		getData().addElement("walls", newWall);
		((Form) getData().getElement("parent"))
				.addElement("separationscons", newWall);
		return newWall;
	}

	public WindowForm addWindow(String name) throws ConstraintException {
		int number = getData().getNoOfElements("windows") + 1;
		String windowName = name + number;
		WindowADTManagerEPU newWindow = new WindowADTManagerEPU(windowName,
				facadeManager);
		newWindow.addElement("set_phi_In_Degrees",
				getData().getElement("setOrientationInDegrees"));
		newWindow.addElement("set_theta_In_Degrees",
				getData().getElement("setSlopeInDegrees"));
		getData().addElement("windows", newWindow);
		((Form) getData().getElement("parent"))
				.addElement("separationscons", newWindow);
		return newWindow;
	}

	public void controlData(Form data) {
		super.controlData(data);
		// The cast throws ClassCastException unless the form given is a FacadeADTManagerEPU.
		this.facadeManager = (FacadeADTManagerEPU) data;
		data.register(facadeManager);
	}

	public LineWarmEdgeForm addLineWarmEdge() throws ConstraintException {
		LineWarmEdgeADTManagerEPU newElement = new LineWarmEdgeADTManagerEPU(
				facadeManager);
		getData().addElement("linewarmedges", newElement);
		return newElement;
	}

	public PointWarmEdgeForm addPointWarmEdge() throws ConstraintException {
		PointWarmEdgeADTManagerEPU newElement = new PointWarmEdgeADTManagerEPU(
				facadeManager);
		getData().addElement("pointwarmedges", newElement);
		return newElement;
	}
}
