package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculate_Bt_vent to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * building load coefficient with respect to ventilation. There is no explicit
 * parameter storage and all data will be retrieved from a properties container
 * or the underlying domain model. <br>
 * 
 * The Action has an optional associated
 * <code>InputValidationFeedbackView</code>. In case of input data errors the
 * action provides the missing data references to that view.
 * 
 */

public class Calculate_BT_VENT_Action extends CalculationAction
{

	public Calculate_BT_VENT_Action(ResourceBundle res, InputValidationFeedbackView view)
	{
		super(res);
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI api)
	{
		target = api;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent evt)
	{
		// Starts empty so that a null target, or one of none of the listed types, reports no
		// missing input instead of failing.
		Vector missingInput = new Vector();
		// The checks run in order and the first matching type wins, so a target implementing
		// several of these interfaces uses the earliest one.
		if (target instanceof EPVolumeAPI)
			missingInput = ((EPVolumeAPI) target).calculate_Bt_vent();
		else if (target instanceof KVVolumeAPI)
			missingInput = ((KVVolumeAPI) target).calculate_Bt_vent();
		else if(target instanceof UKVVolumeAPI)
			missingInput = ((UKVVolumeAPI)target).calculate_Bt_vent();
		else if(target instanceof UVVolumeAPI)
			missingInput = ((UVVolumeAPI)target).calculate_Bt_vent();
		else if(target instanceof UKVCommonPartAPI)
			missingInput = ((UKVCommonPartAPI)target).calculate_Bt_vent();
		// Only the optional feedback view receives the result.
		if (feedback != null)
			feedback.display(missingInput);

	}

}
