/*
 * A singleton panel holding a tabbed pane with two tabs, one wrapping the fan property view and
 * one wrapping the air flow view, each through DTabbedLayoutView. Connecting, disconnecting,
 * status reporting and locale changes are forwarded to both child views after this panel handles
 * them itself. Both children come from their own getInstance methods, so they are the same
 * instances as any other caller of those methods obtains.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class FansInputView extends JPanelView {

  // localizable tab titles
  private static final String PROPERTIES = "tab.label.properties";
  private static final String AIR_FLOWS = "tab.label.airflows";
  
  // gui components
  private JTabbedPane fansTabbedPane;
  private DTabbedLayoutView propertiesTabPanel;
  private DTabbedLayoutView airFlowTabPanel;
 
  // views 
  private FanInputView propertiesView;
  private AirFlowInputView airFlowView;
  
  // singleton instance
  // ------------------
  private static FansInputView instance;

  // prevent external instantiations
  private FansInputView(JFrame parent) {
      super(parent);
      makeChildComponents();
      setLayoutManagerAndConstraints();
  }

  private void makeChildComponents() {
	  fansTabbedPane = new JTabbedPane();
	  // Both tab panels must exist before addTab, which places them at indices 0 and 1.
	  makePropertiesTabPanel();
	  makeAirFlowTabPanel();

      fansTabbedPane.addTab(res.getString(PROPERTIES), propertiesTabPanel);
      fansTabbedPane.addTab(res.getString(AIR_FLOWS), airFlowTabPanel);
  }
  
  private void makePropertiesTabPanel() {
	  // If FanInputView was already created elsewhere, that instance is reused with the parent it
	  // was first built with.
	  propertiesView = FanInputView.getInstance(parent);
      propertiesTabPanel = new DTabbedLayoutView(propertiesView);
  }
  
  private void makeAirFlowTabPanel() {
	  airFlowView = AirFlowInputView.getInstance(parent);
      airFlowTabPanel = new DTabbedLayoutView(airFlowView);
  }
  
  private void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;
		// fansTabbedPane
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(fansTabbedPane, constraints);
	}

  // singleton pattern
  // -----------------
  public static FansInputView getInstance(JFrame parent) {
      if (instance == null) {
          instance = new FansInputView(parent);
      }

      return instance;
  }

  // JPanelView inherited methods
  // ----------------------------
  @Override
  public void connectToAPI(ApplicationAPI api) {
      super.connectToAPI(api);
      // The child views connect after this panel, properties first and then air flows.
      propertiesView.connectToAPI(api);
      airFlowView.connectToAPI(api);
  }

  @Override
  public void disconnectToAPI() {
	  super.disconnectToAPI();
	  propertiesView.disconnectToAPI();
	  airFlowView.disconnectToAPI();
  }

  @Override
  public void setStatusReporter(StatusReporter statusReporter) {
  	super.setStatusReporter(statusReporter);
  	propertiesView.setStatusReporter(statusReporter);
  	airFlowView.setStatusReporter(statusReporter);
	  }
  
  // Observer interface
  // ------------------
  @Override
  public void localeChanged(LocalChangeEvent e) {
      // Returning here also skips forwarding the event to the child views.
      if (e.getResources() == res) {
          return;
      }
      // if we actually changed locale settings update
      res = e.getResources();
      // Indices 0 and 1 depend on the addTab order in makeChildComponents.
      fansTabbedPane.setTitleAt(0, res.getString(PROPERTIES));
      fansTabbedPane.setTitleAt(1, res.getString(AIR_FLOWS));
      // Each child receives the same event and compares it against its own bundle before
      // relabeling.
      propertiesView.localeChanged(e);
      airFlowView.localeChanged(e);
  }

}
