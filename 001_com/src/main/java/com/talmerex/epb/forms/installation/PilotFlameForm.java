/*
 * Describes pilot flames as a form with a fuel, defaulting to Fuel.GAS, and a flame count,
 * defaulting to 1 with lower bound 0 and no upper limit. accept dispatches to visitPilotFlameForm.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.aspects.PilotFlameAspects;
import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.Fuel;

public class PilotFlameForm extends Form implements PilotFlameAspects{

	public PilotFlameForm() {
		this(null);
	}
	
	public PilotFlameForm(Form parent) {
		this(null,parent);
	}
	
	public PilotFlameForm(Object name,Form parent) {
        super(name,parent);
        initPersistentElement("fuel",Fuel.GAS);
        // DEFAULT_NUMBER_OF_FLAMES is static, so it is set during class initialisation before this
        // constructor runs, and the default is never null here.
        initPersistentElement("set_n_pilot_j",DEFAULT_NUMBER_OF_FLAMES);
        addConstraint("set_n_pilot_j",
                new LeftClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
    }
	
	public static final Double DEFAULT_NUMBER_OF_FLAMES = new Double(1);
	
	public void accept(FormVisitor visitor) {
        visitor.visitPilotFlameForm(this);
	}
	
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }
}
