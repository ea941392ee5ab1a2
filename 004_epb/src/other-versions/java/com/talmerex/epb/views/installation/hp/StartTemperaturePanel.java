/*
 * Builds the panel for the supply temperature value: a check box saying the supply temperature to
 * emission is known, a Celsius field bound to set_theta_supply_design and a read-only factor label
 * showing get_f_theta. Construction creates, lays out and wires everything, but only connectToAPI
 * attaches the adaptors, the observer and the listener chains to the API, and disconnectToAPI
 * detaches them. Edits go from the check box and the field through their multicasters to the
 * editors, HeatingStateUpdater and ElectricityCostBinder; values come back through the adaptors,
 * and startTempKnownObserver switches the field on and off.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.updaters.ElectricityCostBinder;
import com.talmerex.epb.binding.updaters.HeatingStateUpdater;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.components.BorderConnectionObserver;
import com.talmerex.epb.listeners.components.DependentComponentsListener;
import com.talmerex.epb.listeners.state.HeatFluidumStateAdapter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class StartTemperaturePanel extends JPanelView
implements GuiDimensions {
	
	/**
	 * Keys into resourceBundle, resolved once while the border and widgets are built.
	 */
	protected static final String PANEL_BORDER = "border.hp.starttemperature";
	protected static final String CHECKBOX = "label.hp.starttemperature.checkbox";
	protected static final String FIELD_UNIT = "unit.celsius";
	protected static final String LABEL = "label.hp.starttemperature.label";
	protected static final String LABEL_UNIT = "unit.no_unit";
	
	//########## GUI components
	protected JCheckBox heatingCheckBox;
	/**
	 * Enabled only while StartTempKnownDependency reports the temperature known; fieldBinding
	 * writes from its text field and temperatureFieldAdaptor reads into its text model.
	 */
	protected DNumberField temperatureField;
	protected JLabel temperatureLabel;
	/**
	 * Display only: temperatureFactorLabelAdaptor fills it and no listener edits it.
	 */
	protected DNumberLabel temperatureFactorLabel;
	protected JPanel spacingPanel;
	
	//############## editors, controllers, aspect adaptors
	protected CheckBoxEditor checkBoxBinding;
	protected TextFieldEditor fieldBinding;
	/**
	 * Both updaters are shared by the two multicasters, so either input reaches them.
	 */
	protected HeatingStateUpdater heatingStateUpdater;
	protected ElectricityCostBinder unitStateUpdater;
	/**
	 * One multicaster per input; bind, unbind and setStatusReporter act on these rather than on
	 * the editors they contain.
	 */
	protected ActionListenerMulticaster checkBoxListener;
	protected ActionListenerMulticaster fieldListener;
	//## aspect adaptors
	protected CheckBoxAspectAdaptor checkBoxAdaptor;
	protected TextFieldAspectAdaptor temperatureFieldAdaptor;
	protected LabelAspectAdaptor temperatureFactorLabelAdaptor;
	//##### Observers
	protected BorderConnectionObserver startTempKnownObserver;

	/**
	 * Components must exist before layout, adaptors and controllers, which all read them;
	 * createDependencies runs last and touches no widget until its listener is called.
	 */
	protected StartTemperaturePanel(JFrame owner) {
		super(owner);
		
		//#### set the border
		Border myBorder = BorderFactory.createCompoundBorder(new TitledBorder(
				resourceBundle.getString(PANEL_BORDER)), 
	            new EmptyBorder(0, 8, 6, 8));
	
		// Outer title plus an inner EmptyBorder of 0 top, 8 left, 6 bottom and 8 right pixels.
		this.setBorder(myBorder);
		// create the components
		this.createComponents();
		// layout the components
		this.layoutComponents();
		//create the aspect adaptors
		this.createAspectAdaptors();
		// create controllers
		this.createControllers();
		// create the dependencies and observers
		this.createDependencies();
	}
	

	//#######################################################
	// panel preparation
	//#######################################################
	
	private void createComponents() {
		//## checkbox
		heatingCheckBox = new JCheckBox(resourceBundle.getString(CHECKBOX));
		this.heatingCheckBox.setOpaque(false);
		// Fixed preferred size instead of one computed from the label text.
		this.heatingCheckBox.setPreferredSize( Lab21 );
		//## temperatuur field
		temperatureField = new DNumberField(
				resourceBundle.getString(FIELD_UNIT));
		//## spacing
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
		//## Label
		this.temperatureLabel = new JLabel(resourceBundle.getString(LABEL));
		this.temperatureFactorLabel = new DNumberLabel(
				resourceBundle.getString(LABEL_UNIT));
	}
	
	/**
	 * The field shares its second constraint argument with the check box and the factor label with
	 * the text label, each with 1 as its first argument, pairing them on one line with a spacer
	 * between.
	 */
	private void layoutComponents() {
		//## set layout
		this.setLayout(new GridBagLayout());
		
		//### add components
		// checkbox
		GridBagConstraints checkBoxConstraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(this.heatingCheckBox, checkBoxConstraints);
		//field
		GridBagConstraints fieldConstraints =
			ConstraintsFactory.createNewConstraints(1, 0, 1);
		fieldConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(this.temperatureField, fieldConstraints);
		//spacing under checkbox
		GridBagConstraints spacingConstraints = 
			ConstraintsFactory.createNewConstraints(0, 1, 2);
		// Only the spacer gets 2 as the last constraint argument.
		this.add(this.spacingPanel, spacingConstraints);
		//label
		GridBagConstraints labelConstraints =
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(this.temperatureLabel, labelConstraints);
		//label factor
		GridBagConstraints factorConstraints =
			ConstraintsFactory.createNewConstraints(1, 2, 1);
		factorConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(this.temperatureFactorLabel, factorConstraints);
	}
	
	/**
	 * Same pattern as the pump panel, but with HeatingStateUpdater as the first updater.
	 */
	private void createControllers() {

		//### heatingStateUpdater
		this.heatingStateUpdater = new HeatingStateUpdater(resourceBundle);
		//### unitStateUpdater
		this.unitStateUpdater = new ElectricityCostBinder(resourceBundle);
		//### checkBoxBinding
		this.checkBoxBinding = new CheckBoxEditor(resourceBundle,
				this.heatingCheckBox, "setSupplyTempToEmissionKnown");
		//### fieldBinding
		this.fieldBinding = new TextFieldEditor(resourceBundle,
				this.temperatureField.getTextField(),
				"set_theta_supply_design");
		//### checkBoxListener
		this.checkBoxListener = new ActionListenerMulticaster();
		// Editor first, then both updaters; the multicaster is the check box's only action
		// listener.
		checkBoxListener.addListener(checkBoxBinding);
		checkBoxListener.addListener(heatingStateUpdater);
		checkBoxListener.addListener(unitStateUpdater);
		this.heatingCheckBox.addActionListener(checkBoxListener);
		//##### fieldListener
		this.fieldListener = new ActionListenerMulticaster();
		fieldListener.addListener(fieldBinding);
		fieldListener.addListener(heatingStateUpdater);
		fieldListener.addListener(unitStateUpdater);
		this.temperatureField.addActionListener(fieldListener);
		// Focus events go to the same chain, so the field's listeners run on focus changes as well
		// as on action events.
		this.temperatureField.addFocusListener(fieldListener);
	}
	
	/**
	 * Aspect names here repeat those in createControllers and createDependencies; for a given
	 * widget all must stay identical.
	 */
	private void createAspectAdaptors() {
		//### checkbox adaptor
		this.checkBoxAdaptor = new CheckBoxAspectAdaptor(
				this.heatingCheckBox.getModel(), 
				"setSupplyTempToEmissionKnown");
		//### fieldAdaptor
		this.temperatureFieldAdaptor = new TextFieldAspectAdaptor(
				this.temperatureField.getTextFieldModel(), 
				"set_theta_supply_design");
		//### label adaptor
		this.temperatureFactorLabelAdaptor = new LabelAspectAdaptor(
				this.temperatureFactorLabel.getNumberLabel(),
				"get_f_theta");
		// Only the factor label adaptor gets a formatter.
		this.temperatureFactorLabelAdaptor.setFormatter(DCR_PRO_Prestatiecoefficient.getFactorFormatter());
	} 
	
	
	//####################################
	// DEPENDENCIES
	//####################################
	protected void createDependencies() {
		
		// startTempKnownObserver --> temperatureField
		this.startTempKnownObserver = new BorderConnectionObserver("setSupplyTempToEmissionKnown",
				new StartTempKnownDependency());
	}
	
	/**
	 * Of the five fluid states only water enables the check box; fresh air, fresh and exhaust air,
	 * space air and default disable it. The field's enabled state is left to
	 * StartTempKnownDependency.
	 */
	public class HeatFluidumDependency implements HeatFluidumStateAdapter {
		
		@Override
		public void adaptToFreshAirState() {
			StartTemperaturePanel.this.heatingCheckBox.setEnabled(false);
			
		}
		@Override
		public void adaptToFreshAndExhaustAirState() {
			StartTemperaturePanel.this.heatingCheckBox.setEnabled(false);
			
		}
		@Override
		public void adaptToSpaceAirState() {
			StartTemperaturePanel.this.heatingCheckBox.setEnabled(false);
			
		}
		@Override
		public void adaptToWaterState() {
			StartTemperaturePanel.this.heatingCheckBox.setEnabled(true);
			
		}
		@Override
		public void adaptToDefaultState() {
			StartTemperaturePanel.this.heatingCheckBox.setEnabled(false);
			
		}
	}
	
	public class StartTempKnownDependency implements DependentComponentsListener {
		
		@Override
		public void adaptDependentComponents(boolean isSelected) {
			// True enables the field, false disables it without clearing its text.
			StartTemperaturePanel.this.temperatureField.setEnabled(isSelected);
		}
		
	}


	//##############################################################
	// Application connection
	//##############################################################
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		//###### Observers
		api.registerDataObserver(this.startTempKnownObserver);
		
		//##### AspectAdaptors
		api.registerDataObserver(checkBoxAdaptor);
		api.registerDataObserver(temperatureFieldAdaptor);
		// Registered like the other adaptors though nothing here edits get_f_theta.
		api.registerDataObserver(this.temperatureFactorLabelAdaptor);
		
		//#### Controllers
		this.checkBoxListener.bind(api);
		this.fieldListener.bind(api);
	}

	@Override
	public void disconnectToAPI() {
		// Undoes connectToAPI in reverse group order: controllers first, then adaptors, then the
		// observer.
		super.disconnectToAPI();
		//controllers
		this.fieldListener.unbind();
		this.checkBoxListener.unbind();
		//AspectAdaptors
		this.temperatureFactorLabelAdaptor.disconnect();
		this.temperatureFieldAdaptor.disconnect();
		this.checkBoxAdaptor.disconnect();
		// observers
		this.startTempKnownObserver.disconnect();
	}
	
	@Override
	public void setStatusReporter(StatusReporter reporter){
		super.setStatusReporter(reporter);
		// Only the two multicasters receive the reporter.
		this.fieldListener.setStatusReporter(reporter);
		this.checkBoxListener.setStatusReporter(reporter);
	}
	//##############################################################
	// Utility
	//##############################################################


	@Override
	public void localeChanged(LocaleChangeEvent lce) {
		
	}
	
	/**
	 * Greys out all four visible widgets while every connection stays live, so a dependency
	 * callback can later re-enable the check box or the field.
	 */
	public void disableAll() {
		this.heatingCheckBox.setEnabled(false);
		this.temperatureField.setEnabled(false);
		this.temperatureLabel.setEnabled(false);
		this.temperatureFactorLabel.setEnabled(false);
	}
	
	@Override
	public void setComponentStatus(boolean status) {
		
	}

}
