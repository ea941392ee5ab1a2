package com.talmerex.epb.nodemodels.ventilation.epb;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;

/**
 * Η police form για όγκο κτιρίου για εξαερισμό για ΕΠΒ είναι κενή
 * το ίδιο και το form όγκου κτιρίου. Έτσι υλοποιώ τις κενές
 * αυτές μεθόδους μία φορά εδώ και δεν χρειάζεται να το υλοποιήσω
 * στα ενδιάμεσα επίπεδα.
 */
public abstract class Volume_VNode extends ApplicationTreeNode {
	
	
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
