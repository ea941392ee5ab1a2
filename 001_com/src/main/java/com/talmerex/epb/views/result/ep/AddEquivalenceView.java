package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.views.EquivalenceProofView;

import java.awt.event.ActionListener;

/**
 * View for entering the equivalence scale factors.
 * 
 */
public interface AddEquivalenceView {

	/**
	 * Shows the view
	 */
	void showView();

	/**
	 * Sets a listener to be informed if the user cancels the dialog
	 * 
	 * @param cancelListener
	 */
	void setCancelActionListener(ActionListener cancelListener);

	/**
	 * Sets a listener to be informed if the user approves the changes
	 * 
	 * @param approveListener
	 */
	void setApproveActionListener(ActionListener approveListener);

	/**
	 * Releases the view. Implementations must also be Components, because the presenter returns
	 * this view cast to Component. A getter returning null for an empty field is stored as null in
	 * the model and as 1.0 in the volume results.
	 */
	void dispose();

	/**
	 * Sets a listener to be informed if the user changes any part of the view
	 * 
	 * @param listener
	 */
	void addUpdateListener(AddEquivalenceViewUpdatedEventListener listener);

	/**
	 * Clears the dialog
	 */
	void clearDialog();

	/**
	 * @param strEpHeat
	 */
	void setFScaleEpHeat(Double strEpHeat);

	/**
	 * @param strEpAux
	 */
	void setFScaleEpAux(Double strEpAux);

	/**
	 * @param strEpCogen
	 */
	void setFScaleEpCogen(Double strEpCogen);

	/**
	 * @param strEpCool
	 */
	void setFScaleEpCool(Double strEpCool);

	/**
	 * @param strEpPV
	 */
	void setFScaleEpPPv(Double strEpPV);

	/**
	 * @return the heat scale factor
	 */
	Double getFScaleEpHeat();

	/**
	 * @return the auxiliary scale factor
	 */
	Double getFScaleEpAux();

	/**
	 * @return the cogen scale factor
	 */
	Double getFScaleEpCogen();

	/**
	 * @return the cooling scale factor
	 */
	Double getFScaleEpCool();

	/**
	 * @return the photovoltaics scale factor
	 */
	Double getFScaleEpPPv();

	/**
	 * @return the eqProofView
	 */
	EquivalenceProofView getEqProofView();
}
