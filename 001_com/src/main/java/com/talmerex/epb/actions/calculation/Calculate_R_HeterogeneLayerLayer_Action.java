package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Action called when a <code>HeterogeneLayerLayer</code> input field changes. 
 */
@SuppressWarnings("serial")
public class Calculate_R_HeterogeneLayerLayer_Action extends TableCalculationAction {

	/** 
	 * Creates a new instance of Calculate_R_HeterogeneLayerLayer_Action 
	 * 
	 * @param res
	 * @param  table
	 */
  public Calculate_R_HeterogeneLayerLayer_Action(ResourceBundle res, JTable table) { 
  	// delegateAction casts the API of the edited row to HeterogeneLayerLayerAPI, so every row it
  	// is called for must implement that interface.
  	super(res, table);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.TableCalculationAction#delegateAction(int)
   */
  @Override
	public void delegateAction(int row) {
    ((HeterogeneLayerLayerAPI) tableModel.getRowAPI(row))
		.calculateR();
	}
}
