package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog zum Festlegen der Faktoren der EPU Waermequellen.
 * 
 * 
 */
public class ExtHeatsupplyCO2DialogEPU extends ExtHeatsupplyCO2Dialog
{

	/**
	 * Erzeugt einen neuen Dialog fuer EPU Waermequellen
	 */
	public ExtHeatsupplyCO2DialogEPU(final JFrame parent,
			final ResourceBundle res)
	{
		// Only passes parent and bundle to the base dialog and adds no behaviour.
		super(parent, res);
	}
}
