/*
 * Describes a volume for the U max requirement as a Form with a persistent Vector of facades,
 * transient separation-construction lists and a volume element. Its setName element is given a
 * CopyInstruction path that starts at the parent and ends at subprojectname. UVVolumeForm extends
 * this class, so every change to this constructor also runs first for each UVVolumeForm.
 */
package com.talmerex.epb.forms.umax;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithUClaim;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * UVolumeForm contains a volume in the U max requirement
 */
public class UVolumeForm extends Form implements VolumeForm, IVolumeFormWithUClaim {

    public static final String FACADES = "facades";
    public static final String VOLUME = "setVolumeInCubicMeters";

    public UVolumeForm(){
        this(null, null);
    }
    public UVolumeForm(Object name,Form parent) {
        super(name, parent);
        initPersistentCompositeElement(FACADES, new Vector());
        initTransientCompositeElement("separationscons", new Vector());
        initTransientCompositeElement("umaxsepcons", new Vector());
        initTransientElement("existingSeparationConstructionsAllowed", Boolean.FALSE);
        initTransientElement("function", null);
        initPersistentElement(VOLUME, null);
        // UVVolumeForm's constructor calls initTransientElement for setName again after this line,
        // this time with a parent/namealias path.
        initPersistentElement("setName", new CopyInstruction(new String[]{"parent", "subprojectname"}));
    }

    public void accept(FormVisitor v){
        // Double dispatch: the visitor's visitUVolume handler runs, while subclasses that override
        // accept reach their own visit method instead.
        v.visitUVolume(this);
    }
    public void notifyObserver(AspectUpdatedEvent e, Observer o){
        e.setSource(this);
        o.notify(e);
    }
    public String toString(){
        Form parent = (Form) getElement("parent");
        if (parent!=null){
            return parent.toString();
        }else{
            return "";//TODO invent proper string for someone without a parent
        }
    }

}
