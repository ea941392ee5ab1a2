package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.ButtonModel;

/**
 * Mirrors a Boolean aspect into the selected state of a ButtonModel.
 */
public class CheckBoxAspectAdaptor extends DefaultObserver {

    /**
     * Contains the name of the observed aspect.
     */
    private String aspect;

    /**
     * Button model whose selection state reflects the aspect.
     */
    private ButtonModel checkBoxModel;

    /**
     * Constructs a CheckBoxAspectAdaptor.
     *
     * @param checkBoxModel The <code>ButtonModel</code> whose selection reflects the aspect.
     * @param aspect The name of the Boolean aspect to observe as a <code>String</code>.
     */
    public CheckBoxAspectAdaptor(ButtonModel checkBoxModel, String aspect) {
    	super(aspect);
        this.aspect = aspect;
        this.checkBoxModel = checkBoxModel;
    }

    /**
     * Applies the current value on connect, before any change event arrives.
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
     * Sets the selection state of the model to the Boolean value of the aspect.
     * A null value leaves the selection unchanged.
     * </p>
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        if (aspect.equals(e.getAspect())) {
            // publication is for this aspect
        	Form sourceContent = (Form)e.getSource();
            // get the value of the aspect
            Boolean newValue = (Boolean)sourceContent.getElement(aspect);
            // Null keeps the previous selection. A non-Boolean value has already thrown
            // ClassCastException at the cast above.
            if (newValue != null)
                checkBoxModel.setSelected(newValue);
        }
    }

    public void connect(Subject rowSubject,Subject columnSubject) {
    }

}
