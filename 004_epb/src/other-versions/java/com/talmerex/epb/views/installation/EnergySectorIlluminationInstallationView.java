/*
 * A single shared panel lets the user choose one of two illumination calculation methods with
 * radio buttons and set a checkbox for whether at least 70 percent of armatures are vented. The
 * radio buttons write through a RadioButtonEditor and the checkbox through a CheckBoxEditor, each
 * naming a setter. Aspect adaptors with the same setter names are registered as data observers on
 * the button models. The view also listens to both radio buttons itself so that the vented label
 * and checkbox are enabled only while the characteristic method is selected. connectToAPI attaches
 * the method listener and syncs that enabled state; disconnectToAPI detaches it again.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EnergySectorIlluminationInstallationView extends JPanelView
        implements ActionListener {
  private static final String TITLE = "label.illumination.calcmethod";
  private static final String DEFAULT = "label.illumination.defaultmethod";
  private static final String CHARACTERISTIC = "label.illumination.characteristicmethod";
  private static final String VENTED = "label.illumination.vented";
  private static final String MIN_70 = "label.illumination.min70";
  private JLabel calcMethodLabel;
  private JRadioButton defaultMethodButton;
  private JRadioButton characteristicMethodButton;
  /**
   * The group makes the two method buttons mutually exclusive, so selecting one clears the other.
   */
  private ButtonGroup calcMethodGroup;
  private JLabel ventedLabel;
  private JCheckBox min70CheckBox;
  private JPanel spacingPanel;
  private RadioButtonEditor calcMethodListener;
  private CheckBoxEditor min70Listener;
  private DualButtonGroupAspectAdaptor calcMethodAspectAdaptor;
  private CheckBoxAspectAdaptor min70AspectAdaptor;

  private static EnergySectorIlluminationInstallationView instance = null;

  private EnergySectorIlluminationInstallationView(JFrame parent) {
    super(parent);
    createComponents();
    layoutComponents();
    createAspectAdaptors();
    createListeners();
  }

  private void createComponents() {
    calcMethodLabel = new JLabel(resourceBundle.getString(TITLE));
    defaultMethodButton = new JRadioButton(resourceBundle.getString(DEFAULT));
    // This view stays registered as a listener for the whole lifetime of the buttons, separately
    // from calcMethodListener, which is only attached while connected.
    defaultMethodButton.addActionListener(this);
    characteristicMethodButton = new JRadioButton(resourceBundle.getString(CHARACTERISTIC));
    characteristicMethodButton.addActionListener(this);
    calcMethodGroup = new ButtonGroup();
    calcMethodGroup.add(defaultMethodButton);
    calcMethodGroup.add(characteristicMethodButton);
    spacingPanel = SpacingFactory.createHorizontalSpacingType4();
    ventedLabel = new JLabel(resourceBundle.getString(VENTED));
    // Lab07 and Lab14 are size constants inherited from JPanelView.
    ventedLabel.setPreferredSize(Lab07);
    min70CheckBox = new JCheckBox(resourceBundle.getString(MIN_70));
    min70CheckBox.setPreferredSize(Lab14);
  }

  private void layoutComponents() {
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(calcMethodLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 1, 1,
            InsetsFactory.createInsetsCheckBox());
    add(defaultMethodButton, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 2, 1,
            InsetsFactory.createInsetsCheckBox());
    add(characteristicMethodButton, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 3, 1);
    add(spacingPanel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(ventedLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
    add(min70CheckBox, gbc);
  }

  /**
   * min70Listener is attached here once and stays attached, whereas calcMethodListener is only
   * added to the buttons by addActionListeners during connectToAPI.
   */
  private void createListeners() {
    calcMethodListener = new RadioButtonEditor(resourceBundle,
            defaultMethodButton, characteristicMethodButton,
            "setIlluminationCalculationTypeCustom");
    min70Listener = new CheckBoxEditor(resourceBundle,
            min70CheckBox, "setIsAtLeast70PercentOfArmaturesVented");
    min70CheckBox.addActionListener(min70Listener);
  }

  /**
   * Called from connectToAPI; paired with removeActionListeners, which disconnectToAPI calls.
   */
  private void addActionListeners() {
    defaultMethodButton.addActionListener(calcMethodListener);
    characteristicMethodButton.addActionListener(calcMethodListener);
  }

  private void removeActionListeners() {
    defaultMethodButton.removeActionListener(calcMethodListener);
    characteristicMethodButton.removeActionListener(calcMethodListener);
  }

  /**
   * The adaptors are given the button models rather than the buttons, and they use the same setter
   * names as the editors built in createListeners.
   */
  private void createAspectAdaptors() {
    calcMethodAspectAdaptor = new DualButtonGroupAspectAdaptor(
            defaultMethodButton.getModel(),
            characteristicMethodButton.getModel(),
            "setIlluminationCalculationTypeCustom");
    min70AspectAdaptor = new CheckBoxAspectAdaptor(min70CheckBox.getModel(),
            "setIsAtLeast70PercentOfArmaturesVented");
  }

  /**
   * The parent only matters on the first call; the same view is returned after that.
   */
  public static EnergySectorIlluminationInstallationView getInstance(
          JFrame parent) {
    if (instance == null)
      instance = new EnergySectorIlluminationInstallationView(parent);

    return instance;
  }

  public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);
    calcMethodListener.connectToAPI(api);
    min70Listener.connectToAPI(api);
    api.registerDataObserver(calcMethodAspectAdaptor);
    api.registerDataObserver(min70AspectAdaptor);
    // The method listener is attached only after both adaptors are registered as observers.
    addActionListeners();
    // The event argument is never read, so passing null is allowed; this call sets the vented
    // controls to match whichever method button is selected at this point.
    actionPerformed(null);
  }

  public void disconnectToAPI() {
    super.disconnectToAPI();
    calcMethodListener.disconnectToAPI();
    min70Listener.disconnectToAPI();
    calcMethodAspectAdaptor.disconnect();
    min70AspectAdaptor.disconnect();
    // Only calcMethodListener is removed; the view's own listener and min70Listener stay on their
    // components.
    removeActionListeners();
  }

  public void setStatusReporter(StatusReporter statusReporter) {
    super.setStatusReporter(statusReporter);
  }

  /**
   * Returns early when the bundle is unchanged; otherwise it stores the bundle, resets the title
   * and the two button texts, and repaints.
   */
  public void localeChanged(LocaleChangeEvent event) {
    if (event.getResourceBundle() == resourceBundle)
      return;

    resourceBundle = event.getResourceBundle();
    calcMethodLabel.setText(resourceBundle.getString(TITLE));
    defaultMethodButton.setText(resourceBundle.getString(DEFAULT));
    characteristicMethodButton.setText(resourceBundle.getString(CHARACTERISTIC));
    repaint();
  }

  // The vented option only applies to the characteristic method
  public void actionPerformed(ActionEvent e) {
    // If neither button is selected, the else branch runs, so both controls stay disabled until
    // the characteristic method is chosen.
    if (characteristicMethodButton.isSelected()) {
      ventedLabel.setEnabled(true);
      min70CheckBox.setEnabled(true);
    } else {
      ventedLabel.setEnabled(false);
      min70CheckBox.setEnabled(false);
    }
  }
}
