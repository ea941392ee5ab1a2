/*
 * Builds a fixed column of eleven unit labels that sits beside the row captions of a results
 * table: a blank header cell followed by ten localized unit texts, each looked up in the inherited
 * resource object res by a key constant. The constructor creates the labels, then places them one
 * per grid row in the same order as the caption panel, so each unit lines up with its caption.
 * localeChanged re-reads the same keys when the language changes. One shared panel is handed out
 * by getInstance, and the API hooks are empty because the units are fixed text.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_RC_EPU_RowUnits extends JPanelView implements GuiDimensions {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Resource keys for the ten unit texts, read both at construction and in localeChanged;
	 * NED_HEATING_UNIT holds the same key string as TRANANSMISSION_LOSSES_UNIT, so those two
	 * labels show the same text.
	 */
	private static final String TRANANSMISSION_LOSSES_UNIT = "label.transmissionlossesunit";
	private static final String VENTILATION_LOSSES_UNIT = "label.ventilationlossesunit";
	private static final String INTERNAL_GAINS_UNIT = "label.internalgainsunit";	
	private static final String SUN_GAINS_UNIT = "label.sungainsunit";	
	private static final String UTILIZATION_FACTOR_UNIT = "label.utilizationfactorunit";
	private static final String NED_HEATING_UNIT = "label.transmissionlossesunit";
	private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";	
	private static final String GED_HEATING_UNIT = "label.gedheatingunit";	
	private static final String GENERATION_EFF_UNIT = "label.generationeffunit";
	private static final String EEC_HEATING_UNIT = "label.eecheatingunit";

	/**
	 * Unit labels
	 */
	private JLabel emptyLabel, 
					transmissionLossesUnitLabel,
					ventilationLossesUnitLabel,
					internalGainsUnitLabel, 
					sunGainsUnitLabel,
					utilizationFactorUnitLabel, 
					netEnergyDemandUnitLabel, 
					systemEffUnitLabel,
					grossEnergyDemandUnitLabel,
					heatGenerationEffUnitLabel,
					EndEnergyConsumptionUnitLabel;
	
	/**
	 * Shared panel created lazily by getInstance and kept for the life of the class.
	 */
	private static Results_RC_EPU_RowUnits instance = null;

	/**
	 * Private, so callers go through getInstance; only main builds one directly. The labels are
	 * created before the layout step because that step adds the label fields and would otherwise
	 * pass null components.
	 */
	private Results_RC_EPU_RowUnits(JFrame parent){

		super(parent);

		/** Instantiate child components */
		makeChildComponents();

		/** Change layout manager and set appropriate constraints */
		setLayoutManagerAndConstraints();
	}

	/**
	 * Each unit text comes from res, so res must already be set by the superclass constructor when
	 * this runs.
	 */
	private void makeChildComponents(){

		/** 
		 * Labels
		 */
		
		emptyLabel = new JLabel(" ");
		transmissionLossesUnitLabel = new JLabel(res.getString(TRANANSMISSION_LOSSES_UNIT));
		ventilationLossesUnitLabel = new JLabel(res.getString(VENTILATION_LOSSES_UNIT));
		internalGainsUnitLabel = new JLabel(res.getString(INTERNAL_GAINS_UNIT));
		sunGainsUnitLabel = new JLabel(res.getString(SUN_GAINS_UNIT));
		utilizationFactorUnitLabel = new JLabel(res.getString(UTILIZATION_FACTOR_UNIT));
		netEnergyDemandUnitLabel = new JLabel(res.getString(NED_HEATING_UNIT));
		systemEffUnitLabel = new JLabel(res.getString(SYSTEM_EFF_UNIT));
		grossEnergyDemandUnitLabel = new JLabel(res.getString(GED_HEATING_UNIT));
		heatGenerationEffUnitLabel = new JLabel(res.getString(GENERATION_EFF_UNIT));
		EndEnergyConsumptionUnitLabel = new JLabel(res.getString(EEC_HEATING_UNIT));
		
		// The header cell gets Lab00; the net energy demand unit label gets Lab02 while the other
		// nine unit labels get Lab01, all constants from GuiDimensions.
		emptyLabel.setPreferredSize(Lab00);
		transmissionLossesUnitLabel.setPreferredSize(Lab01);
		ventilationLossesUnitLabel.setPreferredSize(Lab01);
		internalGainsUnitLabel.setPreferredSize(Lab01);
		sunGainsUnitLabel.setPreferredSize(Lab01);
		utilizationFactorUnitLabel.setPreferredSize(Lab01);
		netEnergyDemandUnitLabel.setPreferredSize(Lab02);
		systemEffUnitLabel.setPreferredSize(Lab01);
		grossEnergyDemandUnitLabel.setPreferredSize(Lab01);
		heatGenerationEffUnitLabel.setPreferredSize(Lab01);
		EndEnergyConsumptionUnitLabel.setPreferredSize(Lab01);


	}

	private void setLayoutManagerAndConstraints(){

		/** Set layout manager **/
		GridBagLayout layout = new GridBagLayout();		
		setLayout(layout);
		
		/** Add child components **/
		GridBagConstraints constraints;
		
		// Rows 0 to 10 follow the same order as the caption panel; inserting or moving a row here
		// needs the same change there, or units no longer sit beside their captions.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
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
		add(netEnergyDemandUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(systemEffUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(grossEnergyDemandUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(heatGenerationEffUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(EndEnergyConsumptionUnitLabel, constraints);
	}

	/**
	 * Empty because the unit labels show only fixed localized text and read nothing from the
	 * application API.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
	}

	@Override
	public void disconnectToAPI() {
	}
	
	/**
	 * The first call builds the panel with the given parent; each later call returns that same
	 * panel and ignores the parent passed.
	 */
	public static Results_RC_EPU_RowUnits getInstance(final JFrame parent){
		
		if(instance == null){
			instance = new Results_RC_EPU_RowUnits(parent);
		}
		return instance;
	}
	
	/**
	 * Replaces the unit texts with those from the event's resources.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e){

		/** Check if the ResourceBundle is the same as the current **/
		if(e.getResources() == res){
			return;
		}

		// Stored before the lookups below so they read the new language; the blank header label
		// has no key and keeps its space.
		res = e.getResources();

		transmissionLossesUnitLabel.setText(res.getString(TRANANSMISSION_LOSSES_UNIT));
		ventilationLossesUnitLabel.setText(res.getString(VENTILATION_LOSSES_UNIT));
		internalGainsUnitLabel.setText(res.getString(INTERNAL_GAINS_UNIT));
		sunGainsUnitLabel.setText(res.getString(SUN_GAINS_UNIT));
		utilizationFactorUnitLabel.setText(res.getString(UTILIZATION_FACTOR_UNIT));
		netEnergyDemandUnitLabel.setText(res.getString(NED_HEATING_UNIT));
		systemEffUnitLabel.setText(res.getString(SYSTEM_EFF_UNIT));
		grossEnergyDemandUnitLabel.setText(res.getString(GED_HEATING_UNIT));
		heatGenerationEffUnitLabel.setText(res.getString(GENERATION_EFF_UNIT));
		EndEnergyConsumptionUnitLabel.setText(res.getString(EEC_HEATING_UNIT));
	}

	/** Main method used to test functionality */
	public static void main(String[] args) {

		JFrame test = new JFrame();
		// Builds a panel with a null parent through the private constructor, bypassing
		// getInstance, so the shared instance stays unset while this panel is shown alone.
		test.setContentPane(new Results_RC_EPU_RowUnits(null));
		test.pack();
		test.setVisible(true);
	}

}
