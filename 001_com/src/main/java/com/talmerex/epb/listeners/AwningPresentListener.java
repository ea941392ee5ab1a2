package com.talmerex.epb.listeners;

import com.talmerex.epb.options.Awning;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.construction.WindowDetailedInputView;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Listens to changes in the targettable and adapts the targetview if the awning selection is changed.
 *
 */
public class AwningPresentListener implements TableModelListener {

  private JTable tableView;
  private ApplicationTableModel tableModel;
  private int column;
  private WindowDetailedInputView targetView;

	public AwningPresentListener(JTable tableView, int column, WindowDetailedInputView targetView) {
		this.tableModel = (ApplicationTableModel)tableView.getModel();
    	this.tableView = tableView;
    	this.column=column;
    	this.targetView=targetView;
	}

	@Override
	public void tableChanged(TableModelEvent evt) {
		// Only changes in the awning column matter. Whole-table events carry column -1 and are
		// ignored unless the listener was built for -1.
		if (this.column == evt.getColumn()){
			// After a row is removed, an event can still point past the last row.
			if(evt.getFirstRow()>=tableModel.getRowCount())  return; /* the row no longer exists */
			Object choise = tableView.getValueAt(evt.getFirstRow(),this.column);
    		// Any value other than NO_AWNING, including null, enables the shadowing view.
    		if(choise!=Awning.NO_AWNING){
		    targetView.enableAwningShadowingView(true);
		    } else {
		    targetView.enableAwningShadowingView(false);
		    }
		}
	}
	
	/**
	 * No valid row selected, disable the awning panel
	 */
	public void handleNoValidRowSelection() {
		targetView.enableAwningShadowingView(false);
	}
}
