/*
 * Builds the panel for the supply-to-return temperature difference: a check box saying that
 * difference is known, a Celsius field bound to set_delta_theta_design and a read-only label
 * showing get_f_delta_theta. The constructor creates and arranges the widgets and prepares the
 * adaptors, listener chains and observer; connectToAPI registers and binds them and
 * disconnectToAPI releases them. Check box and field events each pass through a multicaster to
 * their editor, TempGainStateUpdater and ElectricityCostBinder, and aspect changes return through
 * the adaptors, with tempDiffKnownObserver enabling or disabling the field.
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
import com.talmerex.epb.binding.updaters.TempGainStateUpdater;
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

public class TemperatureGainPanel extends JPanelView
implements GuiDimensions {
	
	//##### strings
	private static final String PANEL_BORDER = "border.hp.temperaturegain";
	/**
	 * Keys into resourceBundle; the displayed text comes from the bundle when the widgets are
	 * built.
	 */
	protected static final String CHECKBOX = "label.hp.temperaturegain.checkbox";
	protected static final String FIELD_UNIT = "unit.celsius";
	protected static final String LABEL = "label.hp.temperaturegain.label";
	protected static final String LABEL_UNIT = "unit.no_unit";
	
	//############### GUI Elements
	protected JCheckBox heatingCheckBox;
	/**
	 * Enabled only while TempDiffKnownDependency allows it; fieldBinding writes from its text
	 * field and temperatureDiffFieldAdaptor reads into its text model.
	 */
	protected DNumberField temperatureDiffField;
	protected JLabel temperatureDiffLabel;
	/**
	 * Display only: temperatureDiffFactorLabelAdaptor fills it and no listener is attached.
	 */
	protected DNumberLabel temperatureDiffFactorLabel;
	protected JPanel spacingPanel;
	//### tools and adapters
	protected CheckBoxEditor checkBoxBinding;
	protected TextFieldEditor fieldBinding;
	/**
	 * One instance of each updater, shared by both multicasters.
	 */
	protected TempGainStateUpdater tempGainStateUpdater;
	protected ElectricityCostBinder unitStateUpdater;
	/**
	 * The widgets' only listeners; bind, unbind and setStatusReporter are called on these rather
	 * than on the editors.
	 */
	protected ActionListenerMulticaster checkBoxListener;
	protected ActionListenerMulticaster fieldListener;
	//## aspect adaptors
	protected CheckBoxAspectAdaptor checkBoxAdaptor;
	protected TextFieldAspectAdaptor temperatureDiffFieldAdaptor;
	protected LabelAspectAdaptor temperatureDiffFactorLabelAdaptor;
	//#### observers
	protected BorderConnectionObserver tempDiffKnownObserver;

	/**
	 * The order of the calls below matters: layout, adaptors and controllers all read the
	 * components, so createComponents must run first.
	 */
	protected TemperatureGainPanel(JFrame owner) {
		super(owner);
		
		//#### set the border
		Border myBorder = BorderFactory.createCompoundBorder(new TitledBorder(
				resourceBundle.getString(PANEL_BORDER)), 
	            new EmptyBorder(0, 8, 6, 8));
	
		// Title border wrapped around an EmptyBorder inset of 0 top, 8 left, 6 bottom and 8 right
		// pixels.
		this.setBorder(myBorder );
		//create the components
		this.createComponents();
		//layout components
		this.layoutComponents();
		//create the aspectadaptors
		this.createAspectAdaptors();
		//create controllers
		this.createControllers();
		//create the dependencies
		this.createDependencies();
	}
	
	//#######################################################
	// panel preparation
	//#######################################################
	
	private void createComponents() {
		//## checkbox
		heatingCheckBox = new JCheckBox(resourceBundle.getString(CHECKBOX));
		this.heatingCheckBox.setOpaque(false);
		// The preferred size is fixed from a constant rather than computed from the label text.
		this.heatingCheckBox.setPreferredSize( Lab21 );

		// temperatuur field
		this.temperatureDiffField = new DNumberField(
				resourceBundle.getString(FIELD_UNIT));
		//## spacing
		this.spacingPanel = SpacingFactory.createHorizontalSpacingType2();
		//## Label
		this.temperatureDiffLabel = new JLabel(resourceBundle.getString(LABEL));
		this.temperatureDiffFactorLabel = new DNumberLabel(
				resourceBundle.getString(LABEL_UNIT));
		
	}
	
	/**
	 * The field shares its second constraint argument with the check box and the factor label with
	 * the text label, each with 1 as its first argument, so values line up beside their captions
	 * below a spacer.
	 */
	private void layoutComponents() {
		//## set layout
			
		this.setLayout(new GridBagLayout());
		
		//### add components
		GridBagConstraints checkBoxConstraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(this.heatingCheckBox, checkBoxConstraints);
		
		GridBagConstraints fieldConstraints =
			ConstraintsFactory.createNewConstraints(1, 0, 1);
		// LINE_END keeps the field against the trailing edge of its cell.
		fieldConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(this.temperatureDiffField, fieldConstraints);
		
		GridBagConstraints spacingConstraints = 
			ConstraintsFactory.createNewConstraints(0, 1, 2);
		// The spacer alone gets 2 as its last constraint argument.
		this.add(this.spacingPanel, spacingConstraints);
		
		GridBagConstraints labelConstraints =
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(this.temperatureDiffLabel, labelConstraints);
		
		GridBagConstraints factorConstraints =
			ConstraintsFactory.createNewConstraints(1, 2, 1);
		factorConstraints.anchor = GridBagConstraints.LINE_END;
		this.add(this.temperatureDiffFactorLabel, factorConstraints);
	}
	
	/**
	 * Same wiring as the sibling panels, with TempGainStateUpdater as the first updater.
	 */
	private void createControllers() {
		
		//### tempGainStateUpdater
		this.tempGainStateUpdater = new TempGainStateUpdater(resourceBundle);
		//### unitStateUpdater
		this.unitStateUpdater = new ElectricityCostBinder(resourceBundle);
		//### checkBoxBinding
		this.checkBoxBinding = new CheckBoxEditor(resourceBundle, 
				this.heatingCheckBox, "setTempDiffSupplyToReturnKnown");
		//### fieldBinding
		this.fieldBinding = new TextFieldEditor(resourceBundle,
				this.temperatureDiffField.getTextField(),
				"set_delta_theta_design");
		//### checkBoxListener
		this.checkBoxListener = new ActionListenerMulticaster();
		// Editor first, then both updaters, all behind one action listener on the check box.
		this.checkBoxListener.addListener(this.checkBoxBinding);
		this.checkBoxListener.addListener(this.tempGainStateUpdater);
		this.checkBoxListener.addListener(this.unitStateUpdater);
		this.heatingCheckBox.addActionListener(this.checkBoxListener);
		//### fieldListener
		this.fieldListener = new ActionListenerMulticaster();
		this.fieldListener.addListener(this.fieldBinding);
		this.fieldListener.addListener(this.tempGainStateUpdater);
		this.fieldListener.addListener(this.unitStateUpdater);
		this.temperatureDiffField.addActionListener(this.fieldListener);
		// The field's chain is also its focus listener, so it runs on focus changes as well as on
		// action events.
		this.temperatureDiffField.addFocusListener(this.fieldListener);
	}
	
	/**
	 * These aspect names must match those used by the editors and the observer for the same
	 * widget.
	 */
	private void createAspectAdaptors() {
		//### checkbox adaptor
		this.checkBoxAdaptor = new CheckBoxAspectAdaptor(
				this.heatingCheckBox.getModel(), 
				"setTempDiffSupplyToReturnKnown");
		//### fieldAdaptor
		this.temperatureDiffFieldAdaptor = new TextFieldAspectAdaptor(
				this.temperatureDiffField.getTextFieldModel(), 
				"set_delta_theta_design");
		//### label adaptor
		this.temperatureDiffFactorLabelAdaptor = new LabelAspectAdaptor(
				this.temperatureDiffFactorLabel.getNumberLabel(),
				"get_f_delta_theta");
		// Only the factor label adaptor is given a formatter.
		this.temperatureDiffFactorLabelAdaptor.setFormatter(DCR_PRO_Prestatiecoefficient.getFactorFormatter());
	} 
	
	
	//############################
	//DEPENDENCIES
	//############################
	
	protected void createDependencies() {
	
		// tempDiffKnownObserver == dependency ==> temperatureDiffField
		this.tempDiffKnownObserver = new BorderConnectionObserver("setTempDiffSupplyToReturnKnown",
				new TempDiffKnownDependency());
	}
	
	/**
	 * Water is the only state that enables the check box; the fresh air, fresh and exhaust air,
	 * space air and default states disable it. Only the enabled flag changes, not the selection.
	 */
	public class HeatFluidumDependency implements HeatFluidumStateAdapter {

		@Override
		public void adaptToFreshAirState() {
			TemperatureGainPanel.this.heatingCheckBox.setEnabled(false);
			
		}

		@Override
		public void adaptToFreshAndExhaustAirState() {
			TemperatureGainPanel.this.heatingCheckBox.setEnabled(false);
			
		}

		@Override
		public void adaptToSpaceAirState() {
			TemperatureGainPanel.this.heatingCheckBox.setEnabled(false);
			
		}

		@Override
		public void adaptToWaterState() {
			TemperatureGainPanel.this.heatingCheckBox.setEnabled(true);
			
		}

		@Override
		public void adaptToDefaultState() {
			TemperatureGainPanel.this.heatingCheckBox.setEnabled(false);
			
		}
		
		
	}
	
	private class TempDiffKnownDependency implements DependentComponentsListener {

		@Override
		public void adaptDependentComponents(boolean tempDiffIsKnown) {
			// True enables the field, false disables it; its text stays as it was.
			TemperatureGainPanel.this.temperatureDiffField.setEnabled(tempDiffIsKnown);
			
		}
		
	}
	
	//##############################################################
	// Application connection
	//##############################################################
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		//### observers
		api.registerDataObserver(tempDiffKnownObserver);
		//### aspect adaptors
		api.registerDataObserver(this.checkBoxAdaptor);
		api.registerDataObserver(this.temperatureDiffFieldAdaptor);
		// Registered though this panel has no editor for get_f_delta_theta.
		api.registerDataObserver(this.temperatureDiffFactorLabelAdaptor);
		//### controllers
		this.checkBoxListener.bind(api);
		this.fieldListener.bind(api);
	}

	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI group by group: controllers are unbound, then adaptors and finally
		// the observer are disconnected.
		super.disconnectToAPI();
		//controllers
		this.fieldListener.unbind();
		this.checkBoxListener.unbind();
		//aspect adaptors
		this.temperatureDiffFactorLabelAdaptor.disconnect();
		this.temperatureDiffFieldAdaptor.disconnect();
		this.checkBoxAdaptor.disconnect();
		//### observers
		this.tempDiffKnownObserver.disconnect();
	}
	
	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		// The two multicasters are the only parts given the reporter.
		this.fieldListener.setStatusReporter(reporter);
		this.checkBoxListener.setStatusReporter(reporter);
	}
	
	//##############################################################
	// Utility
	//##############################################################


	@Override
	public void localeChanged(LocaleChangeEvent lce) {
		
	}
	
	@Override
	public void setComponentStatus(boolean status) {
	
	}
	
	/**
	 * Disables the four visible widgets but leaves all connections in place, so a later dependency
	 * callback can turn the check box or field back on.
	 */
	public void disableAll() {
		this.heatingCheckBox.setEnabled(false);
		this.temperatureDiffField.setEnabled(false);
		this.temperatureDiffLabel.setEnabled(false);
		this.temperatureDiffFactorLabel.setEnabled(false);
	}

}
