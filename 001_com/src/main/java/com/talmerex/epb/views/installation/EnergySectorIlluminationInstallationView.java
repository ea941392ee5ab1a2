/*
 * A singleton Swing panel where the user picks one of two illumination calculation methods with a
 * radio pair, and sets a vented-armatures checkbox that is enabled only while the characteristic
 * method is selected. The constructor builds the components, stacks them in a GridBagLayout,
 * creates aspect adaptors on the button models and then creates the edit actions. connectToAPI
 * gives the actions their target, registers the adaptors as data observers, attaches the radio
 * action and refreshes the enabled state. disconnectToAPI undoes these steps. The view also
 * listens to its own radio buttons so that the checkbox's enabled state follows the selection.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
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

public class EnergySectorIlluminationInstallationView extends JPanelView implements ActionListener {

  // localizable label keys
  private static final String TITLE = "label.illumination.calcmethod";
  private static final String DEFAULT = "label.illumination.defaultmethod";
  private static final String CHARACTERISTIC = "label.illumination.characteristicmethod";
  private static final String VENTED = "label.illumination.vented";
  private static final String MIN_70 = "label.illumination.min70";

  // gui components
  private JLabel title;
  private JRadioButton defaultRadioButton;
  private JRadioButton characteristicRadioButton;
  private ButtonGroup radioButtonGroup;
  private JLabel min70Label;
  private JCheckBox min70;
  private JPanel space1;

  // action listeners and aspect adaptors
  private EditBooleanDualRadioButtonValueAction editRadioButtonGroupAction;
  private EditBooleanValueAction editMin70Action;
  private DualButtonGroupAspectAdaptor buttonGroupAA;
  private CheckBoxAspectAdaptor min70AA;

  // singleton instance
  private static EnergySectorIlluminationInstallationView instance;

  // prevent external instantiations
  private EnergySectorIlluminationInstallationView(JFrame parent) {
    // The order matters: layout, adaptors and actions all use the components that
    // makeChildComponents creates. The radio edit action is created here but attached to the
    // buttons only in connectToAPI.
    super(parent);
    makeChildComponents();
    setLayoutManagerAndConstraints();
    connectAspectAdaptors();
    createActionListeners();
  }

  // create gui components
  // ---------------------

  private void makeChildComponents() {
    title = new JLabel(res.getString(TITLE));

    defaultRadioButton = new JRadioButton(res.getString(DEFAULT));
    // Both radio buttons notify this view, so actionPerformed re-evaluates the checkbox enablement
    // on every click, separately from the edit action.
    defaultRadioButton.addActionListener(this);

    characteristicRadioButton = new JRadioButton(res.getString(CHARACTERISTIC));
    characteristicRadioButton.addActionListener(this);

    // The group keeps at most one of the two buttons selected. Neither is selected at first, so
    // actionPerformed disables the min70 controls until the characteristic method is chosen.
    radioButtonGroup = new ButtonGroup();
    radioButtonGroup.add(defaultRadioButton);
    radioButtonGroup.add(characteristicRadioButton);

    space1 = SpacingFactory.createHorizontalSpacingType4();

    min70Label = new JLabel(res.getString(VENTED));
    min70Label.setPreferredSize(Lab05);

    min70 = new JCheckBox(res.getString(MIN_70));
    min70.setPreferredSize(Lab14);
  }

  private void setLayoutManagerAndConstraints() {
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    GridBagConstraints constraints;

    // title
    constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(title, constraints);

    // defaultRadioButton
    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
    add(defaultRadioButton, constraints);

    // characteristicRadioButton
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
    add(characteristicRadioButton, constraints);

    // space1
    constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
    add(space1, constraints);

    // min70Label
    constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(min70Label, constraints);

    // min70
    constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
    add(min70, constraints);
  }

  // create action listeners
  // -----------------------

  private void createActionListeners() {
    // Radio Buttons
    editRadioButtonGroupAction = new EditBooleanDualRadioButtonValueAction(
        res, defaultRadioButton, characteristicRadioButton, "setIlluminationCalculationTypeCustom");

    // min70 check box
    editMin70Action = new EditBooleanValueAction(res, min70, "setIsAtLeast70PercentOfArmaturesVented");
    // Unlike the radio action, the checkbox action is attached once here for the view's lifetime.
    // Both actions receive the name of an API setter as a string, matching the adaptors created in
    // connectAspectAdaptors.
    min70.addActionListener(editMin70Action);
  }

  // connect action listeners manually when needed to avoid
  // firing of actionPerformed()
  private void connectActionListeners() {
    // This is called only from connectToAPI, after the actions have a target API. Calling it twice
    // without disconnectActionListeners in between would register the action twice, since Swing
    // listener lists keep duplicates.
    defaultRadioButton.addActionListener(editRadioButtonGroupAction);
    characteristicRadioButton.addActionListener(editRadioButtonGroupAction);
  }

  private void disconnectActionListeners() {
    // Removing a listener that is not registered has no effect in Swing, so this may run even if
    // connectActionListeners never did.
    defaultRadioButton.removeActionListener(editRadioButtonGroupAction);
    characteristicRadioButton.removeActionListener(editRadioButtonGroupAction);
  }

  // create aspect adaptors
  // ----------------------

  private void connectAspectAdaptors() {
    // The adaptors receive the ButtonModels rather than the buttons, with the same setter names
    // the actions use. They take part in data updates only once connectToAPI registers them.
    buttonGroupAA = new DualButtonGroupAspectAdaptor(defaultRadioButton.getModel(),
        characteristicRadioButton.getModel(), "setIlluminationCalculationTypeCustom");

    min70AA = new CheckBoxAspectAdaptor(min70.getModel(), "setIsAtLeast70PercentOfArmaturesVented");
  }
  
  
  // singleton pattern
  // -----------------
  public static EnergySectorIlluminationInstallationView getInstance(JFrame parent) {
    // This creates the view lazily. The parent is used only on the first call, and later calls
    // return the existing instance whatever frame they pass.
    if (instance == null) {
        instance = new EnergySectorIlluminationInstallationView(parent);
    }

    return instance;
  }
  
  // JPanelView inherited methods
  // ----------------------------

  @Override
  public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);

    // Targets are set before the radio listeners are attached, so the first click after connecting
    // already has an API to act on.
    editRadioButtonGroupAction.setTargetAPI(api);
    editMin70Action.setTargetAPI(api);

    // connect aspect adaptors
    api.registerDataObserver(buttonGroupAA);
    api.registerDataObserver(min70AA);

    connectActionListeners();

    // Passing null works because actionPerformed never reads its event. It only checks whether the
    // characteristic button is selected, for example enabling min70 when that button is selected
    // at this point.
    actionPerformed(null); // refresh enabled state of the min70 controls
  }

  @Override
  public void disconnectToAPI() {
    super.disconnectToAPI();

    editRadioButtonGroupAction.disconnect();
    editMin70Action.disconnect();

    // disconnect aspect adaptors
    buttonGroupAA.disconnect();
    min70AA.disconnect();

    // The radio listeners are detached last. The min70 action stays attached to its checkbox, but
    // its disconnect has already been called.
    disconnectActionListeners();
  }

  @Override
  public void setStatusReporter(StatusReporter statusReporter) {
    super.setStatusReporter(statusReporter);
  }

  // Observer interface
  // ------------------
  @Override
  public void localeChanged(LocalChangeEvent e) {
    // This is a reference comparison: receiving the same bundle object again means the labels
    // already match, so nothing is redone.
    if (e.getResources() == res) {
      return;
    }
    // if we actually changed locale settings update
    res = e.getResources();
    title.setText(res.getString(TITLE));
    defaultRadioButton.setText(res.getString(DEFAULT));
    characteristicRadioButton.setText(res.getString(CHARACTERISTIC));
    min70Label.setText(res.getString(VENTED));
    min70.setText(res.getString(MIN_70));
    // Repainting after all five labels are reset shows the new texts together.
    repaint();
  }

  // actionPerformed
  // ----------------
  @Override
  public void actionPerformed(ActionEvent evt) {
      // Label and checkbox are enabled exactly when the characteristic method is selected. If the
      // default method or nothing is selected, both are disabled, but the checkbox keeps its
      // checked state.
      if (characteristicRadioButton.isSelected()) {
        min70Label.setEnabled(true);
        min70.setEnabled(true);
      } else {
        min70Label.setEnabled(false);
        min70.setEnabled(false);
      }
    }

}
