/*
 * Stateless method marker that implements the residential, AOR and non-residential method
 * interfaces. Each of the three accept overloads is chosen by the visitor's static type and
 * forwards to that visitor's visitROMethod, so one class works wherever any of the three method
 * kinds is expected.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethodVisitor;

public class ROMethod implements ResidentialVentilationMethod, AORVentilationMethod, NonResidentialVentilationMethod {

	public ROMethod() {
	}

	@Override
	public void accept(ResidentialVentMethodVisitor visitor) {
		visitor.visitROMethod(this);
	}

	@Override
	public void accept(AORVentilationMethodVisitor visitor) {
		visitor.visitROMethod(this);
	}

	@Override
	public void accept(NonResidentialVentMethodVisitor visitor) {
		visitor.visitROMethod(this);
	}
}
