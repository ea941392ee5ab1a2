package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog zum Festlegen der Faktoren der EPW Waermequellen.
 * 
 * 
 */
public class ExtHeatsupplyCO2DialogEPW extends ExtHeatsupplyCO2Dialog
{

	/**
	 * Erzeugt einen neuen Dialog fuer EPW Waermequellen
	 */
	public ExtHeatsupplyCO2DialogEPW(final JFrame parent,
			final ResourceBundle res)
	{
		// Only passes parent and bundle to the base dialog and adds no behaviour.
		super(parent, res);
	}
}
