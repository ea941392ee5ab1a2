/*
 * Shows a results panel with a three-column table whose ApiTableModel is bound to
 * EnergySectorAPI_EPW, two labelled fixed values with a unit, and an input-validation feedback
 * area below them. A TableAspectAdaptor fills the table from the "energysectors" data, and a
 * SummerConditionsPresenter is given the feedback view. The constructor builds these parts in a
 * fixed order because each later step uses objects made by an earlier one. connectToAPI registers
 * the adaptor and connects the presenter, and disconnectToAPI undoes both. localeChanged reloads
 * the visible texts from the new bundle.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.presenters.results.SummerConditionsPresenter;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * The Class Results_GEN_EPW_SC_View.
 */
public class Results_GEN_EPW_SC_View extends JPanelView {
	
	/** The Constant TITLE. */
	private static final String TITLE = "results.summercond.title";
	
	/** The Constant COLUMN1. */
	private static final String COLUMN1 = "results.summercond.column1";
	
	/** The Constant COLUMN2. */
	private static final String COLUMN2 = "results.summercond.column2";
	
	/** The Constant COLUMN3. */
	private static final String COLUMN3 = "results.summercond.column3";
	
	/** The Constant THRESHOLD_VALUE. */
	private static final String THRESHOLD_VALUE = "results.summercond.thresholdvalue";
	
	/** The Constant MAXIMAL_ALLOWED_VALUE. */
	private static final String MAXIMAL_ALLOWED_VALUE = "results.summercond.maximalallowedvalue";

	/** The table panel. */
	private TablePanel tablePanel;
	
	/** The summer table. */
	private JTable summerTable;
	
	/** The table model. */
	private ApiTableModel tableModel;
	
	/** The spacer panel. */
	private JPanel spacerPanel;
	
	/** The threshold label. */
	private JLabel thresholdLabel;
	
	/** The threshold value label. */
	private DNumberLabel thresholdValueLabel;
	
	/** The max allowed label. */
	private JLabel maxAllowedLabel;
	
	/** The max allowed value label. */
	private DNumberLabel maxAllowedValueLabel;
	
	/** The bottom spacer. */
	private JPanel bottomSpacer;
	
	/** The feedback view. */
	private InputValidationFeedbackView feedbackView;
	
	/** The table adaptor. */
	private TableAspectAdaptor tableAdaptor;
	
	/** The presenter. */
	private SummerConditionsPresenter presenter;
	
	/** The instance. */
	private static Results_GEN_EPW_SC_View instance;

	/**
	 * Instantiates a new results_ gen_ ep w_ s c_ view.
	 *
	 * @param parent the parent
	 */
	private Results_GEN_EPW_SC_View(JFrame parent) {
		// The order below matters: initComponents creates tableModel through createTable and also
		// creates feedbackView. createTableAdaptor needs tableModel and createPresenter needs
		// feedbackView, so moving either earlier would pass them null.
		super(parent);
		initComponents();
		layoutComponents();
		createTableAdaptor();
		createPresenter();
	}

	/**
	 * Creates the presenter.
	 */
	private void createPresenter() {
		// The presenter receives the bundle that is current at construction time and the feedback
		// view built in initComponents.
		presenter = new SummerConditionsPresenter(resourceBundle,feedbackView);
	}

	/**
	 * The method names observed by the table adaptor.
	 */
	String[] observedMethodNames = {
			"setName",
			"get_Q_excessnorm_seci_a",
			"get_Bt_overh_seci"
	};

	/**
	 * Inits the components.
	 */
	private void initComponents() {
	    // createTable runs here, so summerTable and tableModel are set before createTableAdaptor
	    // reads tableModel.
	    tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		spacerPanel = SpacingFactory.createHorizontalSpacingType2();

		// The cast relies on the default-locale NumberFormat being a DecimalFormat. The pattern
		// "#" gives whole digits with no grouping, so 8000.0 is formatted as "8000" and 17500.0 as
		// "17500".
		DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
		df.applyPattern("#");
		
	    String sTresholdValue = df.format(8000.0);
		
	    String sMaxValue = df.format(17500.0);
		
		thresholdLabel = new JLabel(resourceBundle.getString(THRESHOLD_VALUE));
		thresholdLabel.setPreferredSize(Lab07);
		// The number text is fixed when the label is built; only its unit text is later replaced
		// by localeChanged.
		thresholdValueLabel = new DNumberLabel(sTresholdValue, resourceBundle.getString("unit.KelvinHour"));

		maxAllowedLabel = new JLabel(resourceBundle.getString(MAXIMAL_ALLOWED_VALUE));
		maxAllowedLabel.setPreferredSize(Lab07);
		maxAllowedValueLabel = new DNumberLabel(sMaxValue, resourceBundle.getString("unit.KelvinHour"));
		
		bottomSpacer = SpacingFactory.createHorizontalSpacingType5();
		// This must exist before createPresenter and before layoutComponents adds its component in
		// row 5.
		feedbackView = new InputValidationFeedbackView(resourceBundle);
	}

	/**
	 * Layout components.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		GridBagConstraints cons = null;

		// The table spans three grid columns in row 0. Each label and its value share a row, in
		// columns 0 and 1.
		cons = ConstraintsFactory.createNewConstraints(0, 0, 3);
		add(tablePanel, cons);
		
		cons = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(spacerPanel, cons);

		cons = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(thresholdLabel, cons);
		
		cons = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(thresholdValueLabel, cons);

		cons = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(maxAllowedLabel, cons);
		
		cons = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(maxAllowedValueLabel, cons);

		cons = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(bottomSpacer, cons);
		
		// Spans two columns and fills both directions, so the feedback area grows with the panel.
		cons = ConstraintsFactory.createNewConstraints(0, 5, 2);
		cons.fill = GridBagConstraints.BOTH;
		add(feedbackView.getFeedBackView(), cons);
	}

	/**
	 * Creates the table.
	 *
	 * @return the jtable
	 */
	private JTable createTable() {
		summerTable = new DTable();
		// The model has three columns, matching the three headers and the three width settings
		// below.
		tableModel = new ApiTableModel(3, EnergySectorAPI_EPW.class);
		summerTable.setModel(tableModel);

		setColumnHeader(resourceBundle.getString(COLUMN1), 0, summerTable);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, summerTable);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, summerTable);
		
		setColumnHeader(DCR_PRO_Oververhittingsindicator_en_max_toegelaten_waarde_Kh, 1, summerTable);
		setColumnHeader(DCR_PRO_Bedragen_Euro, 2, summerTable);
		
		configureColumns(summerTable);
		return summerTable;
	}

	/**
	 * Configure columns.
	 *
	 * @param table the table
	 */
	private void configureColumns(JTable table) {
		// These are preferred widths only, so the layout may still resize the columns.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}

	/**
	 * Creates the table adaptor.
	 */
	private void createTableAdaptor() {
		// The adaptor watches the methods in observedMethodNames on "energysectors" and writes
		// into tableModel. It receives no data until connectToAPI registers it.
		tableAdaptor = new TableAspectAdaptor(tableModel, 
				"energysectors", 
				observedMethodNames);
		
	}

	/**
	 * Gets the single instance of Results_GEN_EPW_SC_View.
	 *
	 * @param parent the parent
	 * @return single instance of Results_GEN_EPW_SC_View
	 */
	public static Results_GEN_EPW_SC_View getInstance(JFrame parent) {
		// Lazy singleton without synchronization. Only the parent from the first call is used, and
		// parents passed in later calls are ignored.
		if (instance == null) {
			instance = new Results_GEN_EPW_SC_View(parent);
		}
		return instance;
	}

	//===================================================================
	// Observer methods
	//===================================================================
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Registering the adaptor as a data observer lets API data changes reach the table.
		api.registerDataObserver(tableAdaptor);
		presenter.connectToAPI(api);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	public void setStatusReporter(StatusReporter s) {
		super.setStatusReporter(s);
		presenter.setStatusReporter(s);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Reverses the connections that connectToAPI made and also disconnects the feedback view.
		tableAdaptor.disconnect();
		presenter.disconnectToAPI();
		feedbackView.disconnectToAPI();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#localeChanged(com.talmerex.epb.framework.locale.LocaleChangeEvent)
	 */
	public void localeChanged(LocaleChangeEvent event) {
		// The bundles are compared by identity, so passing the same bundle object again skips all
		// relabeling.
		if (event.getResourceBundle() == resourceBundle)
			return;

		resourceBundle = event.getResourceBundle();

		tablePanel.setTableTitle(resourceBundle.getString(TITLE));
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, summerTable);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, summerTable);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, summerTable);
		
		thresholdLabel.setText(resourceBundle.getString(THRESHOLD_VALUE));
		// Only the unit is refreshed; the formatted numbers keep the locale in effect when they
		// were first built.
		thresholdValueLabel.setUnitText(resourceBundle.getString("unit.KelvinHour"));

		maxAllowedLabel.setText(resourceBundle.getString(MAXIMAL_ALLOWED_VALUE));
		maxAllowedValueLabel.setUnitText(resourceBundle.getString("unit.KelvinHour"));
		
	}
}
