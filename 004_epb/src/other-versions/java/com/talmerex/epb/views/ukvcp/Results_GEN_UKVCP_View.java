package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.ukcp.Results_GEN_CP_View;

import javax.swing.JFrame;

/**
 *
 * Extension of the Results_GEN_CP_View that also presents
 * a ventilation results tab.
 * 
 * @see Results_GEN_CP_View for more information about the superclass
 *
 */
public class Results_GEN_UKVCP_View extends Results_GEN_CP_View{

	protected static final String VENTILATION = "tab.label.ventilation";
	
	protected JPanelView nonResVentView;
	
	protected DTabbedLayoutView ventilationTabLayout;
	
	private Results_GEN_UKVCP_View(JFrame parent){
		super(parent);
	}

	
	protected void initTabs() {
		// Superclass tabs come first, so the ventilation tab is appended after them.
		super.initTabs();
		//Creating the ventilation tab.
		initVentilationTab();
		tabbedPane.addTab(resourceBundle.getString(VENTILATION), ventilationTabLayout);
	}
	
	/**
	 * Creates the view for the K_LEVEL tab
	 */
	protected void initKLevelView(){
		kLevelView =  Results_K_LEVEL_UKVCP_View.getInstance(parent);
		kLevelTabs = new DTabbedLayoutView(kLevelView);
	}
	
	/**
	 * Creates the view for the U_MAX tab
	 */
	protected void initUMaxView(){
		uMaxView = Results_U_MAX_UKVCP_View.getInstance(parent);
		uMaxTabs = new DTabbedLayoutView(uMaxView);
	}
	
	protected void initVentilationTab(){
		nonResVentView = Results_GEN_NONRESVENT_UKVCP_View.getInstance(parent);
		ventilationTabLayout = new DTabbedLayoutView(nonResVentView);
	}
	
	/**
	 * Declared to return Results_GEN_CP_View; the object is always a Results_GEN_UKVCP_View, made
	 * once.
	 */
	public static Results_GEN_CP_View getInstance(JFrame parent){
		if (resultsGenUkvcpView == null){
			resultsGenUkvcpView = new Results_GEN_UKVCP_View(parent);
		}
		return resultsGenUkvcpView;
	}
	
	private static Results_GEN_UKVCP_View resultsGenUkvcpView = null;


	/**
	 * nonResVentView is set only by initVentilationTab, so this and the next two methods expect
	 * initTabs to have run.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		nonResVentView.connectToAPI(api);
	}


	public void disconnectToAPI() {
		super.disconnectToAPI();
		nonResVentView.disconnectToAPI();
	}


	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		nonResVentView.setStatusReporter(statusReporter);
	}
	
	public void localeChanged(LocaleChangeEvent event) {
		// The ventilation title is rewritten at the index where the ventilation tab sits.
		super.localeChanged(event);

		//update label
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(ventilationTabLayout), resourceBundle.getString(VENTILATION));
	}
}
