/*
 * Creates walls, windows and line and point warm edges under the facade form bound by controlData,
 * storing each in the facade's own collections. New walls copy the facade's slope and new windows
 * copy both its slope and orientation. Both are also listed as separation constructions on the
 * owning volume or, for other parent forms, on the form two parent links higher. Warm edges are
 * built from the facade manager cast in controlData, so controlData must run before
 * addLineWarmEdge or addPointWarmEdge.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

//facade for walls and windows, also handles warmedges
public class FacadeAPI_EPW extends FacadeAPI {
    /**
     * Same object as the form passed to controlData, cast to its facade manager type; the warm
     * edges use it as their owner.
     */
    private FacadeADTManagerEPW adtManager;

    public WallForm addWall(String type) throws ConstraintException {
        WallForm wallForm = null;
        // A name is the type plus one more than the current count: with two walls already,
        // addWall("W") makes "W3".
        int nr = getData().getNoOfElements("walls") + 1;

        wallForm = new WallADTManagerEPW(type + nr, getData());
        wallForm.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
        getData().addElement("walls", wallForm);

        // Where the wall is listed besides this facade depends on the facade's parent form.
        Form parent = (Form) getData().getElement("parent");

        // A volume parent gets the wall directly, while an AORForm parent gets nothing, so the
        // wall then stays only in this facade's walls collection.
        if (parent instanceof VolumeForm) {
            parent.addElement("separationscons", wallForm);
        } else if (parent instanceof AORForm) {

        } else { // Woning, maar wel inclusief bouwlagen
            // Any other parent is walked up two parent links, and the form found there receives
            // the wall.
            parent = (Form) parent.getElement("parent"); // bouwlagenForm
            parent = (Form) parent.getElement("parent");
            parent.addElement("separationscons", wallForm);
        }

        return wallForm;
    }

    public WindowForm addWindow(String type) throws ConstraintException {
        WindowForm windowForm = null;
        int nr = getData().getNoOfElements("windows") + 1;

        windowForm = new WindowADTManagerEPW(type + nr, getData());
        // Unlike walls, windows take the facade orientation as well as its slope.
        windowForm.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
        windowForm.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
        getData().addElement("windows", windowForm);

        Form parent = (Form) getData().getElement("parent");

        // Same three-way placement as in addWall.
        if (parent instanceof VolumeForm) {
            parent.addElement("separationscons", windowForm);
        } else if (parent instanceof AORForm) { // AOR, lege afronding van methode

        } else { // Woning, maar wel inclusief bouwlagen
            parent = (Form) parent.getElement("parent"); // bouwlagenForm
            parent = (Form) parent.getElement("parent"); // woningForm
            parent.addElement("separationscons", windowForm);
        }


        return windowForm;
    }

    public void controlData(Form form) {
        super.controlData(form);

        // A form of another type fails here with ClassCastException after super.controlData has
        // already run.
        adtManager = (FacadeADTManagerEPW)form;

        form.register(adtManager);
    }

    public LineWarmEdgeForm addLineWarmEdge() throws ConstraintException {
        // Relies on adtManager set by controlData, and the new edge is added to this facade's
        // linewarmedges collection.
        LineWarmEdgeForm linewarmedgeForm = new LineWarmEdgeADTManagerEPW(adtManager);
        getData().addElement("linewarmedges", linewarmedgeForm);
        return linewarmedgeForm;
    }

    public PointWarmEdgeForm addPointWarmEdge() throws ConstraintException {
        // Relies on adtManager set by controlData, and the new edge is added to this facade's
        // pointwarmedges collection.
        PointWarmEdgeForm pointwarmedgeForm = new PointWarmEdgeADTManagerEPW(adtManager);
        getData().addElement("pointwarmedges", pointwarmedgeForm);
        return pointwarmedgeForm;
    }
}
