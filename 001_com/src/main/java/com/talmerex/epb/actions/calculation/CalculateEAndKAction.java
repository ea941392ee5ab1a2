/*
 * After the inherited work step, points the E and K actions at the new volume and runs them, E
 * first, then K.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.application.WorkAroundAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.views.editors.ToolbarView;

public class CalculateEAndKAction extends WorkAroundAction {

	/**
	 * Either action may be null, in which case that calculation is skipped.
	 */
	protected transient CalculateEAction calculateEAction;
	protected transient CalculateKAction calculateKAction;

	public CalculateEAndKAction(MainAPI anAPI, ToolbarView view, CalculateEAction cea,
			CalculateKAction cka) {
		super(anAPI, view);
		calculateEAction = cea;
		calculateKAction = cka;
	}

	protected void doAfterWork() {
		if(calculateEAction != null) {
			// Both calls are needed because these two actions' setTargetAPI only stores the target
			// and does not calculate.
			calculateEAction.setTargetAPI(newVolumeAPI);
			calculateEAction.actionPerformed(null);
		}
		if(calculateKAction != null) {
			calculateKAction.setTargetAPI(newVolumeAPI);
			calculateKAction.actionPerformed(null);
		}
	}
}
