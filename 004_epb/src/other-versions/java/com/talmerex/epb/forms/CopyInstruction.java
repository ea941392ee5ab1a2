/*
 * Copies a value found by following a path of element names through nested forms, and keeps that
 * value current. On initiate it registers with each form along the path and stores the resolved
 * value. When a matching aspect event arrives, it unregisters from all those forms and registers
 * again along the possibly changed path. It then recomputes the value and touches its own aspect
 * so that dependents update.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.util.Iterator;
import java.util.Vector;

public class CopyInstruction extends LookupInstruction {

    protected String[] path;
    protected Vector   forms;
    protected Object   value;

    /**
     * Each path name becomes a depending aspect, so an update to any of them triggers
     * recomputation.
     */
    public CopyInstruction(String[] in) {
        path    = in;
        forms   = new Vector();
        for(int i =0; i<in.length; i++) {
            addDependingAspect(in[i]);
        }
    }

    public String[] getPath() { return path; }

    public void release() {
        for(Iterator i=forms.iterator(); i.hasNext(); ) {
            Form f = (Form)i.next();
            if(f!=null) {f.unregister(this);}
        }
        forms.clear();
    }

    public void initiate(Form f, String a) {
        super.initiate(f, a);
        registerPath(f, 0);
        setValue(execute(f));
    }

    // register "f" with itself and also recursivly (if necessary)
    // with the child form referenced by 'path' element 'path_idx'
    private void registerPath(Form f, int path_idx) {
        if(f==null) { return; }
        f.register(this);
        forms.add(f);
        // Registration stops before the last name, because that element is the copied value rather
        // than a form to watch.
        if(path_idx<path.length-1) {
            Object o = f.getElement(path[path_idx]);
            if(o instanceof Form) {
                registerPath((Form)o,++path_idx);
            }
        }
    }

    public void notify(AspectUpdatedEvent e) {
        if(!accepts(form)) return;
        if(e.getAspect().equals(aspect)) {
            // Own-aspect events raised by this form itself are ignored, which avoids reacting to
            // this instruction's own touch.
            if(e.getSource()!=form) {
                e.accept(this);
            }
        }
        else if(hasDependingAspect(e.getAspect())) {
            e.accept(this);
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        // Releasing first means forms dropped from the path stop being watched and no form is
        // registered twice.
        release();
        registerPath(form, 0);
        setValue(execute(form));
        // "touch" this aspect, so that any others depending
        // on _this_ will also be notified
        this.form.touch(aspect);
    }

    public Object getValue() { return value; }
    public void setValue(Object v) { value = v; }

    // resolve copy
    public Object execute(Form f) {
        if(path.length<=0) return null;
        return resolve(f,0);
    }

    // resolve either to the end result or recursivly from child
    // depending on 'path_idx'
    private Object resolve(Form f, int path_idx) {
        if(f==null) {return null;}
        // For path {"a","b"}, index 0 reads "a" as a form and index 1 returns its "b"; a non-form
        // midway yields null.
        if(path_idx+1==path.length) {
            return f.getElement(path[path_idx]);
        }
        Object o = f.getElement(path[path_idx]);
        if(o instanceof Form) {
            return resolve((Form)o,++path_idx);
        }
        return null;
    }

    protected boolean accepts(Form f) { return true; }


    /**
     * The copy shares the same path array and starts with no registered forms.
     */
    public CopyInstruction copy() {
        return new CopyInstruction(path);
    }

}
