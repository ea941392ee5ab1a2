/*
 * Models one building volume as a Form whose named elements are all set up in the constructor,
 * with spaces and facades held as Vector composites and the remaining entries as plain elements. A
 * CopyInstruction path lets the covering K volume come from the parent form. Visitors reach the
 * form through accept, observers get events stamped with this form as source, and its display text
 * is taken from its parent.
 */
package com.talmerex.epb.forms.ukv;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.IVolumeFormWithUClaim;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * UKVVolumeForm contains a volume in the UKV requirement
 */
public class UKVVolumeForm extends Form implements VolumeForm, IVolumeFormWithUClaim, IVolumeFormWithKClaim, IVolumeFormWithVentilationClaim {
    public static final String FACADES = "facades";
    public static final String VOLUME = "setVolumeInCubicMeters";

    public UKVVolumeForm(){
        this(null, null);
    }
    public UKVVolumeForm(Object name, Form parent) {
        super(name, parent);
        initPersistentCompositeElement("spaces", new Vector());
        initPersistentCompositeElement(FACADES, new Vector());
        initTransientCompositeElement("separationscons", new Vector());
        initPersistentElement(VOLUME, null);
        initTransientElement("existingSeparationConstructionsAllowed", Boolean.FALSE);
        initTransientElement("function", null);
        // Unlike UVolumeForm, which sets up umaxsepcons with the composite init call, this form
        // holds it as a plain transient element containing a Vector.
        initTransientElement("umaxsepcons",new Vector()); //set this to empty
        initTransientElement("set_K_claim",null);
        //the covering K volume is copied from the parent
        initTransientElement("coveringkvolume", new CopyInstruction(new String[]{"parent","coveringkvolume","setName"}));
    }

    public void notifyObserver(AspectUpdatedEvent e,Observer o){
        // The source is overwritten before o.notify runs, so the observer sees this form as the
        // sender whichever object built the event.
        e.setSource(this);
        o.notify(e);
    }
    public void accept(FormVisitor v){
        v.visitUKVVolume(this);
    }
    public String toString(){
        // The cast throws ClassCastException if the parent element holds something other than a
        // Form; a null parent yields the empty string.
        Form parent = (Form) getElement("parent");
        if (parent!=null){
            return parent.toString();
        }else{
            return "";//TODO invent proper string for someone without a parent
        }
    }

}
