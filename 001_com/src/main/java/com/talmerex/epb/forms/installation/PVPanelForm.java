/*
 * Describes a PV panel as a form. The constructors chain down to the two-argument one, which
 * registers twelve persistent elements, all null, and two transient ones. It also adds range
 * constraints on the numeric elements and a date check on date_placement. accept routes visitors
 * to visitPVPanelForm.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.aspects.PVPanelAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class PVPanelForm extends Form implements PVPanelAspects{
	
	public PVPanelForm() {
		// Only one constructor takes a single argument, so this(null) resolves to the parent-only
		// one and gives no name and no parent.
		this(null);
	}
	
	public PVPanelForm(Form parent) {
		this(null,parent);
	}
	
	
	public PVPanelForm(Object name,Form parent) {
		super(name,parent);
		initPersistentElement("type",null);
		initPersistentElement("transformator",null);
		initPersistentElement("positioning",null);
		initPersistentElement("number",null);
		initPersistentElement("orientation",null);
		initPersistentElement("slope",null);
		initPersistentElement("place",null);
		initPersistentElement("date_placement",null);
		initPersistentElement("alphah",null);
		initPersistentElement("alphav",null);
		initPersistentElement("alphasl",null);
		initPersistentElement("alphasr",null);
		
		initTransientElement("get_W_pv",null);
		initTransientElement("get_W_pv_a",null);
		
        addConstraint("orientation",
                new ClosedRangeConstraint(-180.0,360.0));
        // number is the only element checked with LeftOpenRangeConstraint; the others use
        // ClosedRangeConstraint or the date constraint.
        addConstraint("number",
        		new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint("slope",
        		new ClosedRangeConstraint(0,180));
        // Uses a shared static DateConstraint instance rather than a new object per form.
        addConstraint("date_placement",
        		DateConstraint.EP_REGELGEVING_BEGIN);	
        addConstraint("alphah",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphav",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphasl",
        		new ClosedRangeConstraint(0,180));
        // alphasr is capped at 90, while the other three alpha angles go up to 180.
        addConstraint("alphasr",
        		new ClosedRangeConstraint(0,90));
	}

	public void accept(FormVisitor visitor) {
		visitor.visitPVPanelForm(this);
	}
	
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }
}
