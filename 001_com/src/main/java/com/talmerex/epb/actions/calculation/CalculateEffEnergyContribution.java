/*
 * Calculates the effective energy contribution of an EPW volume, running as soon as the target is
 * set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class CalculateEffEnergyContribution extends CalculationAction {

	/**
	 * One static logger shared by all instances, used to record failed constraint checks.
	 */
	public static Logger logger = Logger.getLogger(CalculateEffEnergyContribution.class.getName());

	public CalculateEffEnergyContribution(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// A null target is skipped, so setTargetAPI(null) calculates nothing.
			if(target != null) {
				((EPWVolumeAPI) target).calculateEffEnergyContribution();
			}
		} catch(ConstraintFailedException ecf) {
			// A ConstraintFailedException is logged with an empty message and not rethrown, so the
			// caller never sees the failure.
			logger.error("", ecf);
		}
	}

}
