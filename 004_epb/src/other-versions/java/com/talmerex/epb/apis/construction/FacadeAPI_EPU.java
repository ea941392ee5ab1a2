/*
 * Creates walls, windows and warm edges for an EPU facade form, giving each one the facade manager
 * set by controlData, which must therefore run first. New walls and windows inherit the facade's
 * current slope, and windows also inherit its orientation. They are then listed on the facade and
 * added to the enclosing volume's separationscons list.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_EPU extends FacadeAPI {

    /**
     * Set by controlData; before that call, new children would be given null as their manager.
     */
    private FacadeADTManagerEPU facadeADTManager;

    public FacadeAPI_EPU() {
    }

    /**
     * ID example: name "Wall" with three walls present gives "Wall4". The theta set here is the
     * facade's current slope, which editSlope later keeps up to date.
     */
    public WallForm addWall(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("walls") + 1;
        String wallID = name + slot;
        WallForm wall = new WallADTManagerEPU(wallID, facadeADTManager);
        wall.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
        getData().addElement("walls", wall);
        // Where the wall is also recorded depends on the facade's parent: a volume takes it
        // directly in separationscons, an AOR parent adds it nowhere else, and any other parent is
        // treated as two levels below the volume, reached through its parent's parent.
        Form parent = (Form) getData().getElement("parent");
        if (parent instanceof VolumeForm) {
            parent.addElement("separationscons", wall);
        } else if (parent instanceof AORForm) {
            //AOR
        } else {
            Form zone = (Form) parent.getElement("parent");
            Form volume = (Form) zone.getElement("parent");
            volume.addElement("separationscons", wall);
        }
        return wall;
    }

    public WindowForm addWindow(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("windows") + 1;
        String windowID = name + slot;
        WindowForm window = new WindowADTManagerEPU(windowID, facadeADTManager);
        // Windows take the facade's orientation as phi as well as its slope as theta.
        window.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
        window.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
        getData().addElement("windows", window);
        // Same parent dispatch as addWall, so the window also becomes a separation of the volume.
        Form parent = (Form) getData().getElement("parent");
        if (parent instanceof VolumeForm) {
            parent.addElement("separationscons", window);
        } else if (parent instanceof AORForm) {
            //AOR
        } else {
            Form zone = (Form) parent.getElement("parent");
            Form volume = (Form) zone.getElement("parent");
            volume.addElement("separationscons", window);
        }
        return window;
    }

    public void controlData(Form data) {
        super.controlData(data);
        facadeADTManager = (FacadeADTManagerEPU) data;
        data.register(facadeADTManager);
    }

    /**
     * Warm edges get no ID; each is only bound to the facade manager and appended to its list on
     * the facade.
     */
    public LineWarmEdgeForm addLineWarmEdge() throws ConstraintException {
        LineWarmEdgeForm face = new LineWarmEdgeADTManagerEPU(facadeADTManager);
        getData().addElement("linewarmedges", face);
        return face;
    }

    public PointWarmEdgeForm addPointWarmEdge() throws ConstraintException {
        PointWarmEdgeForm face = new PointWarmEdgeADTManagerEPU(facadeADTManager);
        getData().addElement("pointwarmedges", face);
        return face;
    }
}
