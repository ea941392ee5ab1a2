/*
 * Builds a panel with a title label above a tabbed pane whose first tab holds a PV panels view and
 * whose second holds a position and shadowing view, both made by subclass hooks. The constructor
 * follows the same fixed build sequence as the position view, with empty adaptor and listener
 * hooks. API, library and status reporter connections are forwarded from this panel to both tab
 * contents.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * GUI part of the PV tabbed view, shared by EPU and EPW.
 */
public abstract class PVSystemsView extends JPanelView
{
	// Resource strings the inheriting classes could use as well
	protected static final String TITLE = "label.pv.title";
	
	protected static final String FIRST_TAB = "tab.pv.first_tab";
	protected static final String SECOND_TAB = "tab.pv.second_tab";
	
	// The label at the top
	protected JLabel title;
	
	// Tabbed pane
	protected JTabbedPane tabbedPane;
	// ... and the panes
	protected DTabbedLayoutView firstTab;
	protected DTabbedLayoutView secondTab;
	// ... and their contents, these are instantiated in the respective EPU / EPW
	protected PVPanelsView panelsView;
	protected PVPosAndShadView posAndShadView;
	
	
	/**
	 * makeChildComponents runs the subclass hooks inside this constructor, so both tab contents
	 * exist before layout.
	 */
	protected PVSystemsView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		
		connectAspectAdaptors();
		createActionListeners();
		connectGUIListeners();
	}
	
	
	protected void makeChildComponents()
	{
		makeTitle();
		makeTabbedPane();
	}
	
	
	protected void makeTitle()
	{
		title = new JLabel(res.getString(TITLE));
	}
	
	
	/**
	 * The abstract hooks must run first: each wraps panelsView or posAndShadView in a
	 * DTabbedLayoutView, both preferring 772 by 280 pixels.
	 */
	protected void makeTabbedPane()
	{
		makeFirstTab();
		makeSecondTab();
		
		tabbedPane = new JTabbedPane();
		firstTab = new DTabbedLayoutView(panelsView);
		firstTab.setPreferredSize(new Dimension(772, 280));
		secondTab = new DTabbedLayoutView(posAndShadView);
		secondTab.setPreferredSize(new Dimension(772, 280));
		
		tabbedPane.addTab(res.getString(FIRST_TAB), firstTab);
		tabbedPane.addTab(res.getString(SECOND_TAB), secondTab);
	}
	
	
	protected abstract void makeFirstTab();
	protected abstract void makeSecondTab();
	
	
	protected void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(title, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(tabbedPane, constraints);
	}
	
	
	/**
	 * Empty hooks; the tab contents wire their own adaptors and listeners.
	 */
	protected void connectAspectAdaptors()
	{ }
	
	
	protected void createActionListeners()
	{ }
	
	
	public void connectGUIListeners()
	{ }
	
	
	/**
	 * Each child view is connected after this panel, in tab order.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		panelsView.connectToAPI(api);
		posAndShadView.connectToAPI(api);
	}
	
	
	@Override
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		panelsView.disconnectToAPI();
		posAndShadView.disconnectToAPI();
	}
	
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		panelsView.setStatusReporter(statusReporter);
		posAndShadView.setStatusReporter(statusReporter);
	}
	
	
	@Override
	public void connectToLibraryAPI(LibraryAPI library)
	{
		super.connectToLibraryAPI(library);
		panelsView.connectToLibraryAPI(library);
		posAndShadView.connectToLibraryAPI(library);
	}
	
	
	@Override
	public void disconnectToLibraryAPI()
	{
		super.disconnectToLibraryAPI();
		panelsView.disconnectToLibraryAPI();
		posAndShadView.disconnectToLibraryAPI();
	}
}
