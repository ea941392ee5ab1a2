/*
 * Pushes a facade's orientation, slope and adjacent space down to its walls and windows, and
 * leaves the creation of walls, windows and warm edges to subclasses.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.Iterator;

public abstract class FacadeAPI extends ApplicationAPI {

    /**
     * Orientation is stored on the facade and copied to each window as its phi angle; walls
     * receive no orientation here.
     */
    public void editOrientation(Double orientation) throws ConstraintException {
        getData().addElement ("setOrientationInDegrees", orientation);
        getData().getIterator ("walls");
        Iterator windowsIterator = getData().getIterator ("windows");
        while (windowsIterator.hasNext()) {
            Form window = (Form) windowsIterator.next();
            window.addElement ("set_phi_In_Degrees", orientation);
        }
    }

    /**
     * The slope is stored and copied as theta to every wall and every window, so children created
     * earlier stay in line with the facade.
     */
    public void editSlope(Double slope) throws ConstraintException {
        getData().addElement ("setSlopeInDegrees", slope);
        Iterator wallsIterator = getData().getIterator ("walls");
        while (wallsIterator.hasNext()) {
            Form wall = (Form) wallsIterator.next();
            wall.addElement ("set_theta_In_Degrees", slope);
        }
        Iterator windowsIterator = getData().getIterator ("windows");
        while (windowsIterator.hasNext()) {
            Form window = (Form) windowsIterator.next();
            window.addElement ("set_theta_In_Degrees", slope);
        }
    }

    /**
     * Stores the new adjacent space. If it differs by reference from the old one, each wall's type
     * and U result are cleared and each window's type is set to null; passing the same object
     * leaves them untouched.
     */
    public void editAdjacentSpace(Object newAdjacentSpace) throws ConstraintException {
        Object oldAdjacentSpace = getData().getElement ("adjacentspace");
        getData().addElement ("adjacentspace", newAdjacentSpace);
        if (oldAdjacentSpace != newAdjacentSpace) {
            Iterator wallsIterator = getData().getIterator ("walls");
            while (wallsIterator.hasNext()) {
                Form wall = (Form) wallsIterator.next();
                String[] messages ={"setType", "getResult_U"};
                wall.clear (messages);
            }
            Iterator windowsIterator = getData().getIterator ("windows");
            while (windowsIterator.hasNext()) {
                Form window = (Form) windowsIterator.next();
                window.addElement ("setType", null);
            }
        }
    }

    /**
     * Factory methods implemented per variant; FacadeAPI_EPU binds each new child to its facade
     * manager and adds it to the facade's lists.
     */
    public abstract LineWarmEdgeForm addLineWarmEdge() throws ConstraintException;

    public abstract PointWarmEdgeForm addPointWarmEdge() throws ConstraintException;

    public abstract WallForm addWall(String name) throws ConstraintException;

    public abstract WindowForm addWindow(String name) throws ConstraintException;
}
