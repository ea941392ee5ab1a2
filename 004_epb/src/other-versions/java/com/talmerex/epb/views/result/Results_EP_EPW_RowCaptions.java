/*
 * Builds a fixed column of seven labels: a blank top cell followed by six captions read from the
 * resource bundle under the keys below. The constructor creates the labels and then stacks them in
 * grid column 0, rows 0 to 6. The panel takes no data from the API, and its only runtime change is
 * rereading the caption text when the locale changes. One shared instance is created lazily by
 * getInstance.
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

public class Results_EP_EPW_RowCaptions extends JPanelView {
  private static final String EP_HEATING   = "label.epheating";
  private static final String EP_COOLING   = "label.epcooling";
  private static final String EP_TAPWATER  = "label.tapwater";
  private static final String EP_AUX_ENERGY= "label.epauxenergy";
  private static final String EP_PV        = "label.eppv";
  private static final String EP_WKK       = "label.epwkk";
  
  /**
   * Holds a single space at the Lab00 size and fills row 0, so the six captions start at row 1.
   */
  private JLabel emptyLabel;
  private JLabel heatingLabel;
  private JLabel coolingLabel;
  private JLabel tapwaterLabel;
  private JLabel auxLabel;
  private JLabel pvLabel;
  private JLabel wkkLabel;
  
  private static Results_EP_EPW_RowCaptions instance;

  /**
   * initLabels must run before layoutLabels, which adds the labels it creates; the inherited
   * resourceBundle has to be set by the JPanelView constructor beforehand.
   */
  private Results_EP_EPW_RowCaptions(JFrame parent) {
    super(parent);
    initLabels();
    layoutLabels();
  }

  private void initLabels() {
    emptyLabel = new JLabel(" ");
    heatingLabel = new JLabel(resourceBundle.getString(EP_HEATING));
    coolingLabel = new JLabel(resourceBundle.getString(EP_COOLING));
    tapwaterLabel = new JLabel(resourceBundle.getString(EP_TAPWATER));
    auxLabel = new JLabel(resourceBundle.getString(EP_AUX_ENERGY));
    pvLabel = new JLabel(resourceBundle.getString(EP_PV));
    wkkLabel = new JLabel(resourceBundle.getString(EP_WKK));
    emptyLabel.setPreferredSize(Lab00);
    // All six captions share the Lab05 preferred size, while the blank cell uses Lab00.
    heatingLabel.setPreferredSize(Lab05);
    coolingLabel.setPreferredSize(Lab05);
    tapwaterLabel.setPreferredSize(Lab05);
    auxLabel.setPreferredSize(Lab05);
    pvLabel.setPreferredSize(Lab05);
    wkkLabel.setPreferredSize(Lab05);
  }
  
  private void layoutLabels() {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints;
    // The row index follows the caption fields: heating at 1, cooling 2, tap water 3, auxiliary 4,
    // PV 5 and WKK 6.
    constraints = ConstraintsFactory.createNewConstraints(0,0,1);
    add(emptyLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,1,1);
    add(heatingLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,2,1);
    add(coolingLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,3,1);
    add(tapwaterLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,4,1);
    add(auxLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,5,1);
    add(pvLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,6,1);
    add(wkkLabel, constraints);
  } 
  
	//=========================================================================
  // Methodes of ApplicationAPI
  //=========================================================================

	public void connectToAPI(ApplicationAPI api) { }
  
  /**
   * Both API hooks do nothing because the captions depend only on the resource bundle.
   */
  public void disconnectToAPI() { }
	
  //=========================================================================
	// Singleton Pattern
  //=========================================================================
	
	public static Results_EP_EPW_RowCaptions getInstance(JFrame parent) {
    // The parent frame is used only when the first instance is built; later calls ignore it.
    if (instance==null)
      instance = new Results_EP_EPW_RowCaptions(parent);
    return instance;
  }
	
  //=========================================================================
  // Methodes of LocaleChangeEventListener
  //=========================================================================
  
  public void localeChanged(LocaleChangeEvent event) {
    // Identity check: the same bundle object returns early, and otherwise each caption is reread
    // from the new bundle. The blank label has no key and is left as it is.
    if (event.getResourceBundle() == resourceBundle) return;
    resourceBundle = event.getResourceBundle();
    heatingLabel.setText(resourceBundle.getString(EP_HEATING));
    coolingLabel.setText(resourceBundle.getString(EP_COOLING));
    tapwaterLabel.setText(resourceBundle.getString(EP_TAPWATER));
    auxLabel.setText(resourceBundle.getString(EP_AUX_ENERGY));
    pvLabel.setText(resourceBundle.getString(EP_PV));
    wkkLabel.setText(resourceBundle.getString(EP_WKK));
  }
}
