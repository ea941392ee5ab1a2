/*
 * Choice action that casts the chosen value to Fuel and sets it on the tap node in the inherited
 * target; a non-Fuel choice throws ClassCastException.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Fuel;

import java.util.ResourceBundle;

public class EditTapNodeFuelAction extends EditMultipleChoiseAction{

	public EditTapNodeFuelAction(ResourceBundle res){
		super(res);
	}

  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
  	Fuel fuel = (Fuel)choise;
    ((TapNodeAPI)target).editFuel(fuel);
  }


}
