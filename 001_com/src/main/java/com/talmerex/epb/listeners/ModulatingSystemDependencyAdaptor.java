/*
 * Four callbacks, one per combination of the two flags a controller evaluates.
 */
package com.talmerex.epb.listeners;

public interface ModulatingSystemDependencyAdaptor {
	public void adaptToNoArtifAndNoDaylState();
	public void adaptToDaylOnlyState();
	public void adaptToArtifOnlyState();
	public void adaptToArtifAndDaylState();
}
