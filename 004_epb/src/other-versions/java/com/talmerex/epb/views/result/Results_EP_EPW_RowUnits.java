/*
 * Builds a column of unit labels: a blank top cell and six unit labels stacked in grid column 0,
 * rows 0 to 6, with each text read from the resource bundle. The constructor creates the labels
 * and then lays them out, and localeChanged rereads their text when the bundle changes. No data
 * comes from the API. A single instance is created lazily by getInstance.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_EP_EPW_RowUnits extends JPanelView {  

  /**
   * All six constants hold the same key, so every row shows the same unit text; to give one row
   * another unit, change only that row's constant.
   */
  private final static String EP_HEATING_UNIT    = "label.sungainsunit";
  private final static String EP_COOLING_UNIT    = "label.sungainsunit";
  private final static String EP_AUX_ENERGY_UNIT = "label.sungainsunit";
  private final static String EP_TAPWATER_UNIT   = "label.sungainsunit";
  private final static String EP_PV_UNIT         = "label.sungainsunit";
  private final static String EP_WKK_UNIT        = "label.sungainsunit";
  
  /**
   * Its text is a single space at the Lab00 size, and it occupies row 0 so the units start at row
   * 1.
   */
  private JLabel emptyLabel;
  private JLabel heatingUnitLabel;
  private JLabel coolingUnitLabel;
  private JLabel tapwaterUnitLabel;
  private JLabel auxUnitLabel;
  private JLabel pvUnitLabel;
  private JLabel wkkUnitLabel;
  
  private static Results_EP_EPW_RowUnits instance;

  /**
   * The labels are created before layoutLabels adds them, and the inherited resourceBundle must
   * already be set by the super constructor.
   */
  private Results_EP_EPW_RowUnits(JFrame parent) {
    super(parent);
    initLabels();
    layoutLabels();
  }

  private void initLabels() {
    emptyLabel = new JLabel(" ");
    heatingUnitLabel = new JLabel(resourceBundle.getString(EP_HEATING_UNIT));
    coolingUnitLabel = new JLabel(resourceBundle.getString(EP_COOLING_UNIT));
    tapwaterUnitLabel = new JLabel(resourceBundle.getString(EP_TAPWATER_UNIT));
    auxUnitLabel = new JLabel(resourceBundle.getString(EP_AUX_ENERGY_UNIT));
    pvUnitLabel = new JLabel(resourceBundle.getString(EP_PV_UNIT));
    wkkUnitLabel = new JLabel(resourceBundle.getString(EP_WKK_UNIT));
    emptyLabel.setPreferredSize(Lab00);
    // Every unit label shares the Lab01 preferred size.
    heatingUnitLabel.setPreferredSize(Lab01);
    coolingUnitLabel.setPreferredSize(Lab01);
    tapwaterUnitLabel.setPreferredSize(Lab01);
    auxUnitLabel.setPreferredSize(Lab01);
    pvUnitLabel.setPreferredSize(Lab01);
    wkkUnitLabel.setPreferredSize(Lab01);
  }

  private void layoutLabels() {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints;
    constraints = ConstraintsFactory.createNewConstraints(0,0,1);
    add(emptyLabel, constraints);
    // Rows 1 to 6 hold, in order, the heating, cooling, tap-water, auxiliary, PV and WKK unit
    // labels.
    constraints = ConstraintsFactory.createNewConstraints(0,1,1);
    add(heatingUnitLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,2,1);
    add(coolingUnitLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,3,1);
    add(tapwaterUnitLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,4,1);
    add(auxUnitLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,5,1);
    add(pvUnitLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,6,1);
    add(wkkUnitLabel, constraints);
  }
  
  //=========================================================================
  // Methodes of ApplicationAPI        
  //=========================================================================

  public void connectToAPI(ApplicationAPI api) {  }

  /**
   * Both API hooks are empty because the unit text depends only on the resource bundle.
   */
  public void disconnectToAPI() { }
  
  /**====================================================================
   * Methodes of LocaleChangeEventListener        
   */
  
  public void localeChanged(LocaleChangeEvent event) {
    // Returns early when handed the same bundle object; otherwise each unit label is reread, and
    // the blank label, which has no key, is left alone.
    if (event.getResourceBundle() == resourceBundle) return;
    resourceBundle = event.getResourceBundle();
    heatingUnitLabel.setText(resourceBundle.getString(EP_HEATING_UNIT));
    coolingUnitLabel.setText(resourceBundle.getString(EP_COOLING_UNIT));
    tapwaterUnitLabel.setText(resourceBundle.getString(EP_TAPWATER_UNIT));
    auxUnitLabel.setText(resourceBundle.getString(EP_AUX_ENERGY_UNIT));
    pvUnitLabel.setText(resourceBundle.getString(EP_PV_UNIT));
    wkkUnitLabel.setText(resourceBundle.getString(EP_WKK_UNIT));
  }

 //===================================================================================
  // Singleton Pattern
  //===================================================================================
	
	public static Results_EP_EPW_RowUnits getInstance(JFrame parent) {
    // The parent is used only to build the first instance; later calls return that instance and
    // ignore the argument.
    if (instance==null)
      instance = new Results_EP_EPW_RowUnits(parent);
    return instance;
  }
}
