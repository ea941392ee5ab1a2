/*
 * Builds a singleton panel that stacks the electric auxiliary-energy view, the pilot-flames panel
 * and one read-only pilot-flames feedback row, separated by spacers, in a GridBagLayout. The
 * constructor creates the components, lays them out and then builds the feedback label's aspect
 * adaptor, which connectToAPI registers as a data observer and disconnectToAPI releases. API
 * connection, status reporter and locale changes are each passed on to the two child views besides
 * this view's own label.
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

public class AuxEnergyEPWView extends JPanelView {

	// Fields
	
	private static final String PILOT_FLAMES_LABEL = "label.pilotflames";
	private static final String PILOT_FLAMES_UNIT_LABEL = "label.pilotflames.w";
	
	// child components
	private ElectricAuxEnergyView pumpsPanel;
	/**
	 * Filled by PilotFlamesEPWPanel.getInstance, the EPW counterpart of the EPU view's panel.
	 */
	private PilotFlamesPanel pilotFlamesPanel;
	private JLabel pilotFlamesLabel;
	private DNumberLabel pilotFlamesFeedbackLabel;
	private JPanel space1;
	private JPanel space2;
	
	// aspect adaptors
	private LabelAspectAdaptor pilotFlamesFeedbackLabelAA;
	
	// singleton
	private static AuxEnergyEPWView instance;

	// Constructor
	
	private AuxEnergyEPWView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// Runs after makeChildComponents because the adaptor wraps the feedback label's number
		// component.
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	// Methods
	
	private void makeChildComponents() {
	
		makePumpsPanel();
		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		
		makePilotFlamesPanel();
		
		space2 = SpacingFactory.createHorizontalSpacingType4();
		
		makePilotFlamesFeedback();
	}
	
	private void makePumpsPanel() {
		pumpsPanel = ElectricAuxEnergyView.getInstance(parent);
	}
	
	private void makePilotFlamesPanel() {
		pilotFlamesPanel = PilotFlamesEPWPanel.getInstance(parent);
	}
	
	private void makePilotFlamesFeedback() {
		pilotFlamesLabel = new JLabel(res.getString(PILOT_FLAMES_LABEL));
		// Lab11_UP2 is set on the pilot-flames label here since it is the only label in column 0
		// of this view.
		pilotFlamesLabel.setPreferredSize(Lab11_UP2);
		// Number text starts empty and is filled by pilotFlamesFeedbackLabelAA once registered.
		pilotFlamesFeedbackLabel = new DNumberLabel("", res.getString(PILOT_FLAMES_UNIT_LABEL));
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		// The child views span 2 columns so they sit above both the label and its value in row 4.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,2);
		add(pumpsPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,2,2);
		add(pilotFlamesPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,3,1);
		add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,1);
		add(pilotFlamesLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,4,1);
		add(pilotFlamesFeedbackLabel, constraints);
	}

	public void connectActionListeners() {
		// No listeners.
	}

	public void connectAspectAdaptors() {
		// Reads the aspect "get_Q_pilot" and formats it with the DCR_PRO_Aantal formatter.
		pilotFlamesFeedbackLabelAA = new LabelAspectAdaptor(pilotFlamesFeedbackLabel.getNumberLabel(), 
				"get_Q_pilot");
		pilotFlamesFeedbackLabelAA.setFormatter(DCR_PRO_Aantal.getFormatter());
	}
	
	/**
	 * Lazy singleton; the parent given on later calls is ignored.
	 */
	public static AuxEnergyEPWView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AuxEnergyEPWView(parent);
		}
		return instance;
	}

	// Public methods
	
	public void localeChanged(LocalChangeEvent e) {
		// Skips the update when the event carries the bundle already in use.
		if (e.getResources() == res) return;
		res = e.getResources();
		
		// No title here, so locale handling is the child views plus the one label and its unit.
		pumpsPanel.localeChanged(e);
		pilotFlamesPanel.localeChanged(e);
		
		pilotFlamesLabel.setText(res.getString(PILOT_FLAMES_LABEL));
		pilotFlamesFeedbackLabel.setUnitText(res.getString(PILOT_FLAMES_UNIT_LABEL));
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		pumpsPanel.connectToAPI(api);
		pilotFlamesPanel.connectToAPI(api);
		// Until this registration the pilot-flames value stays blank.
		api.registerDataObserver(pilotFlamesFeedbackLabelAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Disconnects its own adaptor before the children, the reverse of the order used by
		// AuxEnergyEPUView; the two steps are independent.
		pilotFlamesFeedbackLabelAA.disconnect();
		pumpsPanel.disconnectToAPI();
		pilotFlamesPanel.disconnectToAPI();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		pumpsPanel.setStatusReporter(statusReporter);
		pilotFlamesPanel.setStatusReporter(statusReporter);
	}
	
}
