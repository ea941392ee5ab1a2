/*
 * Modal dialog that collects proof data (a reference, a page count and a comment) through an
 * EquivalenceProofView and enables its OK button only while validateDialogState accepts the input.
 * init() stacks the proof panel, the button panel and a red status line in a grid. While the proof
 * panel is built, each of its text fields other than the comment field is marked required and
 * given a listener that re-checks the dialog on every edit. The validator must be set before the
 * first such edit. The details dialog reaches the fields through getEqProofView and attaches its
 * own OK, cancel and window listeners.
 */
package be.brinonia.epb.library.global.heatgenerator.ui.impl;

import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorStavingsstukView;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.utils.Validator;
import com.talmerex.epb.views.EquivalenceProofView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class HeatGeneratorStavingsstukViewImpl extends AbstractDialog implements HeatGeneratorStavingsstukView { 

  /**
   * Resource bundle keys for the title, the proof panel and the warning shown for bad page input.
   */
  private static final String TITLE = "stavingsstuk.request";
  private static final String PROOF = "results.ep.dialog.proof";
  private static final String PAGES_WARNING = "warning.application.pages";
  private EquivalenceProofView eqProofView;
  private JPanel content;
  protected JLabel textLabel;
  private Validator validator;

  public HeatGeneratorStavingsstukViewImpl(JFrame owner, ResourceBundle res, Boolean init) {
    super(owner, res, init);
  }

  @Override
  public void init() {
    GridBagLayout layout = new GridBagLayout();
    content = new JPanel();
    content.setLayout(layout);

    setTitle(res.getString(TITLE));

    GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);

    // Rows from top to bottom: row 1 holds the proof panel, row 2 the buttons, and row 3 the
    // status line, which makeStatusBar adds spanning two columns.
    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    constraints.anchor = GridBagConstraints.CENTER;
    content.add(makeEqProofPanel(), constraints);
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
    constraints.anchor = GridBagConstraints.CENTER;
    content.add(this.setupButtonPanel(), constraints);

    // After adding all the components
    setLayoutManagerAndConstraints();

    makeStatusBar();

    add(content);
    setResizable(false);
    setModal(true);
  }
  
  public void setValidator(Validator validator) {
    this.validator = validator;
  }
  
  @Override
  public EquivalenceProofView getEqProofView() {
    return this.eqProofView;
  }
  
  protected String getMessage(String msgKey) {
    return res.getString(msgKey);
  }
  
  /**
   * Each insert, remove or attribute change recomputes the OK button state from
   * validateDialogState.
   */
  protected DocumentListener okButtonEnabler() {
    return new DocumentListener() {
        @Override
        public void changedUpdate(DocumentEvent e) {
          okButton.setEnabled(validateDialogState());
        }
        @Override
        public void insertUpdate(DocumentEvent e) {
          okButton.setEnabled(validateDialogState());
        }
        @Override
        public void removeUpdate(DocumentEvent e) {
          okButton.setEnabled(validateDialogState());
        }
    };
  }
  
  private void makeStatusBar() {
    status = new JEditorPane();
    status.setEditable(false);
    status.setPreferredSize(new Dimension((int) content
        .getPreferredSize().getWidth(), 25));
    status.setForeground(Color.RED);
    status.setFont(new Font("status", Font.PLAIN, 12));
    GridBagConstraints constraints = ConstraintsFactory
        .createNewConstraints(0, 3, 2);
    constraints.fill = GridBagConstraints.HORIZONTAL;
    content.add(status, constraints);

    // If the help key cannot be registered, the error is only logged and the dialog is still
    // built.
    try {
      HelpManager.enableHelpKey(this.getRootPane(), HelpManager
          .getHelpId(this));
    } catch (Exception e) {
      LOGGER.error("", e); //$NON-NLS-1$
    }

    // Outside public releases the status line shows the help ID and class name until the first
    // validation clears it.
    if (!RuntimeAPI.INSTANCE.isPublicRelease()) {
      if (status != null) {
        status.setText("Het ID is " + HelpManager.getHelpId(this)
            + ". De klassenaam is " + this.getClass().getName()); //$NON-NLS-1$
        
      }
    }
  }

  @Override
  public void showView() {
    this.setVisible(true);
  }

  private JPanel makeEqProofPanel() {
    eqProofView = new EquivalenceProofView(parent, PROOF);
    // Treats the first child of the proof view as the panel holding the input fields.
    setAsRequiredInput((JPanel) eqProofView.getComponent(0));
   
    return eqProofView;
  }

  /**
   * Marks the text fields of the panel, except the comment field, as required
   * input and revalidates the dialog whenever one of them changes.
   * 
   * @param panel
   */
  @Override
  public void setAsRequiredInput(JPanel panel) {

    // Only direct JTextField children are visited; the comment field is skipped by name, ignoring
    // case.
    for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
      Component component = panel.getComponent(cpn);
      if (component instanceof JTextField
          && !"txaAddComment".equalsIgnoreCase(component.getName())) {
        super.setAsRequired((JComponent) component);
        ((JTextField) component).getDocument().addDocumentListener(
            okButtonEnabler());
      }
    }

  }

  private void setLayoutManagerAndConstraints() {
    for (Component comp : content.getComponents()) {
      ((JComponent) comp).setOpaque(false);
    }
  }

  @Override
  protected JPanel setupInfoPanel() {
    return content;
  }

  /**
   * Ties a text field to a checkbox: ticking makes the field editable and required, and unticking
   * empties it and drops the requirement before the OK state is recomputed.
   */
  protected final class EditableListener implements ActionListener {

    private JCheckBox jCheckBox;
    private JTextField jTextField;

    public EditableListener(JCheckBox jCheckBox, JTextField jTextField) {
        this.jCheckBox = jCheckBox;
        this.jTextField = jTextField;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      if (jCheckBox.isSelected()) {
          jTextField.setEditable(true);
          setAsRequiredInput(jTextField);
      } else {
          jTextField.setEditable(false);
          jTextField.setText(""); //$NON-NLS-1$
          removeFromRequiredInput(jTextField);
      }
      okButton.setEnabled(validateDialogState());
    }
  }

  @Override
  protected boolean validateDialogState() {
    // Clears any earlier warning first, so the status line only shows the result of this pass.
    status.setText(""); //$NON-NLS-1$
    boolean validated = true;
    for (JComponent component : requiredInput) {
      if (component instanceof JTextField) {
        JTextField textField = (JTextField) component;
        // The reference only has to be non-empty.
        if ("txfProofReference".equalsIgnoreCase(textField.getName())) {
          validated = validated && textField.getText().length() > 0;
        } else if ("txfProofPages".equalsIgnoreCase(textField.getName())) { 
          
          boolean pagesValid = validator.isValid(textField.getText(), Boolean.FALSE);
          // Rejected, non-empty page text shows the warning and returns false at once, skipping
          // the remaining fields; rejected empty text fails without a warning.
          if (!pagesValid && !"".equalsIgnoreCase(textField.getText())){ //$NON-NLS-1$
            status.setText(res.getString(PAGES_WARNING));
            return pagesValid;
          }
          validated = validated && pagesValid;
        } else { 
          // any other enabled field must hold a valid number
          if (textField.isEnabled()) {
            // Commas are turned into dots before checking, so "3,5" reaches the validator as
            // "3.5"; disabled fields are not checked.
            if (!validator.isValid(textField.getText().replace(',', '.'))){
              validated = false;
            }
          }
        }
      }
    }
    return validated;
  }
  
  @Override
  public void clearDialog() {
    // Passes true, so cleared fields stay editable and remain required.
    if (eqProofView != null) {
      clearPanel((JPanel) eqProofView.getComponent(0), true);
    }
}
  
  @Override
  public void setStavingsstukOkButtonListener(ActionListener listener) {
    // Adds a listener without removing earlier ones; registering twice makes both run.
    this.okButton.addActionListener(listener);
  }
  
  @Override
  public void setStavingsstukCancelButtonListener(ActionListener listener) {
    this.cancelButton.addActionListener(listener);
  }
  
  @Override
  public void setWindowListener(WindowListener listener) {
    this.addWindowListener(listener);
  }
  
  /**
   * Empties text fields and text areas and unticks checkboxes; when fields become read-only, they
   * are also removed from the required inputs so they stop blocking OK.
   */
  private void clearPanel(JPanel panel, boolean textFieldEditable) {
    for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
        Component component = panel.getComponent(cpn);
        if (component instanceof JTextField) {
            ((JTextField) component).setText(""); //$NON-NLS-1$
            ((JTextField) component).setEditable(textFieldEditable);
            if (!textFieldEditable){
              this.removeFromRequiredInput((JTextField)component);
            }
        }
        if (component instanceof JTextArea) {
            ((JTextArea) component).setText(""); //$NON-NLS-1$
            ((JTextArea) component).setEditable(textFieldEditable);
        }
        if (component instanceof JCheckBox) {
            ((JCheckBox) component).setSelected(false);
        }
    }
  }

}
