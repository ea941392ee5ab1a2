package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JButton;

/**
 * Enables a button when the checker reports the source Form complete. Checks on every update,
 * whatever the aspect.
 */
public class ButtonEnableAspectAdaptor implements Observer {

    private JButton button;
    
    /**
     * Keeps track of every Subject this adaptor is currently listening to.
     */
    private HashSet subjects = new HashSet();

    private MissingInputChecker checker;
    
    /**
     * Constructs a ButtonEnableAspectAdaptor for the given button.
     *
     * @param button The <code>JButton</code> that is enabled when the required input is complete.
     */
    public ButtonEnableAspectAdaptor(JButton button) {
        this.button = button;
    }
    
    public ButtonEnableAspectAdaptor(JButton button, MissingInputChecker checker) {
        this(button);
        setChecker(checker);
    }
    
    /**
     * Without a checker, events never change the button state.
     */
    public void setChecker(MissingInputChecker checker){
    	this.checker = checker;
    }




    public void connect(Subject subject) {
    	if(subject != null){
    		subjects.add(subject);
    		// The subject is recorded first so that disconnect() can unregister it later.
    		subject.register(this);

            // initiate
    		initiateFrom(null, subject);
    	}
    }
    
    public void disconnect(Subject subject){
    	if(subject != null){
    		subjects.remove(subject);
    		subject.unregister(this);
    	}
    }


    /**
     * Unregisters from every subject this adaptor is listening to.
     */
    public void disconnect() {
        for (Iterator iter = subjects.iterator(); iter.hasNext();) {
            Subject subject = (Subject) iter.next();
            subject.unregister(this);
        }

        // Forgets all subjects, so a later connect starts from an empty set.
        subjects = new HashSet();


    }
    
    public boolean observesAspect(String aspect){
    	return false;
    }

    /**
     * Called by a Subject when it publishes changes to its aspects.
     */
    public void notify(AspectUpdatedEvent e) {
        e.accept(this);
    }

    protected void initiateFrom(String aspect, Subject subject) {
        // initiate
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect,subject));
    }


    public void catchAspectAddedEvent(AspectAddedEvent e) {
		/*
		 * Connect to the added subject
		 */
    	connect((Subject)e.getValue());
    	
        // The source Form is checked again, since its completeness may have changed.
        catchAspectUpdatedEvent(new AspectUpdatedEvent("",e.getSource()));
	}
	
    public void catchAspectClearedEvent(AspectClearedEvent e) {
	}
	
    public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		Subject subject = (Subject)e.getValue();
		disconnect(subject);
        // After dropping the removed subject, the source Form is checked again.
        catchAspectUpdatedEvent(new AspectUpdatedEvent("",e.getSource()));
	}

    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        	// Every event source must be a Form, or the cast throws ClassCastException.
        	Form sourceContent = (Form)e.getSource();
        	
            if (checker != null) {
            	// Check for missing input
                checker.checkRequiredInput(sourceContent);
                // A null button is tolerated; the check still runs.
                if (button != null) 
                    button.setEnabled(checker.isComplete());
            }

    }

    public void connect(Subject rowSubject,Subject columnSubject) {
    }

}
