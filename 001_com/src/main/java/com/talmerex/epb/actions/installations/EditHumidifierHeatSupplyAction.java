/*
 * Passes the selected heat supply option, uncast, to the inherited target as a HumidifierAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * The edit-action for the Heat supply used for a humidifier.
 */
public class EditHumidifierHeatSupplyAction extends EditMultipleChoiseAction {

   public EditHumidifierHeatSupplyAction(ResourceBundle res) {
      super(res);
   }

   /**
    * The raw Object goes to editHeatSupply, and any ConstraintFailedException reaches the caller.
    */
   @Override
   protected void delegateChoise(Object choise) throws ConstraintFailedException {
      ((HumidifierAPI)target).editHeatSupply(choise);
   }

}
