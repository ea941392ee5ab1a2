/*
 * Stateless method marker implementing the residential, AOR and non-residential method interfaces,
 * so this one class can be stored in any of the three places. The accept overload is chosen at
 * compile time from the visitor's static type, and each overload calls that visitor's
 * visitMechMethod.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethodVisitor;

public class MechMethod implements ResidentialVentilationMethod, AORVentilationMethod,
		NonResidentialVentilationMethod {

	public MechMethod() {
	}

	@Override
	public void accept(ResidentialVentMethodVisitor visitor) {
		visitor.visitMechMethod(this);

	}

	@Override
	public void accept(AORVentilationMethodVisitor visitor) {
		visitor.visitMechMethod(this);
	}

	@Override
	public void accept(NonResidentialVentMethodVisitor visitor) {
		visitor.visitMechMethod(this);
	}
}
