package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.Vector;

/**
 * Runs three auxiliary energy checks on the whole EPW volume, in the order heating, ventilation,
 * flames.
 */
public class PECAuxEnergyCheckerEPW extends MissingInputChecker {
    private MissingInputChecker heatingChecker = new AuxApparatusEnergyChecker();
    private MissingInputChecker ventilationChecker = new AuxEnergyVentilationCheckerEPW();
    private MissingInputChecker flamesChecker = new QPilotMCheckerEP();

    /**
     * Returns a Collection of all the Object that are incompletely filled in by the user.
     * As a result of this method the missing input can be provided by the user.
     */
    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        mergeResults(heatingChecker.checkRequiredInput(epwVolume));
        mergeResults(ventilationChecker.checkRequiredInput(epwVolume));
        mergeResults(flamesChecker.checkRequiredInput(epwVolume));
    }

    /**
     * Replaces the delegate that runs first on the volume.
     */
    public void setHeatingChecker(MissingInputChecker pumpChecker) {
        this.heatingChecker = pumpChecker;
    }

    public void setVentilationChecker(MissingInputChecker ventilationChecker){
        this.ventilationChecker = ventilationChecker;
    }

    public void setFlamesChecker(MissingInputChecker flamesChecker) {
        this.flamesChecker = flamesChecker;
    }
}
