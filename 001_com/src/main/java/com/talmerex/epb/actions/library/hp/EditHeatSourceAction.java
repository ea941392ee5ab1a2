/*
 * Edit action that hands the chosen option to editHeatSource of its target, which must be an
 * HPLibItemAPI.
 */
package com.talmerex.epb.actions.library.hp;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditHeatSourceAction extends EditMultipleChoiseAction {

 public EditHeatSourceAction(ResourceBundle res){
   super(res);
 }

 /**
  * The cast throws ClassCastException for any other target.
  */
 protected void delegateChoise(Object choise) throws ConstraintFailedException {
 	((HPLibItemAPI)target).editHeatSource(choise);
 }


}
