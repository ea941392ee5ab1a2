/*
 * Abstract base for a heating-and-cooling installation panel, with heating and cooling system
 * combos above a tabbed pane of emission, generator and heat pump tabs. The constructor runs
 * buildPanel, layoutComponents, createSubclassPanels and createAdaptors in that order, calling
 * abstract hooks through which subclasses create the cooling controls, the three tabs and the
 * child views. Combo item changes go to per-combo multicasters and to this view, whose
 * itemStateChanged re-runs the subclass's setComponentStatus. Library, status-reporter, locale and
 * disconnect calls are forwarded to the child views.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.data.ElectricityCostBinder;
import com.talmerex.epb.binding.handlers.CoolingDataLoader;
import com.talmerex.epb.binding.handlers.CoolingSystemEventListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public abstract class HeatingAndCoolingInstallationView extends JPanelView implements ItemListener {
	//string keys
	protected static final String EMISSION = "tab.label.emissionsystem";
	protected static final String GENERATOR = "tab.label.generator";
	protected static final String HEATPUMP = "tab.label.heatpump";
	protected static final String HEATING = "label.heating";
	protected static final String COOLING = "label.cooling";
	protected static final String LOCAL = "combo.system.local";
	protected static final String CENTRAL = "combo.system.central";
	protected static final String NO_ACTIVE_COOLING = "combo.system.cooling.noactive";
	//labels
	protected JLabel heatingLabel;
	//heating system combo-box
	protected JComboBox heatingSystemCombo;
	protected DisplayOptionMapping heatingSystemOptionMapping;
	//labels
	protected JLabel coolingLabel;
	//cooling system combo-box
	protected JComboBox coolingSystemCombo;
	protected DisplayOptionMapping coolingSystemOptionMapping;
	//spacers
	protected JPanel topSpacer;
	//tab panel
	protected JTabbedPane tabbedPane;
	/**
	 * The three child views are never assigned in this class; a subclass must set them, because
	 * the connect, disconnect, status-reporter and locale methods below dereference them.
	 */
	protected EmissionSystemInputView emissionSystemView;
	protected GeneratorInputView generatorView;
	protected HeatPumpInputView heatPumpView;
	protected DTabbedLayoutView emissionTab;
	protected DTabbedLayoutView generatorTab;
	protected DTabbedLayoutView heatPumpTab;
	//spacer
	protected JPanel bottomSpacer;
	//listeners
	protected CoolingSystemEventListener coolingDataLoaderListener;
	protected CoolingDataLoader coolingDataLoader;
	protected ActionListenerMulticaster heatingItemListener;
	protected ActionListenerMulticaster coolingItemListener;
	protected ElectricityCostBinder dataObserver;
	//aspect adaptors
	protected ComboBoxAspectAdaptor heatingSystemAdaptor;
	protected ComboBoxAspectAdaptor coolingSystemAdaptor;
	
	/**
	 * Index of the heat pump tab: buildPanel adds the emission, generator and heat pump tabs in
	 * that order, giving indices 0, 1 and 2.
	 */
	protected static final int HEATPUMPTAB_INDEX = 2;
	
	/**
	 * Subclass overrides of the abstract hooks run from here, before the subclass's own field
	 * initializers and constructor body, so they can rely only on state they set themselves.
	 * createAdaptors comes last because it needs both combos to exist.
	 */
	protected HeatingAndCoolingInstallationView(JFrame parent) {
		super(parent);
		buildPanel();
		layoutComponents();
		createSubclassPanels();
		createAdaptors();
	}
	protected abstract void createSubclassPanels();
	protected void buildPanel() {
		//heating
		createHeatingControls();
		//cooling
		createCoolingControls();
		
		topSpacer = SpacingFactory.createHorizontalSpacingType2();
		bottomSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		//tab panel
		tabbedPane = new JTabbedPane();
		// Each create*Tab hook must assign its DTabbedLayoutView field before the addTab calls
		// below read it.
		createEmissionTab();
		createGeneratorTab();
		createHeatPumpTab();
		tabbedPane.addTab(E.getString(EMISSION), emissionTab);
		tabbedPane.addTab(E.getString(GENERATOR), generatorTab);
		tabbedPane.addTab(E.getString(HEATPUMP), heatPumpTab);
	}
	protected abstract void createHeatPumpTab();
	protected abstract void createGeneratorTab();
	protected abstract void createEmissionTab();
	/**
	 * Forwards only to the generator and heat pump views, then calls setComponentStatus so the
	 * subclass refreshes its controls.
	 */
	public void connectToLibraryAPI(LibraryAPI api) {
		super.connectToLibraryAPI(api);
		generatorView.connectToLibraryAPI(api);
		heatPumpView.connectToLibraryAPI(api);
		setComponentStatus();
	}
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		generatorView.disconnectToLibraryAPI();
		heatPumpView.disconnectToLibraryAPI();
	}
	/**
	 * The combo's items come from HeatingSystemType.validChoises; the mapping only gives LOCAL and
	 * CENTRAL their display keys for the renderer.
	 */
	protected void createHeatingControls() {
		heatingLabel = new JLabel(E.getString(HEATING));
		heatingLabel.setPreferredSize(Lab04);
		heatingSystemOptionMapping = new DisplayOptionMapping(E);
		heatingSystemOptionMapping.addDisplayOptionMapping(LOCAL, HeatingSystemType.LOCAL);
		heatingSystemOptionMapping.addDisplayOptionMapping(CENTRAL, HeatingSystemType.CENTRAL);
		heatingSystemCombo = new DComboBox(HeatingSystemType.validChoises);
		heatingSystemCombo.setRenderer(new MyListCellRenderer(heatingSystemOptionMapping));
		heatingSystemCombo.setPreferredSize(Lab06);
	}
	/**
	 * Must assign coolingLabel, coolingSystemCombo and coolingSystemOptionMapping:
	 * layoutComponents adds the first two, and localeChanged uses all three.
	 */
	protected abstract void createCoolingControls();
	protected void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints tempConstraints;
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(heatingLabel,tempConstraints);
	
		tempConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(heatingSystemCombo,tempConstraints);
		
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(coolingLabel,tempConstraints);
		
		tempConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(coolingSystemCombo,tempConstraints);
		
		//spacers
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(topSpacer,tempConstraints);
		
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(bottomSpacer,tempConstraints);
		
		// The tabbed pane goes below both spacers, with the same span argument of 2.
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(tabbedPane,tempConstraints);
	}
	/**
	 * Each combo gets its multicaster plus this view. A JComboBox selection change fires both a
	 * DESELECTED and a SELECTED item event, so setComponentStatus runs twice for each change.
	 */
	protected void addItemListeners() {
		heatingSystemCombo.addItemListener(heatingItemListener);
		heatingSystemCombo.addItemListener(this);
		coolingSystemCombo.addItemListener(coolingItemListener);
		coolingSystemCombo.addItemListener(this);
	}
	/**
	 * Undoes addItemListeners; disconnectToAPI calls it as its last step.
	 */
	protected void removeItemListeners() {
		heatingSystemCombo.removeItemListener(heatingItemListener);
		heatingSystemCombo.removeItemListener(this);
		coolingSystemCombo.removeItemListener(coolingItemListener);
		coolingSystemCombo.removeItemListener(this);
	}
	protected void createAdaptors() {
		heatingSystemAdaptor = new ComboBoxAspectAdaptor(heatingSystemCombo, "heatingsystemtype");
		coolingSystemAdaptor = new ComboBoxAspectAdaptor(coolingSystemCombo, "coolingsystemtype");
	}
	/**
	 * Unbinds the cooling listeners and dataObserver, disconnects the three child views and both
	 * adaptors, and finally drops the item listeners.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		coolingDataLoaderListener.unbind();
		coolingDataLoader.unbind();
		dataObserver.unbind();
		emissionSystemView.disconnectToAPI();
		generatorView.disconnectToAPI();
		heatPumpView.disconnectToAPI();
		heatingSystemAdaptor.disconnect();
		coolingSystemAdaptor.disconnect();
		removeItemListeners();
	}
	public void setStatusReporter(StatusReporter comp) {
		super.setStatusReporter(comp);
		emissionSystemView.setStatusReporter(comp);
		generatorView.setStatusReporter(comp);
		heatPumpView.setStatusReporter(comp);
		coolingDataLoader.setStatusReporter(comp);
		coolingDataLoaderListener.setStatusReporter(comp);
	}
	/**
	 * Returns early when the event carries the same bundle object, so repeated events do no work.
	 */
	public void localeChanged(LocaleChangeEvent evt) {
		if (evt.getLocale() == E) return;
		E = evt.getLocale();
		tabbedPane.setTitleAt(0, E.getString(EMISSION));
		tabbedPane.setTitleAt(1, E.getString(GENERATOR));
		heatingLabel.setText(E.getString(HEATING));
		heatingSystemOptionMapping.localeChanged(evt);
		coolingLabel.setText(E.getString(COOLING));
		coolingSystemOptionMapping.localeChanged(evt);
		emissionSystemView.localeChanged(evt);
		generatorView.localeChanged(evt);
		heatPumpView.localeChanged(evt);
	}
	/**
	 * Returns null when nothing is selected; an item that is not a HeatingSystemType throws
	 * ClassCastException.
	 */
	public HeatingSystemType getHeatingSystemType() {
		return (HeatingSystemType) heatingSystemCombo.getSelectedItem();
	}
	/**
	 * Same as getHeatingSystemType: null when nothing is selected, and ClassCastException for any
	 * other item type.
	 */
	public CoolingSystemType getCoolingSystemType() {
		return (CoolingSystemType) coolingSystemCombo.getSelectedItem();
	}
	/**
	 * Ignores the event's type and item, so every item event triggers a full setComponentStatus.
	 */
	public void itemStateChanged(ItemEvent evt) {
		setComponentStatus();
	}
	/**
	 * Called from itemStateChanged and at the end of connectToLibraryAPI.
	 */
	protected abstract void setComponentStatus();
}
