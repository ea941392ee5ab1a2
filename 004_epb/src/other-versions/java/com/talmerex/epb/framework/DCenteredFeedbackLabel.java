/*
 * Label with a fixed preferred size, an etched border padded by 3 pixels left and right, and
 * centered text. Only the no-argument and text-icon-alignment constructors apply this look; the
 * other constructors build a plain JLabel.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class DCenteredFeedbackLabel extends JLabel implements GuiDimensions {

	private final static Dimension SIZE = BUTTON_DIM_52;
	
	private final static Border BORDER = 
						BorderFactory.createCompoundBorder(
							BorderFactory.createEtchedBorder(),
							BorderFactory.createEmptyBorder(0, 3, 0, 3));

	public DCenteredFeedbackLabel() {
		this("", null, SwingConstants.CENTER);
	}

	public DCenteredFeedbackLabel(String text) {
		super(text);
	}

	public DCenteredFeedbackLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	/**
	 * Alignment is forced to CENTER after super, so the horizontalAlignment argument is
	 * overridden.
	 */
	public DCenteredFeedbackLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		this.setPreferredSize(SIZE);
		this.setBorder(BORDER);
		this.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public DCenteredFeedbackLabel(Icon image) {
		super(image);
	}

	public DCenteredFeedbackLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}
	
}
