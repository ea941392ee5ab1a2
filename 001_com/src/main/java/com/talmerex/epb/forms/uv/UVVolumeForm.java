/*
 * Ventilation-requirement volume built on UVolumeForm: it keeps the inherited facades and volume
 * elements, adds a persistent spaces composite, and routes visitors to visitUVVolume instead of
 * visitUVolume.
 */
package com.talmerex.epb.forms.uv;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * UVVolumeForm contains a volume in the ventilation requirement
 */
public class UVVolumeForm extends UVolumeForm implements  IVolumeFormWithVentilationClaim {

    public final static String SPACES = "spaces";
    public UVVolumeForm(){
        this(null, null);
    }
    public UVVolumeForm(Object name,Form parent) {
        super(name,parent);
        initPersistentCompositeElement(SPACES, new Vector());
        // This runs after UVolumeForm's constructor has already set up setName as persistent from
        // parent/subprojectname; here setName is set up again as transient from parent/namealias.
        initTransientElement("setName", new CopyInstruction(new String[]{"parent", "namealias"}));
    }
    public void accept(FormVisitor v){
        v.visitUVVolume(this);
    }
    public void notifyObserver(AspectUpdatedEvent e,Observer o){
        e.setSource(this);
        o.notify(e);
    }


}
