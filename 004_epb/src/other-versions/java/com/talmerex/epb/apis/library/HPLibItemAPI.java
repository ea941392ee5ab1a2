/*
 * Edits a heat pump library item's heat source and heat medium, and after each change clears the
 * inputs that no longer apply to the current combination.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;

public class HPLibItemAPI extends ApplicationAPI
{
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editHeatSource(Object heatSource) throws ConstraintException 
	{
		getData().addElement("HeatSource",heatSource);
		clearInvalidHeatPumpData();
	}
	
	public void editHeatMedium(Object heatMedium) throws ConstraintException 
	{
		getData().addElement("HeatMedium", heatMedium);
		clearInvalidHeatPumpData();
	}

	private void clearInvalidHeatPumpData()
	{
		Object heatSource = getData().getElement("HeatSource");
		Object heatMedium = getData().getElement("HeatMedium");
		
		// set_P_HP is kept only for groundwater or soil sources, and set_delta_theta_test only for
		// a water medium.
		if(heatSource != HeatSourceOption.GROUNDWATER && heatSource != HeatSourceOption.SOIL)
			getData().clear("set_P_HP");
		
		if(heatMedium != HeatMediumOption.WATER)
			getData().clear("set_delta_theta_test");
		
		// set_V_test and set_V_max are kept only for exhaust-air sources feeding fresh or
		// fresh-and-exhaust air, or for fresh-and-exhaust sources feeding fresh air; an
		// exhaust-air source with a water medium clears both.
		boolean isClimaticData = false;

		if(heatSource == HeatSourceOption.EXHAUST_AIR 
				&& 
			(heatMedium == HeatMediumOption.FRESH_AIR || heatMedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR)
		  )
			isClimaticData = true;
		 
		if(heatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR && heatMedium != null)
		{
			if(heatMedium == HeatMediumOption.FRESH_AIR)
				isClimaticData = true;
		}
		
		if(!isClimaticData)
			getData().clear(new String[]{"set_V_test", "set_V_max"});
	}
}
