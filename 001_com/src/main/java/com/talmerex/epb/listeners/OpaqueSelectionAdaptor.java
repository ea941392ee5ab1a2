/*
 * Callback through which a selection listener switches an R-value input on or off.
 */
package com.talmerex.epb.listeners;

public interface OpaqueSelectionAdaptor {
	public void enableRValueInput(boolean adapt);
}
