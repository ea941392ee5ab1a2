/*
 * Builds a form with three identification texts and one area number, and ties each input to
 * application data through an ApplicationAPI. buildContentPanel creates and lays out the rows,
 * then creates one binder and one aspect adaptor per field, and passes the dialog itself to the
 * binders as status reporter. Each binder and its adaptor share a key string. connectToAPI, which
 * needs buildContentPanel to have run, registers the adaptors as data observers, binds the
 * binders, and only then attaches the binders to the fields. disconnectToAPI first detaches the
 * listeners, then disconnects the adaptors, then unbinds.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddSunCollectorDialog extends AbstractDialog implements View {

  private static final String DIALOG_TITLE = "dialog.suncollector.title";

  private static final String NAME = "dialog.suncollector.label.name";

  private static final String MANIFACTURER = "dialog.suncollector.label.manifacturer";

  private static final String PRODUCT_ID = "dialog.suncollector.label.productid";

  private static final String APERTURE_SURF = "dialog.suncollector.label.aperturesurface";

  private static final String SURFACE_UNIT = "unit.squaremeter";

  private JLabel nameLabel;

  private JLabel manufacturerLabel;

  private JLabel productIdLabel;

  private JLabel apertureSurfaceLabel;

  private DTextField nameField;

  private DTextField manufacturerField;

  private DTextField productIdField;

  private JPanel spacerPanel;

  private DNumberField apertureSurfaceField;

  /**
   * Stays null until layoutComponents runs, and is the panel returned by buildContentPanel.
   */
  private JPanel contentPanel14;

  /**
   * The area field gets a TextFieldEditor over its inner text field; the three text fields each
   * get a StringFieldEditor.
   */
  private TextFieldEditor apertureSurfaceBinder;

  private StringFieldEditor nameBinder;

  private StringFieldEditor manufacturerBinder;

  private StringFieldEditor productIdBinder;

  /**
   * The adaptors watch field models and are registered as data observers in connectToAPI; they are
   * separate from the binders, which listen for actions and focus.
   */
  private TextFieldAspectAdaptor apertureSurfaceAdaptor;

  private TextFieldAspectAdaptor nameAdaptor;

  private TextFieldAspectAdaptor manufacturerAdaptor;

  private TextFieldAspectAdaptor productIdAdaptor;

  public AddSunCollectorDialog(JFrame aParent, ResourceBundle aResources) {
    super(aParent, aResources);
    setTitle(aResources.getString(DIALOG_TITLE));
  }

  protected JPanel buildContentPanel() {
    // Rows and layout come first because binders and adaptors are built from the field objects;
    // binders must exist before setStatusReporter, or that call throws NullPointerException.
    createRows();
    layoutComponents();
    createBinders();
    createAdaptors();
    // The dialog itself is passed as the status reporter, so binder status messages go to this
    // dialog unless setStatusReporter is called again.
    setStatusReporter(this);
    return contentPanel14;
  }

  private void createRows() {
    createManufacturerRow();
    createProductIdRow();
    createNameRow();
    spacerPanel = SpacingFactory.createHorizontalSpacingType4();
    createApertureSurfaceRow();
  }

  private void createNameRow() {
    nameLabel = new JLabel(resourceBundle.getString(NAME));
    nameLabel.setPreferredSize(Lab05);
    nameField = new DTextField();
    nameField.addKeyListener(this);
    nameField.setPreferredSize(NAAM);
    setAsRequiredInput(nameField);
  }

  private void createManufacturerRow() {
    manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
    manufacturerLabel.setPreferredSize(Lab05);
    manufacturerField = new DTextField();
    manufacturerField.addKeyListener(this);
    manufacturerField.setPreferredSize(FACTORY);
    setAsRequiredInput(manufacturerField);
  }

  private void createProductIdRow() {
    productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
    productIdLabel.setPreferredSize(Lab05);
    productIdField = new DTextField();
    productIdField.addKeyListener(this);
    productIdField.setPreferredSize(ID);
    setAsRequiredInput(productIdField);
  }

  private void createApertureSurfaceRow() {
    apertureSurfaceLabel = new JLabel(resourceBundle.getString(APERTURE_SURF));
    // The aperture label uses a different preferred-size constant from the other labels, and
    // layoutComponents gives it 2 where the other labels get 1.
    apertureSurfaceLabel.setPreferredSize(Lab07);
    apertureSurfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
    apertureSurfaceField.addKeyListener(this);
    setAsRequiredInput(apertureSurfaceField.getTextField());
  }

  private void layoutComponents() {
    contentPanel14 = new JPanel();
    // The size is fixed at 418 by 128 pixels and has to grow if rows are added.
    contentPanel14.setPreferredSize(new Dimension(418, 128));

    // Construct the layout manager.
    GridBagLayout layout = new GridBagLayout();
    contentPanel14.setLayout(layout);

    GridBagConstraints nameLabelC = ConstraintsFactory.createNewConstraints(0, 0, 1);
    contentPanel14.add(nameLabel, nameLabelC);

    GridBagConstraints nameFieldC = ConstraintsFactory.createNewConstraints(1, 0, 2);
    contentPanel14.add(nameField, nameFieldC);

    GridBagConstraints manufacturerLabelC = ConstraintsFactory.createNewConstraints(0, 1, 1);
    contentPanel14.add(manufacturerLabel, manufacturerLabelC);

    GridBagConstraints manufacturerFieldC = ConstraintsFactory.createNewConstraints(1, 1, 2);
    contentPanel14.add(manufacturerField, manufacturerFieldC);

    GridBagConstraints productIdLabelC = ConstraintsFactory.createNewConstraints(0, 2, 1);
    contentPanel14.add(productIdLabel, productIdLabelC);

    GridBagConstraints produtIdFieldC = ConstraintsFactory.createNewConstraints(1, 2, 2);
    contentPanel14.add(productIdField, produtIdFieldC);

    GridBagConstraints spacerPanelC = ConstraintsFactory.createNewConstraints(1, 3, 1);
    contentPanel14.add(spacerPanel, spacerPanelC);

    GridBagConstraints apertureSurfaceLabelC = ConstraintsFactory.createNewConstraints(0, 4, 2);
    contentPanel14.add(apertureSurfaceLabel, apertureSurfaceLabelC);

    GridBagConstraints apertureSurfaceFieldC = ConstraintsFactory.createNewConstraints(2, 4, 1);
    // The EAST anchor keeps the area field and its unit at the right edge of its cell.
    apertureSurfaceFieldC.anchor = GridBagConstraints.EAST;
    contentPanel14.add(apertureSurfaceField, apertureSurfaceFieldC);
  }

  @SuppressWarnings("nls")
  private void createBinders() {
    // Each key string here must match the one given to the same field's adaptor in createAdaptors;
    // the nls suppression marks these literals as not meant for translation.
    apertureSurfaceBinder = new TextFieldEditor(resourceBundle, apertureSurfaceField.getTextField(), "apperturesurface");
    nameBinder = new StringFieldEditor(resourceBundle, nameField, "setName");
    manufacturerBinder = new StringFieldEditor(resourceBundle, manufacturerField, "setManufacturer");
    productIdBinder = new StringFieldEditor(resourceBundle, productIdField, "setProductid");
  }

  private void attachListeners() {
    // This is called only from connectToAPI after bind, so action and focus events reach a binder
    // only while it is bound.
    apertureSurfaceField.addActionListener(apertureSurfaceBinder);
    apertureSurfaceField.addFocusListener(apertureSurfaceBinder);

    nameField.addActionListener(nameBinder);
    nameField.addFocusListener(nameBinder);

    manufacturerField.addActionListener(manufacturerBinder);
    manufacturerField.addFocusListener(manufacturerBinder);

    productIdField.addActionListener(productIdBinder);
    productIdField.addFocusListener(productIdBinder);
  }

  private void detachListeners() {
    // This runs first in disconnectToAPI, so no field event reaches a binder while it is being
    // unbound.
    apertureSurfaceField.removeActionListener(apertureSurfaceBinder);
    apertureSurfaceField.removeFocusListener(apertureSurfaceBinder);

    nameField.removeActionListener(nameBinder);
    nameField.removeFocusListener(nameBinder);

    manufacturerField.removeActionListener(manufacturerBinder);
    manufacturerField.removeFocusListener(manufacturerBinder);

    productIdField.removeActionListener(productIdBinder);
    productIdField.removeFocusListener(productIdBinder);
  }

  @SuppressWarnings("nls")
  private void createAdaptors() {
    // The area adaptor watches the number field's text-field model, while the text adaptors watch
    // each field's Document.
    apertureSurfaceAdaptor = new TextFieldAspectAdaptor(apertureSurfaceField.getTextFieldModel(), "apperturesurface");
    nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
    manufacturerAdaptor = new TextFieldAspectAdaptor(manufacturerField.getDocument(), "setManufacturer");
    productIdAdaptor = new TextFieldAspectAdaptor(productIdField.getDocument(), "setProductid");
  }

  /**
   * @see com.talmerex.epb.views.application.View#connectToAPI(ApplicationAPI)
   */
  public void connectToAPI(ApplicationAPI aApplicationAPI) {
    // Observers are registered before the binders bind and before the listeners are attached, so
    // the adaptors are in place before any edit can flow through a binder.
    aApplicationAPI.registerDataObserver(apertureSurfaceAdaptor);
    aApplicationAPI.registerDataObserver(nameAdaptor);
    aApplicationAPI.registerDataObserver(manufacturerAdaptor);
    aApplicationAPI.registerDataObserver(productIdAdaptor);

    apertureSurfaceBinder.bind(aApplicationAPI);
    nameBinder.bind(aApplicationAPI);
    manufacturerBinder.bind(aApplicationAPI);
    productIdBinder.bind(aApplicationAPI);

    // Calling connectToAPI twice would attach every binder twice, so each event would reach it
    // twice.
    attachListeners();
  }

  /**
   * @see com.talmerex.epb.views.application.View#disconnectToAPI()
   */
  public void disconnectToAPI() {
    // This mirrors connectToAPI in reverse: listeners first, then adaptors, then binders.
    detachListeners();

    apertureSurfaceAdaptor.disconnect();
    nameAdaptor.disconnect();
    manufacturerAdaptor.disconnect();
    productIdAdaptor.disconnect();

    apertureSurfaceBinder.unbind();
    nameBinder.unbind();
    manufacturerBinder.unbind();
    productIdBinder.unbind();

  }

  /**
   * @see com.talmerex.epb.views.application.View#setStatusReporter(StatusReporter)
   */
  public void setStatusReporter(StatusReporter aStatusReporter) {
    // This replaces the reporter on all four binders; it needs createBinders to have run.
    apertureSurfaceBinder.setStatusReporter(aStatusReporter);
    nameBinder.setStatusReporter(aStatusReporter);
    manufacturerBinder.setStatusReporter(aStatusReporter);
    productIdBinder.setStatusReporter(aStatusReporter);
  }

  /**
   * @see com.talmerex.epb.views.application.View#getConnectedAPI()
   */
  public ApplicationAPI getConnectedAPI() {
    // The API passed to connectToAPI is not stored, so this always returns null, whether the
    // dialog is connected or not.
    return null;
  }
}
