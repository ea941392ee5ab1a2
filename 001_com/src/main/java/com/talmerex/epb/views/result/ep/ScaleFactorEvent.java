/*
 * Dispatch event that carries only its source and adds no data.
 */
package com.talmerex.epb.views.result.ep;

import be.brinonia.util.DispatchEvent;

public class ScaleFactorEvent extends DispatchEvent {

	public ScaleFactorEvent(final Object source) {
		super(source);
	}
	
}
