/*
 * Walks an EPU volume to each energy sector and adds the pluggable sector checker's results for
 * that sector. It then visits the sector's heating-and-cooling system, where the cooling system
 * type is required, and a cooling generator only when the type is local or central.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class EPUHeatingSystemChecker extends MissingInputChecker
{
    private MissingInputChecker sectorSystemChecker = new EnergySectorValidator();
    
    public EPUHeatingSystemChecker()
    {
    }
    
    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }
    
    public void visitEPUVolumeForm(EPUVolumeForm epwForm)
    {
        epwForm.traverseCollection(this, "energysectors");
    }

    public void visitEnergySectorFormEPU(EnergySectorFormEPU form)
    {
        // The sector checker runs before the system is visited. setSectorSystemChecker replaces
        // the default EnergySectorValidator.
        Vector missing = sectorSystemChecker.check(form);
        addMissingInputs(missing);
        
        form.traverseChildElement(this, "heatingandcoolingsystem");
    }

    public void visitHNC_FormEPU(HNC_FormEPU editable_HNC_FormEPU)
    {
        requireElement(editable_HNC_FormEPU, "coolingsystemtype");
        // An unset type matches neither constant, so no generator is demanded until local or
        // central is chosen, and any other option needs none.
        Object coolingsystemtype_enum = editable_HNC_FormEPU.getElement("coolingsystemtype");
        boolean requireCoolingGenerator = 
            (coolingsystemtype_enum == CoolingSystemType.LOCAL)
            | (coolingsystemtype_enum == CoolingSystemType.CENTRAL);
        
        if(requireCoolingGenerator)
        {
            requireElement(editable_HNC_FormEPU, "coolinggenerator");
        }
    }

    public void setSectorSystemChecker(MissingInputChecker sectorSystemChecker)
    {
        this.sectorSystemChecker = sectorSystemChecker;
    }
}
