/*
 * Mirrors a Boolean form element into a Swing button model's selected state. Connecting replays
 * the aspect against the new subject, and each update event for that aspect reads the element from
 * the source form and sets the model.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.ButtonModel;

public class CheckBoxAspectAdaptor extends DefaultObserver {

    private String aspect;

    private ButtonModel model;

    public CheckBoxAspectAdaptor(ButtonModel model, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.model = model;
    }

    @Override
	public void connect(Subject previous, Subject newSubject) {
    }

    @Override
	protected void onConnect(Subject newSubject) {
        notifyAspect(aspect, newSubject);
    }

    private void notifyAspect(String aspect2, Subject newSubject) {
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect2, newSubject));
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            Boolean value = (Boolean) form.getElement(aspect);
            // A null element leaves the selection as it was, while a value that is not a Boolean
            // fails the cast above.
            if (value != null) {
                this.model.setSelected(value.booleanValue());
            }
        }
    }

}
