/*
 * Callbacks a controller invokes when external heat supplies are absent or present.
 */
package com.talmerex.epb.listeners;

public interface ExternalHeatDependencyAdaptor {
	public void adaptToNoExtHeatsuppliesPresentState();
	public void adaptToExtHeatsuppliesPresentState();
}
