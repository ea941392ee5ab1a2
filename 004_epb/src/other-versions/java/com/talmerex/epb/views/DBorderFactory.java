/*
 * Builds the standard panel border: a titled frame around an empty inset of 8 pixels left and
 * right, 6 at the bottom and none on top.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.framework.GuiDimensions;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DBorderFactory implements GuiDimensions
{

	public static Border getPanelBorder(String title)
	{
		return BorderFactory.createCompoundBorder(
				new TitledBorder(title),
				new EmptyBorder(0, 8, 6, 8));
	}
}
