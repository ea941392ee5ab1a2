/*
 * Stateless method marker that implements both the residential and the non-residential method
 * interfaces, so one class serves both space families. Each accept overload forwards to the
 * matching visitor's visitDOMethod.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;

public class DOMethod implements ResidentialVentilationMethod, NonResidentialVentilationMethod {

	public DOMethod() {
	}

	@Override
	public void accept(ResidentialVentMethodVisitor visitor) {
		visitor.visitDOMethod(this);
		
	}

	@Override
	public void accept(NonResidentialVentMethodVisitor visitor) {
		visitor.visitDOMethod(this);
	}
}
