/*
 * Creates walls and windows under a facade form for the UKV variant and files each new element in
 * two places. Every new element is named with the count of existing elements plus one and is owned
 * by the facade manager. Each one copies the facade's slope, and windows also copy its
 * orientation. The element is stored in the facade's own list and in the parent form's
 * "separationscons" list. controlData must run first, because it sets both the data form and the
 * manager that every new element receives.
 */
package com.talmerex.epb.apis.ukv;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

/**
 * De data is een {@link FacadeADTManagerEPU}
 */
public class FacadeAPI_UKV extends FacadeAPI{

    /**
     * The data form itself, cast in controlData; it is passed as owner to every wall and window
     * created here.
     */
    private FacadeADTManagerEPU adtmanager;

	@Override
	public WallForm addWall(String name) throws ConstraintFailedException {
		// The suffix is the current count plus one, so with two walls already present the name
		// "Wall" becomes "Wall3".
		int noOfWalls = getData().getNoOfElements("walls") +1;
		name = name + noOfWalls;
		WallADTManagerEPU wall = new WallADTManagerEPU(name, adtmanager);
        wall.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
		getData().addElement("walls", wall);
        // The wall is added both to this facade's "walls" and to the parent form's
        // "separationscons", so the parent lists it among its separations too.
        Form parentForm = (Form) getData().getElement("parent");
        parentForm.addElement("separationscons", wall);
		return wall;
	}

	@Override
	public WindowForm addWindow(String name) throws ConstraintFailedException {
		int noOfWindows = getData().getNoOfElements("windows") + 1;
		name = name + noOfWindows;
        WindowADTManagerEPU window = new WindowADTManagerEPU(name, adtmanager);
        window.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
        window.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
		getData().addElement("windows", window);
        Form parentForm = (Form) getData().getElement("parent");
        parentForm.addElement("separationscons", window);
        return window;
	}

    @Override
    public void controlData(Form data) {
        this.data = data;
        adtmanager = (FacadeADTManagerEPU)data;
        data.register(adtmanager);
    }

}
