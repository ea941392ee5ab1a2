/*
 * For an EPU energy sector, appends the results of a heating checker and then a cooling checker,
 * both run on the sector itself. The defaults are EPUHeatingSystemChecker and
 * HeatingCoolingSystemVisitor, and either can be replaced through its setter.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class EnergySectorChecker extends BaseRequirementsVisitor
{
    private MissingInputChecker heatingChecker = new EPUHeatingSystemChecker();
    private MissingInputChecker coolingChecker = new HeatingCoolingSystemVisitor();
    
    public EnergySectorChecker()
    {}
    
    public void visitEnergySectorFormEPU(EnergySectorFormEPU form)
    {
        addMissingInputs(heatingChecker.check(form));
        addMissingInputs(coolingChecker.check(form));
    }

    public void setHeatingChecker(MissingInputChecker heatingChecker)
    {
        this.heatingChecker = heatingChecker;
    }
    
    public void setCoolingChecker(MissingInputChecker coolingChecker)
    {
        this.coolingChecker = coolingChecker;
    }
}
