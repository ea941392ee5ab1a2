/*
 * Walks an EPW volume down through its energy sectors to their facades. Each sector must have a
 * volume in cubic metres and each facade an adjacent space. It then appends what the pluggable
 * volume rules report for the whole volume.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPW;

public class EPWVolumeChecker2 extends BaseRequirementsVisitor
{
    /**
     * Defaults to ConstructionSurfaceVisitor. setVolumeRules replaces it, and the replacement only
     * applies to volumes visited after that call.
     */
    private MissingInputChecker volumeRules = new ConstructionSurfaceVisitor();
    
    public EPWVolumeChecker2()
    {}

    public void setVolumeRules(MissingInputChecker volumeRules)
    {
        this.volumeRules = volumeRules;
    }

    public void visitEPWVolumeForm(EPWVolumeForm volume)
    {
        volume.traverseCollection(this, "energysectors");
        // The sector and facade checks are made before the volume rules are asked for their
        // results.
        addMissingInputs(volumeRules.check(volume));
    }

    public void visitEnergySectorFormEPW(EnergySectorFormEPW energySector)
    {
        requireElement(energySector, "setVolumeInCubicMeters");
        energySector.traverseCollection(this, "facades");
    }

    public void visitFacadeFormEPW(FacadeFormEPW form)
    {
        requireElement(form, "adjacentspace");
    }
}
