package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.ButtonModel;

/**
 * Binds a boolean aspect to a pair of buttons, selecting one for false
 * and the other for true.
 */
public class DualButtonGroupAspectAdaptor extends DefaultObserver{

    private String aspect;

    private ButtonModel falseModel;
    private ButtonModel trueModel;

    /**
     * Constructor.
     *
     * @param model1 button model selected when the aspect is false
     * @param model2 button model selected when the aspect is true
     * @param aspect name of the boolean aspect
     */
    public DualButtonGroupAspectAdaptor(ButtonModel model1, ButtonModel model2, String aspect){
	super(aspect);
	falseModel = model1;
	trueModel = model2;
	this.aspect = aspect;
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
	if(aspect.equals(event.getAspect())){
	    Form sourceContent = (Form)event.getSource();
	    // The aspect must hold a non-null Boolean: null throws NullPointerException, any other
	    // type a ClassCastException.
	    boolean newValue = ((Boolean)sourceContent.getElement(aspect)).booleanValue();
	    if(newValue){
		// Only the matching model is set here; the other model's state is not touched by this
		// adaptor.
		trueModel.setSelected(true);
	    }
	    else{
		falseModel.setSelected(true);
	    }
	}
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onConnect(com.talmerex.epb.framework.Subject)
     */
    protected void onConnect(Subject subject){
	initiateFrom(aspect, subject);
    }

    /**
     * Initialise the aspect adaptor with the data currently in the form
     *
     * @param aspect name
     * @param subject
     */
    private void initiateFrom(String aspect, Subject subject){
	// Replaying the current value on connect selects the right button straight away.
	catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }

}
