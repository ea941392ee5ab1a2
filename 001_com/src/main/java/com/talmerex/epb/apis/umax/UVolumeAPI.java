/*
 * Creates numbered facades under the volume's ADT manager and runs the U fine and total Bt
 * calculations. calculate_Bt_tot first calls calculate_UFine, which checks the required input and
 * then either computes and extracts the FINE_U_MAX results or clears them. Only when no form is
 * incomplete and an ADT exists does it go on to compute the total and maximum fines into
 * BT_TOTAL_U. controlData must be called first, because it sets both the data and the manager.
 */
package com.talmerex.epb.apis.umax;

import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.adtcommunication.fines.TotalFines;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class UVolumeAPI extends BuildingConstructionAPI {
    private UVolumeADTManager adtmanager;
    /**
     * The checker keeps state: isComplete and getIncompleteForms report on the most recent
     * checkRequiredInput call.
     */
    private UFineChecker uFineChecker = new UFineChecker();
    protected FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator();


    @Override
    public FacadeForm addFacade(String name) throws ConstraintFailedException {
        // The facade count plus one becomes the suffix: with one facade present, "Facade" becomes
        // "Facade2".
        int noOfFacades = getData().getNoOfElements("facades") + 1;
        name += noOfFacades;
        FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);
        getData().addElement("facades", facade);
        return facade;
    }

    @Override
    public void controlData(Form data) {
        this.data = data;
        this.adtmanager = (UVolumeADTManager) data;
        data.register(adtmanager);
    }

    @Override
    public SpaceForm addSpace(String name) {
        // Returns null without adding anything, so this volume type yields no space form.
        return null;
    }

    public Vector<Object> calculate_UFine() {
        uFineChecker.checkRequiredInput(getData());

        // isComplete reflects the check run on the line above, so the check must come first.
        if (uFineChecker.isComplete()) {
            UVolume uVolume = adtmanager.getADT();
            fineUMaxCalculator.calculate(uVolume);
            UMaxExtractor.extract(getData(), uVolume);
            getData().extractData(uVolume.getResults(), CalculationOutput.FINE_U_MAX);
        } else {
            // On incomplete input, both the extracted U max values and the FINE_U_MAX output are
            // cleared, so no results from an earlier complete run remain.
            UMaxExtractor.clear(getData());
            getData().clear(CalculationOutput.FINE_U_MAX);
        }
        return uFineChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_Bt_tot() {
        Vector incompleteForms = calculate_UFine();
        UVolume uVolume = adtmanager.getADT();
        // Totals are computed only when calculate_UFine reported no incomplete forms and an ADT
        // exists; calculate_UFine has already run the U max calculation on that same ADT.
        if(incompleteForms.isEmpty() && uVolume != null) {
            // The protected volume is read from the manager's "setVolumeInCubicMeters" element,
            // and the cast requires a Double; it is set before the total and maximum fine
            // calculations run.
            uVolume.getResults().setBeschermdVolume((Double) adtmanager.getElement("setVolumeInCubicMeters"));
            TotalFines.calculate_Bt_tot(uVolume);
            MaxFines.calculate_Bt_max(uVolume);
            getData().extractData(uVolume.getResults(), CalculationOutput.BT_TOTAL_U);
        } else {
            getData().clear(CalculationOutput.BT_TOTAL_U);
        }
        return incompleteForms;
    }
}
