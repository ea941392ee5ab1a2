/*
 * Creates numbered facades and spaces under the volume's ADT manager and runs the U max,
 * ventilation and combined Bt calculations. calculate_Bt_tot first clears all three outputs and
 * merges the incomplete-form lists of the U and ventilation checkers. When both checks pass, it
 * runs the combined calculator, chooses the maximum-fine variant from the subproject type and
 * extracts every result. Otherwise it falls back to calculate_U and calculate_Bt_vent, so
 * whichever half is complete still produces output. controlData must run before any other call,
 * because it sets the data and the manager.
 */
package com.talmerex.epb.apis.uv;

import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineVentilationCalculator;
import com.talmerex.epb.calculation.calculators.fines.TotalFineUVCalculator;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.checkers.ventilation.BtVentChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Vector;

public class UVVolumeAPI extends BuildingConstructionAPI {
    private UVVolumeADTManager adtmanager;
    private UFineChecker uFineChecker = new UFineChecker();
    protected TotalFineUVCalculator totalFineUVCalculator = new TotalFineUVCalculator();
    protected BtVentChecker aBtVentChecker = new BtVentChecker();
    protected FineVentilationCalculator fineVentilationCalculator = new FineVentilationCalculator();
    protected FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator();


    @Override
    public FacadeForm addFacade(String name) throws ConstraintFailedException {
        int noOfFacades = getData().getNoOfElements("facades") + 1;
        name += noOfFacades;
        FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);
        getData().addElement("facades", facade);
        return facade;
    }

    @Override
    public void controlData(Form data) {
        this.data = data;
        this.adtmanager = (UVVolumeADTManager) data;
        data.register(adtmanager);
    }

    @Override
    public SpaceForm addSpace(String name) throws ConstraintFailedException {
        // The space count plus one becomes the suffix: with three spaces present, "Space" becomes
        // "Space4".
        int noOfSpaces = getData().getNoOfElements("spaces") + 1;
        name += noOfSpaces;
        SpaceADTManager space = createSpace(name, adtmanager);
        getData().addElement("spaces", space);
        Form parent = (Form) getData().getElement("parent");
        // Starting from this volume's parent, the walk climbs at most eight levels and stops at
        // the first ClaimForm; the cast below requires that one was found.
        int ttl = 8;
        while (ttl > 0) {
            if (parent instanceof ClaimForm) break;
            parent = (Form) parent.getElement("parent");
            ttl--;
        }

        // A new space gets the NONRESIDENTIAL function when its claim counts as newly built;
        // otherwise its function is left unset here.
        if (evaluateAsNewlyBuilt((ClaimForm) parent)) {
            space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
        }

        // The code is set before the space is passed to addSpaceToDAO.
        space.addElement("code", spaceUtility.generateNewSpaceCode());
        addSpaceToDAO(space);
        return space;
    }

    /**
     * Returns true outright for newly built, completely rebuilt and dismantlement projects. Partly
     * rebuilt and extension projects qualify only when the claim's parent satisfies "volumegrt800"
     * or "containtshousingunit": an EXTENSION whose parent contains housing units returns true,
     * one with neither property returns false, and so does every other type.
     */
    private boolean evaluateAsNewlyBuilt(ClaimForm claimForm) {
        ProjectType type = (ProjectType) claimForm.getElement("type");
        if (type == ProjectType.NEWLY_BUILD) return true;
        else if (type == ProjectType.COMPLETELY_REBUILD) return true;
        else if(type == ProjectType.DISMANTLEMENT) return true;
        else if (type == ProjectType.PARTLY_REBUILD || type == ProjectType.EXTENSION) {
            // The properties are read from the claim's parent, not from the claim itself, and the
            // cast requires that parent to be a Form.
            Form subProjectForm = (Form) claimForm.getElement("parent");

            boolean heatedVolumeAtLeast800m2 = subProjectForm.hasPropertySatisfied("volumegrt800");
            boolean containsResidentialUnits = subProjectForm.hasPropertySatisfied("containtshousingunit");

            if (heatedVolumeAtLeast800m2 || containsResidentialUnits) return true;
        }
        return false;
    }

    @Override
    public Vector<Object> calculate_Bt_tot() {
        // Every output is cleared up front, so a partial or failed run leaves no values from an
        // earlier calculation.
        UMaxExtractor.clear(getData());
        getData().clear(CalculationOutput.BT_TOTAL_UV);
        getData().clear(CalculationOutput.FINE_U_MAX);
        BtVentExtractor.clear(getData());
        getData().clear(CalculationOutput.BT_VENT);

        UVVolume uvVolume = adtmanager.getADT();

        // The U checker's list is returned, combined with the ventilation checker's missing forms,
        // so callers see both kinds of missing input in one Vector.
        Vector<Object> incompleteForms = uFineChecker.checkRequiredInput(getData());
        MissingInputChecker.merge(aBtVentChecker.checkRequiredInput(getData()), incompleteForms);

        // With no ADT nothing is computed: all outputs stay cleared and the merged list is still
        // returned.
        if(uvVolume != null) {
            if (uFineChecker.isComplete() && aBtVentChecker.isComplete()) {
                // The protected volume comes from the manager's "setVolumeInCubicMeters" element
                // and must be a Double; it is set before the combined calculator runs.
                uvVolume.getResults().setBeschermdVolume((Double) adtmanager.getElement("setVolumeInCubicMeters"));
                totalFineUVCalculator.calculate(uvVolume);

                // The project type is taken from the nearest SubProjectForm ancestor of the
                // manager, not from the ClaimForm that addSpace walks up to.
                SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, adtmanager);
                ProjectType projectType = (ProjectType) subProjectForm.getElement("type");

                // Dismantlement and renovation use the overload with the explicit 10d argument,
                // and every other type uses the default overload.
                if (projectType == ProjectType.DISMANTLEMENT || projectType == ProjectType.RENOVATION) {
                    MaxFines.calculate_Bt_max(10d, uvVolume);
                } else {
                    MaxFines.calculate_Bt_max(uvVolume);
                }

                extractUMaxResults(uvVolume);
                extractBtVentResults(uvVolume);

                getData().extractData(uvVolume.getResults(), CalculationOutput.BT_TOTAL_UV);
            } else {
                // Each partial calculation re-runs its own checker and computes only its own half.
                // For example, complete U input with incomplete ventilation input still fills
                // FINE_U_MAX, while BT_VENT and BT_TOTAL_UV stay cleared.
                calculate_U();
                calculate_Bt_vent();
            }
        }

        return incompleteForms;
    }

    /**
     * Clears its previous output, re-checks the U input and computes only when an ADT exists and
     * the check passes; it returns the U checker's incomplete forms either way.
     */
    public Vector<Object> calculate_U() {
        UMaxExtractor.clear(getData());
        getData().clear(CalculationOutput.FINE_U_MAX);
        UVVolume uvVolume = adtmanager.getADT();

        uFineChecker.checkRequiredInput(getData());
        if(uvVolume != null && uFineChecker.isComplete()) {
            fineUMaxCalculator.calculate(uvVolume);
            extractUMaxResults(uvVolume);
        }
        return uFineChecker.getIncompleteForms();
    }

    /**
     * Shared by calculate_Bt_tot and calculate_U, so both write U max results the same way: the
     * extractor values first, then the FINE_U_MAX output.
     */
    private void extractUMaxResults(UVVolume uvVolume) {
        UMaxExtractor.extract(getData(), uvVolume);
        getData().extractData(uvVolume.getResults(),CalculationOutput.FINE_U_MAX);
    }

    /**
     * Mirrors calculate_U for ventilation: it clears BT_VENT, re-checks with the ventilation
     * checker and runs the ventilation calculator only when the check passes and an ADT exists.
     */
    public Vector<Object> calculate_Bt_vent() {
        BtVentExtractor.clear(getData());
        getData().clear(CalculationOutput.BT_VENT);
        aBtVentChecker.checkRequiredInput(getData());
        UVVolume uvVolume = adtmanager.getADT();
        if(aBtVentChecker.isComplete() && uvVolume != null) {
            fineVentilationCalculator.calculate(uvVolume);
            extractBtVentResults(uvVolume);
        }
        return aBtVentChecker.getIncompleteForms();
    }

    private void extractBtVentResults(UVVolume uvVolume) {
        // Unlike UMaxExtractor.extract, this extractor receives only the data form and not the
        // volume.
        BtVentExtractor.extract(getData());
        getData().extractData(uvVolume.getResults(),CalculationOutput.BT_VENT);
    }
}
