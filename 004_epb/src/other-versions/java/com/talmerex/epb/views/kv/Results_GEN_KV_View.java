/*
 * Gathers three KV result views, for K-level, ventilation and fines, into tabs of one tabbed pane,
 * each wrapped in a DTabbedLayoutView. The views are shared singletons fetched during
 * construction. connectToAPI and disconnectToAPI pass the api on to all three, and locale changes
 * retitle the tabs.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_KV_View extends JPanelView {
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";
	
	private JTabbedPane tabbedPane;
	
	private Results_K_LEVEL_KV_View kLevelView;
	private Results_GEN_NONRESVENT_KV_View nonResventView;
	private Results_FINES_KV_View finesView;
	
	
	private DTabbedLayoutView kLevelTab;
	private DTabbedLayoutView ventilationTab;
	private DTabbedLayoutView finesTab;
	
	private static Results_GEN_KV_View instance;
	
	/**
	 * createTabs must precede layoutComponents, which adds the tabbedPane that createTabs creates.
	 */
	private Results_GEN_KV_View(JFrame parent) {
		super(parent);
		
		createTabs();
		layoutComponents();
	}
	
	private void createTabs(){
		tabbedPane = new JTabbedPane();
		
		createKLevelTab();
		createVentilationTab();
		createFinesTab();
		
		// Tabs are added in the order 0 K-level, 1 ventilation, 2 fines; localeChanged retitles
		// them by these indices, so reordering here needs the same change there.
		tabbedPane.addTab(resourceBundle.getString(K_LEVEL), kLevelTab);
		tabbedPane.addTab(resourceBundle.getString(VENTILATION), ventilationTab);
		tabbedPane.addTab(resourceBundle.getString(FINES),finesTab );
	}
	private void layoutComponents(){
		setLayout(new GridBagLayout());
		GridBagConstraints c;
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(tabbedPane, c);
	}
	
	private void createKLevelTab(){
		kLevelView = Results_K_LEVEL_KV_View.getInstance(parent);
		kLevelTab = new DTabbedLayoutView(kLevelView); 
	}
	private void createVentilationTab(){
		nonResventView = Results_GEN_NONRESVENT_KV_View.getInstance(parent);
		ventilationTab = new DTabbedLayoutView(nonResventView);
	}
	private void createFinesTab(){
		finesView = Results_FINES_KV_View.getInstance(parent);
		finesTab = new DTabbedLayoutView(finesView);
	}
	
	public static Results_GEN_KV_View getInstance(JFrame parent){
		if(instance==null)
			instance = new Results_GEN_KV_View(parent);
		return instance;
	}
	
	/**
	 * Each child view connects to the same api; nothing here checks its type, though the fines
	 * view casts it to KVVolumeAPI when connecting.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		kLevelView.connectToAPI(api);
		nonResventView.connectToAPI(api);
		
		finesView.connectToAPI(api);
	}
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		kLevelView.disconnectToAPI();
		nonResventView.disconnectToAPI();
		finesView.disconnectToAPI();
	}
	
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// An unchanged bundle object leaves the titles alone. Only the tab titles are updated, and
		// the child views are not forwarded the event here.
		if(e.getResourceBundle()==resourceBundle)
			return;
		else{
			resourceBundle = e.getResourceBundle();
			tabbedPane.setTitleAt(0, resourceBundle.getString(K_LEVEL));
			tabbedPane.setTitleAt(1, resourceBundle.getString(VENTILATION));
			tabbedPane.setTitleAt(2, resourceBundle.getString(FINES));
		}
	}
}
