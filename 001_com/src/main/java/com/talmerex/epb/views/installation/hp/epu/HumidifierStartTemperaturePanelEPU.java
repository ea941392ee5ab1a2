/*
 * Builds a bordered Swing panel for the humidifier start temperature: a check box, a design
 * supply-temperature panel (eqPanel) and a read-only label showing the value read through
 * "get_f_theta". The check box's listener composite writes "setSupplyTempToEmissionKnown" and then
 * reruns the f_theta and generation-efficiency calculations. eqPanel triggers the same two
 * calculations from its own actionPerformed. eqPanel is enabled only while the check box value is
 * true, through a dependency controller. All adaptors and controllers exchange data only after
 * connectToAPI. One shared instance is handed out through getInstance.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.calculation.Calculate_Humidifier_f_theta_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.EQOpwekkingssysteem_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.listeners.hp.HeatFluidumDependencyAdaptor;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class HumidifierStartTemperaturePanelEPU extends JPanelView implements GuiDimensions
{
	// constants
  /**
	* serialVersionUID
	*/	
	private static final long serialVersionUID = 1L;
		
	protected final static String PANEL_BORDER = "border.hp.starttemperature";	
	protected final static String CHECKBOX = "label.hp.starttemperature.checkbox";
	protected final static String FIELD_UNIT = "unit.celsius";	
	protected final static String LABEL = "label.hp.starttemperature.label";
	protected final static String LABEL_UNIT = "unit.no_unit";
	protected final static String THETA_SUPPLY_SV_LABEL = "label.ontwerpvertrektemperature";

		
	// GUI Components
	protected JCheckBox                    checkBox;
	/**
	 * Composite input that edits "set_theta_supply_design". It is built with
	 * "thetasupplyequivalence" as well, and it connects to the API on its own.
	 */
	protected EQOpwekkingssysteem_DNumberPanel   eqPanel;
	protected JLabel                       label;
	protected DNumberLabel                 numberLabel;
	protected JPanel                       space;

	// Actions
	// Edit-actions
	protected EditBooleanValueAction  editBooleanValueAction;
	protected EditDoubleValueAction   editDoubleValueAction;
	// Calculate action
	protected CalculateHumidificationGenerationEffAction   
	                                       calcGenEffHeatingAction;
	protected Calculate_Humidifier_f_theta_Action              calc_f_theta_Action;
	// ActionListeners
	protected DefaultActionComposite       checkBoxComposite;
	
	// AspectAdaptors
	protected CheckBoxAspectAdaptor        checkBoxAA;
	protected LabelAspectAdaptor           numberLabelAA;
	
	// Listeners
	protected BooleanDependencyController  startTempKnownDep;
	
	/**
	 * Shared instance created on the first getInstance call. Later calls ignore the parent
	 * argument.
	 */
	private static HumidifierStartTemperaturePanelEPU instance;
	
	protected HumidifierStartTemperaturePanelEPU(JFrame parent)

	{

		super(parent);
		this.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res
				.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));
		// Later steps use the widget fields, so makeChildComponents must run first.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIDependencies();

	}
	
	public static HumidifierStartTemperaturePanelEPU getInstance(JFrame parent){
			if(instance == null)
					instance = new HumidifierStartTemperaturePanelEPU(parent);
			return instance;
	}

	private void makeChildComponents()

	{

		checkBox = new JCheckBox(res.getString(CHECKBOX));
		checkBox.setOpaque(false);
		checkBox.setPreferredSize(Lab18);
		// The anonymous subclass refers to calc_f_theta_Action and calcGenEffHeatingAction, which
		// are still null here and are set later in connectActionListeners. It reads them only when
		// an event fires, so any event after construction finds them set.
		eqPanel = new EQOpwekkingssysteem_DNumberPanel(parent, 
				                             "set_theta_supply_design",
				                             "thetasupplyequivalence",  
					                           THETA_SUPPLY_SV_LABEL, 
					                           "unit.celsius", 
					                           ONE_DIGIT.getFormatter(), 
					                           res)		
		{
			public void actionPerformed(ActionEvent arg0)
			{
				// The superclass handler runs first, so the calculations see the newly entered
				// supply temperature.
				super.actionPerformed(arg0);
				calc_f_theta_Action.actionPerformed(arg0);
                calcGenEffHeatingAction.actionPerformed(arg0);
			}
		};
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
		add(checkBox, constraints);

		// eqPanel sits in the same row as the checkbox that gates it. The spacer below spans both
		// columns and separates the inputs from the f_theta result.
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(eqPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(label, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberLabel, constraints);

	}
	
	private void connectActionListeners()

	{
		calc_f_theta_Action    = new Calculate_Humidifier_f_theta_Action(res);
		calcGenEffHeatingAction  = new CalculateHumidificationGenerationEffAction(res);
		
		// No EditDoubleValueAction is created here, so editDoubleValueAction stays null. eqPanel
		// does its own editing.
		editBooleanValueAction = new EditBooleanValueAction(res, checkBox, "setSupplyTempToEmissionKnown");
		
		// The edit action is added before the two calculations, so the checkbox value is queued
		// ahead of the recomputations.
		checkBoxComposite = new DefaultActionComposite();
		checkBoxComposite.addAction(editBooleanValueAction);
		checkBoxComposite.addAction(calc_f_theta_Action);
		checkBoxComposite.addAction(calcGenEffHeatingAction);
		
		checkBox.addActionListener(checkBoxComposite);
		
	}

	private void connectAspectAdaptors()

	{
		
		checkBoxAA = new CheckBoxAspectAdaptor(checkBox.getModel(), "setSupplyTempToEmissionKnown");		
		
		numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_theta");
		// The result label is bound only to "get_f_theta" and is display-only.
		numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
		
	}
	
	protected void connectGUIDependencies()

	{

		startTempKnownDep = new BooleanDependencyController("setSupplyTempToEmissionKnown", new StartTempKnownDependency());
		
	}
	
	public void connectToAPI(ApplicationAPI api)
	
	{
		
		super.connectToAPI(api);
		
		api.registerDataObserver(startTempKnownDep);
		api.registerDataObserver(checkBoxAA);
		api.registerDataObserver(numberLabelAA);
		
		checkBoxComposite.setTargetAPI(api);
		
		// eqPanel is connected separately, because it is not one of the observers registered
		// above.
		eqPanel.connectToAPI(api);
		
	}
	
	public void disconnectToAPI()
	
	{
		
		super.disconnectToAPI();
		
		checkBoxComposite.disconnect();
		numberLabelAA.disconnect();
		checkBoxAA.disconnect();
		startTempKnownDep.disconnect();
		
		// eqPanel is detached last, after this panel's own composite, adaptors and controller.
		eqPanel.disconnectToAPI();
		
	}
	
	public void setStatusReporter(StatusReporter statusReporter)

	{

		super.setStatusReporter(statusReporter);
		checkBoxComposite.setStatusReporter(statusReporter);
		// eqPanel receives the reporter directly, because its edits bypass checkBoxComposite.
		eqPanel.setStatusReporter(statusReporter);

	}

	public void localeChanged(LocalChangeEvent e)

	{
	}

	public void setComponentStatus(boolean status)

	{
	
	}
	
	public void disableAll()
	{
		checkBox.setEnabled(false);		
		eqPanel.setEnabled(false);
		label.setEnabled(false);
		numberLabel.setEnabled(false);
	}


	/**
	 * Adaptor driven by startTempKnownDep: eqPanel is enabled only while the value watched under
	 * "setSupplyTempToEmissionKnown" is true.
	 */
	public class StartTempKnownDependency implements BooleanDependencyAdaptor {
		
		public void adaptDependentComponents(boolean enable)
		{
			eqPanel.setEnabled(enable);
		}
	    
	}
	
	/**
	 * Enables the checkbox in the water state only. The fresh air, fresh-and-exhaust air, space
	 * air and default states each disable it. No instance is created or registered in this class.
	 */
	public class HeatFluidumDependency implements HeatFluidumDependencyAdaptor {

		public void adaptToFreshAirState()

		{
			checkBox.setEnabled(false);
		}

		public void adaptToFreshAndExhaustAirState()

		{
			checkBox.setEnabled(false);
		}

		public void adaptToSpaceAirState()

		{
			checkBox.setEnabled(false);
		}


		public void adaptToWaterState()

		{
			checkBox.setEnabled(true);
		
		}

		public void adaptToDefaultState()

		{
			checkBox.setEnabled(false);
		}

	}

}
