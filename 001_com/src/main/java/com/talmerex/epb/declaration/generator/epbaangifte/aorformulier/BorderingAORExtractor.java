/*
 * Collects the AOR forms of the volume's parent project whose own volume element equals the given
 * volume form. It scans every claim in the project's aors iteration and keeps the project's order.
 * When none match, a zero-length array is returned, which AORFormulierGenerator treats as no
 * bordering AORs.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.project.ClaimForm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BorderingAORExtractor implements IBorderingAORExtractor {

    @Override
    public AORForm[] extract(Form volumeForm) {
        List<AORForm> aorFormList = new ArrayList<AORForm>();
        Iterator<ClaimForm> it = FormUtility.getParentProjectForm(volumeForm).getIterator("aors");
        while (it.hasNext()) {
            AORForm aorForm = (AORForm) it.next().getElement("volume");
            if (volumeForm.equals(aorForm.getElement("volume"))) {
                aorFormList.add(aorForm);
            }
        }
        return aorFormList.toArray(new AORForm[aorFormList.size()]);
    }
}
