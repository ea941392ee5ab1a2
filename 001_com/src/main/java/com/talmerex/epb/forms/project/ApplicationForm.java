/*
 * Defines the top-level form, which holds a persistent composite "project" element and a
 * persistent target directory, both starting as null. It accepts visitors without doing anything.
 * When notifying an observer, it first sets itself as the event source and then delivers the
 * event.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ApplicationForm extends Form{
    
    // Main form name
    public final static String PROJECT = "project";
    // Main form attributes
    public final static String FILENAME = "filename";
    public final static String FILENAME_FOR_TITLEBAR = "filenameForTitleBar";
    public final static String TARGET_DIR = "targetdir";
    
    /** Creates a new instance of ApplicationForm */
    public ApplicationForm() {
        initPersistentCompositeElement(PROJECT, null);
        initPersistentElement(TARGET_DIR, null);
    }
    
    public void accept(FormVisitor visitor) {
    }
    
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }
}
