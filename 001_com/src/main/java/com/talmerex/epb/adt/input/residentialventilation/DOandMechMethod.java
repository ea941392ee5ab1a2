/*
 * Stateless marker that implements only the non-residential method interface, so residential
 * spaces cannot store it. accept forwards to visitDOandMechMethod.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;

public class DOandMechMethod implements NonResidentialVentilationMethod{

	public DOandMechMethod() {
	}

	@Override
	public void accept(NonResidentialVentMethodVisitor visitor) {
		visitor.visitDOandMechMethod(this);
		
	}


}
