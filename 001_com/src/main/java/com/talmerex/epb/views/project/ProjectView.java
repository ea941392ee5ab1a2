/*
 * A single shared panel with two tabs. The project info tab wraps a component from the Spring bean
 * "projectInfoPresenter", and the subprojects tab wraps the SubProjectsInputView instance.
 * Connect, disconnect and status-reporter calls are passed on to both children. Marking and
 * showing a named component go to the subprojects view when its tab panel contains that name, and
 * to the presenter otherwise. For marking, the subprojects view is cast to
 * DeepMarkableComponentPanelView, so getInstance must return that type or these calls throw
 * ClassCastException.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;
import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.MarkableLibraryViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class ProjectView extends MarkableComponentPanelView {

	private ProjectView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	private void makeChildComponents() {
		projectTabbedPane = new JTabbedPane();
		// The bean is fetched by name and cast; a bean of another type makes this throw
		// ClassCastException.
		this.projectInfoPresenter = (MarkableLibraryViewProvider) SpringApplicationContext.getBean("projectInfoPresenter");
		projectInfoTabPanel = new DTabbedLayoutView(projectInfoPresenter.getJComponent());
		projectTabbedPane.addTab(res.getString(PROJECT_INFO),
				projectInfoTabPanel);
		subProjectsView = SubProjectsInputView.getInstance(parent);
		subProjectsTabPanel = new DTabbedLayoutView(subProjectsView);
		projectTabbedPane.addTab(res.getString(SUBPROJECTS),
				subProjectsTabPanel);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		add(projectTabbedPane, constraints);
	}

	/**
	 * The view is created lazily and only once; the parent passed on any later call is ignored.
	 */
	public static ProjectView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new ProjectView(parent);
		}
		return instance;
	}

	private static final String PROJECT_INFO = "tab.label.project.info";
	private static final String SUBPROJECTS = "tab.label.project.subprojects";

	private JTabbedPane projectTabbedPane;
	private MarkableLibraryViewProvider projectInfoPresenter;
	private JPanelView subProjectsView;
	
	private DTabbedLayoutView projectInfoTabPanel;
	private DTabbedLayoutView subProjectsTabPanel;
	
	private static ProjectView instance;
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Every connect switches back to the project info tab before the children are connected.
		projectTabbedPane.setSelectedComponent(projectInfoTabPanel);
		projectInfoPresenter.connectToAPI(api);
		subProjectsView.connectToAPI(api);
	}
	
	@Override
	public void disconnectToAPI() {
		// The children are disconnected before the superclass, the reverse of the order in
		// connectToAPI.
		projectInfoPresenter.disconnectToAPI();
		subProjectsView.disconnectToAPI();
		super.disconnectToAPI();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		projectInfoPresenter.setStatusReporter(statusReporter);
		subProjectsView.setStatusReporter(statusReporter);
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == this.res) {
			return;
		}
		this.res = e.getResources();
		// Indexes 0 and 1 follow the order of the addTab calls in makeChildComponents; adding a
		// tab ahead of them would shift these titles.
		projectTabbedPane.setTitleAt(0, res.getString(PROJECT_INFO));
		projectTabbedPane.setTitleAt(1, res.getString(SUBPROJECTS));
		subProjectsView.localeChanged(e);
	}

	@Override
	public void showView() {
		// Old marks are cleared before the presenter's view is shown.
		unmarkComponents();
		projectInfoPresenter.showView();
	}

	@Override
	public void markComponentWithName(String componentName) {
		// A name that the subprojects tab panel does not contain goes to the presenter, even if
		// the presenter does not have it either.
		if (subProjectsTabPanel.containsNamedComponent(componentName)) {
			((DeepMarkableComponentPanelView) subProjectsView)
					.markComponentWithName(componentName);
		} else {
			projectInfoPresenter.markComponentWithName(componentName);
		}
	}

	@Override
	public void showComponentWithName(FormAspectPair missingInput) {
		if (subProjectsTabPanel.containsNamedComponent(missingInput
				.getAspect())) {
			// The tab is selected before the component is shown, so the component is on the
			// visible tab.
			projectTabbedPane.setSelectedComponent(subProjectsTabPanel);
			((DeepMarkableComponentPanelView) subProjectsView)
					.showComponentWithName(missingInput);
		} else {
			projectTabbedPane.setSelectedComponent(projectInfoTabPanel);
			projectInfoPresenter.showComponentWithName(missingInput);
		}
	}

	@Override
	public void unmarkComponents() {
		projectInfoPresenter.unmarkComponents();
		((DeepMarkableComponentPanelView) subProjectsView)
				.unmarkComponents();
	}
}
