/*
 * Enables three humidifier heat supply inputs based on the type of the heat generator library item
 * selected in the firing combo box. The inputs are device protection, complete cooldown and retour
 * temp. Each known type unlocks a different subset of them.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.installation.HumidifierHeatSupplyView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class HumidifierHeatSupplyActionListener implements ActionListener
{
	private HumidifierHeatSupplyView humidifierHeatSupplyView;

	public HumidifierHeatSupplyActionListener(HumidifierHeatSupplyView humidifierHeatSupplyView) {
		this.humidifierHeatSupplyView = humidifierHeatSupplyView;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// Only library item forms carry a "type". Any other selection, including null (instanceof
		// is false for null), disables all three inputs.
		if(selection instanceof HeatGeneratorLibraryItemForm){
			// The type is compared by identity to the option constants. A type matching none of
			// the four branches calls no setter, so the inputs keep the state left by the previous
			// selection.
			Object type = ((Form)selection).getElement("type");
			// The branches narrow in steps. CONDENSING enables all three inputs, NON_CONDENSING
			// drops retour temp, and AIRHEATING and ELECTRIC keep only device protection.
			if(type == HeatGeneratorOption.CONDENSING) {
				humidifierHeatSupplyView.enableDeviceProtected(true);
				humidifierHeatSupplyView.enableCompleteCooldown(true);
				humidifierHeatSupplyView.enableRetourTemp(true);
			} else if (type == HeatGeneratorOption.NON_CONDENSING) {
				humidifierHeatSupplyView.enableDeviceProtected(true);
				humidifierHeatSupplyView.enableCompleteCooldown(true);
				humidifierHeatSupplyView.enableRetourTemp(false);
	
			} else if (type == HeatGeneratorOption.AIRHEATING) {
				humidifierHeatSupplyView.enableDeviceProtected(true);
				humidifierHeatSupplyView.enableCompleteCooldown(false);
				humidifierHeatSupplyView.enableRetourTemp(false);
	
			} else if (type == HeatGeneratorOption.ELECTRIC) {
				humidifierHeatSupplyView.enableDeviceProtected(true);
				humidifierHeatSupplyView.enableCompleteCooldown(false);
				humidifierHeatSupplyView.enableRetourTemp(false);
	
			}
		} else {
			humidifierHeatSupplyView.enableDeviceProtected(false);
			humidifierHeatSupplyView.enableCompleteCooldown(false);
			humidifierHeatSupplyView.enableRetourTemp(false);
		}
	}
}
