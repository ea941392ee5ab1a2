/*
 * Checks a humidifier's generation efficiency input: its type, and its return temperature when
 * retourTempKnown is satisfied. Only if isComplete holds after those checks, a heat pump type is
 * sent to a separate SPF checker, and that checker's results are merged in.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;

import java.util.Vector;

public class GenerationEfficiencyHumidificationChecker extends MissingInputChecker
{
	private MissingInputChecker SPFChecker = new HP_SPFChecker();
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
        form.accept(this);
        return this.incompleteForms;
	}

	@Override
	public void visitHumidifierForm(HumidifierForm humidifier)
	{
		this.check(humidifier, "type");
		if (humidifier.hasPropertySatisfied("retourTempKnown"))
		{
			this.check(humidifier, "setRetourTemp");			
		}
		// SPF input is only looked at when isComplete is true after the checks above.
		if (this.isComplete())
		{
			// A heat pump library item and the generic heat pump option both count as heat pumps
			// here.
			if ((humidifier.getElement("type") instanceof HPLibraryItemForm)
				|| (humidifier.getElement("type") instanceof HeatPumpOption))
			{
				this.mergeResults(this.SPFChecker.checkRequiredInput(humidifier)); // HeatPumps need SPF
			}
		}
	}
	
}
