/*
 * Stateless marker that implements only the non-residential method interface, so residential
 * spaces cannot store it. accept forwards to visitDOandROMethod.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;

public class DOandROMethod implements NonResidentialVentilationMethod {

	public DOandROMethod() {
	}

	@Override
	public void accept(NonResidentialVentMethodVisitor visitor) {
		visitor.visitDOandROMethod(this);
	}

}
