/*
 * Ventilation location variant that adds a name and four flow elements on top of the shared
 * elements from VentilationLocationForm. The name is filled by an index lookup in the parent's
 * locations. The flows cover design and given inlet and outlet values, each with an
 * OpenRangeConstraint from 0 to infinity.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IndexLookupInstruction;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class VentilationLocationFormEPU extends VentilationLocationForm {
	
    public VentilationLocationFormEPU() {
        // Takes a String name where EPW takes Object; both pass it on to VentilationLocationForm.
        this(null,null);
    }
	
	
	public VentilationLocationFormEPU(String name,Form parent) {
        // The shared elements are registered first, so the keys below are added on top of KIND,
        // BYPASS and the rest.
        super(name,parent);
        
	   initPersistentElement("setName"             ,new IndexLookupInstruction("parent","locations"));
	   initPersistentElement(DESIGN_FLOW_INLET     ,null);
       initPersistentElement(DESIGN_FLOW_OUTLET    ,null);
       initPersistentElement(GIVEN_FLOW_INLET      ,null);
       initPersistentElement(GIVEN_FLOW_OUTLET     ,null);
       
       // Uses OpenRangeConstraint with bound 0, where EPW uses ClosedRangeConstraint for its flow
       // values.
       addConstraint(DESIGN_FLOW_INLET ,new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
       addConstraint(DESIGN_FLOW_OUTLET ,new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
       addConstraint(GIVEN_FLOW_INLET ,new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
       addConstraint(GIVEN_FLOW_OUTLET ,new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
       
    }
	
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }

	public void accept(FormVisitor visitor) {
		visitor.visitVentilationLocationFormEPU(this);
	}
	
	public static final String DESIGN_FLOW_INLET = "designflowinlet";
	public static final String DESIGN_FLOW_OUTLET = "designflowoutlet";
	public static final String GIVEN_FLOW_INLET = "givenflowinlet";
	public static final String GIVEN_FLOW_OUTLET = "givenflowoutlet";

    public static final String EXHAUST_RATE		  = "setExhaustRate";
    public static final String SUPPLY_RATE		  = "setSupplyRate";
    
}
