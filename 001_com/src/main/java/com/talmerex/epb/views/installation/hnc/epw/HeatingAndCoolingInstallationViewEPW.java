package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPW;
import com.talmerex.epb.actions.installations.EditCoolingSystemTypeAction;
import com.talmerex.epb.actions.installations.EditHeatingSystemTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.HeatingAndCoolingInstallationView;
import com.talmerex.epb.views.installation.hp.epw.HeatPumpInputViewEPW;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * EPW variant of the heating and cooling view. It offers four heating types and two cooling types,
 * and builds its emission, generator and heat pump tabs from the EPW sub-view singletons.
 */
public class HeatingAndCoolingInstallationViewEPW extends
		HeatingAndCoolingInstallationView {

		// Resource Keys for the element names.
		private static final String ACTIVE_COOLING = "combo.system.cooling.active";
		private static final String COMMON_HEATING = "combo.system.common";


		private CalculateSysEffHeatingActionEPW calcSysEffHeatingAction;

		/**
		 * System is a singleton design pattern;
		 */
		private static HeatingAndCoolingInstallationViewEPW instance;


		/**
		 * Protected so that instances come from getInstance; subclasses can still call it.
		 */
		protected HeatingAndCoolingInstallationViewEPW(JFrame parent) {
						super(parent);
		}


	@Override
	protected void makeHeatingTypeInput() {

		// first create the label for the combo box
		heatingLabel = new JLabel(res.getString("label.heating"));
		heatingLabel.setPreferredSize(Lab04);

		// create the display option mapping between the internal items
		// and the display resources.
		heatingTypeMapping = new DisplayOptionMapping(res);
		// The renderer labels combo items only through this mapping, so every entry of
		// HeatingSystemType.validChoisesEPW needs a key here.
		heatingTypeMapping.addDisplayOptionMapping("combo.system.none",
				HeatingSystemType.NONE);
		heatingTypeMapping.addDisplayOptionMapping("combo.system.local",
				HeatingSystemType.LOCAL);
		heatingTypeMapping.addDisplayOptionMapping("combo.system.central",
				HeatingSystemType.CENTRAL);
		heatingTypeMapping.addDisplayOptionMapping(COMMON_HEATING,
				HeatingSystemType.COMMON);

		// create the combo box to select the heating
		// it receives an enumMapping to be localized.
		heatingComboBox = new DComboBox(HeatingSystemType.validChoisesEPW);

		// set the ListCellRenderer to display Options in the localized format
		heatingComboBox.setRenderer(new MyListCellRenderer(heatingTypeMapping));

		// set the size of the combobox.
		heatingComboBox.setPreferredSize(Lab06);
	}

	@Override
	protected void makeCoolingTypeInput() {

		// first create the label for the combo box
		coolingLabel = new JLabel(res.getString("label.cooling"));
		coolingLabel.setPreferredSize(Lab04);

		// create the display option mapping between the internal items
		// and the display resources.
		coolingTypeMapping = new DisplayOptionMapping(res);
		// Every entry of CoolingSystemType.validChoisesEPW needs a key in this mapping to be
		// rendered.
		coolingTypeMapping.addDisplayOptionMapping("combo.system.cooling.noactive",
				CoolingSystemType.NO_ACTIVE_COOLING);
		coolingTypeMapping.addDisplayOptionMapping(ACTIVE_COOLING,
				CoolingSystemType.ACTIVE_COOLING);

		// create the combo box to select the cooling
		// it receives an enumMapping to be localized.
		coolingComboBox = new DComboBox(CoolingSystemType.validChoisesEPW);

		// set the ListCellRenderer to display Options in the localized format
		coolingComboBox.setRenderer(new MyListCellRenderer(coolingTypeMapping));

		// set the size of the combobox.
		coolingComboBox.setPreferredSize(Lab06);

	}

	@Override
	protected void makeEmissionTabPanel(){

		// first create the view responsible for input of a emission system
		emissionView = EmissionSystemInputViewEPW.getInstance(parent);

		// then create the tabbed layout component
		emissionTabPanel = new DTabbedLayoutView(emissionView);

	}

	@Override
	protected void makeGeneratorTabPanel(){

		// first create the view responsible for input of the Heating System
		generatorView = GeneratorInputViewEPW.getInstance(parent);

		// then create the tabbed panel layout
		generatorTabPanel = new DTabbedLayoutView(generatorView);
	}

	@Override
	protected void makeHeatPumpTabPanel(){
		heatpumpView = HeatPumpInputViewEPW.getInstance(parent);
		heatpumpTabPanel = new DTabbedLayoutView(heatpumpView);
	}

	/**
	 * Lazily creates the single instance. The parent is used only on the first call; later calls
	 * return the same view whatever parent they pass.
	 */
	public static HeatingAndCoolingInstallationViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new HeatingAndCoolingInstallationViewEPW(parent);
		}
		return instance;
	}

	@Override
	protected void createActionListeners() {

		// create the actions to edit the data.
		calcSysEffHeatingAction = new CalculateSysEffHeatingActionEPW(res);
		calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);
		editHeatingSystemTypeAction = new EditHeatingSystemTypeAction(res);

		//create the composite
		compositeHeatingSystemTypeAction = new DefaultActionComposite();
		// Added in this order: the new type is stored, then the generator efficiency and the
		// system efficiency are recalculated.
		compositeHeatingSystemTypeAction.addAction(editHeatingSystemTypeAction);
		compositeHeatingSystemTypeAction.addAction(calcGenEffHeatingAction);
		compositeHeatingSystemTypeAction.addAction(calcSysEffHeatingAction);

		// create the actions to edit the data.
		editCoolingSystemTypeAction = new EditCoolingSystemTypeAction(res);

		//create the composite
		compositeCoolingSystemTypeAction = new DefaultActionComposite();
		compositeCoolingSystemTypeAction.addAction(editCoolingSystemTypeAction);

	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// All sub-views share one HeatingAndCoolingSystemAPI_EPW that wraps the
		// "heatingandcoolingsystem" element of the application data.
		super.connectToAPI(api);
//		First get the Heating and Cooling System API
		final HeatingAndCoolingSystemAPI_EPW subApi = new HeatingAndCoolingSystemAPI_EPW();
		// The element must be a Form, or the cast throws ClassCastException.
		subApi.controlData((Form)api.getData().getElement("heatingandcoolingsystem"));

		// then connect all subviews to their respective subapi's
		emissionView.connectToAPI(subApi);
		generatorView.connectToAPI(subApi);

		heatpumpView.connectToAPI(subApi);

		// connect the listener to the correct API
		compositeHeatingSystemTypeAction.setTargetAPI(subApi);
		compositeCoolingSystemTypeAction.setTargetAPI(subApi);

		subApi.registerDataObserver(heatingSystemTypeAA);
		subApi.registerDataObserver(coolingSystemTypeAA);

		// Listeners are attached only after the composites have their target API, so no edit fires
		// without a target.
		connectActionListeners();

		// Runs the selection handling once without an event, so the tabs match the type already
		// selected.
		itemStateChanged(null);
	}

	@Override
	public void setComponentStatus() {

			HeatingSystemType heatingSystem = getHeatingSystemType();

			// A null selection disables both sub-views instead of dispatching on a type.
			if (heatingSystem != null) {
				if (HeatingSystemType.NONE.equals(heatingSystem)){
					setComponentStatusNone();
				} else if (heatingSystem == HeatingSystemType.LOCAL){
					setComponentStatusLocal();
				} else if (heatingSystem == HeatingSystemType.CENTRAL){
					setComponentStatusCentral();
				} else if (heatingSystem == HeatingSystemType.COMMON){
					setComponentStatusCommon();
				}

			} else{
				setComponentStatusNull();
			}
	}

	/**
	 * NONE uses the LOCAL layout and also switches the emission view to its none state.
	 */
	private void setComponentStatusNone() {
		setComponentStatusLocal();
		emissionView.setComponentStatusNone(false);
	}

	private void setComponentStatusLocal() {

		// in case of local heating, the emission system is not available,
		// even when the heat pump is selected as generator, direct combination
		// of emission and heat pump is not allowed.
		emissionView.setComponentStatus(false);

		// the emission tabpanel is disabled (must be as the emission system).
		emissionView.setComponentStatusCommon(false);

		// for the combined tabpanel
		// the components are disabled, with the exception of the Heatpump.
		generatorView.setComponentStatus(false);

		// furthermore the heatpumpTab is disabled;
		tabbedPane.setEnabledAt(2, false);

		// if the heatpump tab is selected the second tab should be displayed;
		if (tabbedPane.getSelectedIndex() == 2) {
			// A disabled tab must not stay selected, so the view moves to the generator tab.
			tabbedPane.setSelectedIndex(1);
		}
	}

	// if the aspect adaptors are not connected yet, the tab components should be
	// disabled as well.
	private void setComponentStatusNull() {
		emissionView.disableAll();
		generatorView.disableAll();
		tabbedPane.setEnabledAt(2, false);
		if (tabbedPane.getSelectedIndex() == 2) {
			tabbedPane.setSelectedIndex(1);
		}
	}

	private void setComponentStatusCentral() {

		// enable all components
		emissionView.setComponentStatus(true);
		emissionView.setComponentStatusCommon(false);

		// enable all components for combined system input.
		generatorView.setComponentStatus(true);

		// the heatpump tab is only available when the heatpump is selected as
		// generator;
		boolean test = generatorView.getHeatGenerator() == HeatPumpOption.HEATPUMP;
		tabbedPane.setEnabledAt(2, test);

		// if the disabled heatpump tab is selected the first tab should be displayed;
		if (!test && tabbedPane.getSelectedIndex() == 2) {
			// Here the view falls back to tab 0, not tab 1 as in the LOCAL case.
			tabbedPane.setSelectedIndex(0);
		}
	}

	private void setComponentStatusCommon() {
		// a common system is handled as a central one, with the emission view
		// switched to its common state.
		setComponentStatusCentral();

		emissionView.setComponentStatusCommon(true);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// disconnect the subviews.
		emissionView.disconnectToAPI();
		generatorView.disconnectToAPI();
		heatpumpView.disconnectToAPI();

		// finally disconnect the actions, practically this is clearing the reference to the targetAPI
		calcSysEffHeatingAction.disconnect();

		// Releases the aspect adaptors that were registered on the sub-API in connectToAPI.
		heatingSystemTypeAA.disconnect();
		coolingSystemTypeAA.disconnect();


		disconnectActionListeners();

	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		// set the subviews statusreporters.
		emissionView.setStatusReporter(statusReporter);
		generatorView.setStatusReporter(statusReporter);
		heatpumpView.setStatusReporter(statusReporter);
		editCoolingSystemTypeAction.setStatusReporter(statusReporter);
		editHeatingSystemTypeAction.setStatusReporter(statusReporter);

	}

	@Override
	public void localeChanged(LocalChangeEvent e) {

		// Compares by reference, so an event carrying the resources already in use changes
		// nothing.
		if (e.getResources() == res) {
			return;
		}

		// first reset the localized resource
		res = e.getResources();

		// switch localized values for all components, individual components that
		// do not use the subviews.
		tabbedPane.setTitleAt(0,res.getString("tab.label.emissionsystem"));
		tabbedPane.setTitleAt(1,res.getString("tab.label.generator"));
		heatingLabel.setText(res.getString("label.heating"));
		heatingTypeMapping.localeChanged(e);
		coolingLabel.setText(res.getString("label.cooling"));
		coolingTypeMapping.localeChanged(e);

		// propagate localeChangedEvent to subviews.
		emissionView.localeChanged(e);
		generatorView.localeChanged(e);
		heatpumpView.localeChanged(e);
	}

	@Override
	public HeatingSystemType getHeatingSystemType(){
		// The combo holds only validChoisesEPW items, so the cast holds. The result is null when
		// nothing is selected.
		return (HeatingSystemType) heatingComboBox.getSelectedItem();
	}

	@Override
	public CoolingSystemType getCoolingSystemType(){
		return (CoolingSystemType) coolingComboBox.getSelectedItem();
	}
}
