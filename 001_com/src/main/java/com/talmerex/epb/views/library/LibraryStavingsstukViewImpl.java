/*
 * Runs a modal dialog that asks for a proof document (reference, pages and an optional comment)
 * through an embedded EquivalenceProofView, and keeps the OK button enabled only while those
 * fields pass validation. init() builds the panel, puts the proof view on row 1, the button panel
 * on row 2 and a status bar on row 3. A snapshot of the three fields is taken when the view is
 * built and again on every OK. Cancel and closing the window write that snapshot back, so edits
 * made since the last OK are undone. Document listeners on the required text fields call
 * validateDialogState() on every edit, which sets the OK button state and the red warning in the
 * status bar.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryStavingsstukWindowListener;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.utils.PositiveDoubleValidator;
import com.talmerex.epb.utils.Validator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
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

public class LibraryStavingsstukViewImpl extends AbstractDialog implements LibraryStavingsstukView {

    private static final String STAVING_REQUEST = "stavingsstuk.request";
    private static final String PROOF = "results.ep.dialog.proof";
    private static final String PAGES_WARNING = "warning.application.pages";
    /**
     * Created in makeEqProofPanel() during init(), so it is null before init() runs; clearDialog()
     * guards against that.
     */
    private com.talmerex.epb.views.EquivalenceProofView stavingsstukView;
    private JPanel content;
    protected JLabel textLabel;
    private Validator validator;
    /**
     * Snapshot of the proof fields, taken by updatePreviousStavingsStukState() and written back by
     * updateStavingsStukWithPreviousState().
     */
    private String previousReference;
    private String previousPages;
    private String previousComment;


    @Override
    public void init() {
        GridBagLayout layout = new GridBagLayout();
        content = new JPanel();
        content.setLayout(layout);

        GridBagConstraints constraints;

        setTitle(getMessage(STAVING_REQUEST));

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        content.add(makeEqProofPanel(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        content.add(setupButtonPanel(), constraints);

        // Cancel throws away unconfirmed edits by restoring the last snapshot.
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateStavingsStukWithPreviousState();
            }
        });

        // OK makes the current values the new restore point, so a later cancel returns to them
        // instead of to the initial values.
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updatePreviousStavingsStukState();
            }

        });

        // Closing the window is handled like cancel.
        super.addWindowListener(new LibraryStavingsstukWindowListener() {
            @Override
            public void windowClosing(WindowEvent e) {
                updateStavingsStukWithPreviousState();
            }
        });

        // Runs before makeStatusBar(), so only the proof panel and button panel are made
        // non-opaque and the status pane added afterwards keeps its own background.
        setLayoutManagerAndConstraints();
        makeStatusBar();
        // Set after any earlier setValidator() call, so a custom validator only takes effect when
        // installed after init().
        validator = new PositiveDoubleValidator();

        add(content);
        setResizable(false);
        setModal(true);
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    @Override
    public com.talmerex.epb.views.EquivalenceProofView getStavingsstukView() {
        return stavingsstukView;
    }

    public LibraryStavingsstukViewImpl(JFrame owner, ResourceBundle res, Boolean init) {
        super(owner, res, init);
    }

    /**
     * ResourceBundle.getString throws MissingResourceException for an unknown key, so each message
     * key used here must exist in the bundle.
     */
    protected String getMessage(String msgKey) {
        return res.getString(msgKey);
    }

    /**
     * Each required text field gets its own listener, and any insert, remove or attribute change
     * revalidates the whole dialog, not just the edited field.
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
        // The width comes from the content panel as it stands at this point, after the proof and
        // button panels are added, so the status bar matches their combined width.
        status.setPreferredSize(new Dimension((int) content.getPreferredSize().getWidth(), 25));
        status.setForeground(Color.RED);
        status.setFont(new Font("status", Font.PLAIN, 12));

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        content.add(status, constraints);

        // If the help key cannot be registered, the error is logged and the dialog still opens.
        try {
            HelpManager.enableHelpKey(getRootPane(), HelpManager.getHelpId(this));
        } catch (Exception e) {
            LOGGER.error("", e);
        }

        // Outside a public release the status bar shows the help id and class name, until the
        // first validation clears it.
        if (!RuntimeAPI.INSTANCE.isPublicRelease() && status != null) {
            status.setText("Het ID is " + HelpManager.getHelpId(this) + ". De klassenaam is " + this.getClass().getName());
        }
    }

    @Override
    public void showView() {
        this.setVisible(true);
    }

    private JPanel makeEqProofPanel() {
        stavingsstukView = new com.talmerex.epb.views.EquivalenceProofView(parent, PROOF);
        // Only the direct children of the view's first child panel are scanned for required
        // fields.
        setAsRequiredInput((JPanel) stavingsstukView.getComponent(0));
        // The first snapshot is taken here so that a cancel before any OK restores the values the
        // view started with.
        updatePreviousStavingsStukState();

        return stavingsstukView;
    }

    @Override
    public void updatePreviousStavingsStukState() {
        this.previousReference = stavingsstukView.getTxfProofReference();
        this.previousPages = stavingsstukView.getTxfProofPages();
        this.previousComment = stavingsstukView.getTxaAddComment();
    }

    private void updateStavingsStukWithPreviousState() {
        stavingsstukView.setReference(previousReference);
        stavingsstukView.setPages(previousPages);
        stavingsstukView.clearComment();
        stavingsstukView.setComment(previousComment);
    }

    @Override
    public void setAsRequiredInput(JPanel panel) {
        // Only direct JTextField children become required; nested panels are not scanned, and a
        // field named txaAddComment (compared case-insensitively) stays optional.
        for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
            Component component = panel.getComponent(cpn);
            if (component instanceof JTextField) {
                if (!"txaAddComment".equalsIgnoreCase(component.getName())) {
                    super.setAsRequired((JComponent) component);
                    ((JTextField) component).getDocument().addDocumentListener(okButtonEnabler());
                }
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

    @Override
    protected boolean validateDialogState() {
        // The status is cleared first so that a warning stays only as long as the pages value is
        // still wrong.
        status.setText("");
        boolean validated = true;
        for (JComponent component : requiredInput) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                if ("txfProofReference".equalsIgnoreCase(textField.getName())) {
                    // The reference only has to be non-empty.
                    validated = validated && textField.getText().length() > 0;
                } else if ("txfProofPages".equalsIgnoreCase(textField.getName())) {
                    boolean pagesValid = validator.isValid(textField.getText(), false);
                    validated = validated && pagesValid;
                    // A wrong, non-empty pages value shows the warning and stops the loop, since
                    // the result is already false. An empty value fails without a warning.
                    // Example: reference "A", pages "abc" gives true, then false, warning shown,
                    // return false.
                    if (!pagesValid && !"".equalsIgnoreCase(textField.getText())) {
                        status.setText(getMessage(PAGES_WARNING));
                        break;
                    }
                } else if (textField.isEnabled() && !validator.isValid(textField.getText().replace(',', '.'))) {
                    validated = false;
                }
            }
        }
        return validated;
    }

    @Override
    public void clearDialog() {
        // Clears with editable set to true, so no field is taken out of the required input from
        // here.
        if (stavingsstukView != null) {
            clearPanel((JPanel) stavingsstukView.getComponent(0), true);
        }
    }

    private void clearPanel(JPanel panel, boolean textFieldEditable) {
        for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
            Component component = panel.getComponent(cpn);
            // Emptying a required field fires its document listener, so OK is revalidated as the
            // fields are cleared.
            if (component instanceof JTextField) {
                ((JTextField) component).setText("");
                ((JTextField) component).setEditable(textFieldEditable);
                // Fields made read-only are also passed to removeFromRequiredInput.
                if (!textFieldEditable) {
                    this.removeFromRequiredInput((JTextField) component);
                }
            }
            if (component instanceof JTextArea) {
                ((JTextArea) component).setText("");
                ((JTextArea) component).setEditable(textFieldEditable);
            }
            if (component instanceof JCheckBox) {
                ((JCheckBox) component).setSelected(false);
            }
        }
    }

    @Override
    public void addOkButtonActionListener(ActionListener actionListener) {
        okButton.addActionListener(actionListener);
    }
}
