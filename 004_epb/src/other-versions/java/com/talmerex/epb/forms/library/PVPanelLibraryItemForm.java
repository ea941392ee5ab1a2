/*
 * Library item for a PV panel with one saved value, "set_P_pv_i". It starts null and is limited to
 * the range 0 to positive infinity.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.PvKeys;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class PVPanelLibraryItemForm extends LibraryItemForm implements PvKeys{


    public PVPanelLibraryItemForm(){

        this.addPersistentAspect( "set_P_pv_i" , null);
        // The key is spelled out as a literal both here and in the aspect line above. Renaming it
        // means changing both, or the constraint lands on an unregistered key.
        this.addConstraint("set_P_pv_i", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));//double NOT negative (min +0)
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer listener) {
       e.setSource(this);
       listener.notify(e);
    }

    @Override
    public void accept(FormVisitor visitor) {
    visitor.visitPVPanelLibraryItemForm(this);
    }
}
