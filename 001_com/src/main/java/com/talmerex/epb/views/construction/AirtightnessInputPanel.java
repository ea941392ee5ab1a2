/*
 * Builds a titled airtightness panel. It holds a checkbox for using the default flow leak, an
 * editor for the flow leak value, and two read-only results: the loss area (ATE) and the resulting
 * leak flow. The constructor creates and lays out the components, adaptors, the checkbox action
 * and a BooleanDependencyController; nothing is tied to data until connectToAPI registers the
 * observers, and disconnectToAPI releases each of them. When the "setFlowLeak" aspect changes,
 * displayFeedbackFlowLeak recomputes ATE on the current volume and shows leak flow = flow leak ×
 * ATE. The panel is passed to the controller as its BooleanDependencyAdaptor;
 * adaptDependentComponents enables or disables the flow-leak editor's button.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.construction.EditDefaultFlowLeakAction;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AirtightnessInputPanel extends JPanelView implements GuiDimensions,
		BooleanDependencyAdaptor {
	
	// Name of the properties
	private static final String FLOW_LEAK_KNOWN_LABEL = "label.defaultflowleak";
	/**
	 * Keys looked up in the resource bundle res.
	 */
	private static final String PANEL_BORDER = "border.inexfilt";
	private static final String FLOW_LEAK_LABEL = "label.flowleakvalue";
	private static final String FLOW_LEAK_UNIT_LABEL = "label.flowleakunit";
	private JCheckBox defaultValueCheckBox;
	private JLabel infiltrationRateLabel;
	private EQ_DNumberPanel flowLeakEQPanel;
	private JLabel glueColumn;
	
	private DNumberLabel verliesOppervlakteText;
	private DNumberLabel lekdebietText;
	private JLabel verliesOppervlakteLabel;
	private JLabel lekdebietLabel;
	
	private EditDefaultFlowLeakAction editUseDefaultFlowLeakAction;
	/**
	 * Ties the "useDefaultFlowLeak" aspect to the checkbox model; it is registered as a data
	 * observer in connectToAPI.
	 */
	private CheckBoxAspectAdaptor defaultFlowLeakAA; // for changes in GUI
	// component default
	// flow leak
	private BooleanDependencyController controller;
	
	/**
	 * Created in the constructor but registered only in connectToAPI, so it sees no updates before
	 * then.
	 */
	private DefaultObserver flowLeakAA;
	
	
	protected AirtightnessInputPanel(JFrame parent) {
		super(parent);
		// res and parent come from JPanelView, so the bundle is already available when the border
		// and the child components are built.
		this.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
				res.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));
		// Order matters: layout and listeners use the components made here, and the dependency
		// controller is created last, as the comment below requires.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		// Cannot be called before actionListeners have been created and
		// instances have been created
		connectGUIDependencies();

		flowLeakAA = new DefaultObserver() {

			@Override
			public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectEvent) {
				String aspect = aspectEvent.getAspect();
				// Only flow-leak updates refresh the feedback labels; every other aspect is
				// ignored.
				if ("setFlowLeak".equals(aspect)) {
					displayFeedbackFlowLeak();
				} else
					return;

			}

		};
		
	}

	private void connectGUIDependencies() {
		// Watches the same "useDefaultFlowLeak" aspect as the checkbox adaptor and is given this
		// panel as its BooleanDependencyAdaptor.
		controller = new BooleanDependencyController("useDefaultFlowLeak",
				this, true);

	}

	private void makeChildComponents() {
		defaultValueCheckBox = new JCheckBox(res
				.getString(FLOW_LEAK_KNOWN_LABEL));
		infiltrationRateLabel = new JLabel(res.getString(FLOW_LEAK_LABEL));
		flowLeakEQPanel = new EQ_DNumberPanel(parent, "setFlowLeak",
				"FlowLeakEQForm", FLOW_LEAK_LABEL, FLOW_LEAK_UNIT_LABEL,
				NumberUtils.TWO_DIGITS_FORMAT, res);

		defaultValueCheckBox.setPreferredSize(Lab06);
		// Starts checked; once connected, the adaptor reflects the stored value.
		defaultValueCheckBox.setSelected(true);
		infiltrationRateLabel.setPreferredSize(Lab20);

		this.verliesOppervlakteLabel = new JLabel(
				res.getString("label.verliesoppervlak"));
		verliesOppervlakteLabel.setPreferredSize(Lab09);
		this.verliesOppervlakteText = new DNumberLabel(
				res.getString("unit.squaremeter"));
		
		this.lekdebietLabel = new JLabel(
				res.getString("label.lekdebiet"));
		lekdebietLabel.setPreferredSize(Lab09);
		this.lekdebietText = new DNumberLabel(
				res.getString("unit.cubicmeter_hour"));
		
		// A blank cell in column 0 with weightx 1, against weightx 2 on the flow-leak editor, so
		// column 0 takes one third of any extra width.
		this.glueColumn = new JLabel(" ");

	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;
		
		// Rows: 0 checkbox, 1 flow-leak label and editor spanning two columns, 2 glue, 3 loss
		// area, 4 leak flow.
		int row = 0;
		constraints = ConstraintsFactory.createNewConstraints(0, row, 1);
		this.add(defaultValueCheckBox, constraints);

		row++;
		constraints = ConstraintsFactory.createNewConstraints(0, row, 1,
				InsetsFactory.createInsetsCheckBox());
		this.add(infiltrationRateLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, row, 2);
		constraints.weightx = 2;
		this.add(flowLeakEQPanel, constraints);

		row++;
		constraints = ConstraintsFactory.createNewConstraints(0, row, 1);
		constraints.weightx = 1;
		this.add(glueColumn, constraints);
		
		row++;
		// The verliesoppervlakte
		//Verlies oppervlakte
		constraints = ConstraintsFactory.createNewConstraints(0, row, 1);
		this.add(verliesOppervlakteLabel, constraints);
		//Waarde
		constraints = ConstraintsFactory.createNewConstraints(1, row, 2);
		this.add(verliesOppervlakteText, constraints);
		row++;
		//Lekdebiet
		constraints = ConstraintsFactory.createNewConstraints(0, row, 1);
		this.add(lekdebietLabel, constraints);
		//Waarde
		constraints = ConstraintsFactory.createNewConstraints(1, row, 2);
		this.add(lekdebietText, constraints);
	}

	private void connectActionListeners() {
		// Runs on checkbox clicks but has no target until connectToAPI calls setTargetAPI.
		editUseDefaultFlowLeakAction = new EditDefaultFlowLeakAction(res);
		defaultValueCheckBox.addActionListener(
				editUseDefaultFlowLeakAction);
	}

	private void connectAspectAdaptors() {
		defaultFlowLeakAA = new CheckBoxAspectAdaptor(defaultValueCheckBox
				.getModel(), "useDefaultFlowLeak");
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// super is called first so the api field is set before displayFeedbackFlowLeak reads it.
		// The final call fills the result labels at once instead of waiting for the first
		// "setFlowLeak" event.
		super.connectToAPI(api);
		api.registerDataObserver(defaultFlowLeakAA);
		api.registerDataObserver(controller);

		flowLeakEQPanel.connectToAPI(api);
		editUseDefaultFlowLeakAction.setTargetAPI(api);
		api.registerDataObserver(flowLeakAA);
		
		displayFeedbackFlowLeak();
		
	}
	
	private void displayFeedbackFlowLeak(){
		// Casts assume the API data is a VolumeADTManager holding an EPVolume; any other type
		// throws ClassCastException.
		VolumeADTManager adtMgr = (VolumeADTManager) api.getData();
		EPVolume volume = (EPVolume) adtMgr.getVolumeADT();
		// The calculator writes ATE into the volume's results, which are read on the next line, so
		// this call must come first.
		new ATECalculator().calculate(volume);
		double ate = volume.getResults().get_A_T_E();
		
		this.verliesOppervlakteText.setText(
				DCR_PRO_Volume_m3.getFormatter().format(ate));
				
		
		// Example: a flow leak of 2.0 with ATE 150 shows 300 through the leak-flow formatter. A
		// null flow leak passes null to the label instead of a product.
		Double flowLeak = (Double) api.getData().getElement("setFlowLeak");
		this.lekdebietText.setText(
				(flowLeak != null) ? 
						DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter().format(
						flowLeak * ate) : null);
	}

	@Override
	public void disconnectToAPI() {
		// Undoes each registration made in connectToAPI, plus the dependency controller.
		super.disconnectToAPI();
		controller.disconnect();
		flowLeakEQPanel.disconnectToAPI();
		defaultFlowLeakAA.disconnect();
		editUseDefaultFlowLeakAction.disconnect();
		
		flowLeakAA.disconnect();
		
	}

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		flowLeakEQPanel.setStatusReporter(reporter);
		editUseDefaultFlowLeakAction.setStatusReporter(reporter);
	}

	@Override
	public void adaptDependentComponents(boolean accepts) {
		// true enables the flow-leak editor's button and false disables it. Any status message is
		// cleared whenever a reporter is set.
		flowLeakEQPanel.getButton().setEnabled(accepts);
		if (reporter != null)
			reporter.clear();
	}

}
