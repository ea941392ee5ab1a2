package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import javax.swing.JFormattedTextField;

/**
 * An implementation of AspectAdaptor used by the DatePicker.
 * When a DatePicker is created, no value is displayed, whereas this aa
 * will attempt to display the null date when connected.
 */
public class DatePickerAspectAdaptor extends DefaultObserver{

    private String aspect;

    private JFormattedTextField textField;

    /**
     * Constructor. Provide a text field which will display the value
     * of the aspect in the source.
     *
     * @param textField text field to treat
     * @param aspect aspect name to bind the text field's value
     */
    public DatePickerAspectAdaptor(JFormattedTextField textField, String aspect){
	super(aspect);
	this.aspect = aspect;
	this.textField = textField;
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
	// Connecting replays the current value as an update event, so the field shows the form's date
	// at once instead of staying empty until the aspect next changes.
	catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onDisconnect(com.talmerex.epb.framework.Subject)
     */
    protected void onDisconnect(Subject s){
	// Clearing on disconnect keeps the field from still showing the previous subject's date.
	textField.setValue(null);
    }

    /*
     * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
     */
    public void connect(Subject rowSubject, Subject columnSubject){
    }

    /**
     * Catch an update event. The correct date will be set if the new value matches
     * the bound aspect.
     *
     * @param event aspect updated event
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
	// Events for other aspects are ignored; the event's source must be a Form, or the cast fails.
	if(aspect.equals(event.getAspect())){
	    Form sourceContent = (Form)event.getSource();
	    Object newValue = sourceContent.getElement(aspect);
	    // A null element is passed on to the field as null.
	    textField.setValue(newValue);
	}
    }
    
}
