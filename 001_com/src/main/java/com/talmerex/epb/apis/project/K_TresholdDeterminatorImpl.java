/*
 * Determines the K level of a claim from its request date and passes it on. The form receives the
 * level under "klevel", and the volume form of the enclosing subfile receives the level's numeric
 * calculation value under "set_K_claim".
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.options.KLevel;

import java.util.Date;

public class K_TresholdDeterminatorImpl implements ClaimTresholdDeterminator {

    @Override
    public void determinate(Form form, Date requestDate) throws ConstraintFailedException {
        if(form == null) return;
        // The level is computed once and reused, so the claim form and the volume form always
        // receive the same value.
        KLevel newKLevel = determinate(requestDate);
        form.addElement("klevel", newKLevel);
        addKLevelToVolumeForm(form, newKLevel);
    }

    private void addKLevelToVolumeForm(Form form, KLevel newKLevel) throws ConstraintFailedException {
        // The form must sit under a SubFileForm whose "volume" element is an EP, KV, UK
        // common-part or UKV volume form. Any other type ends in the UKV branch, whose cast then
        // fails.
        SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);
        IVolumeFormWithKClaim volumeForm = (IVolumeFormWithKClaim)subFileForm.getElement("volume");
        // Each branch casts to the concrete type before calling addElement with the same key and
        // value.
        if (volumeForm instanceof EPVolumeForm) {
            EPVolumeForm volumeFormImpl = (EPVolumeForm)volumeForm;
            volumeFormImpl.addElement("set_K_claim", newKLevel.getCalculationValue());
        } else if (volumeForm instanceof KVVolumeForm) {
            KVVolumeForm volumeFormImpl = (KVVolumeForm)volumeForm;
            volumeFormImpl.addElement("set_K_claim", newKLevel.getCalculationValue());
        } else if (volumeForm instanceof UKCommonPartForm) {
            UKCommonPartForm volumeFormImpl = (UKCommonPartForm)volumeForm;
            volumeFormImpl.addElement("set_K_claim", newKLevel.getCalculationValue());
        } else {
            UKVVolumeForm volumeFormImpl = (UKVVolumeForm)volumeForm;
            volumeFormImpl.addElement("set_K_claim", newKLevel.getCalculationValue());
        }
    }

    @Override
    public KLevel determinate(Date requestDate) {
        // Only dates before the 2012 threshold give K45; later dates and a null date give K40.
        if (requestDate == null) {
            return KLevel.K40;
        } else {
            if(requestDate.before(ValidationDates.eisen2012Date))
                return KLevel.K45;
            else {
                return  KLevel.K40;
            }
        }
    }

}
