/*
 * Builds a single shared results panel with a tabbed pane of three tabs (K-level, ventilation and
 * fines), each wrapped in a DTabbedLayoutView. The K-level and fines views come from their own
 * getInstance methods, while the ventilation view is constructed here. Connect and disconnect
 * calls go to the base class first and then to the three child views. A locale change retitles the
 * tabs by position.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_KV_View extends JPanelView
{
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";

	private JTabbedPane tabbedPane;
	private Results_K_LEVEL_KV_View K_level_View;
	private Results_GEN_NONRESVENT_View ventilationView;
	private Results_FINES_KV_View finesView;

	private DTabbedLayoutView K_levelTabPanel;
	private DTabbedLayoutView ventilationTabPanel;
	private DTabbedLayoutView finesTabPanel;

	private static Results_GEN_KV_View instance;

	private Results_GEN_KV_View(JFrame parent)
	{
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	// Methode is private
	private void makeChildComponents()
	{
		// The add order fixes the tab indices 0, 1 and 2 that localeChanged uses to retitle the
		// tabs.
		tabbedPane = new JTabbedPane();

		makeK_levelTabPanel();
		makeVentilationTabPanel();
		makeFinesTabPanel();

		tabbedPane.addTab(res.getString(K_LEVEL), K_levelTabPanel);
		tabbedPane.addTab(res.getString(VENTILATION), ventilationTabPanel);
		tabbedPane.addTab(res.getString(FINES), finesTabPanel);
	}

	// Methode is private
	private void setLayoutManagerAndConstraints()
	{
		// Layout manager en constraints worden gezet voor de panel
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(
				0, 1, 1);
		add(tabbedPane, c);
	}

	private void makeK_levelTabPanel()
	{
		// getInstance returns a shared object, so any other place that asks for the K-level view
		// gets this same component. A Swing component sits in only one container at a time.
		K_level_View = Results_K_LEVEL_KV_View.getInstance(parent);
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}

	private void makeVentilationTabPanel()
	{
		// The ventilation view is constructed directly rather than fetched through a getInstance
		// method.
		ventilationView = new Results_GEN_NONRESVENT_View(parent);
		ventilationTabPanel = new DTabbedLayoutView(ventilationView);
	}

	private void makeFinesTabPanel()
	{
		finesView = Results_FINES_KV_View.getInstance(parent);
		finesTabPanel = new DTabbedLayoutView(finesView);
	}

	public static Results_GEN_KV_View getInstance(JFrame parent)
	{
		if (instance == null)
		{
			instance = new Results_GEN_KV_View(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		K_level_View.connectToAPI(api);
		ventilationView.connectToAPI(api);
		finesView.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		K_level_View.disconnectToAPI();
		ventilationView.disconnectToAPI();
		finesView.disconnectToAPI();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
	}

	/**
	 * The identity check skips the update when the same resources object arrives again. Otherwise
	 * the new resources are stored and titles are rewritten at indices 0 to 2, which must match
	 * the addTab order in makeChildComponents.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e)
	{
		if (e.getResources() == res)
		{
			return;
		}

		res = e.getResources();
		tabbedPane.setTitleAt(0, res.getString(K_LEVEL));
		tabbedPane.setTitleAt(1, res.getString(VENTILATION));
		tabbedPane.setTitleAt(2, res.getString(FINES));

	}
}
