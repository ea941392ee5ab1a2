/*
 * Describes a switching system as a form holding a kind, a known-flag for A_S and the A_S value.
 * It also has two transient elements: SURFACE, filled through a CopyInstruction that names the
 * parent's set_A_f_rmr, and F_SWITCH. The A_S constraint is built with this form and the SURFACE
 * key, which ties its check to that copied value.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.AsMaxFromAspectClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SwitchingSystemForm extends Form {

    public SwitchingSystemForm() {
        this(null,null);
    }
    
    public SwitchingSystemForm(Form parent) {
        this(null,parent);
    }
    
    public SwitchingSystemForm(Object name,Form parent) {
       super(name,parent);
       initPersistentElement(KIND,null);
       initPersistentElement(A_S_KNOWN,new Boolean(false));
       initPersistentElement(A_S,null);
       initTransientElement(SURFACE,new CopyInstruction(new String[]{"parent","set_A_f_rmr"}));
       initTransientElement(F_SWITCH,null);
       
       // Receives 0, this form and the SURFACE key, so keep SURFACE registered under that key when
       // changing this form.
       addConstraint(A_S, new AsMaxFromAspectClosedRangeConstraint(0,this, SURFACE));
       addConstraint(SURFACE, new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));
    }
    
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }

	public void accept(FormVisitor visitor) {
		visitor.visitSwitchingSystemForm(this);
	}
	
	// local final vars
	public static final String KIND           = "type";
	public static final String A_S_KNOWN      = "setIsA_sKnown";
	public static final String A_S            = "set_A_s";
	public static final String F_SWITCH       = "get_f_switch";
	public static final String SURFACE        = "surface";
}
