package com.talmerex.epb.adt.input.ventilation;

public class VentilationZoneOpeningEPU extends VentilationZoneOpening {

	/**
	 * Routes to visitOpeningEPU so visitors can handle this opening kind separately.
	 */
	public void accept(VentilationZoneOpeningVisitor vb) {
		vb.visitOpeningEPU(this);
	}

}
