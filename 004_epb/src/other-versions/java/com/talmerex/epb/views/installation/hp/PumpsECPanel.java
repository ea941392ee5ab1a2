/*
 * Builds the pump settings panel: a check box for heat supply to the evaporator, a second check
 * box saying whether pump power is known, a kilowatt field for the power and a read-only factor
 * label. The constructor creates the widgets, lays them out, then builds the aspect adaptors, the
 * listener chains and the dependency observers. Nothing touches the API until connectToAPI
 * registers the adaptors and observers and binds the chains; disconnectToAPI releases them. User
 * input flows from each widget through an ActionListenerMulticaster to its editor and two shared
 * state updaters, while adaptors and observers carry aspect values and enabled state back into the
 * widgets.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.updaters.AppStateUpdater;
import com.talmerex.epb.binding.updaters.ElectricityCostBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.components.BorderConnectionObserver;
import com.talmerex.epb.listeners.components.DependentComponentsListener;
import com.talmerex.epb.listeners.state.HeatSourceStateAdapter;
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

/** PUMP RELATED
 * WARMTEBRON-POMPEN
 * 
 * Configure the panel, showing pumps which are present
 * and supplied with heat.
 * 
 * Takes care of:
 * - pump electricity supply
 * - pump present
 */

public class PumpsECPanel extends JPanelView
implements GuiDimensions {
	
	/**
	 * Keys into resourceBundle, not display text; each is looked up once, when the border and
	 * components are built.
	 */
	private static final String PANEL_BORDER = "border.hp.pump";
	protected static final String CHECKBOX1 = "label.hp.pump.checkbox1";
	protected static final String CHECKBOX2 = "label.hp.pump.checkbox2";
	protected static final String FIELD_UNIT = "unit.kiloWatt";
	protected static final String LABEL = "label.hp.pump.label";
	protected static final String LABEL_UNIT = "unit.no_unit";
	
	
	//############ GUI elements
	protected JCheckBox evaporatorHeatSupplyBox;
	/**
	 * Enabled state is set by PumpPresentDependency, which follows the evaporator heat supply
	 * aspect.
	 */
	protected JCheckBox pumpPowerKnownBox;
	/**
	 * Enabled only while PumpPowerKnownDependency allows it; pumpPowerBinding writes from its text
	 * field and pumpPowerFieldAdaptor reads into its text model.
	 */
	protected DNumberField pumpPowerField;
	protected JLabel pumpLabel;
	/**
	 * Display only: filled by pumpFactorLabelAdaptor from the get_f_pumps aspect, with no editor
	 * or listener attached.
	 */
	protected DNumberLabel pumpFactorLabel;
	protected JPanel spacingPanel;
	
	//######## control elements
	protected CheckBoxEditor evaporatorHeatSupplyBinding;
	/**
	 * One editor per input; each is reached only through its multicaster below, never attached to
	 * the widget directly.
	 */
	protected CheckBoxEditor pumpPowerKnownBinding;
	protected TextFieldEditor pumpPowerBinding;
	/**
	 * Single instances shared by all three multicasters, so any of the three inputs reaches both
	 * updaters.
	 */
	protected AppStateUpdater appStateUpdater;
	protected ElectricityCostBinder unitStateUpdater;
	/**
	 * These are the only listeners added to the inputs; connectToAPI and disconnectToAPI call bind
	 * and unbind on them, not on the editors inside.
	 */
	protected ActionListenerMulticaster evaporatorHeatSupplyListener;
	protected ActionListenerMulticaster pumpPowerKnownListener;
	protected ActionListenerMulticaster pumpPowerListener;
	
	/**
	 * Adaptors are tied to component models here but registered as data observers only in
	 * connectToAPI.
	 */
	protected CheckBoxAspectAdaptor evaporatorHeatSupplyAdaptor;
	protected CheckBoxAspectAdaptor pumpPowerKnownAdaptor;
	protected TextFieldAspectAdaptor pumpPowerFieldAdaptor;
	protected LabelAspectAdaptor pumpFactorLabelAdaptor;
	/**
	 * Each pairs an aspect name with a DependentComponentsListener that turns the aspect's flag
	 * into a widget's enabled state.
	 */
	protected BorderConnectionObserver pumpPresentObserver;
	protected BorderConnectionObserver pumpPowerKnownObserver;
	
	//################ constructor
	protected PumpsECPanel(JFrame owner) {
		
		// The steps below depend on their order: layout, adaptors and controllers all dereference
		// the components, so createComponents must run first; createDependencies touches no
		// component until its listeners are called back.
		super(owner);
		//#### set the border
		Border myBorder = BorderFactory.createCompoundBorder(new TitledBorder(
				resourceBundle.getString(PANEL_BORDER)), 
	            new EmptyBorder(0, 8, 6, 8));
		// Titled outer border with an EmptyBorder inset of 0 top, 8 left, 6 bottom and 8 right
		// pixels around the grid.
		this.setBorder(myBorder );
		//#### create the components
		this.createComponents();
		//#### layout components
		this.layoutComponents();
		//#### create adaptors
		this.createAspectAdaptors();
		//#### create controllers, editors and listeners
		this.createControllers();
		//#### create observers 
		this.createDependencies();
	}
	
	//#######################################################################
	// set up components
	//#######################################################################
	private void createComponents() {
		//##### set the components
		evaporatorHeatSupplyBox = new JCheckBox(resourceBundle.getString(CHECKBOX1));
		// Non-opaque so the panel's background shows through the check box.
		evaporatorHeatSupplyBox.setOpaque(false);
		// Preferred sizes are fixed from constants, Lab21 here and Lab18 for the second box,
		// instead of being computed from the label text.
		evaporatorHeatSupplyBox.setPreferredSize( Lab21);
		//
		pumpPowerKnownBox = new JCheckBox(resourceBundle.getString(CHECKBOX2));
		pumpPowerKnownBox.setOpaque(false);
		pumpPowerKnownBox.setPreferredSize( Lab18);
		//
		pumpPowerField = new DNumberField(resourceBundle.getString(FIELD_UNIT));
		//
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
		//
		pumpLabel = new JLabel(resourceBundle.getString(LABEL));
		// Gets the no-unit key, where the editable field gets the kilowatt key.
		pumpFactorLabel = new DNumberLabel(resourceBundle.getString(LABEL_UNIT));
		
	}
	
	/**
	 * The field shares its second constraint argument with pumpPowerKnownBox and the factor label
	 * shares it with pumpLabel, with 1 as their first argument, so each numeric component sits
	 * beside its partner.
	 */
	private void layoutComponents()  {
		//##### set layout
		setLayout(new GridBagLayout());
		//###### add components
		//checkbox
		GridBagConstraints checkBoxConstraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(evaporatorHeatSupplyBox, checkBoxConstraints);
		//check 2
		checkBoxConstraints =
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(pumpPowerKnownBox, checkBoxConstraints);
		// field
		GridBagConstraints fieldConstraints =
			ConstraintsFactory.createNewConstraints(1, 1, 1);
		// LINE_END anchors the component to the trailing edge of its cell, the right edge in
		// left-to-right locales.
		fieldConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(pumpPowerField, fieldConstraints);
		//spacing
		GridBagConstraints spacingContraints =
			ConstraintsFactory.createNewConstraints(0, 2, 2);
		// The spacer is the only component given 2 as the last constraint argument; every other
		// component gets 1.
		this.add(spacingPanel, spacingContraints);
		//label
		GridBagConstraints labelConstraints =
			ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(pumpLabel, labelConstraints);
		//label factor
		GridBagConstraints factorConstraints =
			ConstraintsFactory.createNewConstraints(1, 3, 1);
		factorConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(pumpFactorLabel, factorConstraints);
	}
	
	/**
	 * Builds one multicaster per input and adds the matching editor plus the two shared updaters
	 * to it, so a single Swing event on the widget reaches all three.
	 */
	private void createControllers() {
		//##### AppStateListeners & listener multicasters
		//### appStateupdater
		appStateUpdater = new AppStateUpdater(resourceBundle);
		//### unitStateUpdater
		unitStateUpdater = new ElectricityCostBinder(resourceBundle);
		//### bindings
		evaporatorHeatSupplyBinding = new CheckBoxEditor(resourceBundle, 
				evaporatorHeatSupplyBox, "setHasHeatSupplyToEvaporator");
		// The third argument is the aspect name; it must equal the string given to this box's
		// adaptor and observer, or the box would be written and read under different aspects.
		pumpPowerKnownBinding = new CheckBoxEditor(resourceBundle, 
				pumpPowerKnownBox, "setPumpPowerKnown");
		pumpPowerBinding = new TextFieldEditor(resourceBundle, 
				pumpPowerField.getTextField(), "set_P_pumps");
		//### evaporatorHeatSupplyController
		evaporatorHeatSupplyListener = new ActionListenerMulticaster();
		evaporatorHeatSupplyListener.addListener(evaporatorHeatSupplyBinding);
		evaporatorHeatSupplyListener.addListener(appStateUpdater);
		evaporatorHeatSupplyListener.addListener(unitStateUpdater);
		evaporatorHeatSupplyBox.addActionListener(evaporatorHeatSupplyListener);
		//### pumpPowerKnownListener
		pumpPowerKnownListener = new ActionListenerMulticaster();
		pumpPowerKnownListener.addListener(pumpPowerKnownBinding);
		pumpPowerKnownListener.addListener(appStateUpdater);
		pumpPowerKnownListener.addListener(unitStateUpdater);
		pumpPowerKnownBox.addActionListener(pumpPowerKnownListener);
		//## pumpPowerListener
		pumpPowerListener = new ActionListenerMulticaster();
		pumpPowerListener.addListener(pumpPowerBinding);
		pumpPowerListener.addListener(appStateUpdater);
		pumpPowerListener.addListener(unitStateUpdater);
		pumpPowerField.addActionListener(pumpPowerListener);
		// The field's chain is also its focus listener, so it runs on focus changes and not only
		// on action events; the check boxes use action events alone.
		pumpPowerField.addFocusListener(pumpPowerListener);
	}
	
	/**
	 * Adaptors hold the components' models (button model, text field model, inner number label)
	 * rather than the widgets, which is why they need createComponents to have run.
	 */
	private void createAspectAdaptors() {
		this.evaporatorHeatSupplyAdaptor = 
			new CheckBoxAspectAdaptor(this.evaporatorHeatSupplyBox.getModel(), 
					"setHasHeatSupplyToEvaporator");
		this.pumpPowerKnownAdaptor =
			new CheckBoxAspectAdaptor(this.pumpPowerKnownBox.getModel(), 
					"setPumpPowerKnown");
		this.pumpPowerFieldAdaptor = 
			new TextFieldAspectAdaptor(this.pumpPowerField.getTextFieldModel(), 
					"set_P_pumps");
		this.pumpFactorLabelAdaptor = 
			new LabelAspectAdaptor(this.pumpFactorLabel.getNumberLabel(), 
					"get_f_pumps");
		// Only the factor label adaptor is given a formatter here.
		this.pumpFactorLabelAdaptor.setFormatter(DCR_PRO_Prestatiecoefficient.getFactorFormatter());
		
	}
	
	/**
	 * Chains the enable rules: the evaporator aspect drives pumpPowerKnownBox, and the
	 * pump-power-known aspect drives pumpPowerField. With the first aspect false the second box is
	 * disabled, but the field still follows only its own aspect.
	 */
	protected void createDependencies() {
		// #### evaporatorHeatSupplyBox
		this.pumpPresentObserver = new BorderConnectionObserver("setHasHeatSupplyToEvaporator",
				 new PumpPresentDependency());
		// ##### pumpPowerKnownBox ==> pumpPowerField
		this.pumpPowerKnownObserver = new BorderConnectionObserver("setPumpPowerKnown",
				new PumpPowerKnownDependency());
	}
	
	//##########################
	// DEPENDENCIES
	//##########################
	public class HeatSourceDependency implements HeatSourceStateAdapter {
		
		/**
		 * Only the soil state enables the evaporator heat supply box; exhaust, fresh,
		 * fresh-and-exhaust, groundwater and default states all disable it. Only the enabled flag
		 * changes, not the selection.
		 */
		@Override
		public void adaptToExhaustAirState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(false);
		}
	
		@Override
		public void adaptToFreshAirState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(false);

		}

		@Override
		public void adaptToFreshAndExhaustAirState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(false);
		}

		@Override
		public void adaptToGroundwaterState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(false);
		}

		@Override
		public void adaptToSoilState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(true);
		}

		@Override
		public void adaptToDefaultState() {
			PumpsECPanel.this.evaporatorHeatSupplyBox.setEnabled(false);
		}
		
	}
	
	public class PumpPowerKnownDependency implements DependentComponentsListener {
		
		@Override
		public void adaptDependentComponents(boolean isConnected) {
			// True enables the field and false greys it out; setEnabled leaves the typed text in
			// place.
			PumpsECPanel.this.pumpPowerField.setEnabled(isConnected);
			
		}
		
	}
	
	public class PumpPresentDependency implements DependentComponentsListener {
		
		@Override
		public void adaptDependentComponents(boolean isConnected) {
			// Changes only the power-known box; pumpPowerField keeps whatever state
			// PumpPowerKnownDependency last gave it.
			PumpsECPanel.this.pumpPowerKnownBox.setEnabled(isConnected);
		}
	}


	//##############################################################
	// Application connection
	//##############################################################
	@Override
	public void connectToAPI(ApplicationAPI api) {
		
		// Registers observers, then adaptors, then binds the three chains to api; all of them are
		// built by the constructor.
		super.connectToAPI(api);
		//### BorderConnectionObservers
		api.registerDataObserver(pumpPresentObserver);
		api.registerDataObserver(pumpPowerKnownObserver);
		//### AspectAdaptor connection
		api.registerDataObserver(evaporatorHeatSupplyAdaptor);
		api.registerDataObserver(pumpPowerKnownAdaptor);
		api.registerDataObserver(pumpPowerFieldAdaptor);
		// Registered like the others even though nothing on this panel edits the get_f_pumps
		// aspect.
		api.registerDataObserver(pumpFactorLabelAdaptor);
		//### Controller connection
		evaporatorHeatSupplyListener.bind(api);
		pumpPowerKnownListener.bind(api);
		pumpPowerListener.bind(api);
	}

	@Override
	public void disconnectToAPI() {
		// Teardown runs the groups in reverse of connectToAPI: chains are unbound before adaptors
		// and observers are disconnected.
		super.disconnectToAPI();
		//## disconnect controllers
		pumpPowerListener.unbind();
		pumpPowerKnownListener.unbind();
		evaporatorHeatSupplyListener.unbind();
		//##########
		//## disconnect AspectAdaptors
		pumpFactorLabelAdaptor.disconnect();
		pumpPowerFieldAdaptor.disconnect();
		pumpPowerKnownAdaptor.disconnect();
		evaporatorHeatSupplyAdaptor.disconnect();
		//### disconnect BorderConnectionObservers
		pumpPresentObserver.disconnect();
		pumpPowerKnownObserver.disconnect();
	}
	
	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		// The reporter goes to the three multicasters only; adaptors and observers are not given
		// it.
		pumpPowerListener.setStatusReporter(reporter);
		evaporatorHeatSupplyListener.setStatusReporter(reporter);
		pumpPowerKnownListener.setStatusReporter(reporter);
	}
	
	//##############################################################
	// Utility
	//##############################################################


	@Override
	public void localeChanged(LocaleChangeEvent lce) {
		
	}


	/**
	 * Disables the five visible widgets but leaves bindings and observers connected, so a later
	 * dependency callback can re-enable pumpPowerKnownBox or pumpPowerField; the spacer is
	 * untouched.
	 */
	public void disableAll() {
		this.evaporatorHeatSupplyBox.setEnabled(false);
		this.pumpPowerKnownBox.setEnabled(false);
		this.pumpPowerField.setEnabled(false);
		this.pumpLabel.setEnabled(false);
		this.pumpFactorLabel.setEnabled(false);
		
	}

}
