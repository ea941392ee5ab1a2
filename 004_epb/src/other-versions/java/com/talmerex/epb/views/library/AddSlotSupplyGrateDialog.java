/*
 * Builds an entry form with three identification texts, four unit-labelled numbers, a checkbox,
 * and a checkbox-controlled U value, and exposes every input through getter and setter pairs.
 * buildContentPanel first creates each label and field, then places them on a GridBagLayout panel
 * and returns it. The layout step reads the fields that the creation step filled, so the two must
 * run in that order. Every text and number field reports key events to the dialog and is marked as
 * required input. The U value field is governed by a DefaultValueActionListener that listens to
 * the U checkbox.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.DefaultValueActionListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddSlotSupplyGrateDialog extends AbstractDialog {

  /**
   * These are resource-bundle keys, not display text; every visible label and unit string is
   * looked up through them.
   */
  private static final String DIALOG_TITLE = "adddialog.slotsupplygrate.title";

  private static final String NAME = "dialog.label.name";

  private static final String MANIFACTURER = "dialog.label.manifacturer";

  private static final String PRODUCT_ID = "dialog.label.productid";

  private static final String RATE_2_PA = "dialog.slotgrate.label.rate2pa";

  private static final String HEIGHT_2_PA = "dialog.slotgrate.label.height2pa";

  private static final String RATE_10_PA = "dialog.slotgrate.label.rate10pa";

  private static final String HEIGHT_10_PA = "dialog.slotgrate.label.height10pa";

  private static final String CONTROLABLE = "dialog.label.controlable";

  private static final String U_VALUE = "dialog.label.uvalue";

  private static final String HEIGHT_UNIT = "dialog.label.heightunit";

  private static final String RATE_UNIT = "unit.cubicmeter_hourmeter";

  private static final String U_UNIT = "label.ventilation.uunit";

  private JLabel nameLabel;

  private JLabel manufacturerLabel;

  private JLabel productIdLabel;

  private JLabel rate2PaLabel;

  private JLabel height2PaLabel;

  private JLabel rate10PaLabel;

  private JLabel height10PaLabel;

  private DTextField nameField;

  private DTextField manufacturerField;

  private DTextField productIdField;

  private JCheckBox controlableCheckBox;

  private JCheckBox uKnownCheckBox;

  private JPanel firstSpacer;

  private JPanel secondSpacer;

  private JPanel thirdSpacer;

  /**
   * Stays null until layoutComponents runs, and is the panel that buildContentPanel hands back.
   */
  private JPanel contentPanel13;

  private DNumberField rate2PaField;

  private DNumberField height2PaField;

  private DNumberField rate10PaField;

  private DNumberField height10PaField;

  private DNumberField uValueField;

  /**
   * Kept as a field so that setUKnownInfo can re-run it after changing the checkbox from code.
   */
  private DefaultValueActionListener uValueAction;

  public AddSlotSupplyGrateDialog(JFrame aParent, ResourceBundle aResources) {
    super(aParent, aResources);
    // ResourceBundle.getString throws MissingResourceException if the title key is absent, so a
    // missing key fails during construction.
    setTitle(aResources.getString(DIALOG_TITLE));
  }

  protected JPanel buildContentPanel() {
    // createComponents must come first, because layoutComponents adds the label and field objects
    // it assigns; reversing the calls would add nulls.
    createComponents();
    layoutComponents();
    return contentPanel13;
  }

  private void createComponents() {
    // Creation order does not set screen order; the row indices in layoutComponents do, so the
    // manufacturer row is built first but shown in row 1, below the name in row 0.
    createManufacturerRow();
    createProductIdRow();
    createNameRow();
    firstSpacer = SpacingFactory.createHorizontalSpacingType4();
    // This is the only spacer given an explicit preferred size; the second keeps whatever size the
    // factory gives it.
    firstSpacer.setPreferredSize(Lab03_spc);
    createRate2PaRow();
    createHeight2PaRow();
    createRate10PaRow();
    createHeight10PaRow();
    secondSpacer = SpacingFactory.createHorizontalSpacingType4();
    createControlableRow();
    thirdSpacer = SpacingFactory.createHorizontalSpacingType4();
    createUValueRow();
  }

  private void createNameRow() {
    nameLabel = new JLabel(resourceBundle.getString(NAME));
    nameLabel.setPreferredSize(Lab05);
    nameField = new DTextField();
    nameField.addKeyListener(this);
    nameField.setPreferredSize(NAAM);
    // The name, manufacturer and product id rows differ only in their label key, their field size
    // constant, and the field they assign.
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

  private void createRate2PaRow() {
    rate2PaLabel = new JLabel(resourceBundle.getString(RATE_2_PA));
    rate2PaLabel.setPreferredSize(Lab05);
    // Both rate fields share the RATE_UNIT string, and both height fields share HEIGHT_UNIT.
    rate2PaField = new DNumberField(resourceBundle.getString(RATE_UNIT));
    rate2PaField.addKeyListener(this);
    // Only the inner text component of the number field is marked as required, not the wrapper.
    setAsRequiredInput(rate2PaField.getTextField());
  }

  private void createHeight2PaRow() {
    height2PaLabel = new JLabel(resourceBundle.getString(HEIGHT_2_PA));
    height2PaLabel.setPreferredSize(Lab05);
    height2PaField = new DNumberField(resourceBundle.getString(HEIGHT_UNIT));
    height2PaField.addKeyListener(this);
    setAsRequiredInput(height2PaField.getTextField());
  }

  private void createRate10PaRow() {
    rate10PaLabel = new JLabel(resourceBundle.getString(RATE_10_PA));
    rate10PaLabel.setPreferredSize(Lab05);
    rate10PaField = new DNumberField(resourceBundle.getString(RATE_UNIT));
    rate10PaField.addKeyListener(this);
    setAsRequiredInput(rate10PaField.getTextField());
  }

  private void createHeight10PaRow() {
    height10PaLabel = new JLabel(resourceBundle.getString(HEIGHT_10_PA));
    height10PaLabel.setPreferredSize(Lab05);
    height10PaField = new DNumberField(resourceBundle.getString(HEIGHT_UNIT));
    height10PaField.addKeyListener(this);
    setAsRequiredInput(height10PaField.getTextField());
  }

  private void createControlableRow() {
    controlableCheckBox = new JCheckBox();
    controlableCheckBox.setText(resourceBundle.getString(CONTROLABLE));
    controlableCheckBox.setPreferredSize(Lab05);
    // The controllable checkbox has no helper listener; its action events go only to the dialog
    // itself.
    controlableCheckBox.addActionListener(this);
  }

  private void createUValueRow() {
    uKnownCheckBox = new JCheckBox(resourceBundle.getString(U_VALUE));
    uKnownCheckBox.setPreferredSize(Lab05);
    uValueField = new DNumberField(resourceBundle.getString(U_UNIT));
    uValueField.addKeyListener(this);
    setAsRequiredInput(uValueField.getTextField());
    // The listener is given the U field and a default of 6.0, and the U checkbox is its event
    // source.
    uValueAction = new DefaultValueActionListener(uValueField, new Double(6.0));
    uKnownCheckBox.addActionListener(uValueAction);
    uKnownCheckBox.addActionListener(this);
    // A synthetic event runs the listener once for the checkbox's initial unselected state, so the
    // U field starts matching the checkbox before any click.
    uValueAction.actionPerformed(new ActionEvent(uKnownCheckBox, 0, ""));
  }

  private void layoutComponents() {
    contentPanel13 = new JPanel();
    // The size is fixed at 416 by 244 pixels, so adding rows here also needs this size to grow.
    contentPanel13.setPreferredSize(new Dimension(416, 244));

    // Construct the layout manager.
    GridBagLayout layout = new GridBagLayout();
    contentPanel13.setLayout(layout);

    GridBagConstraints nameLabelC = ConstraintsFactory.createNewConstraints(0, 0, 1);
    contentPanel13.add(nameLabel, nameLabelC);

    GridBagConstraints nameFieldC = ConstraintsFactory.createNewConstraints(1, 0, 2);
    contentPanel13.add(nameField, nameFieldC);

    GridBagConstraints manufacturerLabelC = ConstraintsFactory.createNewConstraints(0, 1, 1);
    contentPanel13.add(manufacturerLabel, manufacturerLabelC);

    GridBagConstraints manufacturerFieldC = ConstraintsFactory.createNewConstraints(1, 1, 2);
    contentPanel13.add(manufacturerField, manufacturerFieldC);

    GridBagConstraints productIdLabelC = ConstraintsFactory.createNewConstraints(0, 2, 1);
    contentPanel13.add(productIdLabel, productIdLabelC);

    GridBagConstraints produtIdFieldC = ConstraintsFactory.createNewConstraints(1, 2, 2);
    contentPanel13.add(productIdField, produtIdFieldC);

    // The spacer sits in row 3 and separates the identification rows 0 to 2 from the numeric rows
    // 4 to 7.
    GridBagConstraints firstSpacerC = ConstraintsFactory.createNewConstraints(1, 3, 1);
    contentPanel13.add(firstSpacer, firstSpacerC);

    GridBagConstraints rate2PaLabelC = ConstraintsFactory.createNewConstraints(0, 4, 1);
    contentPanel13.add(rate2PaLabel, rate2PaLabelC);

    GridBagConstraints rate2PaFieldC = ConstraintsFactory.createNewConstraints(2, 4, 1);
    // The EAST anchor pins each number field to the right side of its cell, so the four numeric
    // rows and their units line up on the right edge.
    rate2PaFieldC.anchor = GridBagConstraints.EAST;
    contentPanel13.add(rate2PaField, rate2PaFieldC);

    GridBagConstraints height2PaLabelC = ConstraintsFactory.createNewConstraints(0, 5, 1);
    contentPanel13.add(height2PaLabel, height2PaLabelC);

    GridBagConstraints height2PaFieldC = ConstraintsFactory.createNewConstraints(2, 5, 1);
    height2PaFieldC.anchor = GridBagConstraints.EAST;
    contentPanel13.add(height2PaField, height2PaFieldC);

    GridBagConstraints rate10PaLabelC = ConstraintsFactory.createNewConstraints(0, 6, 1);
    contentPanel13.add(rate10PaLabel, rate10PaLabelC);

    GridBagConstraints rate10PaFieldC = ConstraintsFactory.createNewConstraints(2, 6, 1);
    rate10PaFieldC.anchor = GridBagConstraints.EAST;
    contentPanel13.add(rate10PaField, rate10PaFieldC);

    GridBagConstraints height10PaLabelC = ConstraintsFactory.createNewConstraints(0, 7, 1);
    contentPanel13.add(height10PaLabel, height10PaLabelC);

    GridBagConstraints height10PaFieldC = ConstraintsFactory.createNewConstraints(2, 7, 1);
    height10PaFieldC.anchor = GridBagConstraints.EAST;
    contentPanel13.add(height10PaField, height10PaFieldC);

    GridBagConstraints controlableCheckBoxC = ConstraintsFactory.createNewConstraints(0, 8, 1);
    contentPanel13.add(controlableCheckBox, controlableCheckBoxC);

    // The second spacer in row 9 separates the controllable checkbox in row 8 from the U row in
    // row 10.
    GridBagConstraints secondSpacerC = ConstraintsFactory.createNewConstraints(1, 9, 1);
    contentPanel13.add(secondSpacer, secondSpacerC);

    GridBagConstraints uKnownCheckBoxC = ConstraintsFactory.createNewConstraints(0, 10, 1);
    contentPanel13.add(uKnownCheckBox, uKnownCheckBoxC);

    GridBagConstraints uValueFieldC = ConstraintsFactory.createNewConstraints(2, 10, 1);
    // Unlike the four numeric fields above, the U field gets no EAST anchor and keeps the
    // factory's default anchor.
    contentPanel13.add(uValueField, uValueFieldC);
  }

  public String getManifacturerInfo() {
    // Getters return the raw text without parsing or trimming; callers convert numbers themselves
    // and get an empty string for a blank field.
    return manufacturerField.getText();
  }

  public String getProductIDInfo() {
    return productIdField.getText();
  }

  public String getNameInfo() {
    return nameField.getText();
  }

  public String getRate2PaInfo() {
    return rate2PaField.getText();
  }

  public String getHeight2PaInfo() {
    return height2PaField.getText();
  }

  public String getRate10PaInfo() {
    return rate10PaField.getText();
  }

  public String getHeight10PaInfo() {
    return height10PaField.getText();
  }

  public Boolean getUKnownInfo() {
    // The checkbox state is boxed into a new Boolean on each call.
    return new Boolean(uKnownCheckBox.isSelected());
  }

  public String getUInfo() {
    return uValueField.getText();
  }

  public Boolean getControlableInfo() {
    return new Boolean(controlableCheckBox.isSelected());
  }

  public void setManifacturerInfo(String s) {
    manufacturerField.setText(s);
  }

  public void setNameInfo(String s) {
    nameField.setText(s);
  }

  public void setProductIDInfo(String s) {
    productIdField.setText(s);
  }

  public void setRate2PaInfo(String s) {
    rate2PaField.setText(s);
  }

  public void setHeight2PaInfo(String s) {
    height2PaField.setText(s);
  }

  public void setRate10PaInfo(String s) {
    rate10PaField.setText(s);
  }

  public void setHeight10PaInfo(String s) {
    height10PaField.setText(s);
  }

  public void setUKnownInfo(Boolean aKnown) {
    // JCheckBox.setSelected fires no ActionEvent, so the next line invokes the U listener by hand
    // to keep the field consistent; a null argument throws NullPointerException on unboxing.
    uKnownCheckBox.setSelected(aKnown.booleanValue());
    uValueAction.actionPerformed(new ActionEvent(uKnownCheckBox, 0, ""));
  }

  public void setUInfo(String s) {
    uValueField.setText(s);
  }

  public void setControlableInfo(Boolean aSelected) {
    // Nothing is re-run here because no helper listener is tied to this checkbox; a null argument
    // throws NullPointerException.
    controlableCheckBox.setSelected(aSelected.booleanValue());
  }

  public void keyReleased(KeyEvent e) {
    // This passes the event unchanged to the base dialog's handling.
    super.keyReleased(e);
  }
}
