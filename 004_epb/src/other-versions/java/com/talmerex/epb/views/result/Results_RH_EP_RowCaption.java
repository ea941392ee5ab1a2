/*
 * Builds a one-column panel of row captions, with a blank label at the top and ten captions below
 * whose texts come from the resource bundle. Labels are created and sized first, then placed one
 * per grid row, so grid row n+1 holds the caption for table row n. The panel holds no data links,
 * so connecting and disconnecting do nothing, and localeChanged only rewrites the caption texts. A
 * main method shows the panel alone in a frame.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Implementing GuiDimensions lets createLabels use size constants such as Lab05 without a
 * qualifier.
 */
public class Results_RH_EP_RowCaption extends JPanelView implements GuiDimensions{

	//keyes to the resource bundle
	private static final String TRANSMISSION_LOSSES = "label.transmissionlosses";
	/**
	 * Keys are listed in the top-to-bottom order their labels take in layoutLabels.
	 */
	private static final String VENTILATION_LOSSES = "label.ventilationlosses";
	private static final String INTERNAL_GAINS = "label.internalgains";
	private static final String SUN_GAINS = "label.sungains";
	private static final String UTILIZATION_FACTOR = "label.utilizationfactor";
	private static final String NED_HEATING = "label.nedheating";
	private static final String SYSTEM_EFFICIENCY = "label.systemefficiency";
	private static final String GED_HEATING = "label.gedheating";
	private static final String GENERATION_EFFICIENCY = "label.generationefficiency";
	private static final String EEC_HEATING = "label.eecheating";
	
	//GUI elements
	private JLabel blankLabel;
	/**
	 * The blank label has no key; it fills the top grid cell so the ten captions start one row
	 * down.
	 */
	private JLabel transmissionLossesLabel;
	private JLabel ventilationLossesLabel;
	private JLabel internalGainsLabel;
	private JLabel sunGainsLabel;
	private JLabel utilizationFactorLabel;
	private JLabel nedHeatingLabel;
	private JLabel systemEfficiencyLabel;
	private JLabel gedHeatingLabel;
	private JLabel generationEfficiencyLabel;
	private JLabel eecHeatingLabel;
	
	/*
	 * protected constructor, so that derived classes can be created
	 */
	protected Results_RH_EP_RowCaption(JFrame parent){
		
		// createLabels must run before layoutLabels, which adds the label fields that createLabels
		// sets.
		super(parent);
		createLabels();
		layoutLabels();
	}
	
	private void createLabels(){
		
		blankLabel = new JLabel(" ");
		transmissionLossesLabel = new JLabel(resourceBundle.getString(TRANSMISSION_LOSSES));
		ventilationLossesLabel = new JLabel(resourceBundle.getString(VENTILATION_LOSSES));
		internalGainsLabel = new JLabel(resourceBundle.getString(INTERNAL_GAINS));
		sunGainsLabel = new JLabel(resourceBundle.getString(SUN_GAINS));
		utilizationFactorLabel = new JLabel(resourceBundle.getString(UTILIZATION_FACTOR));
		nedHeatingLabel = new JLabel(resourceBundle.getString(NED_HEATING));
		systemEfficiencyLabel = new JLabel(resourceBundle.getString(SYSTEM_EFFICIENCY));
		gedHeatingLabel = new JLabel(resourceBundle.getString(GED_HEATING));
		generationEfficiencyLabel = new JLabel(resourceBundle.getString(GENERATION_EFFICIENCY));
		eecHeatingLabel = new JLabel(resourceBundle.getString(EEC_HEATING));
		// The blank top label is sized Lab00 and every caption Lab05, except the last, which is
		// Lab06.
		blankLabel.setPreferredSize(Lab00);
		transmissionLossesLabel.setPreferredSize(Lab05);
		ventilationLossesLabel.setPreferredSize(Lab05);
		internalGainsLabel.setPreferredSize(Lab05);
		sunGainsLabel.setPreferredSize(Lab05);
		utilizationFactorLabel.setPreferredSize(Lab05);
		nedHeatingLabel.setPreferredSize(Lab05);
		systemEfficiencyLabel.setPreferredSize(Lab05);
		gedHeatingLabel.setPreferredSize(Lab05);
		generationEfficiencyLabel.setPreferredSize(Lab05);
		eecHeatingLabel.setPreferredSize(Lab06);
	}
	
	private void layoutLabels(){
		
		setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		// One label per grid row in the first column: row 0 is blank, and rows 1 to 10 hold the
		// captions in key order.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(blankLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(transmissionLossesLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(ventilationLossesLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(internalGainsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(sunGainsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(utilizationFactorLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(nedHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(systemEfficiencyLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(gedHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(generationEfficiencyLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(eecHeatingLabel, constraints);
	}

	/**
	 * Captions are fixed texts with no data behind them, so there is nothing to attach here or to
	 * detach in disconnectToAPI.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		
		//no adaptors to connect, so do nothing
	}

	@Override
	public void disconnectToAPI() {
	
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		
		// Returns at once when the event carries the bundle object already held. Otherwise it
		// stores the new bundle and re-reads each caption, leaving the keyless blank label as it
		// is.
		if(evt.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = evt.getResourceBundle();
		transmissionLossesLabel.setText(resourceBundle.getString(TRANSMISSION_LOSSES));
		ventilationLossesLabel.setText(resourceBundle.getString(VENTILATION_LOSSES));
		internalGainsLabel.setText(resourceBundle.getString(INTERNAL_GAINS));
		sunGainsLabel.setText(resourceBundle.getString(SUN_GAINS));
		utilizationFactorLabel.setText(resourceBundle.getString(UTILIZATION_FACTOR));
		nedHeatingLabel.setText(resourceBundle.getString(NED_HEATING));
		systemEfficiencyLabel.setText(resourceBundle.getString(SYSTEM_EFFICIENCY));
		gedHeatingLabel.setText(resourceBundle.getString(GED_HEATING));
		generationEfficiencyLabel.setText(resourceBundle.getString(GENERATION_EFFICIENCY));
		eecHeatingLabel.setText(resourceBundle.getString(EEC_HEATING));
	}
	
	public static void main(String[] args){
		
		// Stand-alone preview: builds the panel with a null parent and shows it in a frame packed
		// to its preferred size.
		JFrame frame = new JFrame();
		frame.setContentPane(new Results_RH_EP_RowCaption(null));
		frame.pack();
		frame.setVisible(true);
	}
}
