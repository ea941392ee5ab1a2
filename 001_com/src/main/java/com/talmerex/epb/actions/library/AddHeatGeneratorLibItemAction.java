/*
 * Collects a new heat-generator library item from a dialog and adds it with one of four add calls,
 * chosen by type. Electric items carry no test efficiency, and non-condensing and air-heating
 * items carry one. Every other type also carries a part-load temperature, plus a proof reference,
 * page count and comment when the temperature proof button is enabled. Parse or constraint errors
 * are reported and the same dialog is shown again.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddHeatGeneratorLibItemAction extends LibraryAction implements
		ActionListener {

	public AddHeatGeneratorLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	public void actionPerformed(ActionEvent evt) {
		AddHeatGeneratorDialog dialog = new AddHeatGeneratorDialog(parent,
				this.getResources());
		setErrorReporter(dialog);
		startUserInteraction(dialog);
	}

	@SuppressWarnings("static-access")
	private void startUserInteraction(AddHeatGeneratorDialog dialog) {
		dialog.setVisible(true);
		if (dialog.isCanceled()) {
			return;
		}
		try {
			// ELECTRIC passes null as the test efficiency, so no efficiency text is parsed for it
			// and a bad efficiency field cannot trigger a retry here.
			if (dialog.getTypeInfo() == HeatGeneratorOption.ELECTRIC) {
				target
						.addHeatGeneratorLibraryItem(dialog.getNameInfo(),
								dialog.getManifacturerInfo(), dialog
										.getProductIDInfo(), dialog
										.getTypeInfo(), dialog.getFuelInfo(),
								null);
			} else if (dialog.getTypeInfo() == HeatGeneratorOption.NON_CONDENSING
					|| dialog.getTypeInfo() == HeatGeneratorOption.AIRHEATING) {
				Double testEff = null;
				testEff = new Double(this.cleanStringForDoubleFormat(dialog
						.getTestEffInfo()));
				target
						.addHeatGeneratorLibraryItem(dialog.getNameInfo(),
								dialog.getManifacturerInfo(), dialog
										.getProductIDInfo(), dialog
										.getTypeInfo(), dialog.getFuelInfo(),
								testEff);
			} else {
				// Any type other than the three tested above reaches this branch, and both the
				// efficiency and the temperature text must parse before anything is added.
				Double testEff = null;
				testEff = new Double(this.cleanStringForDoubleFormat(dialog
						.getTestEffInfo()));
				Double partLoadTemperature = null;
				partLoadTemperature = new Double(this.cleanStringForDoubleFormat(dialog
						.getTemperatureInfo()));
				// The proof details are sent only while this button is enabled; each one is read
				// through the stavingsstuk view and becomes null when that view is absent.
				if (dialog.getTemperatureStavingsstukButton().isEnabled()) {
					String reference;
					reference = dialog.getTemperatureStavingsstukView() != null ? dialog
							.getTemperatureStavingsstukView()
							.getStavingsstukView().getTxfProofReference()
							: null;
					Integer pages;
					// The page text is converted with new Integer, so non-numeric pages throw
					// NumberFormatException and reshow the dialog just like a bad efficiency.
					pages = dialog.getTemperatureStavingsstukView() != null ? new Integer(
							dialog.getTemperatureStavingsstukView()
									.getStavingsstukView().getTxfProofPages())
							: null;
					String comment;
					comment = dialog.getTemperatureStavingsstukView() != null ? dialog
							.getTemperatureStavingsstukView()
							.getStavingsstukView().getTxaAddComment() : null;
					target.addHeatGeneratorLibraryItem(dialog.getNameInfo(),
							dialog.getManifacturerInfo(), dialog
									.getProductIDInfo(), dialog.getTypeInfo(),
							dialog.getFuelInfo(), testEff, partLoadTemperature, reference,
							pages, comment);
				} else {

					target.addHeatGeneratorLibraryItem(dialog.getNameInfo(),
							dialog.getManifacturerInfo(), dialog
									.getProductIDInfo(), dialog.getTypeInfo(),
							dialog.getFuelInfo(), testEff, partLoadTemperature);

				}
			}
		} catch (ConstraintFailedException e) {
			this.reportConstraintFailedException(e);
			startUserInteraction(dialog);
		} catch (NumberFormatException e) {
			this.reportNumberFormatException(e);
			startUserInteraction(dialog);
		}
	}

}
