/*
 * Shows one column of row captions: a blank top cell followed by five labels whose text comes from
 * resource-bundle keys. A single shared instance is created lazily by getInstance, and the private
 * constructor builds the labels and lays them out. localeChanged replaces the bundle and rewrites
 * the five caption texts. The API hooks do nothing, since the panel shows only fixed text.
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

public class Results_EP_EPU_RowCaptions extends JPanelView {

  /**
   * Resource-bundle keys, one per caption row, read both at construction and in localeChanged.
   */
  private static final String EP_HEATING = "label.epheating";
  private static final String EP_COOLING = "label.epcooling";
  private static final String EP_AUX_ENERGY = "label.epauxenergy";
  private static final String EP_PV = "label.eppv";
  private static final String EP_WKK = "label.epwkk";

  private JLabel blankLabel;
  private JLabel heatingLabel;
  private JLabel coolingLabel;
  private JLabel auxEnergyLabel;
  private JLabel pvLabel;
  private JLabel wkkLabel;

  /**
   * The shared instance. It is null until the first getInstance call and then reused.
   */
  private static Results_EP_EPU_RowCaptions instance;

  /**
   * Creates a new Results_EP_EPU_RowCaptions instance.
   *
   * @param frame the owning frame
   */
  private Results_EP_EPU_RowCaptions(JFrame frame) {

    super(frame);

    // initLabels must run before layoutLabels, which adds the labels it creates.
    initLabels();
    layoutLabels();
  }

  private void initLabels() {

    // A single-space label sized Lab00 fills row 0, so the captions start at row 1. It is not
    // touched on a locale change.
    blankLabel = new JLabel(" ");
    heatingLabel = new JLabel(resourceBundle.getString(EP_HEATING));
    coolingLabel = new JLabel(resourceBundle.getString(EP_COOLING));
    auxEnergyLabel = new JLabel(resourceBundle.getString(EP_AUX_ENERGY));
    pvLabel = new JLabel(resourceBundle.getString(EP_PV));
    wkkLabel = new JLabel(resourceBundle.getString(EP_WKK));
    
    blankLabel.setPreferredSize(Lab00);
    // All five caption labels share the Lab05 preferred size.
    heatingLabel.setPreferredSize(Lab05);
    coolingLabel.setPreferredSize(Lab05);
    auxEnergyLabel.setPreferredSize(Lab05);
    pvLabel.setPreferredSize(Lab05);
    wkkLabel.setPreferredSize(Lab05);
  }

  private void layoutLabels() {

    // Each label sits at x 0, with y from 0 to 5 in top-to-bottom order.
    this.setLayout(new GridBagLayout());
    GridBagConstraints constraints;

    constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    this.add(blankLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(heatingLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
    this.add(coolingLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
    this.add(auxEnergyLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
    this.add(pvLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
    this.add(wkkLabel, constraints);

  }

  /**
   * Nothing to register, because no label here observes API data.
   */
  public void connectToAPI(ApplicationAPI api) {

  }

  public void disconnectToAPI() {

  }

  /**
   * Returns the shared instance, creating it on first use.
   *
   * @param frame the owning frame, used only when the instance is created
   */
  public static Results_EP_EPU_RowCaptions getInstance(JFrame frame) {

    // Created on the first call. Later calls return the same object and ignore their frame
    // argument.
    if (instance == null) {
      instance = new Results_EP_EPU_RowCaptions(frame);
    }

    return instance;
  }
  
  public void localeChanged(LocaleChangeEvent lce) {
    
    // The check compares references with ==, not equals. Only the identical bundle object returns
    // early; a different object with the same content still rewrites every label.
    if (lce.getLocale() == resourceBundle) {return;}
    
    // The bundle is replaced before the texts are read, so the getString calls below use the new
    // locale.
    resourceBundle = lce.getLocale();
    
    heatingLabel.setText(resourceBundle.getString(EP_HEATING));
    coolingLabel.setText(resourceBundle.getString(EP_COOLING));
    auxEnergyLabel.setText(resourceBundle.getString(EP_AUX_ENERGY));
    pvLabel.setText(resourceBundle.getString(EP_PV));
    wkkLabel.setText(resourceBundle.getString(EP_WKK));
  }
}
