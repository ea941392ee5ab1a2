/*
 * Holds one shared font, taken from a default Swing text field when the interface is first
 * initialized.
 */
package com.talmerex.epb.framework;

import java.awt.Font;

import javax.swing.JTextField;

public interface Fonts {
	static final Font FineFont = (new JTextField()).getFont();
}
