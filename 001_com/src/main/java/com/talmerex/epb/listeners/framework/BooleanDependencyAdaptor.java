/*
 * Receives the boolean result of a dependency controller's evaluation.
 */
package com.talmerex.epb.listeners.framework;

public interface BooleanDependencyAdaptor {

	public void adaptDependentComponents(boolean value);

}
