/*
 * Lets callers read and switch whether an object is connected to a TSE system.
 */
package com.talmerex.epb.adt.input;

public interface ConnectableToTSE {

	boolean isConnectedToTSE();
	void setConnectedToTSE(boolean value);
}
