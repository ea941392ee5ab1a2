/*
 * Builds a singleton panel that stacks a title, a pumps panel, a pilot-flames panel and two
 * read-only feedback rows (pumps energy and pilot flames), separated by spacers, in a
 * GridBagLayout. The constructor creates the components, lays them out and then builds the two
 * label aspect adaptors, so the adaptors already exist when connectToAPI registers them as data
 * observers. connectToAPI, disconnectToAPI, setStatusReporter and localeChanged handle this view's
 * own parts and also forward the call to both child panels, which are fetched through their
 * getInstance methods.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AuxEnergyEPUView extends JPanelView {

	// Fields
	
	private static final String TITLE = "label.auxenergyinstallation.title";
	/**
	 * Resource-bundle keys, resolved through res at construction and again in localeChanged when
	 * the bundle changes.
	 */
	private static final String PUMPS_LABEL = "label.pumps";
	private static final String PILOT_FLAMES_LABEL = "label.pilotflames";
	private static final String PUMPS_UNIT_LABEL = "label.pumps.kwh";
	private static final String PILOT_FLAMES_UNIT_LABEL = "label.pilotflames.w";
	
	// child components
	private JLabel title;
	private PumpsPanel pumpsPanel;
	/**
	 * Typed as PilotFlamesPanel but filled by PilotFlamesEPUPanel.getInstance in
	 * makePilotFlamesPanel.
	 */
	private PilotFlamesPanel pilotFlamesPanel;
	private JLabel pumpsLabel;
	/**
	 * Number part is written by pumpsFeedbackLabelAA; the unit text comes from the bundle and is
	 * swapped in localeChanged.
	 */
	private DNumberLabel pumpsFeedbackLabel;
	private JLabel pilotFlamesLabel;
	private DNumberLabel pilotFlamesFeedbackLabel;
	private JPanel space1;
	private JPanel space2;
	private JPanel space3;
	
	// aspect adaptors
	private LabelAspectAdaptor pumpsFeedbackLabelAA;
	private LabelAspectAdaptor pilotFlamesFeedbackLabelAA;
	
	// singleton
	private static AuxEnergyEPUView instance;

	// Constructor
	
	private AuxEnergyEPUView(JFrame parent) {
		// res and parent come from JPanelView and are used by every step below, so super must run
		// first.
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// Must follow makeChildComponents: the adaptors wrap getNumberLabel() of the feedback
		// labels, which would still be null before it.
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	// Methods
	
	private void makeChildComponents() {
		title = new JLabel(res.getString(TITLE));
		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		
		makePumpsPanel();

		space2 = SpacingFactory.createHorizontalSpacingType4();
		
		makePilotFlamesPanel();
		
		space3 = SpacingFactory.createHorizontalSpacingType4();
		
		makePumpsFeedback();
		
		makePilotFlamesFeedback();
	}
	
	private void makePumpsPanel() {
		pumpsPanel = PumpsPanel.getInstance(parent);
	}
	
	private void makePilotFlamesPanel() {
		pilotFlamesPanel = PilotFlamesEPUPanel.getInstance(parent);
	}
	
	private void makePumpsFeedback() {
		pumpsLabel = new JLabel(res.getString(PUMPS_LABEL));
		// Only the pumps label gets the Lab11_UP2 preferred size; the pilot-flames label below it
		// sits in the same grid column.
		pumpsLabel.setPreferredSize(Lab11_UP2);
		// Starts with empty number text; the value appears only once the adaptor is registered and
		// the data notifies it.
		pumpsFeedbackLabel = new DNumberLabel("", res.getString(PUMPS_UNIT_LABEL));
	}
	
	private void makePilotFlamesFeedback() {
		pilotFlamesLabel = new JLabel(res.getString(PILOT_FLAMES_LABEL));
		pilotFlamesFeedbackLabel = new DNumberLabel("", res.getString(PILOT_FLAMES_UNIT_LABEL));
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		// Rows 0 to 7 run top to bottom; the two panels take a span of 2 so they cover both the
		// label and the value column used by rows 6 and 7.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(title, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,2,2);
		add(pumpsPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,3,1);
		add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,2);
		add(pilotFlamesPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,5,1);
		add(space3, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,6,1);
		add(pumpsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,6,1);
		add(pumpsFeedbackLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,7,1);
		add(pilotFlamesLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,7,1);
		add(pilotFlamesFeedbackLabel, constraints);
	}

	public void connectActionListeners() {
		// No listeners.
	}

	public void connectAspectAdaptors() {
		// The adaptor reads the aspect "get_W_pumps" and shows it through the kWh energy
		// formatter.
		pumpsFeedbackLabelAA = new LabelAspectAdaptor(pumpsFeedbackLabel.getNumberLabel(), 
				"get_W_pumps");
		pumpsFeedbackLabelAA.setFormatter(DCR_PRO_Energieverbruik_kWh.getFormatter());
		
		pilotFlamesFeedbackLabelAA = new LabelAspectAdaptor(pilotFlamesFeedbackLabel.getNumberLabel(), 
				"get_Q_pilot");
		// Pilot flames use the DCR_PRO_Aantal formatter instead of the kWh one used for pumps.
		pilotFlamesFeedbackLabelAA.setFormatter(DCR_PRO_Aantal.getFormatter());
	}
	
	/**
	 * Lazy singleton: parent is used only on the first call; on later calls the argument is
	 * ignored and the existing view is returned.
	 */
	public static AuxEnergyEPUView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AuxEnergyEPUView(parent);
		}
		return instance;
	}

	// Public methods
	
	public void localeChanged(LocalChangeEvent e) {
		// Same bundle object means the texts are already current, so the whole update, including
		// the child panels, is skipped.
		if (e.getResources() == res) return;
		res = e.getResources();
		title.setText(res.getString(TITLE));
		
		// Children get the event itself, not res, so each does its own bundle check.
		pumpsPanel.localeChanged(e);
		pilotFlamesPanel.localeChanged(e);
		
		pumpsLabel.setText(res.getString(PUMPS_LABEL));
		pumpsFeedbackLabel.setUnitText(res.getString(PUMPS_UNIT_LABEL));
		pilotFlamesLabel.setText(res.getString(PILOT_FLAMES_LABEL));
		pilotFlamesFeedbackLabel.setUnitText(res.getString(PILOT_FLAMES_UNIT_LABEL));
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		pumpsPanel.connectToAPI(api);
		pilotFlamesPanel.connectToAPI(api);
		// Registered after the children are connected; without registration the feedback labels
		// stay empty.
		api.registerDataObserver(pumpsFeedbackLabelAA);
		api.registerDataObserver(pilotFlamesFeedbackLabelAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		pumpsPanel.disconnectToAPI();
		pilotFlamesPanel.disconnectToAPI();
		// Undoes the registration from connectToAPI; the adaptors remain and can be registered
		// again on a later connect.
		pumpsFeedbackLabelAA.disconnect();
		pilotFlamesFeedbackLabelAA.disconnect();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		pumpsPanel.setStatusReporter(statusReporter);
		pilotFlamesPanel.setStatusReporter(statusReporter);
	}
	
}
