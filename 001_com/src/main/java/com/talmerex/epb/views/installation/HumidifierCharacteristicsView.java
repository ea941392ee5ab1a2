/*
 * Shows three singleton humidifier input views (generator, heat supply and heat pump) as tabs of
 * one JTabbedPane, each wrapped in a DTabbedLayoutView. Each lifecycle call (library connect and
 * disconnect, API connect and disconnect, status reporter and locale change) first runs the
 * superclass version, then is forwarded to all three child views in tab order. The heat-pump tab
 * is created disabled. The heat-supply view is also given the tabbed pane itself.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.hp.HumidifierHeatPumpInputView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class HumidifierCharacteristicsView extends JPanelView{

	/**
	 * Resource keys for the three tab titles, read once when the tabs are added.
	 */
	private static final String HUMIDIFIER = "label.tab.humidifier";
	private static final String HEAT_SUPPLY = "label.tab.heatsupply";
	private static final String HEATPUMP = "label.tab.hum.heatpump";
	
	private JTabbedPane humificationTabbedPane;
	
	private JPanelView humidifierGeneratorView;
	private JPanelView humidifierHeatSupplyView;
	private HumidifierHeatPumpInputView heatpumpView;
	
	private DTabbedLayoutView humGeneratorTabPanel;
	private DTabbedLayoutView humHeatSupplyTabPanel;
	private DTabbedLayoutView heatpumpTabPanel;
	
	/**
	 * The singleton instance of HumidifierCharacteristicsView.
	 */
	private static HumidifierCharacteristicsView instance;
	
	/**
	 * Create the HumidifierCharacteristicsView and initialise it.
	 */
	private HumidifierCharacteristicsView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}
	
	/**
	 * Initialise all child widgets of the panel.
	 */
	private void makeChildComponents() {
		// create the tabbed pane
		humificationTabbedPane = new JTabbedPane();

		// Generator
		humidifierGeneratorView = HumidifierGeneratorView.getInstance(parent);
		
		// add tab panel to the tab pane	
		humGeneratorTabPanel = new DTabbedLayoutView(humidifierGeneratorView);
		// Tabs are added in a fixed order (generator 0, heat supply 1, heat pump 2); the index in
		// setEnabledAt below depends on this order.
		humificationTabbedPane.addTab(res.getString(HUMIDIFIER),
				humGeneratorTabPanel);
		
		// Heat Supply
		humidifierHeatSupplyView = HumidifierHeatSupplyView.getInstance(parent,
				humificationTabbedPane);
		// Of the three children, only the heat-supply view is given the tabbed pane, so it can act
		// on the tabs after construction.
		humHeatSupplyTabPanel = new DTabbedLayoutView(humidifierHeatSupplyView);
		humificationTabbedPane.addTab(res.getString(HEAT_SUPPLY),
				humHeatSupplyTabPanel);
		
		// HeatPump
		heatpumpView = HumidifierHeatPumpInputView.getInstance(parent);
		heatpumpTabPanel = new DTabbedLayoutView(heatpumpView);
		humificationTabbedPane.addTab(res.getString(HEATPUMP),
				heatpumpTabPanel);
		// Disables index 2, the heat-pump tab, so it shows but cannot be selected; this index must
		// follow any reordering of the addTab calls.
		humificationTabbedPane.setEnabledAt(2, false);
	}
	
	/**
	 * Connect API for LibraryContentService
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library){
		super.connectToLibraryAPI(library);
		humidifierGeneratorView.connectToLibraryAPI(library);
		humidifierHeatSupplyView.connectToLibraryAPI(library);
		heatpumpView.connectToLibraryAPI(library);
	}
	
	/**
	 * Disconnect API for LibraryContentService
	 */
	@Override
	public void disconnectToLibraryAPI(){
		super.disconnectToLibraryAPI();
		humidifierGeneratorView.disconnectToLibraryAPI();
		humidifierHeatSupplyView.disconnectToLibraryAPI();
		heatpumpView.disconnectToLibraryAPI();
	}
	
	/**
	 * Set the Layout manager for the panel and add the component constraints.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
				0, 0, GridBagConstraints.BOTH);
		add(humificationTabbedPane, constraints);
	}
	
	/**
	 * Returns the singleton instance of HumidifierCharacteristicsView.
	 * 
	 * @return the singleton instance of HumidifierCharacteristicsView
	 */
	public static HumidifierCharacteristicsView getInstance(JFrame parent) {
		// Created lazily on the first call; the children are singletons too, fetched with the same
		// parent during construction.
		if (instance == null) {
			instance = new HumidifierCharacteristicsView(parent);
		}
		return instance;
	}

	/**
	 * Connect model for the JPanelView
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The superclass connects first, then each child connects in tab order.
		super.connectToAPI(api);
		humidifierGeneratorView.connectToAPI(api);
		humidifierHeatSupplyView.connectToAPI(api);
		heatpumpView.connectToAPI(api);
	}

	/**
	 * Disconnect model for the JPanelView
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		humidifierGeneratorView.disconnectToAPI();
		humidifierHeatSupplyView.disconnectToAPI();
		heatpumpView.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		humidifierGeneratorView.setStatusReporter(statusReporter);
		humidifierHeatSupplyView.setStatusReporter(statusReporter);
		heatpumpView.setStatusReporter(statusReporter);		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.framework.multilingo.LocalChangeListener#localeChanged(com.talmerex.epb.framework.multilingo.LocalChangeEvent)
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Identity check on the bundle: an event carrying the bundle already held is ignored,
		// otherwise res is replaced and the event is forwarded to each child.
		if(e.getResources() == res) return;
		res = e.getResources();
				
		// localise all the text
		humidifierGeneratorView.localeChanged(e);
		humidifierHeatSupplyView.localeChanged(e);
		heatpumpView.localeChanged(e);
		
	}

}
