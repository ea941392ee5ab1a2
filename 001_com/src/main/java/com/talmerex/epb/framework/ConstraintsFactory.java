/*
 * Static factory; the overload with insets builds on the three-argument version and adds the
 * Insets object, which is stored as given.
 */
package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Creates the GridBagConstraints of the views. Each call returns a new instance with the given
 * cell and width, one row high, no weight, no fill and the anchor CENTER; callers set the rest.
 */
public class ConstraintsFactory {

	/**
	 * For example, createNewConstraints(0, 2, 3) places a component at column 0, row 2, spanning
	 * three columns.
	 */
	public static GridBagConstraints createNewConstraints(int gridx, int gridy, int gridwidth) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = 1;
		return constraints;
	}

	public static GridBagConstraints createNewConstraints(int gridx, int gridy, int gridwidth, Insets insets) {
		GridBagConstraints constraints = createNewConstraints(gridx, gridy, gridwidth);
		constraints.insets = insets;
		return constraints;
	}

}
