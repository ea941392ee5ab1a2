/*
 * Dialog for adding a curtain wall library item: a name field, an equivalence-proof view and four
 * number fields (g value, glazing U value, glazing surface and U ind), each paired with an editor
 * that writes user input and an adaptor that shows the model value. buildContentPanel creates the
 * widgets, lays them out, builds editors and adaptors and points every editor and the proof view
 * at this dialog as status reporter. connectToAPI registers the adaptors and the OK button enabler
 * as observers, connects the editors and the proof view, and attaches the Swing listeners last;
 * disconnectToAPI undoes this, starting with the listeners.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.validation.CurtainWallLibraryVisitor;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddCurtainWalDialog extends AddFacadeOpeningDialog {

  private static final String TITLE = "adddialog.curtainwall.title";

  private static final String NAME = "adddialog.curtainwall.name";

  private static final String EQPROOF = "adddialog.curtainwall.eqproof";

  private static final String G_VALUE_GL = "adddialog.curtainwall.gvalue";

  private static final String U_VALUE_GL = "adddialog.curtainwall.uglazing";

  private static final String GLASSURFACE = "adddialog.curtainwall.surfaceglazing";

  private static final String U_VALUE = "adddialog.curtainwall.uind";

  private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

  private static final String SURFACE_UNIT = "unit.squaremeter";
  
  private static final String NO_UNIT = "unit.no_unit";

  private JLabel nameLabel;

  private DTextField nameField;

  private JPanel titleSpacer;

  private JPanel gValueSpacer;

  private JPanel contentPanel22;

  private EquivalenceProofView proofView;

  private JLabel gValueLabel;

  private DNumberField gValueField;

  private JLabel uGlazingLabel;

  private DNumberField uGlazingField;

  private JLabel surfaceLabel;

  private DNumberField surfaceField;

  private JLabel uIndLabel;

  private DNumberField uIndField;

  private StringFieldEditor nameListener;

  private TextFieldEditor gValueListener;

  private TextFieldEditor uGlazingListener;

  private TextFieldEditor surfaceListener;

  private TextFieldEditor uIndListener;

  private TextFieldAspectAdaptor nameAdaptor;

  private TextFieldAspectAdaptor gValueAdaptor;

  private TextFieldAspectAdaptor uGlazingAdaptor;

  private TextFieldAspectAdaptor surfaceAdaptor;

  private TextFieldAspectAdaptor uIndAdaptor;

  public AddCurtainWalDialog(JFrame parent, ResourceBundle resources) {
    super(parent, resources);
    this.setTitle(resources.getString(TITLE));
  }

  /**
   * Order matters: the fields must exist before layoutFields adds them and before editors and
   * adaptors wrap them, and setStatusReporter must follow createListeners because it dereferences
   * every editor, which would throw NullPointerException while they are still null.
   */
  protected JPanel buildContentPanel() {

    createFieldsAndSpacers();
    layoutFields();
    createListeners();
    createAdaptors();

    // status reporter
    this.setStatusReporter(this);

    // The returned panel is the one layoutFields built.
    return contentPanel22;
  }

  private void createFieldsAndSpacers() {

    createNameFields();
    titleSpacer = SpacingFactory.createHorizontalSpacingType4();
    titleSpacer.setPreferredSize(Lab02);
    // The proof view receives the resource key itself, not its translated text as the labels do.
    proofView = new EquivalenceProofView(parent, EQPROOF);
    gValueSpacer = SpacingFactory.createHorizontalSpacingType4();
    gValueSpacer.setPreferredSize(Lab05);
    createGValueFields();
    createUGlazingFields();
    createSurfaceFields();
    createUIndFields();
  }

  private void createNameFields() {
    nameLabel = new JLabel(resourceBundle.getString(NAME));
    nameLabel.setPreferredSize(Lab05);
    nameField = new DTextField();
    nameField.setPreferredSize(Lab07);
  }

  private void createGValueFields() {
    gValueLabel = new JLabel(resourceBundle.getString(G_VALUE_GL));
    gValueLabel.setPreferredSize(Lab05);
    // The number fields get no preferred size here; each is built with translated unit text, and
    // the g value uses the no-unit key.
    gValueField = new DNumberField(resourceBundle.getString(NO_UNIT));
  }

  private void createUGlazingFields() {
    uGlazingLabel = new JLabel(resourceBundle.getString(U_VALUE_GL));
    uGlazingLabel.setPreferredSize(Lab05);
    uGlazingField = new DNumberField(resourceBundle.getString(WATT_M2K));
  }

  private void createSurfaceFields() {
    surfaceLabel = new JLabel(resourceBundle.getString(GLASSURFACE));
    surfaceLabel.setPreferredSize(Lab05);
    surfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
  }

  private void createUIndFields() {
    uIndLabel = new JLabel(resourceBundle.getString(U_VALUE));
    // This label uses Lab07 while the other labels use Lab05.
    uIndLabel.setPreferredSize(Lab07);
    uIndField = new DNumberField(resourceBundle.getString(WATT_M2K));
  }

  private void layoutFields() {
    contentPanel22 = new JPanel();
    // Fixed preferred size of 512 by 264 pixels for the whole content panel.
    contentPanel22.setPreferredSize(new Dimension(512, 264));
    GridBagLayout contentPaneLayout = new GridBagLayout();
    contentPanel22.setLayout(contentPaneLayout);

    GridBagConstraints contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    contentPanel22.add(nameLabel, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
    // EAST anchoring right-aligns the field inside its grid cell when the cell is wider; every
    // value field below is placed the same way.
    contentPanelLayoutConstraints.anchor = GridBagConstraints.EAST;
    contentPanel22.add(nameField, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
    contentPanel22.add(titleSpacer, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.CENTER;
    contentPanel22.add(proofView, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
    contentPanel22.add(gValueLabel, contentPanelLayoutConstraints);

    // This spacer sits only in the g value row.
    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
    contentPanel22.add(gValueSpacer, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.EAST;
    contentPanel22.add(gValueField, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
    contentPanel22.add(uGlazingLabel, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.EAST;
    contentPanel22.add(uGlazingField, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
    contentPanel22.add(surfaceLabel, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 6, 2);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.EAST;
    contentPanel22.add(surfaceField, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
    contentPanel22.add(uIndLabel, contentPanelLayoutConstraints);

    contentPanelLayoutConstraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
    contentPanelLayoutConstraints.anchor = GridBagConstraints.EAST;
    contentPanel22.add(uIndField, contentPanelLayoutConstraints);

  }

  private void createListeners() {
    // Each editor takes the same key string that createAdaptors gives the adaptor of that field,
    // so a field reads and writes under one key; change both together. The name editor wraps the
    // field itself, the number editors wrap the inner text field.
    nameListener = new StringFieldEditor(resourceBundle, nameField, "setName");
    gValueListener = new TextFieldEditor(resourceBundle, gValueField.getTextField(), "wt_gvalue");
    uGlazingListener = new TextFieldEditor(resourceBundle, uGlazingField.getTextField(), "get_U_g");
    surfaceListener = new TextFieldEditor(resourceBundle, surfaceField.getTextField(), "wt_a_g");
    uIndListener = new TextFieldEditor(resourceBundle, uIndField.getTextField(), "get_U_ind");
  }

  /**
   * Called only from connectToAPI, after every editor is connected, so user edits never reach an
   * editor that has no API.
   */
  private void addListeners() {
    nameField.addActionListener(nameListener);
    nameField.addFocusListener(nameListener);

    gValueField.addActionListener(gValueListener);
    gValueField.addFocusListener(gValueListener);

    uGlazingField.addActionListener(uGlazingListener);
    uGlazingField.addFocusListener(uGlazingListener);

    surfaceField.addActionListener(surfaceListener);
    surfaceField.addFocusListener(surfaceListener);

    uIndField.addActionListener(uIndListener);
    uIndField.addFocusListener(uIndListener);
  }

  /**
   * Called first in disconnectToAPI, so no late action or focus event reaches an editor while it
   * is being disconnected.
   */
  private void removeListeners() {
    nameField.removeActionListener(nameListener);
    nameField.removeFocusListener(nameListener);

    gValueField.removeActionListener(gValueListener);
    gValueField.removeFocusListener(gValueListener);

    uGlazingField.removeActionListener(uGlazingListener);
    uGlazingField.removeFocusListener(uGlazingListener);

    surfaceField.removeActionListener(surfaceListener);
    surfaceField.removeFocusListener(surfaceListener);

    uIndField.removeActionListener(uIndListener);
    uIndField.removeFocusListener(uIndListener);
  }

  private void createAdaptors() {
    // The name adaptor watches the field's document; each number adaptor watches the model
    // returned by getTextFieldModel.
    nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
    gValueAdaptor = new TextFieldAspectAdaptor(gValueField.getTextFieldModel(), "wt_gvalue");
    uGlazingAdaptor = new TextFieldAspectAdaptor(uGlazingField.getTextFieldModel(), "get_U_g");
    surfaceAdaptor = new TextFieldAspectAdaptor(surfaceField.getTextFieldModel(), "wt_a_g");
    uIndAdaptor = new TextFieldAspectAdaptor(uIndField.getTextFieldModel(), "get_U_ind");

    // buttonEnabler and okButton come from the superclass; the enabler is given a new
    // CurtainWallLibraryVisitor and is registered as an observer in connectToAPI.
    buttonEnabler = new ButtonEnableAspectAdaptor(okButton, new CurtainWallLibraryVisitor());
  }

  public void connectToAPI(ApplicationAPI api) {

    api.registerDataObserver(buttonEnabler);

    api.registerDataObserver(nameAdaptor);
    api.registerDataObserver(gValueAdaptor);
    api.registerDataObserver(uGlazingAdaptor);
    api.registerDataObserver(surfaceAdaptor);
    api.registerDataObserver(uIndAdaptor);

    nameListener.connectToAPI(api);
    gValueListener.connectToAPI(api);
    uGlazingListener.connectToAPI(api);
    surfaceListener.connectToAPI(api);
    uIndListener.connectToAPI(api);

    proofView.connectToAPI(api);

    // Listeners are attached last, once observers, editors and the proof view are all connected.
    this.addListeners();

  }

  /**
   * Runs roughly in reverse of connectToAPI: listeners are removed first, then the enabler and
   * adaptors, the editors and the proof view.
   */
  public void disconnectToAPI() {

    removeListeners();
    buttonEnabler.disconnect();
    nameAdaptor.disconnect();
    gValueAdaptor.disconnect();
    uGlazingAdaptor.disconnect();
    surfaceAdaptor.disconnect();
    uIndAdaptor.disconnect();

    nameListener.disconnectToAPI();
    gValueListener.disconnectToAPI();
    uGlazingListener.disconnectToAPI();
    surfaceListener.disconnectToAPI();
    uIndListener.disconnectToAPI();

    proofView.disconnectToAPI();
  }

  /**
   * Sends messages from all five editors and the proof view to one reporter; buildContentPanel
   * passes this dialog.
   */
  public void setStatusReporter(StatusReporter r) {
    nameListener.setStatusReporter(r);
    gValueListener.setStatusReporter(r);
    uGlazingListener.setStatusReporter(r);
    surfaceListener.setStatusReporter(r);
    uIndListener.setStatusReporter(r);

    proofView.setStatusReporter(r);
  }

  /**
   * Always returns null; the API passed to connectToAPI is not stored.
   */
  public ApplicationAPI getConnectedAPI() {
    return null;
  }

}
