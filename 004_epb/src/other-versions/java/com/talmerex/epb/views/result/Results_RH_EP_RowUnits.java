/*
 * Builds a one-column panel of unit labels, with a blank label at the top and ten unit texts
 * below, read from the resource bundle, one per table row. The constructor creates and sizes the
 * labels, then places them one per grid row, so grid row n+1 holds the unit for table row n. It
 * takes no data from the API, so its connect and disconnect methods do nothing, and a locale
 * change only re-reads the unit texts. A main method shows the panel alone in a frame.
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
 * Implementing GuiDimensions lets createLabels use size constants such as Lab01 without a
 * qualifier.
 */
public class Results_RH_EP_RowUnits extends JPanelView implements GuiDimensions{

	//keyes to the resource bundle
	private static final String TRANANSMISSION_LOSSES_UNIT = "label.transmissionlossesunit";
	/**
	 * Keys are listed in the top-to-bottom order their labels take in layoutLabels, one per row of
	 * the results table.
	 */
	private static final String VENTILATION_LOSSES_UNIT = "label.ventilationlossesunit";
	private static final String INTERNAL_GAINS_UNIT = "label.internalgainsunit";
	private static final String SUN_GAINS_UNIT = "label.sungainsunit";
	private static final String UTILIZATION_FACTOR_UNIT = "label.utilizationfactorunit";
	private static final String NED_HEATING_UNIT = "label.nedheatingunit";
	private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";
	private static final String GED_HEATING_UNIT = "label.gedheatingunit";
	private static final String GENERATION_EFF_UNIT = "label.generationeffunit";
	private static final String EEC_HEATING_UNIT = "label.eecheatingunit";
	
	//GUI elements
	private JLabel blankLabel;
	/**
	 * The blank label has no key; it fills the top grid cell so the ten unit labels start one row
	 * down.
	 */
	private JLabel transmissionLossesUnitLabel;
	private JLabel ventilationLossesUnitLabel;
	private JLabel internalGainsUnitLabel;
	private JLabel sunGainsUnitLabel;
	private JLabel utilizationFactorUnitLabel;
	private JLabel nedHeatingUnitLabel;
	private JLabel systemEfficiencyUnitLabel;
	private JLabel gedHeatingUnitLabel;
	private JLabel generationEfficiencyUnitLabel;
	private JLabel eecHeatingUnitLabel;
	
	/*
	 * protected constructor, so that derived classes can be created
	 */
	protected Results_RH_EP_RowUnits(JFrame parent){
		
		// createLabels must run before layoutLabels, which adds the label fields that createLabels
		// sets.
		super(parent);
		createLabels();
		layoutLabels();
	}
	
	private void createLabels(){
		
		blankLabel = new JLabel(" ");
		transmissionLossesUnitLabel = new JLabel(resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
		ventilationLossesUnitLabel = new JLabel(resourceBundle.getString(VENTILATION_LOSSES_UNIT));
		internalGainsUnitLabel = new JLabel(resourceBundle.getString(INTERNAL_GAINS_UNIT));
		sunGainsUnitLabel = new JLabel(resourceBundle.getString(SUN_GAINS_UNIT));
		utilizationFactorUnitLabel = new JLabel(resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
		nedHeatingUnitLabel = new JLabel(resourceBundle.getString(NED_HEATING_UNIT));
		systemEfficiencyUnitLabel = new JLabel(resourceBundle.getString(SYSTEM_EFF_UNIT));
		gedHeatingUnitLabel = new JLabel(resourceBundle.getString(GED_HEATING_UNIT));
		generationEfficiencyUnitLabel = new JLabel(resourceBundle.getString(GENERATION_EFF_UNIT));
		eecHeatingUnitLabel = new JLabel(resourceBundle.getString(EEC_HEATING_UNIT));
		// All ten unit labels share the Lab01 size, so they fill a column of one size; only the
		// blank top label uses Lab00.
		blankLabel.setPreferredSize(Lab00);
		transmissionLossesUnitLabel.setPreferredSize(Lab01);
		ventilationLossesUnitLabel.setPreferredSize(Lab01);
		internalGainsUnitLabel.setPreferredSize(Lab01);
		sunGainsUnitLabel.setPreferredSize(Lab01);
		utilizationFactorUnitLabel.setPreferredSize(Lab01);
		nedHeatingUnitLabel.setPreferredSize(Lab01);
		systemEfficiencyUnitLabel.setPreferredSize(Lab01);
		gedHeatingUnitLabel.setPreferredSize(Lab01);
		generationEfficiencyUnitLabel.setPreferredSize(Lab01);
		eecHeatingUnitLabel.setPreferredSize(Lab01);
	}
	
	private void layoutLabels(){
		
		setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		// One label per grid row in the first column: row 0 is blank, and rows 1 to 10 hold the
		// units in key order, the same order the caption panel uses.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(blankLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(transmissionLossesUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(ventilationLossesUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(internalGainsUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(sunGainsUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(utilizationFactorUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(nedHeatingUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(systemEfficiencyUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(gedHeatingUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(generationEfficiencyUnitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(eecHeatingUnitLabel, constraints);
	}
	
	/**
	 * Unit texts are fixed and hold no data, so there is nothing to attach here or to detach in
	 * disconnectToAPI.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api){
		
		//no adaptors to connect, so do nothing
	}
	
	@Override
	public void disconnectToAPI() {
		
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		
		// Returns at once when the event carries the bundle object already held. Otherwise it
		// stores the new bundle and re-reads each unit text, leaving the keyless blank label as it
		// is.
		if(evt.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = evt.getResourceBundle();
		transmissionLossesUnitLabel.setText(resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
		ventilationLossesUnitLabel.setText(resourceBundle.getString(VENTILATION_LOSSES_UNIT));
		internalGainsUnitLabel.setText(resourceBundle.getString(INTERNAL_GAINS_UNIT));
		sunGainsUnitLabel.setText(resourceBundle.getString(SUN_GAINS_UNIT));
		utilizationFactorUnitLabel.setText(resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
		nedHeatingUnitLabel.setText(resourceBundle.getString(NED_HEATING_UNIT));
		systemEfficiencyUnitLabel.setText(resourceBundle.getString(SYSTEM_EFF_UNIT));
		gedHeatingUnitLabel.setText(resourceBundle.getString(GED_HEATING_UNIT));
		generationEfficiencyUnitLabel.setText(resourceBundle.getString(GENERATION_EFF_UNIT));
		eecHeatingUnitLabel.setText(resourceBundle.getString(EEC_HEATING_UNIT));
	}
	
	public static void main(String[] args){
		
		// Stand-alone preview: builds the panel with a null parent and shows it in a frame packed
		// to its preferred size.
		JFrame frame = new JFrame();
		frame.setContentPane(new Results_RH_EP_RowUnits(null));
		frame.pack();
		frame.setVisible(true);
	}
}
