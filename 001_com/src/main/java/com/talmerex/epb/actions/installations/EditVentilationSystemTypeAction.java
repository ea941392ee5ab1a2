/*
 * Non-table action that applies a chosen VentilationSystem to whatever target the base class
 * holds. The target is treated as a VentilationZoneAPI, so a zone API has to be set as the target
 * before a choice is delegated.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.VentilationSystem;

import java.util.ResourceBundle;

/**
 * Action to change the Ventilation System Type of a Ventilation Zone
 */
public class EditVentilationSystemTypeAction extends EditMultipleChoiseAction
{
	public EditVentilationSystemTypeAction(ResourceBundle res)
	{
		super(res);
	}

	@Override
	protected void delegateChoise(Object choice) throws ConstraintFailedException
	{
		// Both the choice and the target are cast without checks, so a wrong type for either
		// raises ClassCastException here.
		VentilationSystem system = (VentilationSystem) choice;
		((VentilationZoneAPI)target).editVentilationSystemType(system);
	}	
}
