/*
 * Duplicates the element shown in the selected table row, adds the copy to a collection of the
 * target, and then selects and scrolls to the last row. If the copy cannot be added, an error is
 * shown in the status bar and logged. The table's model must be an ApplicationTableModel, because
 * the constructor casts it.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class CopyAction extends DefaultViewAction implements ActionListener {
	
	public static final Logger logger = Logger.getLogger( CopyAction.class.getName() );
	
	protected static final String COPY_ERROR = "error.copy";
	protected static final String COPY_PREFIX = "prefix.copy";
	
	protected ApplicationTableModel tableModel;
	protected JTable tableView;
	protected String forCollectionAspect;
	protected String nameAspect;
	protected ApplicationAPI elementAPI;

	public CopyAction(JFrame parent, ResourceBundle res, JTable tableView,
			String forCollectionAspect, String nameAspect) {
		super(parent, res);
		this.tableView = tableView;
		this.tableModel = (ApplicationTableModel)tableView.getModel();
		this.forCollectionAspect = forCollectionAspect;
		this.nameAspect = nameAspect;
	}
	
	public CopyAction(JFrame parent, ResourceBundle res, JTable tableView,
			String forCollectionAspect) {
		// The short form names the copy through the "setName" aspect.
		this(parent, res, tableView, forCollectionAspect, "setName");
	}
	
	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		// With no selection the row is -1, so the action does nothing.
		if (row < 0 | row >= tableView.getRowCount()) {
			return;
		}
		elementAPI = tableModel.getRowAPI(row);
		// The copy's name prefix is read from the resource bundle under "prefix.copy".
		Form copy = elementAPI.copy(
				res.getString(COPY_PREFIX), nameAspect);
		try {
			target.addCopiedElement(forCollectionAspect, copy);
			selectLastRow();
		} catch (FailedToCopyException e) {
			reportFailedToCopyException(e);
			logger.error("",e);
		}
	}
	
	protected void selectLastRow() {
		// The index comes from the row count after the copy was added, so it is read from the
		// grown table.
		int lastRowIdx = tableView.getRowCount() - 1;
		tableView.setRowSelectionInterval(lastRowIdx, lastRowIdx);
		tableView.scrollRectToVisible(tableView.getCellRect(lastRowIdx, 0, false));			
	}
	
	public void reportFailedToCopyException (FailedToCopyException e) {
		statusReporter.displayStatus(res.getString(COPY_ERROR));
	}

}
