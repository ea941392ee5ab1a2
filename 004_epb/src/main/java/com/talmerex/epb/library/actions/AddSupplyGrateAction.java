package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFixedSupplyGrateDialog;
import com.talmerex.epb.views.library.AddSlotSupplyGrateDialog;
import com.talmerex.epb.views.library.ChooseSupplyGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Allows the adding of a new SupplyGrate to the library.
 * <p>
 * The exact identification and validation of what SupplyGrate needs to be
 * added will be done.
 *
 */
@SuppressWarnings ("serial")
public class AddSupplyGrateAction extends LibraryActionBase implements ActionListener {

	// Kept as fields so the retrying add methods reopen the same dialog instances without passing
	// them around.
	private ChooseSupplyGrateDialog chooseDialog;
	private AddFixedSupplyGrateDialog fixedDialog;
	private AddSlotSupplyGrateDialog slotDialog;

	/**
	 * Constructs a new action.
	 * @param frame the parent frame in which the result of the action will be presented.
	 * @param resourceBundle the language bundle that will be used in the interface.
	 */
	public AddSupplyGrateAction (JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// New dialogs are built on every action, so entries from an earlier run are not carried
		// over.
		fixedDialog = new AddFixedSupplyGrateDialog(frame, getResourceBundle());
		slotDialog = new AddSlotSupplyGrateDialog(frame, getResourceBundle());
		chooseDialog = new ChooseSupplyGrateDialog(frame, getResourceBundle());
		// The status reporter always follows whichever dialog is shown next.
		setStatusReporter2(chooseDialog);
		
		chooseGrateKind();
	}
	
	/**
	 * The first step in adding a new grate where one chooses what type the grate
	 * has to be
	 */
	private void chooseGrateKind() {
		// choose what kind of supply grate!
		chooseDialog.setVisible(true);

		// Cancelling the chooser ends the action, and no grate has been created at that point.
		if (chooseDialog.isCanceled()) { // the user does not want to add the SupplyGrate.
			return;
		} else if (chooseDialog.getFixedInfo()) {
			// you can redirect to the next panel!
			setStatusReporter2(fixedDialog);
			addFixedGrate();
		} else {
			setStatusReporter2(slotDialog);
			addSlotGrate();
		}
	}
	
	/**
	 * Method which loops over it self in case of recoverable validation errors
	 */
	private void addFixedGrate() {
		fixedDialog.setVisible(true);

		try {
			if (fixedDialog.isCanceled()) {
				return;
			}

			// All four values are parsed whether or not the U value is marked known. The flag is
			// passed alongside them.
			Double Rp2 = new Double(normalizeDecimal(fixedDialog.get2PaInfo()));
			Double Rp10 = new Double(normalizeDecimal(fixedDialog.get10PaInfo()));
			Double U_ag_rf = new Double(normalizeDecimal(fixedDialog.getUInfo()));
			Double S_f_rf = new Double(normalizeDecimal(fixedDialog.getSurfaceInfo()));

			// Nothing is added until every value has parsed. A rejection reopens the fixed dialog,
			// not the chooser.
			libraryAPI.addFixedSupplyGrate(fixedDialog.getNameInfo(),
					fixedDialog.getManifacturerInfo(),
					fixedDialog.getProductIDInfo(),
					Rp2,
					Rp10,
					fixedDialog.getControlableInfo(),
					fixedDialog.getUKnownInfo(),
					U_ag_rf,
					S_f_rf,
					Boolean.FALSE);
		} catch (ConstraintFailedException ce) {
			reportValidationError(ce);
			addFixedGrate();
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			addFixedGrate();
		}
	}
	
	/**
	 * Method which loops over it self in case of recoverable validation errors
	 */	
	private void addSlotGrate() {
		slotDialog.setVisible(true);

		try {
			if (slotDialog.isCanceled()) {
				return;
			}

			// All five values are parsed before anything is added, whether or not the U value is
			// marked known.
			Double Rp2um_m2 = new Double(normalizeDecimal(slotDialog.getRate2PaInfo()));
			Double gamma_2 = new Double(normalizeDecimal(slotDialog.getHeight2PaInfo()));
			Double Rp10um_m2 = new Double(normalizeDecimal(slotDialog.getRate10PaInfo()));
			Double gamma_10 = new Double(normalizeDecimal(slotDialog.getHeight10PaInfo()));
			Double U_ag_rf = new Double(normalizeDecimal(slotDialog.getUInfo()));

			libraryAPI.addSlotSupplyGrate(slotDialog.getNameInfo(),
					slotDialog.getManifacturerInfo(),
					slotDialog.getProductIDInfo(),
					Rp2um_m2,
					gamma_2,
					Rp10um_m2,
					gamma_10,
					slotDialog.getControlableInfo(),
					slotDialog.getUKnownInfo(),
					U_ag_rf,
					Boolean.FALSE);
		} catch (ConstraintFailedException ce) {
			reportValidationError(ce);
			// A rejection reopens the slot dialog, not the chooser, as a nested call per attempt.
			addSlotGrate();
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			addSlotGrate();
		}
	}

}
