/*
 * Builds a single shared panel with two check boxes above a two-tab pane for auxiliary ventilation
 * fans. Each check box is wired three ways: an edit action writes its state under an aspect name,
 * an adaptor on its button model follows that same aspect, and a selection listener receives this
 * view, whose public enable methods swap the matching tab between its real view and an empty one.
 * Nothing is tied to data until connectToAPI hands the API to the actions, adaptors and both child
 * views, and disconnectToAPI undoes that. Tabs are addressed by the fixed indices 0 and 1
 * throughout.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.AirheatingFansSelectionListener;
import com.talmerex.epb.listeners.DedicatedFansSelectionListener;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Class displays input data for auxiliary ventilation system.
 * The tabs for dedicated fans and airheating fans are swapped with empty panels
 * depending on the selection of the corresponding check boxes.
 */
public class AuxVentilationEPWInputView extends JPanelView {
	// Ressource keys
	private static final String DEDICATED_VENTILATION_FANS = "label.auxventilation.dedicated";
	private static final String AIRHEATING_VENTILATION_FANS = "label.auxventilation.airheating";
	private static final String DEDICATED_VENTILATION = "tab.label.dedicatedventilation";
	private static final String AIRHEATING_VENTILATION = "tab.tabel.airheatingventilation";
	
		// CheckBoxes
	private JCheckBox fansForDedicatedVentilation;
	private JCheckBox fansForAirheatingVentilation;

		// tabbed pane
	private JTabbedPane auxVentilationTabbedPane;
	
		// tabbed components
	private DedicatedVentilationView dedicatedVentilationView;
	private AirheatingView airheatingVentilationView;
		// panels for auxVentilationTabbedPane
	private DTabbedLayoutView dedicatedVentilationTabPanel;
	private DTabbedLayoutView airheatingVentilationTabPanel;
	private DTabbedLayoutView emptyDedicatedVentilationTabPanel;
	private DTabbedLayoutView emptyAirheatingVentilationTabPanel;
	
		// components for layout purpose
	private JPanel space1;
	
	private EditBooleanValueAction editDedicatedFansAction;
	private EditBooleanValueAction editAirHeatingFansAction;
	private CheckBoxAspectAdaptor fansForDedicatedVentilationAA;
	private CheckBoxAspectAdaptor fansForAirheatingVentilationAA;
	private DedicatedFansSelectionListener dedicatedFansListener;
	private AirheatingFansSelectionListener airheatingFansListener;
	
	private static AuxVentilationEPWInputView instance;

	/**
	 * Steps run in this order because each uses what an earlier one made: the check boxes must
	 * exist before layout, before the adaptors read their button models and before listeners are
	 * attached.
	 */
	private AuxVentilationEPWInputView(JFrame parent) {	
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIActionListeners();
	}


	/**
	 * Both tab panels are built before addTab, so the pane starts with the real dedicated view at
	 * index 0 and the real airheating view at index 1; the empty panels made alongside are only
	 * swapped in later.
	 */
	private void makeChildComponents() {
		// CheckBoxes
		fansForDedicatedVentilation = new JCheckBox(res.getString(DEDICATED_VENTILATION_FANS));
		fansForAirheatingVentilation = new JCheckBox(res.getString(AIRHEATING_VENTILATION_FANS));
		space1 = SpacingFactory.createHorizontalSpacingType4();
		
		// tabbed pane
		auxVentilationTabbedPane = new JTabbedPane();
		
			// tabbed components
		makeDedicatedVentilationTabPanel();
		makeAirheatingVentilationTabPanel();
			// tabbed pane components
		auxVentilationTabbedPane.addTab(res.getString(DEDICATED_VENTILATION), dedicatedVentilationTabPanel);
		auxVentilationTabbedPane.addTab(res.getString(AIRHEATING_VENTILATION), airheatingVentilationTabPanel);
	}

	/**
	 * Stacks everything in one column, rows 0 to 3, one cell wide each: dedicated check box,
	 * airheating check box, spacer, then the tab pane.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(fansForDedicatedVentilation, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(fansForAirheatingVentilation, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(auxVentilationTabbedPane, constraints);
	}

	/**
	 * Builds both the real and the empty panel for tab 0 up front so enableDedicatedFansTab only
	 * swaps existing objects; both share a 700 by 500 preferred size, so the preferred size of tab
	 * 0 is the same whichever is shown.
	 */
	private void makeDedicatedVentilationTabPanel() {
		dedicatedVentilationView = DedicatedVentilationView.getInstance(parent);
		dedicatedVentilationTabPanel = new DTabbedLayoutView(dedicatedVentilationView);
		dedicatedVentilationTabPanel.setPreferredSize(new Dimension(700, 500));
		emptyDedicatedVentilationTabPanel = new DTabbedLayoutView(EmptyView.getInstance(parent));
		emptyDedicatedVentilationTabPanel.setPreferredSize(new Dimension(700, 500));
	}


	private void makeAirheatingVentilationTabPanel() {
		airheatingVentilationView = AirheatingView.getInstance(parent);
		airheatingVentilationTabPanel = new DTabbedLayoutView(airheatingVentilationView);
		emptyAirheatingVentilationTabPanel = new DTabbedLayoutView(EmptyView.getInstance(parent));
		emptyAirheatingVentilationTabPanel.setPreferredSize(new Dimension(700, 500));
	}

	/**
	 * Each action's aspect name matches the one its check box's adaptor uses in
	 * connectAspectAdaptors, so a rename must change both.
	 */
	private void connectActionListeners() {
		editDedicatedFansAction = new EditBooleanValueAction(res, 
				fansForDedicatedVentilation, "setHasFansForDedicated");
		fansForDedicatedVentilation.addActionListener(editDedicatedFansAction);
		editAirHeatingFansAction = new EditBooleanValueAction(res, 
				fansForAirheatingVentilation, "setHasFansForHeating");
		fansForAirheatingVentilation.addActionListener(editAirHeatingFansAction);
	}		
	
	/**
	 * Added after the edit actions; each listener gets this view so it can reach
	 * enableDedicatedFansTab or enableAirheatingFansTab.
	 */
	private void connectGUIActionListeners() {
		dedicatedFansListener = new DedicatedFansSelectionListener(this);
		fansForDedicatedVentilation.addActionListener(dedicatedFansListener);
		airheatingFansListener = new AirheatingFansSelectionListener(this);
		fansForAirheatingVentilation.addActionListener(airheatingFansListener);
	}
	
	/**
	 * The adaptors observe nothing until connectToAPI registers them.
	 */
	private void connectAspectAdaptors() {
		fansForDedicatedVentilationAA = new CheckBoxAspectAdaptor(fansForDedicatedVentilation.getModel(), "setHasFansForDedicated");
		fansForAirheatingVentilationAA = new CheckBoxAspectAdaptor(fansForAirheatingVentilation.getModel(), "setHasFansForHeating");
	}	

	
	/**
	 * The parent is used only on the first call; later calls return the existing instance whatever
	 * frame they pass.
	 */
	public static AuxVentilationEPWInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AuxVentilationEPWInputView(parent);
		}
		return instance;
	}

	/**
	 * Actions and adaptors get the API first, then the child views, and only then are the
	 * selection listeners run by hand with synthetic events from each check box, so the tab
	 * contents match the current check box states.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(fansForDedicatedVentilationAA);
		api.registerDataObserver(fansForAirheatingVentilationAA);
		editDedicatedFansAction.setTargetAPI(api);
		editAirHeatingFansAction.setTargetAPI(api);
		dedicatedVentilationView.connectToAPI(api);
		airheatingVentilationView.connectToAPI(api);
		// Saved because running the listeners below may replace or select tabs.
		int selectedIndex = auxVentilationTabbedPane.getSelectedIndex();
		dedicatedFansListener.actionPerformed(
				new ActionEvent(fansForDedicatedVentilation, 0, ""));
		airheatingFansListener.actionPerformed(
				new ActionEvent(fansForAirheatingVentilation, 0, ""));
		// The earlier selection is restored only when the component now at that index reports
		// enabled; otherwise whatever the listeners selected stays.
		if (auxVentilationTabbedPane.getComponentAt(selectedIndex).isEnabled()) {
			auxVentilationTabbedPane.setSelectedIndex(selectedIndex);
		}
		// The dedicated box is enabled unless the stored system is
		// NATURAL_INLET_AND_NATURAL_OUTLET or NONE_EPW; for example NONE_EPW gives false and greys
		// it out. Comparison is by reference, and a null value matches neither and leaves the box
		// enabled.
		Object ventSystem = api.getData().getElement("setVentilationsystem");
		boolean enable = ventSystem != VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET
              && ventSystem != VentilationSystem.NONE_EPW;
		fansForDedicatedVentilation.setEnabled(enable);
	}

	/**
	 * Mirrors connectToAPI: detaches both actions, both adaptors and both child views.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editAirHeatingFansAction.disconnect();
		editDedicatedFansAction.disconnect();
		fansForDedicatedVentilationAA.disconnect();
		fansForAirheatingVentilationAA.disconnect();
		dedicatedVentilationView.disconnectToAPI();
		airheatingVentilationView.disconnectToAPI();
	}

	/**
	 * Returns early when the event carries the same bundle object already held. Otherwise the
	 * titles are set by index 0 and 1, which holds because both enable methods always put each tab
	 * back at its own index.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
		auxVentilationTabbedPane.setTitleAt(0, res.getString(DEDICATED_VENTILATION));
		auxVentilationTabbedPane.setTitleAt(1, res.getString(AIRHEATING_VENTILATION));
		dedicatedVentilationView.localeChanged(e);
		airheatingVentilationView.localeChanged(e);
	}


	/**
	 * Passed on to both tab views so messages from either tab reach the same reporter.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		dedicatedVentilationView.setStatusReporter(statusReporter);
		airheatingVentilationView.setStatusReporter(statusReporter);
	}
	
	
	/**
	 * Enables or disables the tab at position 0 and shows the dedicated ventilation panel
	 * or an empty panel in it. When enabled, the tab is selected.
	 * @param enable whether the dedicated fans tab is enabled
	 */
	public void enableDedicatedFansTab(boolean enable) {
		// Removing and reinserting at index 0 with the same title keeps the pane at two tabs with
		// the dedicated tab first.
		if (enable) {
			auxVentilationTabbedPane.removeTabAt(0);
			auxVentilationTabbedPane.insertTab(res.getString(DEDICATED_VENTILATION), 
					null, dedicatedVentilationTabPanel, "", 0);
			auxVentilationTabbedPane.setSelectedIndex(0);
		}
		else {
			auxVentilationTabbedPane.removeTabAt(0);
			auxVentilationTabbedPane.insertTab(res.getString(DEDICATED_VENTILATION), 
					null, emptyDedicatedVentilationTabPanel, "", 0);
		}
		// Must follow insertTab, because the freshly inserted tab starts enabled; false greys out
		// the tab over its empty panel.
		auxVentilationTabbedPane.setEnabledAt(0, enable);
	}
	
	/**
	 * Enables or disables the tab at position 1 and shows the airheating ventilation panel
	 * or an empty panel in it. When enabled, the tab is selected.
	 * @param enable whether the airheating fans tab is enabled
	 */
	public void enableAirheatingFansTab(boolean enable) {
		// Same swap for index 1; removing index 1 relies on tab 0 being present, which holds since
		// every swap puts a tab back.
		if (enable) {
			auxVentilationTabbedPane.removeTabAt(1);
			auxVentilationTabbedPane.insertTab(res.getString(AIRHEATING_VENTILATION), 
					null, airheatingVentilationTabPanel, "", 1);
			auxVentilationTabbedPane.setSelectedIndex(1);
		}
		else {
			auxVentilationTabbedPane.removeTabAt(1);
			auxVentilationTabbedPane.insertTab(res.getString(AIRHEATING_VENTILATION), 
					null, emptyAirheatingVentilationTabPanel, "", 1);
		}
		auxVentilationTabbedPane.setEnabledAt(1, enable);
	}
}
