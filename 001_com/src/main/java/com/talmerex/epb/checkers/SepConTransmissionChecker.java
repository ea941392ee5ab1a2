/*
 * Narrows the default separation construction checker for EPW and EPU volumes so that only the
 * "separationscons" collection is traversed. Each wall or window reached there runs the inherited
 * checks and then also has setSurface checked.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;

public class SepConTransmissionChecker extends DefaultSeparationConstructionChecker {

    public SepConTransmissionChecker() {
    }

    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume){
         // This replaces the inherited volume visit without calling super, so this checker does
         // not traverse any other collection of the volume.
         epwVolume.traverseCollection(this, "separationscons");
    }

    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume){
         epuVolume.traverseCollection(this, "separationscons");
    }

    @Override
    public void visitWallFormEPU(WallFormEPU wall){
        // Calling super first keeps the inherited wall checks; setSurface is the one extra input
        // required here. The same pattern holds for the other three visits.
        super.visitWallFormEPU(wall);
        check(wall, "setSurface");
    }

    @Override
    public void visitWallFormEPW(WallFormEPW wall){
        super.visitWallFormEPW(wall);
        check(wall, "setSurface");
    }

    @Override
    public void visitWindowFormEPU(WindowFormEPU window){
        super.visitWindowFormEPU(window);
        check(window, "setSurface");
    }

    @Override
    public void visitWindowFormEPW(WindowFormEPW window){
        super.visitWindowFormEPW(window);
        check(window, "setSurface");
    }
}
