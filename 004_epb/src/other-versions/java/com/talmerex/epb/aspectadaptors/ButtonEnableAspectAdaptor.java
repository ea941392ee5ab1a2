/*
 * Enables or disables a Swing button according to whether a missing-input checker judges a form
 * complete. It registers itself with any number of subjects and tracks them in a set so they can
 * all be unregistered at once. Every update event, whatever its aspect, runs the checker on the
 * source form and copies its completeness to the button. Added and removed events first connect or
 * disconnect the subject carried as the event value, then rerun the check against the event's
 * source.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.validation.MissingInputChecker;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JButton;

public class ButtonEnableAspectAdaptor implements Observer {

    /**
     * Subjects this adaptor has registered with, kept so the no-argument disconnect can unregister
     * from each of them.
     */
    private HashSet subjects = new HashSet();

    private JButton button;

    private MissingInputChecker checker;

    public ButtonEnableAspectAdaptor(JButton button) {
        this.button = button;
    }

    public ButtonEnableAspectAdaptor(JButton button, MissingInputChecker checker) {
        this(button);
        setChecker(checker);
    }

    public void setChecker(MissingInputChecker checker) {
        this.checker = checker;
    }

    public void connect(Subject newSubject) {
        if (newSubject != null) {
            subjects.add(newSubject); // keep track of the linked subjects
            newSubject.register(this);
        }
    }

    public void disconnect(Subject dSubject) {
        if (dSubject != null) {
            subjects.remove(dSubject); // updated the listener register
            dSubject.unregister(this);
        }
    }

    private void notifyAspect(String aspect2, Subject newSubject) {
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect2, newSubject));
    }

    public void disconnect() {
        Iterator it = subjects.iterator();
        while (it.hasNext()) {
            Subject subject = (Subject) it.next();
            subject.unregister(this);
        }
        // Replaced with a fresh set after unregistering, rather than being cleared while it is
        // iterated.
        subjects = new HashSet();
    }

    public void notify(AspectUpdatedEvent event) {
        event.accept(this);
    }

    public void catchAspectAddedEvent(AspectAddedEvent event) {
        Subject subject = (Subject) event.getValue();
        connect(subject);
        // An empty aspect is enough because catchAspectUpdatedEvent ignores the aspect and only
        // uses the source form.
        catchAspectUpdatedEvent(new AspectUpdatedEvent("", event.getSource()));
    }

    public void catchAspectClearedEvent(AspectClearedEvent event) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        Subject subject = (Subject) event.getValue();
        disconnect(subject);
        catchAspectUpdatedEvent(new AspectUpdatedEvent("", event.getSource()));
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        Form form = (Form) event.getSource();
        if (checker != null)
            checker.check(form);

        // Without a checker the button state is left untouched.
        if (button != null && checker != null) {
            button.setEnabled(checker.isComplete());
        }
    }

    public void connect(Subject previous, Subject newSubject) {
    }

    public boolean observesAspect(String aspect) {
        return false;
    }

}
