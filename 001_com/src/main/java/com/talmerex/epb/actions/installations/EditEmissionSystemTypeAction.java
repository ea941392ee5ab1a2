/*
 * Casts the selected option to EmissionSystemOption and sets it as the emission system type on the
 * inherited target through its HeatingAndCoolingSystemAPI interface.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.EmissionSystemOption;

import java.util.ResourceBundle;

/**
 * This action is used to edit the emission system type of a HeatingAndCoolingSystemAPI object.
 */
public class EditEmissionSystemTypeAction extends EditMultipleChoiseAction{

   public EditEmissionSystemTypeAction(ResourceBundle res){
      super(res);
   }

   @Override
   protected void delegateChoise(Object choise) throws ConstraintFailedException {
      // The cast fails with ClassCastException for a choice of any other type. A
      // ConstraintFailedException from editEmissionSystemType reaches the caller.
      EmissionSystemOption system = (EmissionSystemOption) choise;
      ((HeatingAndCoolingSystemAPI) target).editEmissionSystemType(system);
   }

}
