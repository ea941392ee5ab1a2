/*
 * Event carrying a requested data change from its source, in one of two shapes: a form with an
 * aspect name and new value, or a target object with a new value. Fields not filled by the chosen
 * constructor stay null, so a listener must check which shape it received.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.forms.Form;

import java.util.EventObject;

public class DataUpdateRequested extends EventObject {

    private Form form;
    private String aspect;
    private Object value;

    private Object object;

    public DataUpdateRequested(Object source) {
        super(source);
    }

    public DataUpdateRequested(Object source, Form form, String aspect, Object value) {
        super(source);
        this.form = form;
        this.aspect = aspect;
        this.value = value;
    }

    public DataUpdateRequested(Object source, Object object, Object value) {
        super(source);
        this.object = object;
        this.value = value;
    }

    public Form getForm() {
        return form;
    }

    public String getAspect() {
        return aspect;
    }

    public Object getValue() {
        return value;
    }

    public Object getObject() {
        return object;
    }
}
