/*
 * Gathers missing input for auxiliary energy cost on EPW forms. One call first runs a PEC
 * auxiliary-energy delegate and then checks an electricity fuel form for the default cost. It then
 * hands the form to accept so that pilot flames add a check for their own fuel. All results go
 * into the shared incompleteForms vector.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECAuxEnergyCheckerEPW;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class CAuxCheckerEPW extends MissingInputChecker {
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecChecker = new PECAuxEnergyCheckerEPW();

	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		mergeResults( pecChecker.checkRequiredInput(form) );
		
		//default cost
		FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
		mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
		
		// This runs after the default electricity check, so pilot-flame fuels add to that check
		// rather than replace it.
		form.accept(this);
		return incompleteForms;
	}
	
	public void visitPilotFlameForm( PilotFlameForm form ) {
		check(form, "fuel");
		
		Object fuel = form.getElement("fuel");
		// A fuel check is made only when the pilot flame's fuel is a Fuel value; for null or any
		// other object, only check(form, "fuel") runs.
		if (fuel instanceof Fuel ) {
			FuelForm fuelForm = new FuelForm(null, form, fuel );
			mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
		}
	}

	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}

	public void setPECAuxEnergyCheckerEPW( MissingInputChecker aux ) {
		pecChecker = aux;
	}
	
}
