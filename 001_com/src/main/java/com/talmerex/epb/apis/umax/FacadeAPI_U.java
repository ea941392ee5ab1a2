/*
 * Creates numbered wall and window forms and links each one into both this facade's data and its
 * parent form. controlData stores the facade's ADT manager, so it must run before addWall or
 * addWindow, because each new element is built against that manager. New walls copy the facade's
 * slope, and new windows copy both its slope and its orientation.
 */
package com.talmerex.epb.apis.umax;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_U extends FacadeAPI {
    private FacadeADTManagerEPU adtmanager;
    @Override
    public WallForm addWall(String name) throws ConstraintFailedException {
        // The suffix is the current wall count plus one, so with two walls already present a name
        // of "Wall" becomes "Wall3".
        int noOfWalls = getData().getNoOfElements("walls") + 1;
        name += noOfWalls;
        WallADTManagerEPU wall = new WallADTManagerEPU(name, adtmanager);
        // The wall takes the facade's slope value as it stands when the wall is created.
        wall.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
        getData().addElement("walls", wall);
        // The element is also added under "separationscons" in the parent form, so it is listed in
        // two places; the cast requires the parent element to be a Form.
        Form parentForm = (Form) getData().getElement("parent");
        parentForm.addElement("separationscons", wall);
        return wall;
    }

    @Override
    public WindowForm addWindow(String name) throws ConstraintFailedException {
        int noOfWindows = getData().getNoOfElements("windows") + 1;
        name += noOfWindows;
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
        super.controlData(data);
        // Stored after super.controlData so that addWall and addWindow can pass it as the owner of
        // new elements; the cast requires the supplied Form to be a FacadeADTManagerEPU.
        this.adtmanager = (FacadeADTManagerEPU) data;
        data.register(adtmanager);
    }
}
