/*
 * Hands the selected heat pump option, uncast, to the inherited target as a
 * HeatingAndCoolingSystemAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * The edit-action for the heat pump options.
 */
public class EditHeatPumpTypeAction extends EditMultipleChoiseAction{

   public EditHeatPumpTypeAction(ResourceBundle res){
      super(res);
   }

   /**
    * The raw Object goes to editHeatPumpType, and any ConstraintFailedException propagates.
    */
   @Override
   protected void delegateChoise(Object choise) throws ConstraintFailedException {
      ((HeatingAndCoolingSystemAPI)target).editHeatPumpType(choise);
   }

}
