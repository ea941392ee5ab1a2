/*
 * Maps a request date to an EPW claim level, either writing it to the form's "elevel" element or
 * returning it. Both methods use the same thresholds.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ELevel;

import java.util.Date;

public class EPW_TresholdDeterminatorImpl implements ClaimTresholdDeterminator {

    @Override
    public void determinate(Form form, Date requestDate) throws ConstraintFailedException {
        // A null form is ignored.
        if (form == null) return;
        if (requestDate == null) {
            form.addElement("elevel", ELevel.EP_70);
        }
        else {
            // Thresholds are checked from oldest to newest: a date before the 2010 threshold gives
            // EPW_100, one before the 2012 threshold gives EPW_80, and later dates give EP_70. A
            // null date is handled above and also gets EP_70.
            if(requestDate.before(ValidationDates.eisen2010Date))
                form.addElement("elevel", ELevel.EPW_100);
            else if(requestDate.before(ValidationDates.eisen2012Date)){
                form.addElement("elevel", ELevel.EPW_80);
            } else {
                form.addElement("elevel", ELevel.EP_70);
            }
        }
    }

    @Override
    public ELevel determinate(Date requestDate) {
        if (requestDate == null) {
               return ELevel.EP_70;
        }
        else {
            if(requestDate.before(ValidationDates.eisen2010Date))
                return ELevel.EPW_100;
            else if(requestDate.before(ValidationDates.eisen2012Date)){
                return ELevel.EPW_80;
            } else {
                return  ELevel.EP_70;
            }
        }
    }

}
