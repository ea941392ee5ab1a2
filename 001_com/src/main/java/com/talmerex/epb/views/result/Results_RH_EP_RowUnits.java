/*
 * Builds a single-column Swing panel of localized unit labels for a results table: a blank top
 * cell followed by ten unit captions, each read from the inherited resource bundle by a fixed key.
 * The constructor creates the labels and then places them with a GridBagLayout, and localeChanged
 * later rewrites their texts when a different bundle arrives. No API connection is made, and main
 * shows the panel alone in a frame.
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

public class Results_RH_EP_RowUnits extends JPanelView implements GuiDimensions {

	/**
	 * Keys looked up in the resource bundle; the label texts come from these, so renaming a key
	 * needs a matching bundle entry.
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
	private JLabel emptyLabel;
	private JLabel transmissionLossesUnitLabel;
	private JLabel ventilationLossesUnitLabel;
	private JLabel internalGainsUnitLabel;
	private JLabel sunGainsUnitLabel;
	private JLabel utilizationFactorUnitLabel;
	private JLabel netEnergyDemandUnitLabel;
	private JLabel systemEffUnitLabel;
	private JLabel grossEnergyDemandUnitLabel;
	private JLabel heatGenerationEffUnitLabel;
	private JLabel EndEnergyConsumptionUnitLabel;

	/**
	 * Order matters: the labels must exist before the layout adds them, because Container.add
	 * rejects a null component; res.getString also needs the bundle from the superclass to be set
	 * by then.
	 */
	protected Results_RH_EP_RowUnits(JFrame parent)
	{
		super(parent);
		
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	
	private void makeChildComponents()
	{
		// The blank label holds one space and is never re-localized in localeChanged.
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
		
		// Preferred sizes fix each label's size apart from its translated text, so the column
		// keeps its shape across locales; the net energy demand label alone uses a different size
		// constant.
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
	
	
	private void setLayoutManagerAndConstraints()
	{
		// Each label gets a new constraints object whose second argument rises by one, from 0 for
		// the blank cell to 10 for end energy consumption, so the labels stack in this fixed
		// order; inserting a row means renumbering every row below it.
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);		
		
		// the initial disparity - empty box 
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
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
	 * Empty: the panel reads no application data, so there is nothing to attach or release.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) 
	{
		
	}

	
	@Override
	public void disconnectToAPI() 
	{
		
	}
	
	
	@Override
	public void localeChanged(LocalChangeEvent e)
	{
		// Identity check: if the event carries the same bundle object already held, nothing is
		// redrawn; otherwise the new bundle replaces res before the texts are reread.
		if(e.getResources()==res)
			return;
		res = e.getResources();
		
		
		// The ten unit labels are reset in the same key order used at construction; emptyLabel is
		// skipped because its text is not localized.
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
	
	/**
	 * Standalone preview: passes a null parent frame and packs the window to the labels' preferred
	 * sizes.
	 */
	public static void main(String[] args) 
	{
		JFrame test = new JFrame();
		test.setContentPane(new Results_RH_EP_RowUnits(null));
		test.pack();
		test.setVisible(true);
	}
}
