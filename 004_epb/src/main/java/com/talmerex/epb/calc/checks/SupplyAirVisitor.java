/*
 * Gathers supply inputs for an AOR form that supplies through the AOR. The exhaust_class_AOR value
 * decides among three outcomes: each form in its exhaustgrates collection is visited, a design
 * exhaust flow is required, or the class itself is required. Visited supply grates are passed to a
 * replaceable collector, whose findings are merged here.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.SupplyType;

public class SupplyAirVisitor extends BaseRequirementsVisitor {
	protected MissingInputChecker collector = new SupplyGrateCollector();
	
	public void setCollector(MissingInputChecker collector) {
		this.collector = collector;
	}
	
	public void visitAORForm(AORForm form) {
		if (form.hasPropertySatisfied("setIsSupplyThroughAOR")) {
			Object aorExhaustType = form.getElement("exhaust_class_AOR");

			if (aorExhaustType == SupplyType.SUPPLY_GRATE_ADJACENT)
				form.traverseCollection(this, "exhaustgrates");

			else if (aorExhaustType == SupplyType.MECH_ADJACENT)
				requireElement(form, "set_q_exhaust_design");
			else
				requireElement(form, "exhaust_class_AOR");
		}
	}
	
	public void visitSupplyGrateForm(SupplyGrateForm form) {
		addMissingInputs(collector.check(form));
	}
}
