/*
 * Binds a formatted date field to one form element. Connecting replays the aspect against the new
 * subject, and each update event for that aspect passes the element from the source form straight
 * to setValue. Disconnecting clears the field by setting its value to null.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.JFormattedTextField;

public class DatePickerAspectAdaptor extends DefaultObserver {

    private String aspect;

    private JFormattedTextField dateField;

    public DatePickerAspectAdaptor(JFormattedTextField dateField, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.dateField = dateField;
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

    @Override
	protected void onDisconnect(Subject disconnected) {
        dateField.setValue(null);
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            Object text = form.getElement(aspect);
            // The element is handed over unchanged, so a null element also clears the field.
            dateField.setValue(text);
        }
    }

}
