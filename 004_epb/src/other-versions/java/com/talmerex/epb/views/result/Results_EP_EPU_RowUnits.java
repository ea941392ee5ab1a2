/*
 * Shows one column of unit labels: a blank top cell followed by five labels whose text comes from
 * resource-bundle keys. A single shared instance is created lazily by getInstance, and the private
 * constructor builds the labels and lays them out. localeChanged replaces the bundle and rewrites
 * the five unit texts. The API hooks do nothing, since the panel shows only fixed text.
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

public class Results_EP_EPU_RowUnits extends JPanelView {

  /**
   * All five constants hold the same key, so every unit label shows the same text. Changing one
   * constant changes the key for that row only.
   */
  private static final String EP_HEATING_UNIT = "label.sungainsunit";
  private static final String EP_COOLING_UNIT = "label.sungainsunit";
  private static final String EP_AUX_ENERGY_UNIT = "label.sungainsunit";
  private static final String EP_PV_UNIT = "label.sungainsunit";
  private static final String EP_WKK_UNIT = "label.sungainsunit";

  private JLabel blankLabel;
  private JLabel heatingUnitLabel;
  private JLabel coolingUnitLabel;
  private JLabel auxUnitLabel;
  private JLabel pvUnitLabel;
  private JLabel wkkUnitLabel;

  /**
   * The shared instance. It is null until the first getInstance call and then reused.
   */
  private static Results_EP_EPU_RowUnits instance;

  /**
   * Creates a new Results_EP_EPU_RowUnits instance.
   *
   * @param frame the owning frame
   */
  private Results_EP_EPU_RowUnits(JFrame frame) {

    super(frame);

    initLabels();
    layoutLabels();
  }

  private void initLabels() {

    // A single-space label sized Lab00 fills row 0, so the unit labels start at row 1. It is not
    // touched on a locale change.
    blankLabel = new JLabel(" ");
    heatingUnitLabel = new JLabel(resourceBundle.getString(EP_HEATING_UNIT));
    coolingUnitLabel = new JLabel(resourceBundle.getString(EP_COOLING_UNIT));
    auxUnitLabel = new JLabel(resourceBundle.getString(EP_AUX_ENERGY_UNIT));
    pvUnitLabel = new JLabel(resourceBundle.getString(EP_PV_UNIT));
    wkkUnitLabel = new JLabel(resourceBundle.getString(EP_WKK_UNIT));

    blankLabel.setPreferredSize(Lab00);
    // The unit labels take the Lab01 preferred size, whose height Results_CO2_EP_View also uses as
    // its table row height.
    heatingUnitLabel.setPreferredSize(Lab01);
    coolingUnitLabel.setPreferredSize(Lab01);
    auxUnitLabel.setPreferredSize(Lab01);
    pvUnitLabel.setPreferredSize(Lab01);
    wkkUnitLabel.setPreferredSize(Lab01);
  }

  private void layoutLabels() {

    // Each label sits at x 0, with y from 0 to 5 in top-to-bottom order.
    this.setLayout(new GridBagLayout());
    GridBagConstraints constraints;

    constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    this.add(blankLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(heatingUnitLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
    this.add(coolingUnitLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
    this.add(auxUnitLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
    this.add(pvUnitLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
    this.add(wkkUnitLabel, constraints);

  }

  /**
   * Nothing to register, because no label here observes API data.
   */
  public void connectToAPI(ApplicationAPI api) {

  }

  public void disconnectToAPI() {

  }
  
  public void localeChanged(LocaleChangeEvent lce) {

    // The check compares references with ==. Only the identical bundle object returns early; any
    // other bundle object causes every unit label to be rewritten.
    if (lce.getLocale() == resourceBundle){return;}
        
    // The bundle is replaced first, so the getString calls below read from the new locale.
    resourceBundle = lce.getLocale();

    heatingUnitLabel.setText(resourceBundle.getString(EP_HEATING_UNIT));
    coolingUnitLabel.setText(resourceBundle.getString(EP_COOLING_UNIT));
    auxUnitLabel.setText(resourceBundle.getString(EP_AUX_ENERGY_UNIT));
    pvUnitLabel.setText(resourceBundle.getString(EP_PV_UNIT));
    wkkUnitLabel.setText(resourceBundle.getString(EP_WKK_UNIT));
  }

  /**
   * Returns the shared instance, creating it on first use.
   *
   * @param frame the owning frame, used only when the instance is created
   */
  public static Results_EP_EPU_RowUnits getInstance(JFrame frame) {

    // Created on the first call. Later calls return the same object and ignore their frame
    // argument.
    if (instance == null) {
      instance = new Results_EP_EPU_RowUnits(frame);
    }

    return instance;
  }
}
