/*
 * Defines a fill-panel variant of the opaque-construction library item. It presets resistances
 * 0.04 and 0.13 and their h coefficients, and leaves the U, R and correction entries null as
 * non-persistent aspects. Update events carry this form as source, and visitors go to
 * visitFillPanelLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.WindowUValueKeys;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FillPanelLibraryItemForm extends OpaqueConstructionLibItemForm implements WindowUValueKeys
{
	public static final double R_INT_VERTIC = 0.13D;
	public static final double R_EXT = 0.04D;

    public FillPanelLibraryItemForm()
    {
        // R_EXT goes into set_R_1_ind and R_INT_VERTIC into set_R_2_ind, giving 0.04 and 0.13.
        addNonPersistentAspect("set_R_1_ind", new Double(R_EXT));
        addNonPersistentAspect("set_R_2_ind", new Double(R_INT_VERTIC));
        // heat transfer coefficients, the inverse of R_EXT and R_INT_VERTIC
        addNonPersistentAspect("get_h_one", new Double(25.0));
        // For example, 1 / 0.13 = 7.692307692307692 and 1 / 0.04 = 25.0.
        addNonPersistentAspect("get_h_two", new Double(7.692307692307692));
            
        addNonPersistentAspect("get_U_ind", null);
        addNonPersistentAspect("get_U_ind_fill", null);
        addNonPersistentAspect("get_R", null);
        addNonPersistentAspect("get_DELTA_U", null);
    }

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this);
        o.notify(e);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitFillPanelLibraryItemForm(this);
	}
}
