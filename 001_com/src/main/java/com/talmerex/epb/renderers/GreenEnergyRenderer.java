package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;

import javax.swing.SwingConstants;

/**
 * Renderer which shows different types of green energy 
 *
 */
public class GreenEnergyRenderer extends OptionMappingRenderer {

	public GreenEnergyRenderer(DisplayOptionMapping mapping) {
		super(mapping);
		// Starts centred; the superclass switches to right alignment when it renders an editable
		// cell.
		setHorizontalAlignment(SwingConstants.CENTER);
	}
	
}
