/*
 * Puts the calculation-method view and the fans view into two tabs, and implements
 * FansAllowedStateListener so it can enable or disable the fans tab. When connected, it creates
 * one FansAllowedStateUpdater per energy sector in the model, each watching
 * "setVentilationCalcTypeCharacteristic" and calling back this view. Disconnecting releases every
 * updater and empties the list, so a later connect starts from zero instead of adding duplicates.
 * Tab indexes are fixed by the order of addTab: 0 is the calculation method and 1 is the fans tab.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.FansAllowedStateListener;
import com.talmerex.epb.listeners.FansAllowedStateUpdater;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class AuxVentilationEPUInputView extends JPanelView
			implements FansAllowedStateListener{
	
//	##   ********************************************************************
	private static final String CALCULATION_METHOD = "tab.label.calculationmethod";
	private static final String FANS = "tab.label.fans";
//	##	***********************************************************************
	
	private JTabbedPane tabbedPane;
	
	private DTabbedLayoutView calcMethodTab;
	private DTabbedLayoutView fansTab;
	
	private AuxVentilationCalcMethodInputView calcMethodView;
	private FansInputView fansView;
	
	/**
	 * Holds the updaters made in connectToAPI so disconnectToAPI can release each of them; it is
	 * empty whenever the view is disconnected.
	 */
	private Vector sectorObservers;
	
//	########################################################################
	private static AuxVentilationEPUInputView instance;
	private AuxVentilationEPUInputView(JFrame frame){
		
		super(frame);
		sectorObservers = new Vector();
		createTabbedPane();
		layoutComponents();
		
	}
	
//	########################################################################
	private void createTabbedPane(){
		
		tabbedPane = new JTabbedPane();
		
		createCalcMethodTab();
		createFansTab();
		
		tabbedPane.addTab(resourceBundle.getString(CALCULATION_METHOD), 
					calcMethodTab);
		
		tabbedPane.addTab(resourceBundle.getString(FANS), 
				fansTab);
		
	}
	
	private void createCalcMethodTab(){
		
		// Both child views are shared singletons, so this view wraps the same instances as any
		// other caller of their getInstance methods.
		calcMethodView = AuxVentilationCalcMethodInputView.getInstance(parent);
		calcMethodTab = new DTabbedLayoutView(calcMethodView);
		
	}
	
	private void createFansTab(){
		
		fansView = FansInputView.getInstance(parent);
		fansTab = new DTabbedLayoutView(fansView);
		
	}
	
//	########################################################################
	private void layoutComponents(){
		
		setLayout(new GridBagLayout());
		add(tabbedPane, ConstraintsFactory.createNewConstraints(0, 0, 1));
		
	}
	
//	########################################################################
	private void addSectorObserver(EnergySectorFormEPU sector){
		
		// Each updater watches one sector's calculation-type property and calls
		// adaptToFansAllowedState or adaptToNoFansAllowedState on this view.
		FansAllowedStateUpdater updater = new FansAllowedStateUpdater(
			"setVentilationCalcTypeCharacteristic", this);
		updater.connect(sector);
		sectorObservers.add(updater);
		
	}
	
//	########################################################################
	public static AuxVentilationEPUInputView getInstance(JFrame frame){
		if( instance == null )
			instance = new AuxVentilationEPUInputView(frame);
		
		return instance;
	}
	
//	########################################################################
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		calcMethodView.connectToAPI(api);
		fansView.connectToAPI(api);
		
		// Every element of the "energysectors" collection is cast to EnergySectorFormEPU, so any
		// other type would raise a ClassCastException here. An empty collection creates no
		// updaters and leaves the fans tab as it is.
		Iterator iterator = (Iterator) api.getData().getIterator("energysectors");
			while( iterator.hasNext())
				addSectorObserver((EnergySectorFormEPU)iterator.next());
		
	}
	
//	########################################################################
	public void disconnectToAPI(){
		
		super.disconnectToAPI();
		calcMethodView.disconnectToAPI();
		fansView.disconnectToAPI();
		
		// Each updater is disconnected before the list is cleared, so sectors no longer call back
		// into this view.
		Iterator iterator = sectorObservers.iterator();
		while( iterator.hasNext())
			((FansAllowedStateUpdater)iterator.next()).disconnect();
		sectorObservers.clear();
		
	}
	
//	########################################################################
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		fansView.setStatusReporter(statusReporter);
		calcMethodView.setStatusReporter(statusReporter);
	}
	
//	########################################################################
	public void localeChanged(LocaleChangeEvent event){
		
		if( event.getResourceBundle() == resourceBundle )
			return;
		
		resourceBundle = event.getResourceBundle();
		
		// Titles are updated by position, which relies on the tab order set in createTabbedPane.
		tabbedPane.setTitleAt(0, resourceBundle.getString(CALCULATION_METHOD));
		tabbedPane.setTitleAt(1, resourceBundle.getString(FANS));
		
		calcMethodView.localeChanged(event);
		fansView.localeChanged(event);
		
	}

	public void adaptToFansAllowedState() {
		// Index 1 is the fans tab; the calculation-method tab at index 0 is never disabled here.
		tabbedPane.setEnabledAt(1, true);
	}

	public void adaptToNoFansAllowedState() {
		tabbedPane.setEnabledAt(1, false);
		
	}
	
}
