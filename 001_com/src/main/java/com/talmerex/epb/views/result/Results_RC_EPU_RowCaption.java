/*
 * Builds a fixed column of eleven row captions for a results table: a blank header cell followed
 * by ten localized labels, each looked up in the inherited resource object res by a key constant.
 * The constructor first creates the labels and then places them one per grid row. localeChanged
 * later re-reads the same keys when the language changes. Only one shared panel is kept, handed
 * out by getInstance, and the API hooks do nothing because the captions carry no data.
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

public class Results_RC_EPU_RowCaption extends JPanelView implements GuiDimensions{

	/**
	 * Each key is read both in makeChildComponents and in localeChanged, so a key changed here
	 * changes both the first text and the relabelled text.
	 */
	private static final String TRANSMISSION_LOSSES = "label.transmissionlosses";
	private static final String VENTILATION_LOSSES = "label.ventilationlosses";
	private static final String INTERNAL_GAINS = "label.internalgains";
	private static final String SUN_GAINS = "label.sungains";
	private static final String UTILIZATION_FACTOR = "label.utilizationfactor";
	private static final String NED_HEATING = "label.nedheating";
	private static final String SYSTEM_EFFICIENCY = "label.systemefficiency";
	private static final String GED_HEATING = "label.gedheating";
	private static final String GENERATION_EFFICIENCY = "label.generationefficiency";
	private static final String EEC_HEATING = "label.eecheating";

	/**
	 * Row caption labels
	 */
	private JLabel emptyLabel, 
					transmissionLossesLabel,
					ventilationLossesLabel,
					internalGainsLabel, 
					sunGainsLabel,
					utilizationFactorLabel, 
					netEnergyDemandLabel, 
					systemEffLabel,
					grossEnergyDemandLabel,
					heatGenerationEffLabel,
					EndEnergyConsumptionLabel;
	
	/**
	 * Shared panel created lazily by getInstance; being static, it is kept for the life of the
	 * class, not of any one frame.
	 */
	private static Results_RC_EPU_RowCaption instance = null;
	
	/**
	 * Private, so callers go through getInstance; only main builds one directly. The labels must
	 * exist before the layout step adds them, so swapping the two calls would hand null components
	 * to add.
	 */
	private Results_RC_EPU_RowCaption(JFrame parent){

		super(parent);
		
		/** Instantiate child components */
		makeChildComponents();
		
		/** Change layout manager and set appropriate constraints */
		setLayoutManagerAndConstraints();
	}

	/**
	 * Every caption text comes from res, so res must already be set by the superclass constructor
	 * when this runs.
	 */
	private void makeChildComponents(){

		/** 
		 * Labels
		 */
		
		emptyLabel = new JLabel(" ");
		transmissionLossesLabel = new JLabel(res.getString(TRANSMISSION_LOSSES));
		ventilationLossesLabel = new JLabel(res.getString(VENTILATION_LOSSES));
		internalGainsLabel = new JLabel(res.getString(INTERNAL_GAINS));
		sunGainsLabel = new JLabel(res.getString(SUN_GAINS));
		utilizationFactorLabel = new JLabel(res.getString(UTILIZATION_FACTOR));
		netEnergyDemandLabel = new JLabel(res.getString(NED_HEATING));
		systemEffLabel = new JLabel(res.getString(SYSTEM_EFFICIENCY));
		grossEnergyDemandLabel = new JLabel(res.getString(GED_HEATING));
		heatGenerationEffLabel = new JLabel(res.getString(GENERATION_EFFICIENCY));
		EndEnergyConsumptionLabel = new JLabel(res.getString(EEC_HEATING));
		
		// Preferred sizes come from GuiDimensions constants: the header cell gets Lab00 and every
		// caption gets Lab05.
		emptyLabel.setPreferredSize(Lab00);
		transmissionLossesLabel.setPreferredSize(Lab05);
		ventilationLossesLabel.setPreferredSize(Lab05);
		internalGainsLabel.setPreferredSize(Lab05);
		sunGainsLabel.setPreferredSize(Lab05);
		utilizationFactorLabel.setPreferredSize(Lab05);
		netEnergyDemandLabel.setPreferredSize(Lab05);
		systemEffLabel.setPreferredSize(Lab05);
		grossEnergyDemandLabel.setPreferredSize(Lab05);
		heatGenerationEffLabel.setPreferredSize(Lab05);
		EndEnergyConsumptionLabel.setPreferredSize(Lab05);


	}

	private void setLayoutManagerAndConstraints(){

		/** Set layout manager **/
		GridBagLayout layout = new GridBagLayout();		
		setLayout(layout);
		
		/** Add child components **/
		GridBagConstraints constraints;
		
		// The second argument counts rows 0 to 10 in display order, one label per row; the units
		// panel in this package uses the same order, so row n of both panels refers to the same
		// quantity.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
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
		add(netEnergyDemandLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(systemEffLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(grossEnergyDemandLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(heatGenerationEffLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(EndEnergyConsumptionLabel, constraints);
	}
	
	/**
	 * Empty because the captions show only fixed localized text and read nothing from the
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
	 * panel and ignores the parent it is passed.
	 */
	public static Results_RC_EPU_RowCaption getInstance(final JFrame parent){
		
		if(instance == null){
			instance = new Results_RC_EPU_RowCaption(parent);
		}
		return instance;
	}
	
	/**
	 * Replaces the caption texts with those from the event's resources.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e){

		/** Check if the ResourceBundle is the same as the current **/
		if(e.getResources() == res){
			return;
		}

		// Stored before the lookups below so they, and later uses of res, read the new language.
		// The blank header label has no key and is left as is.
		res = e.getResources();

		transmissionLossesLabel.setText(res.getString(TRANSMISSION_LOSSES));
		ventilationLossesLabel.setText(res.getString(VENTILATION_LOSSES));
		internalGainsLabel.setText(res.getString(INTERNAL_GAINS));
		sunGainsLabel.setText(res.getString(SUN_GAINS));
		utilizationFactorLabel.setText(res.getString(UTILIZATION_FACTOR));
		netEnergyDemandLabel.setText(res.getString(NED_HEATING));
		systemEffLabel.setText(res.getString(SYSTEM_EFFICIENCY));
		grossEnergyDemandLabel.setText(res.getString(GED_HEATING));
		heatGenerationEffLabel.setText(res.getString(GENERATION_EFFICIENCY));
		EndEnergyConsumptionLabel.setText(res.getString(EEC_HEATING));
	}

	
	/** Main method used to test functionality */
	public static void main(String[] args) {

		JFrame test = new JFrame();
		// Uses the private constructor with a null parent, bypassing getInstance, so the shared
		// instance stays unset while the panel is shown alone.
		test.setContentPane(new Results_RC_EPU_RowCaption(null));
		test.pack();
		test.setVisible(true);
	}

}
