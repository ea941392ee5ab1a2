package com.talmerex.epb.nodemodels.ventilation.epb;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;

/**
 * Η police form για ενεργειακό τομέα για εξαερισμό για ΕΠΒ είναι κενή
 * το ίδιο και το form του ενεργειακού τομέα. Έτσι υλοποιώ τις κενές
 * αυτές μεθόδους μία φορά εδώ και δεν χρειάζεται να το υλοποιήσω
 * στα ενδιάμεσα επίπεδα.
 */
public abstract class energySector_VNode extends ApplicationTreeNode {

	/**
	 * Empty default implementation.
	 */
	@Override
	public void doubleClickEvent() {

	}

	/**
	 * Empty default implementation.
	 */
	@Override
	public void rightClickEvent() {

	}
}
