/*
 * Refills a material type combo box whenever the masonry category combo changes. Each of the
 * twelve certified or uncertified categories maps to its own array of allowed MaterialType values.
 * Any other selection, including none, empties the type list. The dialog performs the repopulation
 * through updateComboBoxValues.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class MasonryCategoryListener implements ActionListener {
	
	private AddMasonryDialog dialog;
	private JComboBox typeComboBox;
	
	public MasonryCategoryListener(AddMasonryDialog dialog, JComboBox typeComboBox){
		super();
		this.dialog = dialog;
		this.typeComboBox = typeComboBox;
	}

	public void actionPerformed(ActionEvent e) {
		JComboBox source = (JComboBox) e.getSource();
		Object obj = source.getSelectedItem();
		// Categories are compared by identity with the shared MaterialCategory constants, so a
		// null selection matches none of the branches.
		if(obj == MaterialCategory.TERRACOTTA_CERTIFIED){
			// For example, TERRACOTTA_CERTIFIED loads validChoisesT3A and its uncertified
			// counterpart loads T3B; each later category pair moves to the next number, up to T8A
			// and T8B.
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT3A);
		}
		else if(obj == MaterialCategory.TERRACOTTA_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT3B);
		}
		else if(obj == MaterialCategory.SANDLIME_BRICK_CERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT4A);
		}
		else if(obj == MaterialCategory.SANDLIME_BRICK_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT4B);
		}
		else if(obj == MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT5A);
		}
		else if(obj == MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT5B);
		}
		else if(obj == MaterialCategory.CONCRETE_CLAY_CERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT6A);
		}
		else if(obj == MaterialCategory.CONCRETE_CLAY_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT6B);
		}
		else if(obj == MaterialCategory.CONCRETE_OTHER_CERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT7A);
		}
		else if(obj == MaterialCategory.CONCRETE_OTHER_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT7B);
		}
		else if(obj == MaterialCategory.CONCRETE_CELLULAR_CERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT8A);
		}
		else if(obj == MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED){
			dialog.updateComboBoxValues(typeComboBox, MaterialType.validChoisesT8B);
		}
		else{
			// A null or unlisted selection gets an empty array, so the type box is cleared instead
			// of keeping choices from the previous category.
			dialog.updateComboBoxValues(typeComboBox, new MaterialType[0]);
		}
	}

}
