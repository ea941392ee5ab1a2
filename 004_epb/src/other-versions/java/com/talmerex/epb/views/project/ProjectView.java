package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * This singleton class contains all sub components to describe a project and sub projects.
 * It passes the connected API, the status reporter and locale changes on to its sub components.
 * 
 * This class will handle changes in the corresponding locale and will update its tab titles for that locale.
 * 
 */
public class ProjectView extends JPanelView {

	private static final String PROJECT_INFO = "tab.label.project.info";
	private static final String SUBPROJECTS = "tab.label.project.subprojects";
	
	private JTabbedPane tabbedPane;
	
	private ProjectInfoInputView infoView;
	private JPanelView subProjectsView;
	
	private DTabbedLayoutView infoTab;
	private DTabbedLayoutView subProjectsTab;
	
	private static ProjectView instance;
	
	private ProjectView(JFrame parent) {
		super(parent);

		initComponents();
		layoutComponents();
		
		// This needs initComponents to have created infoView, and passes on the field that the
		// info view marks as first.
		setFirstComponent(infoView.getFirstComponent());
	}
	
	private void initComponents() {
		tabbedPane = new JTabbedPane();
		
		// Both child views are shared singletons. If one already exists, the parent given here is
		// not used for it.
		infoView = ProjectInfoInputView.getInstance(parent);
		infoTab = new DTabbedLayoutView(infoView);
		// This tab is index 0 and the sub projects tab is index 1; localeChanged sets titles by
		// these indices.
		tabbedPane.addTab(resourceBundle.getString(PROJECT_INFO), infoTab);
		
		subProjectsView = SubProjectsInputView.getInstance(parent);
		subProjectsTab = new DTabbedLayoutView(subProjectsView);
		tabbedPane.addTab(resourceBundle.getString(SUBPROJECTS), subProjectsTab);
	}
	private void layoutComponents() {
		
		setLayout(new GridBagLayout());
		
		GridBagConstraints rowData = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(tabbedPane, rowData);
		
	}
	
	public static ProjectView getInstance(JFrame parent) {
		if (instance == null)
			instance = new ProjectView(parent);
		return instance;
	}
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		tabbedPane.setSelectedComponent(infoTab); // always first display the general info tab.
		// The child views are connected only after the info tab is selected.
		infoView.connectToAPI(api);
		subProjectsView.connectToAPI(api);
	}
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		infoView.disconnectToAPI();
		subProjectsView.disconnectToAPI();
	}
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		infoView.setStatusReporter(statusReporter);
		subProjectsView.setStatusReporter(statusReporter);
	}
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// When the bundle is the same reference, the event is not passed on to the child views
		// either.
		if (event.getResourceBundle() == resourceBundle)
			return; // no need to update everything the locale is already changed
		resourceBundle = event.getResourceBundle();

		// Indices 0 and 1 follow the addTab order in initComponents.
		tabbedPane.setTitleAt(0, resourceBundle.getString(PROJECT_INFO));
		tabbedPane.setTitleAt(1, resourceBundle.getString(SUBPROJECTS));
		
		infoView.localeChanged(event);
		subProjectsView.localeChanged(event);
	}
	
}
