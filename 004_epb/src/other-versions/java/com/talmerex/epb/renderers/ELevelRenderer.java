/*
 * Option-mapping renderer that starts out centered; the parent still switches to right alignment
 * and an arrow icon for editable cells.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;

import javax.swing.SwingConstants;

public class ELevelRenderer extends OptionMappingRenderer{

	private DisplayOptionMapping mapping;

	public ELevelRenderer(DisplayOptionMapping mapping) {
		super(mapping);
		this.setHorizontalAlignment(SwingConstants.CENTER);
	}
}
