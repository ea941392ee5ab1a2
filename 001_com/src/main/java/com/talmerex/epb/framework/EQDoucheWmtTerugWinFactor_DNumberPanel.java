/*
 * Number panel whose action opens a proof dialog for the value and its related form, and undoes
 * changes when that dialog is cancelled. Before showing the dialog it saves the Double stored
 * under aspect and a clone of the form stored under EQ_aspect. After the dialog is closed and
 * disconnected, a cancel writes both saved values back through the connected API.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.library.EQ_ProofDoucheWrmtTerugWinDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class EQDoucheWmtTerugWinFactor_DNumberPanel extends EQ_DNumberPanel
		implements ActionListener
{

	private static final long serialVersionUID = 1L;

	private static final Logger LOGGER = Logger
			.getLogger(EQDoucheWmtTerugWinFactor_DNumberPanel.class);

	public EQDoucheWmtTerugWinFactor_DNumberPanel(JFrame parent, String aspect,
			String EQ_aspect, String labelString, String unit, Format format,
			Dimension size_label02, ResourceBundle res)
	{
		super(parent, aspect, EQ_aspect, labelString, unit, format,
				size_label02, res);
	}

	public EQDoucheWmtTerugWinFactor_DNumberPanel(JFrame parent, String aspect,
			String EQ_aspect, String label, String unit, Format format,
			ResourceBundle res)
	{

		// Uses Lab02 as the label size when the caller gives none.
		this(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
	}

	public void actionPerformed(ActionEvent event)
	{

		// Show the dialog.
		EQ_ProofDoucheWrmtTerugWinDialog dialog = new EQ_ProofDoucheWrmtTerugWinDialog(
				parent, res, aspect, EQ_aspect, labelString, unit);

		Double oldValue = (Double) (connectedAPI.getData().getElement(aspect));
		// Save old Data in Case of Cancel operation...
		Form copy = (Form) (connectedAPI.getData().getElement(EQ_aspect));
		// The clone is taken before the dialog runs, so later edits to the stored form do not
		// reach this snapshot.
		copy = copy.cloneForm();

		dialog.connectToAPI(connectedAPI);
		dialog.setVisible(true);
		// The cancel check below relies on the dialog having been closed by the time setVisible
		// returns.
		dialog.disconnectToAPI();

		if (dialog.isCanceled() == true)
		{

			try
			{
				connectedAPI.editDoubleValue(oldValue, aspect);
				Form efactor = (Form) connectedAPI.getData().getElement(
						EQ_aspect);
				// Copies the saved state into the form object already stored under EQ_aspect
				// rather than replacing that object.
				efactor.copyFrom(copy);
			}
			catch (ConstraintFailedException e)
			{
				LOGGER.error("", e);
			}
		}

	}

}
