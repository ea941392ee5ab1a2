/*
 * Collects the missing inputs of a heating-and-cooling form. The cooling system type is always
 * required, and a cooling generator is also required unless the type is no active cooling.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class CoolingSystemChecker extends MissingInputChecker
{
    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitHNC_FormEPU(HNC_FormEPU hnc)
    {
        requireElement(hnc, "coolingsystemtype");
        // An unset type is not NO_ACTIVE_COOLING, so an empty type also demands a generator.
        if(hnc.getElement("coolingsystemtype") != CoolingSystemType.NO_ACTIVE_COOLING)
        {
            requireElement(hnc, "coolinggenerator");
        }
    }
}
