/*
 * Gathers missing input by running three nested checkers from an EPU volume. The pumps and fans
 * checkers run on each energy sector, and then the flames checker runs once on the volume itself;
 * each result is merged here. The setters replace any of the three.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

import java.util.Iterator;
import java.util.Vector;

public class PECAuxEnergyCheckerEPU extends MissingInputChecker{
    private MissingInputChecker pumpsChecker = new WpumpsMCheckerEPU();
    private MissingInputChecker fansChecker = new FanPowerUsageChecker();
    private MissingInputChecker flamesChecker = new QPilotMCheckerEP();

    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {

        // Each element is cast to EnergySectorFormEPU, so any other type in energysectors throws
        // ClassCastException.
        Iterator energysectors = epuVolume.findCollectionIterator("energysectors");

        while(energysectors.hasNext()){
            EnergySectorFormEPU es = (EnergySectorFormEPU) energysectors.next();
            mergeResults(pumpsChecker.checkRequiredInput(es));
            mergeResults(fansChecker.checkRequiredInput(es));

        }

        // The flames checker runs after all sectors, even when the collection is empty.
        mergeResults(flamesChecker.checkRequiredInput(epuVolume));
    }

    public void setFanChecker(MissingInputChecker fanChecker) {
        this.fansChecker = fanChecker;
    }

    public void setPumpsChecker(MissingInputChecker pumpsChecker){
        this.pumpsChecker = pumpsChecker;
    }

    public void setFlamesChecker(MissingInputChecker flamesChecker) {
        this.flamesChecker = flamesChecker;
    }
}
