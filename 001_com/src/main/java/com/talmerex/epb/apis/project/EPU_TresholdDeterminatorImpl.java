/*
 * Chooses the E level for EPU claims from the request date and, for volumes, from the
 * private-purpose flags and green energy production. The form-based method writes the level into
 * the form and, when one is found, into its parent subfile, where it also sets or clears
 * "greenenergy". The two other methods only return a level.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.ELevel;

import java.util.Date;

public class EPU_TresholdDeterminatorImpl implements EPUVolumeTresholdDeterminator {

    @Override
    public void determinate(Form form, Date requestDate) throws ConstraintFailedException {
        if (form == null) return;

        SubFileForm subFile = null;
        SubProjectForm subProject = (SubProjectForm)FormUtility.getParentOfType(SubProjectForm.class, form);
        // The form must sit under a SubProjectForm. A parent subfile is looked up only when that
        // subproject has a "subfiles" element; otherwise only the form itself is updated.
        if (subProject.getElement("subfiles") != null) subFile = (SubFileForm)FormUtility.getParentOfType(SubFileForm.class, form);

        if (requestDate != null && requestDate.before(ValidationDates.eisen2012Date)) {
            form.addElement("elevel", ELevel.EPU_100);
            if (subFile != null) {
                subFile.addElement("elevel", ELevel.EPU_100);
                subFile.clear("greenenergy");
            }
        }
        else {
            form.addElement("elevel", ELevel.EP_70);
            if (subFile != null) {
                subFile.addElement("elevel", ELevel.EP_70);
                subFile.clear("greenenergy");
                // EPU_63 needs a date on or after the 2013 threshold, or no date at all, and
                // neither private flag set on the subfile. The casts unbox these flags, so both
                // must hold non-null Booleans.
                if ((
                        requestDate == null || !requestDate.before(ValidationDates.eisen2013Date)
                        )
                        && !(Boolean)subFile.getElement("schoolprivate") && !(Boolean)subFile.getElement("officeprivate")
                    ) {
                    EPUVolume volume = null;
                    // The volume comes from the form itself when it is an EPU volume manager, or
                    // from the "volume" element of a subfile form, which must then be such a
                    // manager. Any other form leaves the volume null, and the level stays EP_70.
                    if (form instanceof EPUVolumeADTManager)
                        volume = ((EPUVolumeADTManager)form).getADT();
                    else if (form instanceof SubFileForm)
                        volume = ((EPUVolumeADTManager)form.getElement("volume")).getADT();

                    if (
                            volume != null
                                    && !volume.isSchoolPrivatePurpose()
                                    && !volume.isOfficePrivatePurpose()
                                    && (
                                    requestDate == null || !requestDate.before(ValidationDates.eisen2013Date)
                            )
                                    && !volume.isMinGreenEnergyProduced()
                            ) {
                        form.addElement("elevel", ELevel.EPU_63);
                        subFile.addElement("elevel", ELevel.EPU_63);
                        // Setting EPU_63 also stores "10" in the subfile's "greenenergy"; every
                        // other branch has already cleared that element.
                        subFile.addElement("greenenergy", "10");
                    }
                }
            }
        }
    }

    @Override
    public ELevel determinate(Date requestDate) {
        // A null date yields the newest level. For example, null gives EPU_63, a date before the
        // 2012 threshold gives EPU_100, and a date between the 2012 and 2013 thresholds gives
        // EP_70.
        if (requestDate != null && requestDate.before(ValidationDates.eisen2013Date)) {
            if (requestDate != null && requestDate.before(ValidationDates.eisen2012Date))
                return ELevel.EPU_100;
            else
                return ELevel.EP_70;
        } else
            return ELevel.EPU_63;
    }

    @Override
    public ApplicationOption determinate(EPUVolume volume) {
        Date requestDate = volume.getParentProject().getRequestDate();

        // A private purpose or a pre-2013 date falls back to the date levels, so a private volume
        // with no date gets EP_70. Otherwise, a volume without the minimum green energy gets
        // EPU_63 and one with it gets EP_70.
        if(
                volume.isSchoolPrivatePurpose()
                || volume.isOfficePrivatePurpose()
                || (
                    requestDate != null && requestDate.before(ValidationDates.eisen2013Date)
                   )
              )
            if(requestDate != null && requestDate.before(ValidationDates.eisen2012Date))
                return ELevel.EPU_100;
            else
                return ELevel.EP_70;
        else if (
                    !volume.isMinGreenEnergyProduced()
                )
            return ELevel.EPU_63;
        else
            return ELevel.EP_70;
    }
}
