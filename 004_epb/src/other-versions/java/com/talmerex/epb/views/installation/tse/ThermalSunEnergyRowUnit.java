/*
 * Shows a fixed two-row unit column for thermal sun energy rows, with a blank spacer label above a
 * translated no-unit label in a grid bag layout. One shared panel is built through getInstance.
 * localeChanged retranslates the label when the resource bundle changes. The API hooks do nothing,
 * since the panel holds only labels.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class ThermalSunEnergyRowUnit extends JPanelView {
  /**
   * Resource key looked up in the inherited resourceBundle for the label text, both at creation
   * and on each locale change.
   */
  private static final String NO_UNIT = "unit.no_unit";

  // Labels
  private JLabel spacerLabel;
  private JLabel noUnitLabel;

  private static ThermalSunEnergyRowUnit instance;

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/
  private ThermalSunEnergyRowUnit(JFrame parent) {
    super(parent);

    // The labels must exist before layoutComponents adds them, or null components would be added.
    createLabels();
    layoutComponents();
  }

  private void createLabels() {
    this.spacerLabel = new JLabel(" ");
    this.spacerLabel.setPreferredSize(Lab00);

    this.noUnitLabel =
        new JLabel(resourceBundle.getString(ThermalSunEnergyRowUnit.NO_UNIT));
    this.noUnitLabel.setPreferredSize(Lab01);
  }

  private void layoutComponents() {
    // GridBagLayout
    this.setLayout(new GridBagLayout());

    // Labels
    // Row 1
    GridBagConstraints gbc1 = ConstraintsFactory.createNewConstraints(0, 0, 1);
    this.add(this.spacerLabel, gbc1);

    // Row 2
    GridBagConstraints gbc2 = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(this.noUnitLabel, gbc2);

  }

  @Override
  public void connectToAPI(ApplicationAPI api) {
  }

  @Override
  public void disconnectToAPI() {
  }

  public static ThermalSunEnergyRowUnit getInstance(JFrame parent) {
    if (instance == null)
      instance = new ThermalSunEnergyRowUnit(parent);

    return instance;
  }

  /*===============================*/
  /*------Language Modulation------*/
  /*===============================*/

  @Override
  public void localeChanged(LocaleChangeEvent event) {
    // The same bundle object means the text is already current, so the update is skipped.
    if (event.getResourceBundle() == this.resourceBundle) {
      return;
    }

    this.resourceBundle = event.getResourceBundle();

    // Labels
    this.noUnitLabel.setText(resourceBundle.getString(ThermalSunEnergyRowUnit.NO_UNIT));

  }

}
