package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.library.WallLayerAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Action called when a <code>WallLayer</code> input field changes. 
 */
@SuppressWarnings("serial")
public class Calculate_R_WallLayer_Action extends TableCalculationAction {

  /**
   * Creates a new instance of Calculate_R_WallLayer_Action
   * 
   * @param res
   * @param table
   */
	public Calculate_R_WallLayer_Action(ResourceBundle res, JTable table) {
    // delegateAction casts the edited row's API to WallLayerAPI and recalculates R for that row
    // only.
    super(res, table);
  }

	/* (non-Javadoc)
   * @see com.talmerex.epb.actions.TableCalculationAction#delegateAction(int)
   */
  @Override
	public void delegateAction(int row) {
    ((WallLayerAPI) tableModel.getRowAPI(row)).calculateR();
	}
}
