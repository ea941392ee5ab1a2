/*
 * Shows E-level option values through the inherited display mapping, with text centred from
 * construction onward.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;

import javax.swing.SwingConstants;

/**
 * Renderer which shows E-levels in data cells
 *
 */
public class ELevelRenderer extends OptionMappingRenderer {
	private DisplayOptionMapping mapping;

	public ELevelRenderer(DisplayOptionMapping mapping) {
		super(mapping);
		setHorizontalAlignment(SwingConstants.CENTER);
	}
	
	
	
}
