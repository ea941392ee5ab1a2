/*
 * Describes a sun collector as a form. The constructors chain to the two-argument one, which
 * registers eight persistent elements, all null, plus range constraints on orientation, slope and
 * the four alpha angles. It has no transient elements. accept dispatches to visitSunCollectorForm,
 * and notifyObserver sets this form as the event source before notifying.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.aspects.SunCollectorAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SunCollectorForm extends Form implements SunCollectorAspects{
	
	public SunCollectorForm() {
		this(null);
	}
	
	public SunCollectorForm(Form parent) {
		this(null,parent);
	}
	
	public SunCollectorForm(Object name,Form parent) {
		super(name,parent);
		initPersistentElement("type",null);
		initPersistentElement("orientation",null);
		initPersistentElement("slope",null);
		initPersistentElement("shadowing",null);
		initPersistentElement("alphah",null);
		initPersistentElement("alphav",null);
		initPersistentElement("alphasl",null);
		initPersistentElement("alphasr",null);
		
        // Same bounds as the matching PVPanelForm constraints: orientation runs from -180 to 360,
        // and alphasr is capped at 90 rather than 180.
        addConstraint("orientation",
                new ClosedRangeConstraint(-180.0,360.0));
        addConstraint("slope",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphah",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphav",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphasl",
        		new ClosedRangeConstraint(0,180));
        addConstraint("alphasr",
        		new ClosedRangeConstraint(0,90));
	}
	
	public void accept(FormVisitor visitor) {
		visitor.visitSunCollectorForm(this);
	}
	
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }
}
