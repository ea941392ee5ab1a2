package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.dialogs.BundleBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.validation.WindowRequirementValidator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Base for add dialogs with a name, a profile tab, a ventilation tab and read-only totals for
 * surface and U_ind. Subclasses supply createNameField and must assign profileView before
 * createTabs reaches the profile tab.
 */
public abstract class AddDefaultOpaqueDialog extends AddFacadeOpeningDialog {

  /** Tab title for profile */
  private static final String PROFILE_TAB = "adddialog.window.tab.profile";

  /** Tab title ventilation */
  private static final String VENTILATION_TAB = "adddialog.window.tab.ventilation";

  /** Text label for the surface */
  private static final String TOTAL_SURFACE = "adddialog.window.totalsurface";

  /** Text label for U value */
  private static final String U_VALUE = "adddialog.window.uvalue";

  /** Unit for U window */
  private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";

  /** Unit for surface */
  private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";

  /** Label for the name */
  protected JLabel nameLabel;

  /** Field for the name */
  protected DTextField nameField;

  /** Text label for the surface */
  protected JLabel surfaceTitleLabel;

  /** Field for the surface */
  protected DNumberLabel surfaceValueLabel;

  /** Value of the computed U value */
  protected DNumberLabel uValueLabel;

  /** Text label for U value */
  protected JLabel uValueTitleLabel;

  /** Tabbed pane for the dialog */
  protected JTabbedPane tabbedPane;

  /** Tab for profile */
  protected DTabbedLayoutView profileTab;

  /** Tab for ventilation */
  protected DTabbedLayoutView ventilationTab;

  /** Spacer below the name */
  protected JPanel spacerPanel;

  /** Spacer below the tabbed pane */
  protected JPanel rightSpacer;

  /** Content panel for the dialog */
  protected JPanel contentPanel23;

  /** Content panel for the profile view */
  protected DefaultProfileView profileView;

  /** default ventilation view */
  protected DefaultVentilationView ventilationView;

  /** Name text field editor */
  protected StringFieldEditor nameListener;

  /** bundle binder */
  protected BundleBinder bundleBinder;

  /** Name adaptor */
  protected TextFieldAspectAdaptor nameAdaptor;

  /** Surface value adaptor */
  protected LabelAspectAdaptor surfaceAdaptor;

  /** U value adaptor */
  protected LabelAspectAdaptor uValueAdaptor;

  private LibraryAPI libraryApi;

  /** Creates a new instance */
  public AddDefaultOpaqueDialog(JFrame parent, ResourceBundle bundle) {
    super(parent, bundle);
  }

  /**
   * Creates the components for the dialog.
   */
  protected JPanel buildContentPanel() {
    // createTabs runs first, because layout, adaptors and listeners all use the components it
    // creates. setStatusReporter follows createListeners, since it needs nameListener.
    createTabs();
    layoutFields();
    createAdaptors();
    createListeners();
    setStatusReporter();
    return contentPanel23;
  }

  /**
   * Initializes the tabs.
   */
  protected void createTabs() {

    createNameField();
    spacerPanel = SpacingFactory.createHorizontalSpacingType4();
    // Tabbed pane
    tabbedPane = new JTabbedPane();
    // profileView is not assigned in this class; a subclass must set it before calling this
    // method.
    profileTab = new DTabbedLayoutView(profileView);
    profileTab.setPreferredSize(new Dimension(580, 400));
    // The ventilation view is a shared instance from getInstance, not one made per dialog.
    ventilationView = DefaultVentilationView.getInstance(parent);
    ventilationTab = new DTabbedLayoutView(ventilationView);
    ventilationTab.setPreferredSize(new Dimension(580, 400));
    tabbedPane.addTab(resourceBundle.getString(PROFILE_TAB), profileTab);

    tabbedPane.addTab(resourceBundle.getString(VENTILATION_TAB), ventilationTab);
    rightSpacer = SpacingFactory.createHorizontalSpacingType4();
    createSurfaceFields();
    createUValueFields();
  }

  /**
   * Creates the label and the field for the name.
   */
  protected abstract void createNameField();

  protected void createUValueFields() {

    uValueTitleLabel = new JLabel(resourceBundle.getString(U_VALUE));
    uValueTitleLabel.setPreferredSize(Lab07);
    // Starts with empty text. The value arrives through uValueAdaptor once the dialog is
    // connected.
    uValueLabel = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));

  }

  /**
   * Creates the label and the value for the total surface.
   */
  private void createSurfaceFields() {

    surfaceTitleLabel = new JLabel(resourceBundle.getString(TOTAL_SURFACE));
    surfaceTitleLabel.setPreferredSize(Lab07);
    // Starts with empty text. The value arrives through surfaceAdaptor once the dialog is
    // connected.
    surfaceValueLabel = new DNumberLabel("", resourceBundle.getString(SURFACE_UNIT));

  }

  /**
   * Sets the content panel.
   */
  protected void layoutFields() {

    contentPanel23 = new JPanel();
    contentPanel23.setPreferredSize(new Dimension(610, 550));
    GridBagLayout contentPaneLayout = new GridBagLayout();
    contentPanel23.setLayout(contentPaneLayout);

    // Name label
    GridBagConstraints contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    contentPanel23.add(nameLabel, contentPanelLayoutConstraints);
    // Name field
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.WEST;
    contentPanel23.add(nameField, contentPanelLayoutConstraints);
    // Spacer
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    contentPanel23.add(spacerPanel, contentPanelLayoutConstraints);
    // Tabbed pane
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
    contentPanel23.add(tabbedPane, contentPanelLayoutConstraints);

    // Right Spacer
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
    contentPanel23.add(rightSpacer, contentPanelLayoutConstraints);
    // Surface label
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
    contentPanel23.add(surfaceTitleLabel, contentPanelLayoutConstraints);
    // Surface value
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
    contentPanel23.add(surfaceValueLabel, contentPanelLayoutConstraints);
    // U label
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
    contentPanel23.add(uValueTitleLabel, contentPanelLayoutConstraints);
    // U value
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
    contentPanel23.add(uValueLabel, contentPanelLayoutConstraints);
  }

  /**
   * Initializes the value change listeners.
   */
  protected void createListeners() {

    bundleBinder = new BundleBinder(resourceBundle);
    nameListener = new StringFieldEditor(resourceBundle, nameField, "setName");
    // Here the name listeners are attached as soon as they are created, before connectToAPI runs.
    nameField.addActionListener(nameListener);
    nameField.addFocusListener(nameListener);

  }

  /**
   * Initialize the aspect adaptors.
   */
  protected void createAdaptors() {
    nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
    surfaceAdaptor = new LabelAspectAdaptor(surfaceValueLabel.getNumberLabel(), "get_A_w");
    // The surface and U values are shown read-only through label adaptors, each with its library
    // number format.
    surfaceAdaptor.setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());
    uValueAdaptor = new LabelAspectAdaptor(uValueLabel.getNumberLabel(), "get_U_ind");
    uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
    // buttonEnabler is created by the parent class. Only its checker is replaced here, with the
    // window requirement validator.
    buttonEnabler.setChecker( new WindowRequirementValidator());
  }

  /**
   * Connects the dialog to the API.
   */
  public void connectToAPI(ApplicationAPI api) {
    api.registerDataObserver(buttonEnabler);
    bundleBinder.connectToAPI(api);
    nameListener.connectToAPI(api);
    api.registerDataObserver(nameAdaptor);
    api.registerDataObserver(surfaceAdaptor);
    api.registerDataObserver(uValueAdaptor);
    profileView.connectToAPI(api);
    ventilationView.connectToAPI(api);

    // The button enabler also observes each item under "wt_profiles" that exists at this moment.
    // Items added later are not connected by this loop, and an empty collection connects none.
    Iterator<Subject> iter = api.getData().getIterator("wt_profiles");
    while (iter.hasNext()) {
      this.buttonEnabler.connect(iter.next());
    }

  }

  public void disconnectToAPI() {
    nameListener.disconnectToAPI();
    profileView.disconnectToAPI();
    ventilationView.disconnectToAPI();
    buttonEnabler.disconnect();
    nameAdaptor.disconnect();
    surfaceAdaptor.disconnect();
    uValueAdaptor.disconnect();
  }

  /**
   * Sets the status reporter for all views.
   */
  public void setStatusReporter() {
    nameListener.setStatusReporter(this);
    profileView.setStatusReporter(this);
    ventilationView.setStatusReporter(this);
  }

  /**
   * The stored API is what getConnectedAPI returns. It becomes null again after
   * disconnectToLibraryAPI.
   */
  public void connectToLibraryAPI(LibraryAPI api) {
    libraryApi = api;
    this.profileView.connectToLibraryAPI(api);
    this.ventilationView.connectToLibraryAPI(api);
  }

  public void disconnectToLibraryAPI() {
    libraryApi = null;
    this.profileView.disconnectToLibraryAPI();
    this.ventilationView.disconnectToLibraryAPI();
  }

  public void enableComponent(boolean enabled, String key) {
  }

  public ApplicationAPI getConnectedAPI() {
    return libraryApi;
  }

}
