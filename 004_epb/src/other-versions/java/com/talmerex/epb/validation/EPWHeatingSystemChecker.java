/*
 * Walks an EPW volume to each energy sector and adds what the pluggable heating system checker
 * reports for the sector; the default checker is FormValidator. It then visits the sector's
 * heating-and-cooling system, where only the cooling system type is required.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class EPWHeatingSystemChecker extends MissingInputChecker
{
    private MissingInputChecker heatingSystemChecker = new FormValidator();
    
    public EPWHeatingSystemChecker()
    {
    }
    
    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }
    
    public void visitEPWVolumeForm(EPWVolumeForm epwForm)
    {
        epwForm.traverseCollection(this, "energysectors");
    }

    public void visitEnergySectorFormEPW(EnergySectorFormEPW form)
    {
        // The sector-level checker runs before the system is visited. A replacement set through
        // setHeatingSystemChecker applies only to calls made after it.
        Vector missing = heatingSystemChecker.check(form);
        addMissingInputs(missing);
        
        form.traverseChildElement(this, "heatingandcoolingsystem");
    }

    public void visitHNC_FormEPW(HNC_FormEPW editable_HNC_FormEPW)
    {
        requireElement(editable_HNC_FormEPW, "coolingsystemtype");
    }

    public void setHeatingSystemChecker(MissingInputChecker heatingSystemChecker)
    {
        this.heatingSystemChecker = heatingSystemChecker;
    }
}
