/*
 * EPW variant of the building-related awning table, kept as one shared instance. It works like the
 * EPU variant but supplies the EPW window detail panel and WindowAPI_EPW, and it listens on column
 * 1 with an AwningShadingListener.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.listeners.AwningShadingListener;

import javax.swing.JFrame;

public class BuildingRelatedAwningEPWInputView extends BuildingRelatedAwningInputView {
	/**
	 * Assigned in createSelectionListeners during the base constructor; because it has no
	 * initializer, it keeps that value after this class's constructor resumes.
	 */
	protected AwningShadingListener epwWindowListener;
    
    private static BuildingRelatedAwningEPWInputView instance; 

	@Override
	protected void initPanels() {
		detailedView = WindowEPWDetailedInputView.getInstance(parent);
		super.initPanels();
	}
	@Override
	protected void registerWindowApi() {
		tableModel.setApiClass(WindowAPI_EPW.class);
	}
	@Override
	protected void createSelectionListeners() {
		epwWindowListener = new AwningShadingListener(table,1,detailedView);
		tableModel.addTableModelListener(epwWindowListener);
		super.createSelectionListeners();
	}
	/**
	 * Private Constructor to prevent instantiation.
	 */
	private BuildingRelatedAwningEPWInputView(JFrame parent) {
		super(parent);
	}
	/**
	 * Static Getter method for the instance.
	 * 
	 * @param parent
	 * 
	 * @return an instance of BuildingRelatedAwningEPWInputView
	 */
	public static BuildingRelatedAwningEPWInputView getInstance(JFrame parent) {
		// The first caller's parent is used; later calls return the same instance and ignore their
		// argument.
		if (instance == null) {
			instance = new BuildingRelatedAwningEPWInputView(parent);
		}
		return instance;
	}
}
