package com.talmerex.epb.listeners;

import com.talmerex.epb.views.construction.WindowDetailedInputView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

/**
 * The Awning Table and components like the ShadowingTable changes their input and form type when
 * selecting another row. This can not be handled in the generic way that other FormBasedTables are handled.
 *
 */
public class AwningTableSelectionListener extends TableNavigationListener {
    private AwningPresentListener awningPresentListener;
    private ShadowingSelectionListener shadowingListener;

	public AwningTableSelectionListener(JTable tableView, WindowDetailedInputView view) {
		super(tableView,view);
		// Column 1 holds the awning choice and column 2 the shadowing choice. These must match the
		// columns used in valueChanged.
		awningPresentListener = new AwningPresentListener(tableView, 1, view);
		shadowingListener = new ShadowingSelectionListener(tableView, 2, view);
	}
	
	/**
	 * When selecting another form in the window table change the corresponding formtype and corresponding view.
	 */
	@Override
	public void valueChanged(ListSelectionEvent evt) {
		  	super.valueChanged(evt);
		  	if(this.validRowIndex()){ /* this should always be the case but you never know */
				// Synthetic events for the current row replay each listener's column check, so
				// both views follow the newly selected row.
				awningPresentListener.tableChanged(new TableModelEvent(this.tableModel,row,row,1));
				shadowingListener.tableChanged(new TableModelEvent(this.tableModel,row,row,2));
				
		  	} else {
		  		// Without a valid row both dependent views are disabled.
		  		awningPresentListener.handleNoValidRowSelection();
		  		shadowingListener.handleNoValidRowSelection();
		  	}
	}
	

}
