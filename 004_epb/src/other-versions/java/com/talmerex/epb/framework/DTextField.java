/*
 * A text field with margins from InsetsFactory; both constructors apply them after the superclass
 * is built.
 */
package com.talmerex.epb.framework;

import javax.swing.JTextField;

public class DTextField extends JTextField {
	public DTextField() {
		super();
		configureMargin();
	}
	
	public DTextField(String text) {
		super(text);
		configureMargin();
	}
	
	private void configureMargin() {
		setMargin(InsetsFactory.createInsetsTextField());
	}
}
