package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Ties a Boolean aspect to a ButtonGroup through a hidden button. A false value selects the hidden
 * button, which clears the visible ones.
 */
public class ButtonGroupAspectAdaptor extends DefaultObserver {

    /**
     * Contains the name of the observed aspect.
     */
    private String aspect;

    /**
     * Hidden button of the group; selecting it deselects all other buttons of the group.
     */
    protected final JRadioButton invisible = new JRadioButton();
    private ButtonGroup buttonGroup;

    /**
     * Constructs a ButtonGroupAspectAdaptor.
     *
     * @param buttonGroup The <code>ButtonGroup</code> to which a hidden button is added.
     * @param aspect The name of the Boolean aspect to observe as a <code>String</code>.
     */
    public ButtonGroupAspectAdaptor(ButtonGroup buttonGroup, String aspect) {
    	super(aspect);
        this.aspect = aspect;
        this.buttonGroup = buttonGroup;
        // The hidden button must be in the group for its selection to clear the others. A null
        // group throws here.
        buttonGroup.add(invisible);
    }

    /**
     * Pushes the current value into the group as soon as the Form is connected.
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
     * Called when the observed Form publishes changes to its aspects.
     * <p>
     * Selects the hidden button when the aspect is false and deselects it when the aspect is true.
     * A null value leaves the selection unchanged.
     * </p>
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        if (aspect.equals(e.getAspect())) {
        	// The aspect value must be a Boolean or null. Any other type fails the cast below.
        	Form sourceContent = (Form)e.getSource();
            // get the value of the aspect
    		Boolean newValue = (Boolean)sourceContent.getElement(aspect);
    		if(newValue != null)
    			// inverse: if newValue = true, set selected=false for invisible
    			invisible.setSelected(!newValue);
        }
    }

    public void connect(Subject rowSubject,Subject columnSubject) {
    }

}
