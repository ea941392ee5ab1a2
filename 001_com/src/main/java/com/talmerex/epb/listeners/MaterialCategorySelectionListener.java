/*
 * Refills a second combo box with the material types allowed for the chosen masonry category,
 * through the dialog's updateComboBoxValues. Each of twelve categories, a certified and an
 * uncertified variant for each of six material families, maps to its own MaterialType array. The
 * target combo box is fixed at construction, while the category is read from the event source.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class MaterialCategorySelectionListener implements ActionListener {

	private AddMasonryDialog targetWindow;
	private JComboBox filteredComboBox;

	/**
	 * filteredComboBox is the box whose items get replaced; the category itself is read from
	 * whatever combo box this listener is attached to.
	 */
	public MaterialCategorySelectionListener(AddMasonryDialog targetWindow, JComboBox filteredComboBox) {
		this.targetWindow = targetWindow;
		this.filteredComboBox = filteredComboBox;
	}

	public void actionPerformed(ActionEvent evt) {
		JComboBox options = (JComboBox) evt.getSource();
		Object choise = options.getSelectedItem();
		if (choise == MaterialCategory.TERRACOTTA_CERTIFIED) {
			// For example, TERRACOTTA_CERTIFIED selects validChoisesT3A and its uncertified
			// variant validChoisesT3B; the A and B suffixes follow certified and uncertified in
			// every pair below.
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT3A);
		} else if (choise == MaterialCategory.TERRACOTTA_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT3B);
		} else if (choise == MaterialCategory.SANDLIME_BRICK_CERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT4A);
		} else if (choise == MaterialCategory.SANDLIME_BRICK_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT4B);
		} else if (choise == MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT5A);
		} else if (choise == MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT5B);
		} else if (choise == MaterialCategory.CONCRETE_CLAY_CERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT6A);
		} else if (choise == MaterialCategory.CONCRETE_CLAY_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT6B);
		} else if (choise == MaterialCategory.CONCRETE_OTHER_CERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT7A);
		} else if (choise == MaterialCategory.CONCRETE_OTHER_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT7B);
		} else if (choise == MaterialCategory.CONCRETE_CELLULAR_CERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT8A);
		} else if (choise == MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED) {
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,MaterialType.validChoisesT8B);
		} else {
			// A null or unlisted category passes an empty array rather than null, leaving no
			// material types to offer.
			this.targetWindow.updateComboBoxValues(this.filteredComboBox,new MaterialType[] {});
		}
	}

}
