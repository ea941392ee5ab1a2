package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Tabbed view with a planes tab and a warm edges tab. Subclasses choose the concrete views by
 * overriding createTabs.
 */
public class WallsInputView extends JPanelView {

  // *** TEXT LABELS ***
  private static final String PLANES = "walls.planes";
  private static final String WARMEDGES = "walls.warmedge";
  // *** COMPONENTS ***
  protected JTabbedPane tabbedPane;
  protected PlanesInputView planesView;
  protected WarmEdgesInputView warmEdgesView;
  protected DTabbedLayoutView planesTabs;
  protected DTabbedLayoutView warmEdgesTabs;


  /**
   * Singleton pattern
   */
  protected WallsInputView(JFrame parent) {
    // createTabs is overridable and runs here, before any subclass constructor body, so overrides
    // may rely only on inherited state. layoutComponents needs tabbedPane, so it must come second.
    super(parent);
    //Create tabbed
    this.createTabs();
    this.layoutComponents();
  }

  /**
   * Prepares the set of tabs that are used in the walls view.
   * Just performs generic operation; inheriting classes set the
   * planes and warm edges views before calling it.
   */
  protected void createTabs() {
    this.tabbedPane = new JTabbedPane();
    // planesView and warmEdgesView must already be set by the overriding createTabs.
    planesTabs = new DTabbedLayoutView(planesView);
    warmEdgesTabs = new DTabbedLayoutView(warmEdgesView);
    // This add order fixes tab indexes 0 and 1, which localeChanged uses to retitle the tabs.
    tabbedPane.addTab(res.getString(PLANES), planesTabs);
    tabbedPane.addTab(res.getString(WARMEDGES), warmEdgesTabs);
  }
  
  /**
   * Puts the tabs together.
   */
  private void layoutComponents() {
    this.setLayout(new GridBagLayout());
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
    this.add(tabbedPane, c);
  }

  /**
   * Connects both panels to the API.
   * @param esAPI ApplicationAPI
   */
  public void connectToAPI(ApplicationAPI esAPI) {
    super.connectToAPI(esAPI);
    // The view itself is connected first, then both children. disconnectToAPI follows the same
    // order.
    planesView.connectToAPI(esAPI);
    warmEdgesView.connectToAPI(esAPI);
  }

  /**
   * Disconnects both panels from the API.
   */
  public void disconnectToAPI() {
    super.disconnectToAPI();
    planesView.disconnectToAPI();
    warmEdgesView.disconnectToAPI();
  }

  /**
   * Distributes the event to all panels of the view.
   * @param event LocalChangeEvent
   */
  public void localeChanged(LocalChangeEvent event) {
    //Check if this event has been already processed
    if (event.getResources() == this.res) {
      return;
    }
    //Store new ResourceBundle
    this.res = event.getResources();
    //Replace texts
    tabbedPane.setTitleAt(0,res.getString(PLANES));
    tabbedPane.setTitleAt(1,res.getString(WARMEDGES));
    // The children receive the same event and update themselves.
    planesView.localeChanged(event);
    warmEdgesView.localeChanged(event);
  }

  /**
   * Distributes the reporter to both panels.
   * @param reporter StatusReporter
   */
  public void setStatusReporter(StatusReporter reporter) {
    super.setStatusReporter(reporter);
    planesView.setStatusReporter(reporter);
    warmEdgesView.setStatusReporter(reporter);
  }

  /**
   * Connects both panels to the library API.
   * @param api LibraryAPI
   */
  public void connectToLibraryAPI(LibraryAPI api) {
    super.connectToLibraryAPI(api);
    planesView.connectToLibraryAPI(api);
    warmEdgesView.connectToLibraryAPI(api);
  }

  /**
   * Disconnects both panels from the library API.
   */
  public void disconnectToLibraryAPI() {
    super.disconnectToLibraryAPI();
    planesView.disconnectToLibraryAPI();
    warmEdgesView.disconnectToLibraryAPI();
  }

}
