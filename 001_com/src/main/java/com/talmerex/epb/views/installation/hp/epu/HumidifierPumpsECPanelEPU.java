/*
 * Builds a bordered Swing panel for humidifier pump input: two check boxes, a kilowatt number
 * field and a read-only label showing the value read through "get_f_pumps". Each editable widget
 * has one listener composite. The composite holds the edit action that writes the widget's value
 * through its named setter, followed by the f_pumps and generation-efficiency calculation actions.
 * The constructor builds the widgets, adaptors, composites and dependency controllers. None of
 * them exchange data until connectToAPI registers them with the ApplicationAPI, and
 * disconnectToAPI detaches them again. One shared instance is handed out through getInstance.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.calculation.Calculate_Humidifier_f_pumps_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.listeners.hp.HeatSourceDependencyAdaptor;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class HumidifierPumpsECPanelEPU extends JPanelView implements GuiDimensions

{

	// constants	
	private final static String PANEL_BORDER = "border.hp.pump";	
	/**
	 * Resource keys, not display text: each is looked up through res when the widgets are created.
	 */
	protected final static String CHECKBOX1 = "label.hp.pump.checkbox1";
	protected final static String CHECKBOX2 = "label.hp.pump.checkbox2";
	protected final static String FIELD_UNIT = "unit.kiloWatt";	
	protected final static String LABEL = "label.hp.pump.label";
	protected final static String LABEL_UNIT = "unit.no_unit";

		
	// GUI Components
	protected JCheckBox                    checkBox1;
	protected JCheckBox                    checkBox2;
	protected DNumberField                 numberField;
	protected JLabel                       label;
	protected DNumberLabel                 numberLabel;	
	protected JPanel                       space;

	// Actions
	// EditBooleanValueAction
	protected EditBooleanValueAction  editBooleanValueAction1;	
	protected EditBooleanValueAction  editBooleanValueAction2;
	// EditDoubleValueAction
	protected EditDoubleValueAction   editDoubleValueAction;
	// Calculate Action
	protected Calculate_Humidifier_f_pumps_Action 		calc_f_pumps_Action;
	// Calculate generation efficiency action	
	protected CalculateHumidificationGenerationEffAction   calcGenEffHeatingAction;
	// ActionListener for the CheckBox
	protected DefaultActionComposite       checkBoxComposite1;
	protected DefaultActionComposite       checkBoxComposite2;	
	// ActionListener for the NumberField
	protected DefaultActionComposite       numberFieldComposite;

	// AspectAdaptor
	protected CheckBoxAspectAdaptor        checkBoxAA1;
	protected CheckBoxAspectAdaptor        checkBoxAA2;
	protected TextFieldAspectAdaptor       numberFieldAA;
	protected LabelAspectAdaptor           numberLabelAA;

	// Listeners
	protected BooleanDependencyController  pumpPresentDep;
	protected BooleanDependencyController  pumpPowerKnownDep;
	
 /**
  * Shared instance created on the first getInstance call and reused by every later call.
  */
 private static HumidifierPumpsECPanelEPU instance;
	
	protected HumidifierPumpsECPanelEPU(JFrame parent)

	{

		super(parent);
		this.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res
				.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));
		// Order matters here: the later steps read the widget fields, so makeChildComponents must
		// run first or they would hit nulls.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIDependencies();

	}
	
	/**
	 * The parent frame is used only on the first call. Later calls return the existing panel and
	 * ignore the argument.
	 */
	public static HumidifierPumpsECPanelEPU getInstance(JFrame parent){
			if(instance == null)
					instance = new HumidifierPumpsECPanelEPU(parent);
			return instance;
	}

	private void makeChildComponents()

	{

		checkBox1 = new JCheckBox(res.getString(CHECKBOX1));
		checkBox1.setOpaque(false);
		checkBox1.setPreferredSize(Lab18);
		checkBox2 = new JCheckBox(res.getString(CHECKBOX2));
		checkBox2.setOpaque(false);
		checkBox2.setPreferredSize(Lab18);
		// The string passed to each number widget is the unit text shown beside its value.
		numberField = new DNumberField(res.getString(FIELD_UNIT));
		space = SpacingFactory.createHorizontalSpacingType2();
		label = new JLabel(res.getString(LABEL));
		numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));

	}

	private void setLayoutManagerAndConstraints()

	{

		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(checkBox1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(checkBox2, constraints);
		
		// checkBox2 and numberField are given the same row index, so the power field sits beside
		// the checkbox that gates it. The result label and its value share a row the same way
		// further down.
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberField, constraints);

		// The spacer is given a third argument of 2 where the other components get 1, and it has
		// its own row between the inputs and the result.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(label, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberLabel, constraints);

	}
	
	private void connectActionListeners()

	{
		// The two calculation actions are single objects shared by all three composites, so any
		// edit reruns the same pair.
		calc_f_pumps_Action    = new Calculate_Humidifier_f_pumps_Action(res);
		calcGenEffHeatingAction  = new CalculateHumidificationGenerationEffAction(res);
		
		editBooleanValueAction1 = new EditBooleanValueAction(res, checkBox1, "setHasHeatSupplyToEvaporator");
		editBooleanValueAction2 = new EditBooleanValueAction(res, checkBox2, "setPumpPowerKnown");
		editDoubleValueAction = new EditDoubleValueAction(res, numberField.getTextField(), "set_P_pumps");
		
		checkBoxComposite1 = new DefaultActionComposite();
		// The edit action is added before the two calculations, so the new value is queued ahead
		// of the recomputations that read it.
		checkBoxComposite1.addAction(editBooleanValueAction1);
		checkBoxComposite1.addAction(calc_f_pumps_Action);
		checkBoxComposite1.addAction(calcGenEffHeatingAction);		
		checkBox1.addActionListener(checkBoxComposite1);
		
		checkBoxComposite2 = new DefaultActionComposite();
		checkBoxComposite2.addAction(editBooleanValueAction2);
		checkBoxComposite2.addAction(calc_f_pumps_Action);
		checkBoxComposite2.addAction(calcGenEffHeatingAction);
		checkBox2.addActionListener(checkBoxComposite2);
		
		numberFieldComposite = new DefaultActionComposite();
		numberFieldComposite.addAction(editDoubleValueAction);
		numberFieldComposite.addAction(calc_f_pumps_Action);
		numberFieldComposite.addAction(calcGenEffHeatingAction);
		numberField.addActionListener(numberFieldComposite);		
		// Registering the composite as a focus listener as well makes leaving the field trigger
		// the same write-and-recalculate chain as pressing Enter.
		numberField.addFocusListener(numberFieldComposite);
		
	}

	private void connectAspectAdaptors()

	{
		// Each adaptor is bound to the same setter name as its edit action, which keeps the widget
		// and the stored value on one property.
		checkBoxAA1 = new CheckBoxAspectAdaptor(checkBox1.getModel(), "setHasHeatSupplyToEvaporator");
		checkBoxAA2 = new CheckBoxAspectAdaptor(checkBox2.getModel(), "setPumpPowerKnown");
		
		numberFieldAA = new TextFieldAspectAdaptor(numberField.getTextFieldModel(), "set_P_pumps");		
		
		// The result label is bound only to "get_f_pumps". It is display-only and has no edit
		// action.
		numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_pumps");
		numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
		
	}
	
	protected void connectGUIDependencies()
	
	{
		pumpPresentDep = new BooleanDependencyController("setHasHeatSupplyToEvaporator", new PumpPresentDependency());
		pumpPowerKnownDep = new BooleanDependencyController("setPumpPowerKnown", new PumpPowerKnownDependency());		
	}
	
	public void connectToAPI(ApplicationAPI api)
	
	{
		
		super.connectToAPI(api);
		// The dependency controllers are registered before the aspect adaptors.
		api.registerDataObserver(pumpPresentDep);
		api.registerDataObserver(pumpPowerKnownDep);		
		api.registerDataObserver(checkBoxAA1);
		api.registerDataObserver(checkBoxAA2);		
		api.registerDataObserver(numberFieldAA);		
		api.registerDataObserver(numberLabelAA);
		// Until setTargetAPI runs, the composites have no API to write to. This method must
		// therefore follow construction and come before any user edit is expected to take effect.
		checkBoxComposite1.setTargetAPI(api);
		checkBoxComposite2.setTargetAPI(api);
		numberFieldComposite.setTargetAPI(api);
		
	}
	
	public void disconnectToAPI()
	
	{
		
		super.disconnectToAPI();		
		// Composites, adaptors and then controllers are detached, roughly the reverse of
		// connectToAPI.
		numberFieldComposite.disconnect();
		checkBoxComposite2.disconnect();
		checkBoxComposite1.disconnect();
		numberLabelAA.disconnect();
		numberFieldAA.disconnect();
		checkBoxAA2.disconnect();
		checkBoxAA1.disconnect();
		pumpPresentDep.disconnect();
		pumpPowerKnownDep.disconnect();
		
	}
	
	public void setStatusReporter(StatusReporter statusReporter)

	{

		super.setStatusReporter(statusReporter);
		numberFieldComposite.setStatusReporter(statusReporter);
		checkBoxComposite1.setStatusReporter(statusReporter);
		checkBoxComposite2.setStatusReporter(statusReporter);

	}

	public void localeChanged(LocalChangeEvent e)

	{
	}

	/**
	 * Disables every widget directly, without changing any stored value.
	 */
	public void disableAll()
	{
		checkBox1.setEnabled(false);		
		checkBox2.setEnabled(false);		
		numberField.setEnabled(false);
		label.setEnabled(false);
		numberLabel.setEnabled(false);
	}
	
	/**
	 * Adaptor driven by pumpPresentDep: checkBox2 is enabled only while the value watched under
	 * "setHasHeatSupplyToEvaporator" is true.
	 */
	public class PumpPresentDependency implements BooleanDependencyAdaptor {
		
    public void adaptDependentComponents(boolean enable)
    {
    	checkBox2.setEnabled(enable);
    }    
}

/**
 * Adaptor driven by pumpPowerKnownDep: numberField is enabled only while the value watched under
 * "setPumpPowerKnown" is true.
 */
public class PumpPowerKnownDependency implements BooleanDependencyAdaptor {

		public void adaptDependentComponents(boolean enable)
		{
			numberField.setEnabled(enable);
		}

}

	/**
	 * Enables checkBox1 in the soil state only. Each of the other five states disables it. No
	 * instance of it is created or registered in this class.
	 */
	public class HeatSourceDependency implements HeatSourceDependencyAdaptor {

		public void adaptToDefaultState()

		{
			checkBox1.setEnabled(false);
		}

		public void adaptToExhaustAirState()

		{
			checkBox1.setEnabled(false);
		}

		public void adaptToGroundwaterState()

		{
			checkBox1.setEnabled(false);
		}

		public void adaptToSoilState()

		{
			checkBox1.setEnabled(true);
		
		}

		public void adaptToFreshAirState()

		{
			checkBox1.setEnabled(false);
		}

		public void adaptToFreshAndExhaustAirState()

		{
			checkBox1.setEnabled(false);
		}

	}

}
