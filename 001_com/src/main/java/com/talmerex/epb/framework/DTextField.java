/*
 * A JTextField whose constructors both apply the shared text-field margin from InsetsFactory.
 */
package com.talmerex.epb.framework;

import javax.swing.JTextField;

public class DTextField extends JTextField
{
	public DTextField()
	{
		super();
		init();
	}
    
	public DTextField(String le)
	{
		super(le);
		init();
	}
    
  	private void init()
	{
		setMargin(InsetsFactory.createInsetsTextField());
	}
}
