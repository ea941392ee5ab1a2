package com.talmerex.epb.listeners;

import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.views.construction.WindowDetailedInputView;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Listener that changes the enabling/disabling of the awning shadowing view in the WindowDetailedInputView.
 */
public class AwningShadingListener implements TableModelListener {
	
	private JTable table;
	private ApplicationTableModel model;
	private int column;
	private WindowDetailedInputView view;

	public AwningShadingListener(JTable table, int column, WindowDetailedInputView view) {
	    this.model = (ApplicationTableModel) table.getModel();
            this.table = table;
            this.column = column;
            this.view = view;
	}


    /**
     * Enables the awning shadowing view when the value in the observed column is not NO_AWNING,
     * otherwise disables it.
     */
	public void tableChanged(TableModelEvent arg0) {
        // Events for other columns are ignored. The column is set by the creator, for example 1 in
        // ConstructionSelectionHandler.
        if(this.column == arg0.getColumn())
		{
            // Only the event's first row is checked. A first row past the end of the model leaves
            // the view unchanged.
            if(arg0.getFirstRow() >= model.getRowCount())
            {
                return;
            }

            // Reference comparison: the cell value must be the Awning.NO_AWNING constant itself to
            // count as no awning.
            if(table.getValueAt(arg0.getFirstRow(), this.column) != Awning.NO_AWNING)
            {
                view.enableAwningShadowingView(true);
            }
            else
            {
                view.enableAwningShadowingView(false);
            }
		}
	}
}
