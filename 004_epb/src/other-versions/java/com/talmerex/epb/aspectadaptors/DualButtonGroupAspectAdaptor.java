/*
 * Drives a pair of button models from one Boolean form element: true selects the true model and
 * false selects the false one. Connecting replays the aspect against the new subject so the pair
 * shows the current value.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.ButtonModel;

public class DualButtonGroupAspectAdaptor extends DefaultObserver {

    private ButtonModel falseModel;

    private ButtonModel trueModel;

    private String aspect;

    public DualButtonGroupAspectAdaptor(ButtonModel falseModel, ButtonModel trueModel, String aspect) {
        super(aspect);
        this.falseModel = falseModel;
        this.trueModel = trueModel;
        this.aspect = aspect;
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            // The element is unboxed directly, so it must be a non-null Boolean.
            if ((Boolean) form.getElement(aspect)) {
                // Only one model is set per update, and the other model is not deselected here.
                trueModel.setSelected(true);
            } else {
                falseModel.setSelected(true);
            }
        }
    }

    @Override
	protected void onConnect(Subject newSubject) {
        notifyAspect(aspect, newSubject);
    }

    private void notifyAspect(String aspect2, Subject newSubject) {
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect2, newSubject));
    }

}
