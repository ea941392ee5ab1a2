/*
 * Places the shared U-max results view and the shared fines results view as two tabs of one tabbed
 * pane inside a GridBag panel. The view is created once through getInstance. Connecting or
 * disconnecting the application API goes on to both child views. A locale change retitles the tabs
 * by index, which relies on createTabs adding U-max first and fines second.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_U_View extends JPanelView {
  private final static String U_MAX = "tab.label.U_max";
  private final static String FINES = "tab.label.fines";
  private JTabbedPane tabbedPane;
  private Results_U_MAX_U_View maxView;
  private Results_FINES_U_View finesView;
  private DTabbedLayoutView maxTab;
  private DTabbedLayoutView finesTab;
  private static Results_GEN_U_View instance;

  /**
   * 
   * @param frame
   */
  private Results_GEN_U_View(JFrame frame) {
    super(frame);
    // Must run before layoutTabs, which adds tabbedPane to the panel.
    createTabs();
    layoutTabs();
  }

  private void createTabs() {
    tabbedPane = new JTabbedPane();
    createMaxTab();
    createFinesTab();
    // The addTab order fixes the indices: U-max is tab 0 and fines is tab 1.
    tabbedPane.addTab(resourceBundle.getString(U_MAX), maxTab);
    tabbedPane.addTab(resourceBundle.getString(FINES), finesTab);
  }

  private void layoutTabs() {
    setLayout(new GridBagLayout());
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 1, 1);
    // The tabbed pane is the only component this panel adds.
    add(tabbedPane, c);
  }

  private void createMaxTab() {
    // Each child view is a shared singleton wrapped in its own tab container.
    maxView = Results_U_MAX_U_View.getInstance(parent);
    maxTab = new DTabbedLayoutView(maxView);
  }

  private void createFinesTab() {
    finesView = Results_FINES_U_View.getInstance(parent);
    finesTab = new DTabbedLayoutView(finesView);
  }

  /**
   * 
   * @return an instance of this class
   */
  public static Results_GEN_U_View getInstance(JFrame frame) {
    if (instance == null) {
      instance = new Results_GEN_U_View(frame);
    }
    return instance;

  }

  /**
   * adds this object as observer to everything that needs to be observed
   * 
   * @param api
   *          The ApplicationAPI that will be connected to this view
   */
  @Override
  public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);
    maxView.connectToAPI(api);
    finesView.connectToAPI(api);
  }

  /**
   * disconnect from API.
   */
  @Override
  public void disconnectToAPI() {
    super.disconnectToAPI();
    maxView.disconnectToAPI();
    finesView.disconnectToAPI();
  }

  @Override
  public void setStatusReporter(StatusReporter statusReporter) {
    // The reporter only reaches this panel; the two child views are not given it here.
    super.setStatusReporter(statusReporter);
  }

  public void localeChanged(LocaleChangeEvent e) {
    // Stops when the event carries the bundle already in use, so the titles are reset only on a
    // real change.
    if (e.getLocale() == resourceBundle) {
      return;
    }
    resourceBundle = e.getLocale();
    // The indices 0 and 1 match the order in which createTabs added the tabs.
    tabbedPane.setTitleAt(0, resourceBundle.getString(U_MAX));
    tabbedPane.setTitleAt(1, resourceBundle.getString(FINES));
  }
}
