/*
 * Walks a form tree as a visitor and gathers the forms that lack required properties, checking
 * each energy sector, ventilation zone, facade, AOR, wall and window that the walk reaches against
 * fixed lists of property names. checkRequiredInput empties the shared incompleteForms vector
 * before the walk, so every visit method adds to that one vector, and the results of the nested
 * preheat checker are merged into it. The names a window needs depend on its shadowing mode and
 * awning. Whether a wall or window needs a surface depends on the U-max label of its construction.
 * A facade that borders an AOR with detailed calculation also pulls that AOR and its facades into
 * the check.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.construction.WindowAdtManager;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

import java.util.Iterator;
import java.util.Vector;

public class NEDHeatingCalcCheckerEPW extends MissingInputChecker {
    /**
     * Nested checker that runs on every visited ventilation zone, with its results merged into
     * this checker; setPreheatReductionFactorChecker can replace it.
     */
    private MissingInputChecker preheatReductionFactorChecker = new PreheatReductionFactorCheckerEPW();

    private static final String[] requiredInputFromVentilationZone = {"setVentilationsystem"};
    private static final String[] requiredInputFromEnergySector = {"setVolumeInCubicMeters", "constructionType"};
    private static final String[] requiredInputFromFacade = {"adjacentspace"};
    private static final String[] requiredInputFromAOR = {"setDetailedCalculation", "setAirTightness_cool", "set_V_u",
            "setAirTightness_heat"};
    /**
     * Used for both EPW and EPU walls.
     */
    private static final String[] requiredInputFromWall = {"setType", "set_theta_In_Degrees"};
    /**
     * Required when the window's shadowing mode is FORFAITAIR.
     */
    private static final String[] requiredInputFromWindowForfatair = {"set_phi_In_Degrees", "set_theta_In_Degrees",
            "setIsShadowingDefault", "set_n_j", "setType"};
    /**
     * Required when the shadowing mode is DETAILED.
     */
    private static final String[] requiredInputFromWindowDetailed = {"set_phi_In_Degrees", "set_theta_In_Degrees",
            "setIsShadowingDefault", "setType", "set_alpha_h", "set_alpha_l", "set_alpha_r", "set_alpha_v"};
    /**
     * Added to the detailed list only when the window's awning3 value is not Awning.NO_AWNING.
     */
    private static final String[] requiredInputFromWindowDetailedWithBuildingRelatedAwning =
            {"set_alpha_l_aw", "set_alpha_r_aw", "set_alpha_v_aw", "setType"};

    /**
     * Checked on the parent volume of each visited ventilation zone, not when the volume itself is
     * visited.
     */
    private static final String[] requiredInputFromEPWVolume = {"setFlowLeak"};

    public NEDHeatingCalcCheckerEPW(){
        super();
    }

    /**
     * Empties incompleteForms first and returns that same field, so a later call on this checker
     * clears a Vector it returned earlier.
     */
    @Override
    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();

        form.accept(this);

        return incompleteForms;
    }

    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        // Only descends into energysectors; the volume's own properties are checked from its
        // ventilation zones.
        epwVolume.traverseCollection(this, "energysectors");

    }

    @Override
    public void visitVentilationZoneFormEPW(VentilationZoneFormEPW vz) {
        mergeResults(preheatReductionFactorChecker.checkRequiredInput(vz));
        // m_seci and the reduction factor are required only when their default flags are not
        // satisfied; a zone that uses the defaults skips them.
        if(!vz.hasPropertySatisfied("setIs_m_seci_default")){
            check(vz, "set_m_seci");
        }
        if(!vz.hasPropertySatisfied("setIs_v_reductionfactor_seci_default")){
            check(vz, "set_v_reductionfactor");
        }
        check(vz, requiredInputFromVentilationZone);

        // The cast throws ClassCastException if the zone's parent is not an EPWVolumeForm.
        EPWVolumeForm volume = (EPWVolumeForm) vz.getElement("parent");
        check(volume, requiredInputFromEPWVolume);
    }

    @Override
    public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
        visitEnergySectorFormUpEPW(es);
        visitEnergySectorFormDownEPW(es);
        check(es, requiredInputFromEnergySector);
    }


    @Override
    public void visitFacadeFormEPW(FacadeFormEPW facade) {
        visitFacadeFormDownEPW(facade);

        check(facade, requiredInputFromFacade);
        // At least one wall or one window is required; see checkTwoCollections.
        checkTwoCollections(facade, "walls", "windows", 1);

        Object boundary = facade.getElement("adjacentspace");
        // Only an AOR with detailed calculation is examined further: each of its facades also
        // needs a wall or window, and then the AOR itself is visited with this checker.
        if(boundary instanceof AORForm){
            Form aor = (Form) boundary;
            if(aor.hasPropertySatisfied("setDetailedCalculation")) {
                Iterator<FacadeForm> facadeFormIterator = aor.getIterator("facades");
                while(facadeFormIterator.hasNext()){
                    FacadeForm facadeForm = facadeFormIterator.next();
                    checkTwoCollections(facadeForm, "walls", "windows", 1);
                }
                aor.accept(this);
            }
        }
    }

    /**
     * Reports aspect1 against the form only when both collections fall below minimum. With minimum
     * 1, zero walls and two windows passes, while zero of each reports "walls".
     */
    private void checkTwoCollections(Form form, String aspect1, String aspect2, int minimum) {
        if (form.getNoOfElements(aspect1) < minimum && form.getNoOfElements(aspect2) < minimum) {
            addMissingInput(aspect1, form);
        }
    }

    @Override
    public void visitAORForm(AORForm aor) {
        check(aor, requiredInputFromAOR);

        aor.traverseCollection(this, "facades");
    }

    @Override
    public void visitWallFormEPW(WallFormEPW wall) {
        check(wall, requiredInputFromWall);

        // The surface check needs the construction ADT, so a wall that is not also a
        // WallAdtManager skips it.
        if(wall instanceof WallAdtManager){
            SeparationConstruction separationConstruction = ((WallAdtManager) wall).getADT();
            checkSurface(wall, separationConstruction);
        }
    }


    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        checkWindow(window);

        // Only one level is followed: the opposite window gets the same checks, but its own
        // setOppositeWindow is not read. A null value or one that is not a WindowForm is ignored.
        Object value = window.getElement("setOppositeWindow");
        if (value instanceof WindowForm) {
            WindowForm oppWindow = ((WindowForm) value);
            checkWindow(oppWindow);
        }

    }

    protected void checkWindow(WindowForm window) {
        // Required fields depend on the shadowing mode, compared by identity. A null mode is
        // reported as missing; any other mode leaves the window unchecked, including its surface.
        if (window.getElement("setIsShadowingDefault") == Shadowing.FORFAITAIR) {
            check(window, requiredInputFromWindowForfatair);

            if(window instanceof WindowAdtManager){
                SeparationConstruction separationConstruction = ((WindowAdtManager) window).getADT();
                checkSurface(window, separationConstruction);
            }

        } else if (window.getElement("setIsShadowingDefault") == Shadowing.DETAILED) {
            // A null awning3 is not NO_AWNING, so it also triggers the awning list.
            if (window.getElement("awning3") != Awning.NO_AWNING) {
                check(window, requiredInputFromWindowDetailedWithBuildingRelatedAwning);
            }
            check(window, requiredInputFromWindowDetailed);

            if(window instanceof WindowAdtManager){
                SeparationConstruction separationConstruction = ((WindowAdtManager) window).getADT();
                checkSurface(window, separationConstruction);
            }
        } else if (window.getElement("setIsShadowingDefault") == null) {
            check(window, "setIsShadowingDefault");
        }
    }

    /**
     * Replaces the nested checker used for ventilation zones; it takes effect for later
     * checkRequiredInput calls.
     */
    public void setPreheatReductionFactorChecker(MissingInputChecker preheatReductionFactorChecker) {
        this.preheatReductionFactorChecker = preheatReductionFactorChecker;
    }

    @Override
    public void visitFacadeFormEPU(FacadeFormEPU facade) {
        // EPU facades need only an adjacent space, with no minimum of walls or windows; windows
        // are visited before walls.
        check(facade, "adjacentspace");

        facade.traverseCollection(this, "windows");
        facade.traverseCollection(this, "walls");
    }

    @Override
    public void visitWallFormEPU(WallFormEPU wall) {
        check(wall, requiredInputFromWall);

        if(wall instanceof WallAdtManager){
            SeparationConstruction separationConstruction = ((WallAdtManager) wall).getADT();
            checkSurface(wall, separationConstruction);
        }
    }

    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        // EPU windows use one fixed list, with no shadowing modes.
        check(window, "set_theta_In_Degrees");
        check(window, "setType");
        check(window, "set_n_j");

        if(window instanceof WindowAdtManager){
            SeparationConstruction separationConstruction = ((WindowAdtManager) window).getADT();
            checkSurface(window, separationConstruction);
        }
    }

    private void checkSurface(Form form, SeparationConstruction separationConstruction) {
        // Without a construction, the surface is always required.
        if (separationConstruction == null){
            check(form, "setSurface");
        } else {
            // An existing construction with a null label needs no surface either.
            UMaxLabels uMaxLabel = separationConstruction.getUMaxLabel();
            // the surface is only required when a label other than SEPARATION_2 or SEPARATION_3 is set
            if ((uMaxLabel != null)
                    && (uMaxLabel != UMaxLabels.SEPARATION_2)
                    && (uMaxLabel != UMaxLabels.SEPARATION_3)
                    ){
                check(form, "setSurface");
            }
        }
    }
}
