package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * <p>
 * Listens to a Form and updates the titled border of a <code>JPanel</code> according to the
 * value of the observed aspect.
 * </p>
 *
 */
public class BorderAspectAdaptor extends DefaultObserver {

    /**
     * Contains the name of the observed aspect.
     */
    private String aspect;

    /**
     * Panel whose titled border displays the value of the aspect.
     */
    private JPanel view;

    /**
     * Always placed at the start of the title, including when the value is null and after
     * disconnect.
     */
    private String prefix;

    /**
     * Constructs a BorderAspectAdaptor.
     *
     * @param view The <code>JPanel</code> whose border title shows the value of the aspect.
     * @param prefix Text placed in front of the value in the border title.
     * @param aspect The name of the aspect to observe as a <code>String</code>.
     */
    public BorderAspectAdaptor(JPanel view, String prefix, String aspect) {
    	super(aspect);
        this.aspect = aspect;
        this.view = view;
        this.prefix = prefix;

    }

    /**
     * Runs a synthetic update on connect, so the border shows the current value before any change
     * event arrives.
     */
    protected void onConnect(Subject subject) {
        // initiate
        initiateFrom(aspect,subject);
    }

    private void initiateFrom(String aspect, Subject subject) {
        // initiate
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect,subject));
    }

    /**
     * Resets the border title of the view to the prefix only.
     */
    public void onDisconnect(Subject subject) {
        if (view != null) {
            // reset view
        	view.setBorder(BorderFactory.createTitledBorder(prefix));
        }
    }

    /**
     * Called when the observed Form publishes changes to its aspects.
     * <p>
     * Sets the border title of the view to the prefix followed by the String value
     * of the aspect. A null value shows the prefix only.
     * </p>
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        // Events for other aspects of the same Form are ignored.
        if (aspect.equals(e.getAspect())) {
            // publication is for this aspect
        	Form sourceContent = (Form)e.getSource();
            // get the value of the aspect
            Object newValue = sourceContent.getElement(aspect);
            // A null value shows only the prefix instead of the text "null".
            if (newValue == null) {
            	view.setBorder(BorderFactory.createTitledBorder(prefix+""));
            } else {
            	view.setBorder(BorderFactory.createTitledBorder(prefix+newValue.toString()));
            }

        }
    }

    /**
     * Left empty; this adaptor follows a single Form.
     */
    public void connect(Subject rowSubject,Subject columnSubject) {
    }

}
