/*
 * EPU variant of the building-related awning table, kept as one shared instance. It supplies the
 * EPU window detail panel and the WindowAPI_EPU class, and it adds an AwningShadingListener on
 * column 1 ahead of the base listeners.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.listeners.AwningShadingListener;

import javax.swing.JFrame;

public class BuildingRelatedAwningEPUInputView extends BuildingRelatedAwningInputView {

	protected AwningShadingListener epuWindowListener;
    private static BuildingRelatedAwningEPUInputView instance; 

	
	@Override
	protected void initPanels() {
		// Runs inside the base constructor, so detailedView must be set here before
		// super.initPanels, because the base lays it out right after.
		detailedView = WindowEPUDetailedInputView.getInstance(parent);
		super.initPanels();
	}
	@Override
	protected void registerWindowApi() {
		tableModel.setApiClass(WindowAPI_EPU.class);
	}
	@Override
	protected void createSelectionListeners() {
		epuWindowListener = new AwningShadingListener(table,1,detailedView);
		tableModel.addTableModelListener(epuWindowListener);
		super.createSelectionListeners();
	}
	
	private BuildingRelatedAwningEPUInputView(JFrame parent) {
		super(parent);
	}
	
	/**
	 * The first caller's parent is used; later calls return the same instance and ignore their
	 * argument.
	 */
	public static BuildingRelatedAwningEPUInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new BuildingRelatedAwningEPUInputView(parent);
		}
		return instance;
	}

}
