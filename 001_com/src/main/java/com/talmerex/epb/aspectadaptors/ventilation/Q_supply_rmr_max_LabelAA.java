/*
 * Reacts to updates of an observed aspect: after the superclass has handled the event, it reads
 * the subject form's "supplytype" and "kind" elements. Unless the form is a supply grate in a
 * living room or recreation room, the label shows "-".
 */
package com.talmerex.epb.aspectadaptors.ventilation;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SupplyType;

import javax.swing.JLabel;

public class Q_supply_rmr_max_LabelAA extends LabelAspectAdaptor {

    public Q_supply_rmr_max_LabelAA(JLabel label, String subjectAspect) {
        super(label, subjectAspect);
    }

    public Q_supply_rmr_max_LabelAA(JLabel label, String subjectAspect, String suffixed) {
        super(label, subjectAspect, suffixed);
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent evt) {
        // The superclass runs first, so the "-" set below replaces any text the superclass may
        // have put on the label for this event.
        super.catchAspectUpdatedEvent(evt);
        if (observesAspect(evt.getAspect())) {
            // The cast assumes the subject is a Form; any other subject type throws
            // ClassCastException here.
            Form subject = (Form)this.getSubject();

            // Both elements are compared by reference (==) with the option constants below, so
            // only those exact instances match.
            Object supplytype = subject.getElement("supplytype");
            Object spacekind = subject.getElement("kind");

            // The value only applies to supply grates in living or recreation rooms
            if (supplytype == SupplyType.SUPPLY_GRATE && (spacekind == SpaceKind.LIVING_ROOM || spacekind == SpaceKind.RECREATION_ROOM)) {

            } else {
                label.setText("-");
            }
        }
    }

}
