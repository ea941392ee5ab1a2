/*
 * Adapts a humidifier heat supply view to the generator chosen in a combo box, which may hold
 * library item forms or plain HeatGeneratorOption values. For a library item, its "type" element
 * decides which of the device protection, complete cooldown and return temperature inputs are on,
 * and its "fuel" element together with the view's public office or school check decides the two Kb
 * inputs. For any other selection, those three inputs are off and only the wood stove option can
 * turn the Kb inputs on.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.installation.HumidifierHeatSupplyView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class HumidifierGeneratorListener implements ActionListener {
	
	private HumidifierHeatSupplyView targetWindow;

	public HumidifierGeneratorListener(HumidifierHeatSupplyView targetWindow) {
		this.targetWindow = targetWindow;
	}

	public void actionPerformed(ActionEvent evt) {
		JComboBox options = (JComboBox) evt.getSource();
		Object choise = options.getSelectedItem();
		if (choise instanceof HeatGeneratorLibraryItemForm) {		
			Form libItem =  (Form) choise;
			Object type = libItem.getElement("type");
			// A type matching none of the four options leaves the three inputs as they were, since
			// no branch below covers it.
			if (type == HeatGeneratorOption.CONDENSING) {							  	
				this.targetWindow.enableDeviceProtected(true);
				this.targetWindow.enableCompleteCooldown(true);
				this.targetWindow.enableRetourTemp(true);				
			} else if (type == HeatGeneratorOption.NON_CONDENSING) {
				this.targetWindow.enableDeviceProtected(true);
				this.targetWindow.enableCompleteCooldown(true);
				this.targetWindow.enableRetourTemp(false);
			} else if (type == HeatGeneratorOption.AIRHEATING) {
				this.targetWindow.enableDeviceProtected(true);
				this.targetWindow.enableCompleteCooldown(false);
				this.targetWindow.enableRetourTemp(false);
			} else if (type == HeatGeneratorOption.ELECTRIC) {
				this.targetWindow.enableDeviceProtected(true);
				this.targetWindow.enableCompleteCooldown(false);
				this.targetWindow.enableRetourTemp(false);
			} 	
			// equals is called on the Fuel.WOOD constant, so a missing fuel element gives false
			// rather than an exception.
			if(Fuel.WOOD.equals(libItem.getElement("fuel")) && targetWindow.isPublicOfficeOrSchool()) {	
				this.targetWindow.enableGeneratorEfficiencyKb(true);
				this.targetWindow.enableCoEmissionKb(true);
			} else {
				this.targetWindow.enableGeneratorEfficiencyKb(false);
				this.targetWindow.enableCoEmissionKb(false);
			}
		} else {
			this.targetWindow.enableDeviceProtected(false);
			this.targetWindow.enableCompleteCooldown(false);
			this.targetWindow.enableRetourTemp(false);
			
			if(HeatGeneratorOption.WOOD_STOVE.equals(choise) && targetWindow.isPublicOfficeOrSchool()) {
				this.targetWindow.enableGeneratorEfficiencyKb(true);
				this.targetWindow.enableCoEmissionKb(true);
			} else {
				this.targetWindow.enableGeneratorEfficiencyKb(false);
				this.targetWindow.enableCoEmissionKb(false);
			}			
		}
	}
}
