/*
 * Window-specific variant of the building-related awning view. It supplies a
 * WindowDetailedInputView as the detail view, edits rows as WindowAPI_EPU, and adds a listener
 * that reacts to changes in the column 1 awning choice. One instance is shared through
 * getInstance.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.listeners.AwningPresentListener;
import com.talmerex.epb.views.construction.BuildingRelatedAwningInputView;
import com.talmerex.epb.views.construction.WindowDetailedInputView;

import javax.swing.JFrame;

public class BuildingRelatedAwningAORInputView extends BuildingRelatedAwningInputView {
	
	protected AwningPresentListener awningType1SelectionListener;
	
	private static BuildingRelatedAwningAORInputView instance;
	
	@Override
	protected void makeChildComponents() {
		// detailedView is assigned before the superclass builds its children. That way it is
		// already set when super.makeChildComponents runs and when connectGUIListeners passes it
		// to the listener.
		detailedView = new WindowDetailedInputView(parent);
		super.makeChildComponents();
	}

	@Override
	protected void setTableElementAPIs() {
		awningTableModel.setAPIType(WindowAPI_EPU.class);
	}

	@Override
	protected void connectGUIListeners() {
		// Watches table model changes for column 1 and is registered ahead of the superclass
		// listeners.
		awningType1SelectionListener = new AwningPresentListener(awningTable, 1, detailedView);
		awningTableModel.addTableModelListener(awningType1SelectionListener);
		super.connectGUIListeners();
	}

	private BuildingRelatedAwningAORInputView(JFrame parent) {
		super(parent);
	}

	public static BuildingRelatedAwningAORInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new BuildingRelatedAwningAORInputView(parent);
		}
		return instance;
	}

}
