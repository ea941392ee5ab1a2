/*
 * Lets a visitor handle an AOR ventilation method by its concrete type.
 */
package com.talmerex.epb.adt.input.transmission;

public interface AORVentilationMethod {
	public void accept(AORVentilationMethodVisitor visitor);
}
