/*
 * Reconfigures an occupation input view whenever the space category combo changes. TOILETS enables
 * only the number-of-toilets input, and SPECIAL enables only the description. The twelve ordinary
 * categories enable the space type component, reload the type combo with that category's SpaceType
 * choices, and enable the occupation feedback, design occupation and smoking inputs. Any other
 * selection, including none, disables every input. Each branch sets all six switches, so the
 * result never depends on the previous category.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class SpaceCategoryChangeListener implements ActionListener {
	
	/**
	 * View whose inputs are switched; it also provides updateComboBoxValues, which refills
	 * typeComboBox.
	 */
	private NR_OccupationInputView occupationView;
	/**
	 * Space type combo, refilled only for the ordinary categories. For TOILETS, SPECIAL and the
	 * fallback, its items are left as they are and only the component keyed
	 * "label.ventilation.spacetype" is disabled.
	 */
	private JComboBox typeComboBox;
	
	public SpaceCategoryChangeListener(NR_OccupationInputView occupationView, JComboBox typeComboBox){
		this.occupationView = occupationView;
		this.typeComboBox = typeComboBox;
	}

	public void actionPerformed(ActionEvent e) {
		JComboBox source = (JComboBox) e.getSource();
		Object obj = source.getSelectedItem();
		
		// Compared by identity with the SpaceCategory constants, so a null selection matches none
		// and falls through to the final else.
		if(obj == SpaceCategory.TOILETS){
			// TOILETS: no space type or occupancy is asked for, and the toilet count is the only
			// active input.
			occupationView.enableComponent(false, "label.ventilation.spacetype");
			occupationView.enableOccupationFeedback(false);
			occupationView.enableDesignOccupationInput(false);
			occupationView.enableNoOfToiletsInput(true);
			occupationView.enableSmokingAllowedInput(false);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.BAR){
			// For example, BAR loads validChoisesBAR. The following eleven branches repeat this
			// exact sequence and differ only in the choice array they pass.
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesBAR);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			// The smoking-allowed input is enabled for every ordinary category and disabled for
			// TOILETS, SPECIAL and the fallback.
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.HOTEL){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesHOTEL);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.OFFICE){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesOFFICE);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.PUBLIC){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesPUBLIC);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.MEETING){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesMEETING);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.SHOPPING){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesSHOPPING);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.SPORTS){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesSPORTS);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.WORKSPOT){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesWORKSPOT);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.SCHOOL){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesSCHOOL);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.HEALTHCARE){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesHEALTHCARE);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.CORRECTIONAL){
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesCORRECTIONAL);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.OTHER){
			// OTHER is treated as an ordinary category with its own choice array, unlike SPECIAL,
			// which disables the type selector.
			occupationView.enableComponent(true, "label.ventilation.spacetype");
			occupationView.updateComboBoxValues(typeComboBox, SpaceType.validChoisesOTHER);
			occupationView.enableOccupationFeedback(true);
			occupationView.enableDesignOccupationInput(true);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(true);
			occupationView.enableDescription(false);
		}
		else if(obj == SpaceCategory.SPECIAL){
			// SPECIAL: space type and occupancy inputs are off, and only the description is
			// enabled.
			occupationView.enableComponent(false, "label.ventilation.spacetype");
			occupationView.enableOccupationFeedback(false);
			occupationView.enableDesignOccupationInput(false);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(false);
			occupationView.enableDescription(true);
		}
		else{
			// Unknown or empty selection: all six inputs are disabled, including the description.
			occupationView.enableComponent(false, "label.ventilation.spacetype");
			occupationView.enableOccupationFeedback(false);
			occupationView.enableDesignOccupationInput(false);
			occupationView.enableNoOfToiletsInput(false);
			occupationView.enableSmokingAllowedInput(false);
			occupationView.enableDescription(false);
		}
	}

}
