/*
 * Shows the detailed input view that fits the project type of the selected sub-project row. On a
 * selection change it moves a ProjectTypeDispatcher, built for the "type" aspect with this
 * handler, onto the selected row's data. Each on* handler method picks a per-root view through
 * getInstance and passes it to showView. The selectedRow field is shared state: showView connects
 * to the row stored by the last valueChanged, so those callbacks depend on an earlier selection.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.projecttype.ProjectTypeDispatcher;
import com.talmerex.epb.projecttype.ProjectTypeHandler;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.application.UMaxWarningView;
import com.talmerex.epb.views.project.DetailedExtentionInputView;
import com.talmerex.epb.views.project.DetailedRebuildInputView;
import com.talmerex.epb.views.project.DetailedRenovationInputView;
import com.talmerex.epb.views.project.EmptyDetailedView;
import com.talmerex.epb.views.project.SubProjectsInputView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SubProjectSelectionHandler implements ListSelectionListener, ProjectTypeHandler {

	private JTable				table;
	protected ApplicationTableModel		model;
	private SubProjectsInputView subProjectsView;
	private int					 projectIndex;
	private ProjectTypeDispatcher typeObserver;
	private JPanelView			  detailedView;
	private int selectedRow;
	
	public SubProjectSelectionHandler(JTable table, SubProjectsInputView inputView,
			int subaspectIndex) {
		this.table = table;
		this.model = (ApplicationTableModel) table.getModel();
		this.subProjectsView = inputView;
		this.projectIndex = subaspectIndex;
		typeObserver = new ProjectTypeDispatcher("type",this);
	}

	/**
	 * Moves the type observer to the data of the selected row.
	 */
	public void valueChanged(ListSelectionEvent arg0) {
		// The value is stored before the range check, so an out-of-range value stays in the field
		// after the early return.
		selectedRow = table.getSelectedRow();
		// With no selection the row is -1, so the method returns and the observer stays on the
		// previous row.
		if (selectedRow < 0 | selectedRow > table.getRowCount()) {
			return;
		}
		// The observer is disconnected before it registers on the new row's API.
		typeObserver.disconnect();
		model.getRowAPI(selectedRow).registerDataObserver(typeObserver);
	}
	
	public void disconnectObserver() {
		if (typeObserver != null) {
			typeObserver.disconnect();
		}
	}
	
	/**
	 * Unlike onFullBuild, this shows the empty view without connecting it to any row API.
	 */
	public void showNoSelection() {
		detailedView = EmptyDetailedView.getInstance(subProjectsView.getRootParent());
		subProjectsView.setDetailedInputView(detailedView);
	}
	
	private void showView(JPanelView view) {
		if (view != null) {
			view.disconnectToAPI();
		}
		view.connectToAPI(model.getRowAPI(selectedRow));
		subProjectsView.setDetailedInputView(view);
	}

	public void onFullBuild() {
		detailedView = EmptyDetailedView.getInstance(subProjectsView.getRootParent());
		showView(detailedView);
	}

	public void onExtension() {
		detailedView = DetailedExtentionInputView.getInstance(subProjectsView.getRootParent());
		showView(detailedView);
	}

	public void onPartlyRebuild() {
		detailedView = DetailedRebuildInputView.getInstance(subProjectsView.getRootParent());
		showView(detailedView);
	}

	public void onRenovation() {
		detailedView = DetailedRenovationInputView.getInstance(subProjectsView.getRootParent());
		showView(detailedView);
	}

	/**
	 * The view is held in a local variable, so detailedView still refers to the last type-specific
	 * view.
	 */
	public void onDismantlement() {
		final JPanelView warningView = UMaxWarningView.getInstance(subProjectsView.getRootParent());
		showView(warningView);
	}

}
