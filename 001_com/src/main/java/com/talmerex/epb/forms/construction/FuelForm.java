/*
 * Wraps a fuel object and its parent form as two elements, named "parent" and FUEL, so visitors
 * can reach it through their fuel-wrapper callback. Its notifyObserver does nothing.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FuelForm extends Form{

    public FuelForm(){
        this(null, null, null);
    }

    /**
     * There is no explicit super call, so Form's no-argument constructor runs, and _parent is kept
     * only as the "parent" element.
     */
    public FuelForm(String _name, Form _parent, Object _obj){
        initPersistentElement("parent", _parent);
        initPersistentElement(FUEL, _obj);
    }

    @Override
    public void accept(FormVisitor _v) {
        _v.visitFuelWrapper(this);
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent _evnt, Observer _obs) {
    }
    
    public static final String FUEL = "fuel";
    
}
