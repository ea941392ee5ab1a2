/*
 * Builds a titled panel with a checkbox, two air flow fields and a read-only result label, and
 * binds them to an application API. The constructor creates the components, lays them out, makes
 * aspect adaptors that mirror data into the Swing models, makes action composites that write user
 * input back, and builds a dependency controller. connectToAPI registers the adaptors and
 * controller as data observers and gives the composites their target API; disconnectToAPI releases
 * them again. The inner adaptor classes enable or disable inputs when the controller reports a
 * state change.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.Calculate_f_AHU_Action;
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
import com.talmerex.epb.listeners.hp.DefaultCalcDependencyAdaptor;
import com.talmerex.epb.listeners.hp.DefaultCalcDependencyControler;
import com.talmerex.epb.listeners.hp.HeatSourceFluidumDependencyAdaptor;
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

/**
 * Panel to input airflow properties.
 * Label1: supply air flow (V_supply)
 * Label2: extract air flow (V_extr)
 * boolean option: use the default f_AHU value.
 */
public class AirFlowPanel extends JPanelView implements GuiDimensions{

	/**
	 * Resource keys; each is looked up in res only once, while the constructor builds the
	 * components.
	 */
	private static final String PANEL_BORDER = "border.hp.airflow";
	protected static final String CHECKBOX  = "label.hp.airflow.checkbox";
	protected static final String LABEL1 = "label.hp.airflow.label1";
	protected static final String LABEL2 = "label.hp.airflow.label2";

	protected static final String FIELD_UNIT="unit.cubicmeter_hour";

	protected static final String LABEL = "label.hp.airflow.label";
	protected static final String LABEL_UNIT = "unit.no_unit";

	protected JCheckBox checkBox;
	protected JLabel label1;
	protected DNumberField numberField1;
	protected JLabel label2;
	protected DNumberField numberField2;
	protected JLabel label;
	protected DNumberLabel numberLabel;
	protected JPanel space;

	protected EditBooleanValueAction editBooleanValueAction;
	protected EditDoubleValueAction editDoubleValueAction1;
	protected EditDoubleValueAction editDoubleValueAction2;

	protected Calculate_f_AHU_Action calc_f_AHU_Action;
	protected CalculateGenEffHeatingAction calcGenEffHeatingAction;

	protected DefaultActionComposite checkBoxComposite;
	protected DefaultActionComposite numberFieldComposite1;
	protected DefaultActionComposite numberFieldComposite2;

	protected CheckBoxAspectAdaptor checkBoxAA;
	protected TextFieldAspectAdaptor numberFieldAA1;
	protected TextFieldAspectAdaptor numberFieldAA2;
	protected LabelAspectAdaptor numberLabelAA;

	protected DefaultCalcDependencyControler useDefaultDep;

	/**
	 * The order matters: the components must exist before layout, adaptors and listeners refer to
	 * them. The composites and useDefaultDep made here are what connectToAPI, disconnectToAPI and
	 * setStatusReporter use later.
	 */
	protected AirFlowPanel(JFrame parent){
		super(parent);

		// The titled border sits outside an empty inset of 0 top, 8 left, 6 bottom and 8 right
		// pixels.
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(PANEL_BORDER)),
				new EmptyBorder(0, 8, 6, 8)));

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIDependencies();
	}

	private void makeChildComponents() {

		checkBox = new JCheckBox(res.getString(CHECKBOX));
		checkBox.setOpaque(false);
		checkBox.setPreferredSize(Lab18);
		label1 = new JLabel(res.getString(LABEL1));
		label2 = new JLabel(res.getString(LABEL2));

		// Both flow fields show the same unit text, taken from FIELD_UNIT.
		numberField1 = new DNumberField(res.getString(FIELD_UNIT));
		numberField2 = new DNumberField(res.getString(FIELD_UNIT));


		// An empty spacer separates the inputs from the result row.
		space = SpacingFactory.createHorizontalSpacingType2();
		label = new JLabel(res.getString(LABEL));
		numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));


	}

	/**
	 * Rows go top to bottom: checkbox, supply flow, extract flow, spacer, result. The spacer
	 * passes 2 as the last argument where every other cell passes 1. The value components get a
	 * LINE_END anchor so they line up on the trailing edge.
	 */
	private void setLayoutManagerAndConstraints() {
		// set the layout.
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		// add the checkbox.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(checkBox, constraints);

		// add the first label and number field.
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(label1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberField1, constraints);

		// add the second label and number field.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(label2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberField2, constraints);

		//add the space
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(space, constraints);

		// add the result label and number label.
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(label, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		add(numberLabel, constraints);

	}


	/**
	 * Each input gets its own composite. Each composite holds its edit action first, then the same
	 * two calculation action instances, which all three composites share.
	 */
	private void connectActionListeners() {

		calc_f_AHU_Action = new Calculate_f_AHU_Action(res);
		calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);

		// The property name strings here must match those given to the aspect adaptors, so that
		// input and display refer to the same data.
		editBooleanValueAction = new EditBooleanValueAction(res,checkBox,"setIs_f_AHU_default");
		editDoubleValueAction1 = new EditDoubleValueAction(res,numberField1.getTextField(),"set_V_supply");
		editDoubleValueAction2 = new EditDoubleValueAction(res,numberField2.getTextField(),"set_V_extr");


		checkBoxComposite = new DefaultActionComposite();
		checkBoxComposite.addAction(editBooleanValueAction);
		checkBoxComposite.addAction(calc_f_AHU_Action);
		checkBoxComposite.addAction(calcGenEffHeatingAction);

		checkBox.addActionListener(checkBoxComposite);

		numberFieldComposite1 = new DefaultActionComposite();
		numberFieldComposite1.addAction(editDoubleValueAction1);
		numberFieldComposite1.addAction(calc_f_AHU_Action);
		numberFieldComposite1.addAction(calcGenEffHeatingAction);

		// The composite listens for both action and focus events, so it is notified on Enter and
		// when focus moves away from the field.
		numberField1.addActionListener(numberFieldComposite1);
		numberField1.addFocusListener(numberFieldComposite1);

		numberFieldComposite2 = new DefaultActionComposite();
		numberFieldComposite2.addAction(editDoubleValueAction2);
		numberFieldComposite2.addAction(calc_f_AHU_Action);
		numberFieldComposite2.addAction(calcGenEffHeatingAction);

		numberField2.addActionListener(numberFieldComposite2);
		numberField2.addFocusListener(numberFieldComposite2);

	}

	/**
	 * Each adaptor couples a Swing model to a property name. The number label is bound to
	 * "get_f_AHU" and has no edit action, so it only displays the result.
	 */
	private void connectAspectAdaptors() {

		checkBoxAA = new CheckBoxAspectAdaptor(checkBox.getModel(),"setIs_f_AHU_default");
		numberFieldAA1 = new TextFieldAspectAdaptor(numberField1.getTextFieldModel(),"set_V_supply");
		numberFieldAA2 = new TextFieldAspectAdaptor(numberField2.getTextFieldModel(),"set_V_extr");
		numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(),"get_f_AHU");

		numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());

	}

	/**
	 * useDefaultDep is a controller holding one UseDefaultDependency. It becomes active only when
	 * connectToAPI registers it as a data observer.
	 */
	protected void connectGUIDependencies() {

		useDefaultDep = new DefaultCalcDependencyControler();
		useDefaultDep.addAdaptor(new UseDefaultDependency());
	}


	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		//register aspectadaptors.
		api.registerDataObserver(useDefaultDep);

		// The adaptors start following the API's data only once they are registered here.
		api.registerDataObserver(checkBoxAA);
		api.registerDataObserver(numberFieldAA1);
		api.registerDataObserver(numberFieldAA2);
		api.registerDataObserver(numberLabelAA);

		// Before this call the composites have no target API, so edits from the panel reach no
		// data.
		checkBoxComposite.setTargetAPI(api);
		numberFieldComposite1.setTargetAPI(api);
		numberFieldComposite2.setTargetAPI(api);

	}

	/**
	 * Releases the composites, then the adaptors, then the dependency controller, in roughly the
	 * reverse order that connectToAPI set them up.
	 */
	@Override
	public void disconnectToAPI() {

		super.disconnectToAPI();

		numberFieldComposite2.disconnect();
		numberFieldComposite1.disconnect();
		checkBoxComposite.disconnect();

		numberLabelAA.disconnect();
		numberFieldAA2.disconnect();
		numberFieldAA1.disconnect();
		checkBoxAA.disconnect();

		useDefaultDep.disconnect();

	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
	}

	/**
	 * Only the three composites receive the reporter, not their actions one by one. This must run
	 * after construction, since the composites are created in the constructor.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		// pass on the statusreporter to the action composites.
		numberFieldComposite1.setStatusReporter(statusReporter);
		checkBoxComposite.setStatusReporter(statusReporter);
		numberFieldComposite2.setStatusReporter(statusReporter);
	}

	/**
	 * Does nothing; the components of this panel are switched
	 * by its dependency adaptors.
	 * @param status
	 */
	public void setComponentStatus(boolean status){
	}


	/**
	 * Enables or disables the air flow inputs depending on the
	 * default calculation state.
	 */
	public class UseDefaultDependency implements DefaultCalcDependencyAdaptor {

		/**
		 * In the default state both flow labels and fields are disabled.
		 */
		@Override
		public void adaptToDefaultState() {
			label1.setEnabled(false);
			numberField1.setEnabled(false);
			label2.setEnabled(false);
			numberField2.setEnabled(false);
		}

		/**
		 * In the fresh air state both supply and extract flow can be edited.
		 */
		@Override
		public void adaptToFluidumFreshAirState() {
			label1.setEnabled(true);
			numberField1.setEnabled(true);
			label2.setEnabled(true);
			numberField2.setEnabled(true);
		}

		/**
		 * In the fresh and exhaust air state only the extract flow row (label2, numberField2) is
		 * enabled.
		 */
		@Override
		public void adaptToFluidumFreshAndExhaustAirState() {
			label1.setEnabled(false);
			numberField1.setEnabled(false);
			label2.setEnabled(true);
			numberField2.setEnabled(true);
		}

		/**
		 * The FEARA fresh air state is the mirror case: only the supply flow row (label1,
		 * numberField1) is enabled.
		 */
		@Override
		public void adaptToFEARAFluidumFreshAirState() {
			label1.setEnabled(true);
			numberField1.setEnabled(true);
			label2.setEnabled(false);
			numberField2.setEnabled(false);
		}
	}


	// Enables the checkbox depending on the heat source fluidum.
	public class HeatSourceFluidumDependency implements HeatSourceFluidumDependencyAdaptor {

		/**
		 * The checkbox is enabled in exactly four states: FE fresh air, FE fresh and exhaust air,
		 * fresh and exhaust air, and FEARA fresh air. Every other state disables it.
		 */
		@Override
		public void adaptToFEFluidumFreshAirState() {
			checkBox.setEnabled(true);
		}

		@Override
		public void adaptToFEFluidumFreshAndExhaustAirState() {
			checkBox.setEnabled(true);
		}

		@Override
		public void adaptToFEFluidumSpaceAirState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFEFluidumWaterState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToDefaultState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFreshAirState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFreshAndExhaustAirState() {
			checkBox.setEnabled(true);
		}

		@Override
		public void adaptToGroundwaterState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToSoilState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFEARAFluidumFreshAirState() {
			checkBox.setEnabled(true);
		}

		@Override
		public void adaptToFEARAFluidumFreshAndExhaustAirState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFEARAFluidumSpaceAirState() {
			checkBox.setEnabled(false);
		}

		@Override
		public void adaptToFEARAFluidumWaterState() {
			checkBox.setEnabled(false);
		}

	}
}
