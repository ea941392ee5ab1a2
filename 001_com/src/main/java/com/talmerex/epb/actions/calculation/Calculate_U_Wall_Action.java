package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WallAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Action called when a <code>Wall</code> input field changes. 
 */
@SuppressWarnings("serial")
public class Calculate_U_Wall_Action extends TableCalculationAction {

  /** 
   * Creates a new instance of Calculate_U_Wall_Action
   * 
   * @param res
   * @param table
   */
	public Calculate_U_Wall_Action(ResourceBundle res, JTable table) {
    super(res, table);
  }

	/* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI)
   */
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	// The row APIs come from tableModel, not from appAPI.
  	target = appAPI;
    // Binding recalculates U for every row, whereas delegateAction handles only the edited row. An
    // empty table calculates nothing.
    for (int i = 0; i < tableModel.getRowCount(); ++i) {
      ((WallAPI)tableModel.getRowAPI(i)).calculate_U();
    }
  } 
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.TableCalculationAction#delegateAction(int)
   */
  @Override
	public void delegateAction(int row) { 
    ((WallAPI) tableModel.getRowAPI(row)).calculate_U();
	}
}
