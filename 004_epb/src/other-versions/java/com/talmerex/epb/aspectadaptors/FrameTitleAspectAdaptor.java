/*
 * Shows one form element in a frame's title. Connecting replays the aspect against the new
 * subject, and each update for that aspect sets the title to the prefix followed by the value.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.JFrame;

public class FrameTitleAspectAdaptor extends DefaultObserver {

    private String aspect;

    private JFrame frame;

    /**
     * Stays empty unless the three-argument constructor supplies a prefix.
     */
    private String prefix = "";

    public FrameTitleAspectAdaptor(JFrame frame, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.frame = frame;
    }

    public FrameTitleAspectAdaptor(JFrame frame, String aspect, String prefix) {
        this(frame, aspect);
        this.prefix = prefix;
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
            Object value = form.getElement(aspect);
            String textVal = "";
            // The separator appears only when there is a value: prefix "Plan" and value "A" give
            // "Plan - A", while a null value leaves just "Plan".
            if (value != null) textVal = " - " + value.toString();

            frame.setTitle(prefix + textVal);
        }
    }

}
