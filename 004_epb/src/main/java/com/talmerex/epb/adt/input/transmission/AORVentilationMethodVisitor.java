/*
 * Callbacks for the two ventilation-method types, MechMethod and ROMethod, that an
 * AORVentilationMethod's accept can dispatch to.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;

public interface AORVentilationMethodVisitor {
	 public void visitMechMethod(MechMethod method);
	 
	 public void visitROMethod(ROMethod method);
}
