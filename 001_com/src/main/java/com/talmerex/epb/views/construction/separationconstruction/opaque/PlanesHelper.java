/*
 * Declares the wall operations the planes presenter needs: U value calculation for one wall or
 * many, and adding or removing a wall.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;

import java.util.Collection;

public interface PlanesHelper {

    void ensureWallUValuePresent(Collection<WallForm> wallForms);

    void addWallToFacade(FacadeForm facadeForm);

    void removeWallFromFacade(WallForm currentWall);

    void ensureWallUValuePresent(WallForm wallform);

}
