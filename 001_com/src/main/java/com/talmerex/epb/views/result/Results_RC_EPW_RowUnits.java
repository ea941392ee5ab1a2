/*
 * Builds a column of unit labels that sits beside the cooling results tables, one label per result
 * row plus a blank top cell. Texts come from resource keys in the inherited bundle res, read once
 * at construction and again in localeChanged. The labels must be created before they are laid out.
 * One shared instance is handed out by getInstance, and since the panel tracks no API data, its
 * connect and disconnect hooks do nothing.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_RC_EPW_RowUnits
    extends JPanelView {
private static final long serialVersionUID = 1L;
/**
 * Several of these constants hold the same key string, so those rows show identical text, and
 * editing that one key changes all of them together.
 */
private static final String TRANANSMISSION_LOSSES_UNIT    = "label.transmissionlossesunit";
private static final String VENTILATION_LOSSES_UNIT       = "label.transmissionlossesunit";
private static final String INTERNAL_GAINS_UNIT           = "label.transmissionlossesunit";
private static final String SUN_GAINS_UNIT                = "label.transmissionlossesunit";
private static final String UTILIZATION_FACTOR_UNIT       = "label.utilizationfactorunit";
private static final String EXCESS_HEATGAINS_UNIT         = "label.transmissionlossesunit";
private static final String RISK_OVERHEATING_UNIT         = "label.utilizationfactorunit";
private static final String NED_COOLING_UNIT              = "label.transmissionlossesunit";
private static final String EEC_COOLING_UNIT             = "label.eedcoolingunit";

  private javax.swing.JLabel transmissionLossesUnitLabel;
  private javax.swing.JLabel ventilationLossesUnitLabel;
  private javax.swing.JLabel internalGainsUnitLabel;
  private javax.swing.JLabel sunGainsUnitLabel;
  private javax.swing.JLabel utilizationFactorUnitLabel;
  private javax.swing.JLabel excessHeatgainsUnitLabel;
  private javax.swing.JLabel riskOverheatingUnitLabel;
  private javax.swing.JLabel nettoEnergyDemandUnitLabel;
  private javax.swing.JLabel endEnergyConsumptionUnitLabel;
  private javax.swing.JLabel emptyLabel;

  /**
   * Shared panel returned by getInstance; it is created on the first call and then kept for the
   * life of the class.
   */
  private static Results_RC_EPW_RowUnits instance;

  private Results_RC_EPW_RowUnits(javax.swing.JFrame parent) {
    super(parent);
    makeChildComponents();
    setLayoutManagerAndConstraints();
  }

  /**
   * Creates and sizes every label; it must run before setLayoutManagerAndConstraints, which adds
   * these fields to the grid and would fail on fields that are still null.
   */
  private void makeChildComponents() {
    // Holds the top cell so that the unit labels start one row down; localeChanged never touches
    // it because its text is fixed.
    emptyLabel = new JLabel(" ");
    transmissionLossesUnitLabel = new javax.swing.JLabel(res.getString(TRANANSMISSION_LOSSES_UNIT));
    ventilationLossesUnitLabel = new javax.swing.JLabel(res.getString(VENTILATION_LOSSES_UNIT));
    internalGainsUnitLabel = new javax.swing.JLabel(res.getString(INTERNAL_GAINS_UNIT));
    sunGainsUnitLabel = new javax.swing.JLabel(res.getString(SUN_GAINS_UNIT));
    utilizationFactorUnitLabel = new javax.swing.JLabel(res.getString(UTILIZATION_FACTOR_UNIT));
    excessHeatgainsUnitLabel = new javax.swing.JLabel(res.getString(EXCESS_HEATGAINS_UNIT));
    riskOverheatingUnitLabel = new javax.swing.JLabel(res.getString(RISK_OVERHEATING_UNIT));
    nettoEnergyDemandUnitLabel = new javax.swing.JLabel(res.getString(NED_COOLING_UNIT));
    endEnergyConsumptionUnitLabel = new javax.swing.JLabel(res.getString(EEC_COOLING_UNIT));

    emptyLabel.setPreferredSize(GuiDimensions.Lab00);
    transmissionLossesUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    ventilationLossesUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    internalGainsUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    sunGainsUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    utilizationFactorUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    excessHeatgainsUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    riskOverheatingUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    nettoEnergyDemandUnitLabel.setPreferredSize(GuiDimensions.Lab02);
    endEnergyConsumptionUnitLabel.setPreferredSize(GuiDimensions.Lab01);
    // This later call replaces the Lab01 size set just above, so the end-energy label ends up 40
    // by 20 pixels.
    endEnergyConsumptionUnitLabel.setPreferredSize(new Dimension(40, 20));
  }

  /**
   * Stacks the labels in one column from row 0 downwards, in the same order as the resource-key
   * constants, so reordering rows means changing these row numbers together with localeChanged.
   */
  private void setLayoutManagerAndConstraints() {
    GridBagLayout layout = new GridBagLayout();
    this.setLayout(layout);

    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
    this.add(emptyLabel, c);


    c = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(transmissionLossesUnitLabel, c);


    c = ConstraintsFactory.createNewConstraints(0, 2, 1);
    this.add(ventilationLossesUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 3, 1);
    this.add(internalGainsUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 4, 1);
    this.add(sunGainsUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 5, 1);
    this.add(utilizationFactorUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 6, 1);
    this.add(excessHeatgainsUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 7, 1);
    this.add(riskOverheatingUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 8, 1);
    this.add(nettoEnergyDemandUnitLabel, c);

    c = ConstraintsFactory.createNewConstraints(0, 9, 1);
    this.add(endEnergyConsumptionUnitLabel, c);
    
c = ConstraintsFactory.createNewConstraints(0,10,1);
    this.add(endEnergyConsumptionUnitLabel,c);    

  }

	@Override
	public void connectToAPI(ApplicationAPI applicationApi) {
	}

	@Override
	public void disconnectToAPI() {
	}

	/**
	 * Returns the shared panel; the parent frame is used only on the first call, and later calls
	 * return the same panel whatever parent they pass.
	 */
	public static Results_RC_EPW_RowUnits getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_RC_EPW_RowUnits(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The check is by object identity: if the same bundle object arrives again, the texts are
		// already current and nothing is redone.
		if (e.getResources() == res) {
			return;
		}
		// The new bundle is stored before any key is read, so every label below takes its text
		// from it.
		res = e.getResources(); 
	
	    transmissionLossesUnitLabel.setText(res.getString(TRANANSMISSION_LOSSES_UNIT));
	    ventilationLossesUnitLabel.setText(res.getString(VENTILATION_LOSSES_UNIT));
	    internalGainsUnitLabel.setText(res.getString(INTERNAL_GAINS_UNIT));
	    sunGainsUnitLabel.setText(res.getString(SUN_GAINS_UNIT));
	    utilizationFactorUnitLabel.setText(res.getString(UTILIZATION_FACTOR_UNIT));
	    excessHeatgainsUnitLabel.setText(res.getString(EXCESS_HEATGAINS_UNIT));
	    riskOverheatingUnitLabel.setText(res.getString(RISK_OVERHEATING_UNIT));
	    nettoEnergyDemandUnitLabel.setText(res.getString(NED_COOLING_UNIT));	
	    endEnergyConsumptionUnitLabel.setText(res.getString(EEC_COOLING_UNIT));
	    
	  }


	
    /**
     * Shows a separate panel with a null parent in its own frame, outside the shared instance, to
     * look at the layout on its own.
     */
    public static void main(String[] args) {
        JFrame test = new JFrame();
        test.setContentPane(new Results_RC_EPW_RowUnits(null));
        test.pack();
        test.setVisible(true);
    }
}
