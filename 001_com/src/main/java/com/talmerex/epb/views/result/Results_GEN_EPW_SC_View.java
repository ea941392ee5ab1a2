/*
 * Shows a read-only table of energy sectors, two fixed reference values in Kelvin-hours and a
 * validation feedback area. getInstance hands out one shared instance. The constructor's order
 * matters: makeChildComponents creates the table model and the feedback view. The aspect adaptor
 * then binds that model to the "energysectors" aspect, and the calculation action takes the
 * feedback view. connectToAPI registers the adaptor as a data observer and points the action at
 * the same API. disconnectToAPI undoes both and also disconnects the feedback view.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.Calculate_Q_excess_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class Results_GEN_EPW_SC_View extends JPanelView {
	
	private static final String TITLE = "results.summercond.title";
	private static final String COLUMN1 = "results.summercond.column1";
	private static final String COLUMN2 = "results.summercond.column2";
	private static final String COLUMN3 = "results.summercond.column3";
	private static final String THRESHOLD_VALUE = "results.summercond.thresholdvalue";
	private static final String MAXIMAL_ALLOWED_VALUE = "results.summercond.maximalallowedvalue";
	
	private TablePanel tablePanel;
	private JTable table;
	private ApplicationTableModel tableModel;
	private JPanel space1;
	private JLabel thresholdValueLabel;
	private DNumberLabel thresholdValueFeedbackLabel;
	private JLabel maximalAllowedValueLabel;
	private DNumberLabel maximalAllowedValueFeedbackLabel;
	private JPanel space;
	private InputValidationFeedbackView feedback;
	private TableAspectAdaptor tableAA;
	private Calculate_Q_excess_Action calculateAction;
	/**
	 * Holds one aspect name per table column, in column order 0 to 2. The array is passed to the
	 * adaptor with the table model, so its order pairs with the column titles and renderers set in
	 * makeTable.
	 */
	String[] columnAspects = new String[] {"setName","get_Q_excessnorm_seci_a","get_Bt_overh_seci"};
	
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static Results_GEN_EPW_SC_View instance;
	
	private Results_GEN_EPW_SC_View(final JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void connectActionListeners()
	{
		// Runs last in the constructor because it needs feedback, which makeChildComponents
		// creates.
		calculateAction = new Calculate_Q_excess_Action(res, feedback);
	}

	private void makeChildComponents() {
		tablePanel = new TablePanel(res.getString(TITLE), makeTable());
		space1 = SpacingFactory.createHorizontalSpacingType2();
		
		// The pattern "#" drops grouping and fraction digits, so 8000.0 formats as "8000" and
		// 17500.0 as "17500". These strings are made once and never refreshed from the API.
		final DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance();
		formatter.applyPattern("#");
		final String thresHoldString = formatter.format(8000.0);
		final String maxValueString = formatter.format(17500.0);
		
		thresholdValueLabel = new JLabel(res.getString(THRESHOLD_VALUE));
		thresholdValueLabel.setPreferredSize(Lab07);
		thresholdValueFeedbackLabel = new DNumberLabel(thresHoldString, res.getString("unit.KelvinHour"));
		maximalAllowedValueLabel = new JLabel(res.getString(MAXIMAL_ALLOWED_VALUE));
		maximalAllowedValueLabel.setPreferredSize(Lab07);
		maximalAllowedValueFeedbackLabel = new DNumberLabel(maxValueString, res.getString("unit.KelvinHour"));
		
		space = SpacingFactory.createHorizontalSpacingType5();
		feedback = new InputValidationFeedbackView(res);
	}
	
	private void setLayoutManagerAndConstraints() {
		final GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		// Adds the table first, then a spacer, the threshold pair, the maximum pair, another
		// spacer and the feedback view. Fill BOTH lets the feedback view stretch across its whole
		// cell.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		add(tablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(thresholdValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(thresholdValueFeedbackLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(maximalAllowedValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(maximalAllowedValueFeedbackLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(space, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		constraints.fill = GridBagConstraints.BOTH;
		add(feedback.getFeedBackView(), constraints);
	}
	
	private JTable makeTable() {
		table = new DTable();
		tableModel = new ApplicationTableModel(3, EnergySectorAPI_EPW.class);
		// Results are read-only, so editing is switched off on the model before it is attached to
		// the table.
		tableModel.setEditable(false);
		table.setModel(tableModel);
		
		setTableColumnName(res.getString(COLUMN1), 0, table);
		setTableColumnName(res.getString(COLUMN2), 1, table);
		setTableColumnName(res.getString(COLUMN3), 2, table);
		
		// Column 0 keeps the default rendering, and columns 1 and 2 get the inherited custom
		// renderers.
		setTableCellRenderer(DCR_PRO_Oververhittingsindicator_en_max_toegelaten_waarde_Kh, 1, table);
		setTableCellRenderer(DCR_PRO_Bedragen_Euro, 2, table);
		
		setLayoutEnergySectorsTable(table);
		return table;
	}

	private void setLayoutEnergySectorsTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		// Sets the preferred viewport size the table uses inside a scroll pane.
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}
	
	private void connectAspectAdaptors() {
		tableAA = new TableAspectAdaptor(tableModel, "energysectors", columnAspects);
	}
	
	/**
	 * Only the first call uses parent; later calls return the existing view and ignore the
	 * argument.
	 */
	public static Results_GEN_EPW_SC_View getInstance(final JFrame parent) {
		if(instance == null) {
			instance = new Results_GEN_EPW_SC_View(parent);
		}
		return instance;
	}
	
	@Override
	public void connectToAPI(final ApplicationAPI api ) {
		super.connectToAPI(api);
		// Registering the adaptor is what makes the table follow the API's data; disconnectToAPI
		// reverses it through tableAA.disconnect.
		api.registerDataObserver(tableAA);
		calculateAction.setTargetAPI(api);
	}
	
	@Override
	public void setStatusReporter(final StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		calculateAction.setStatusReporter(statusReporter);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		tableAA.disconnect();
		calculateAction.disconnect();
		feedback.disconnectToAPI();
	}
	
	@Override
	public void localeChanged(final LocalChangeEvent e) {
		// Ignores events that carry the same resource bundle, compared by identity.
		if (e.getResources() == res) return;
		res = e.getResources();
		
		tablePanel.setTableTitle(res.getString(TITLE));
		setTableColumnName(res.getString(COLUMN1), 0, table);
		setTableColumnName(res.getString(COLUMN2), 1, table);
		setTableColumnName(res.getString(COLUMN3), 2, table);
		
		thresholdValueLabel.setText(res.getString(THRESHOLD_VALUE));
		// Only the unit text is re-read; the numeric text keeps the form it was given at
		// construction.
		thresholdValueFeedbackLabel.setUnitText(res.getString("unit.KelvinHour"));
		maximalAllowedValueLabel.setText(res.getString(MAXIMAL_ALLOWED_VALUE));
		maximalAllowedValueFeedbackLabel.setUnitText(res.getString("unit.KelvinHour"));
	}
}
