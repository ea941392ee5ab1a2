/*
 * Shows a form element as part of a Swing panel's titled border. On connect it replays its aspect
 * against the new subject, and each matching update event reads the element from the source form
 * and sets the border title to the fixed title followed by the value's text. Disconnecting resets
 * the border to the bare title.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class BorderAspectAdaptor extends DefaultObserver {

    private String aspect;

    private JPanel panel;

    private String title;

    public BorderAspectAdaptor(JPanel panel, String title, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.panel = panel;
        this.title = title;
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
	public void onDisconnect(Subject disconnected) {
        if (panel != null) {
            panel.setBorder(BorderFactory.createTitledBorder(title));
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            Object value = form.getElement(aspect);
            // Stays empty when the element is null, so the border shows just the title; with title
            // "Total: " and value 42 the border reads "Total: 42".
            String textVal = "";
            if (value != null)
                textVal = value.toString();
            panel.setBorder(BorderFactory.createTitledBorder(title + textVal));
        }
    }

}
