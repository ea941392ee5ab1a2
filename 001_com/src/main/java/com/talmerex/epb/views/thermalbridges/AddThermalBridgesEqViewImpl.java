/*
 * Builds a modal, fixed-size dialog holding an equivalence-proof panel, a button panel and a
 * status bar. Required text fields of the proof panel get a document listener that re-evaluates
 * the OK button on each edit through validateDialogState. On approval the inherited dialog logic
 * runs first, and then the single registered update listener is notified; this is how the
 * presenter learns to copy the values into the model. setMessageSourceAccessor must be called
 * before init, and setValidator before any validation runs.
 */
package com.talmerex.epb.views.thermalbridges;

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

import org.springframework.context.support.MessageSourceAccessor;

public class AddThermalBridgesEqViewImpl extends AbstractDialog implements AddThermalBridgesEqView {

    private static final String TITLE = "thermal_bridges_staving";

    private static final String PROOF = "results.ep.dialog.proof";
    
    private static final String PAGES_WARNING = "warning.application.pages";

    private EquivalenceProofView eqProofView;
    private JPanel content;
    protected JLabel textLabel;
    private MessageSourceAccessor messageSourceAccessor;
    private AddThermalBridgesEqViewUpdatedEventListener viewUpdatedListener;
	private Validator validator;

    @Override
    public void init() {
        // Build visual components and place them.
        final GridBagLayout layout = new GridBagLayout();
        content = new JPanel();
        content.setLayout(layout);
        setTitle(messageSourceAccessor.getMessage(TITLE));

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        // The proof panel goes in row 1 and the buttons in row 2; the status bar added later takes
        // row 3 and spans two columns.
        content.add(makeEqProofPanel(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        content.add(setupButtonPanel(), constraints);

        setLayoutManagerAndConstraints();

        // This runs after both panels are added, because the status bar takes its width from the
        // content panel's preferred width at this moment.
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
		return eqProofView;
	}

	public AddThermalBridgesEqViewImpl(final JFrame owner,
			final ResourceBundle res, final Boolean init) {
		super(owner, res, init.booleanValue());
    }

    protected String getMessage(String msgKey) {
    	return messageSourceAccessor.getMessage(msgKey);
    }
    
    protected DocumentListener okButtonEnabler () {
        return new DocumentListener() {

            @Override
            public void changedUpdate(final DocumentEvent e) {
                // Each edit re-checks all required fields, not just the one that was edited.
                okButton.setEnabled(validateDialogState());
            }

            @Override
            public void insertUpdate(final DocumentEvent e) {
                okButton.setEnabled(validateDialogState());
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                okButton.setEnabled(validateDialogState());
            }
        };
    }

    private void  makeStatusBar(){
        //  Make the editor pane for the status field.
        status = new JEditorPane();
        status.setEditable(false);
        status.setPreferredSize(new Dimension((int) content.getPreferredSize().getWidth(), 25));
        status.setForeground(Color.RED);
        status.setFont(new Font("status", Font.PLAIN, 12));
        
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        content.add(status, constraints);
        // Enable the help key for this dialog.
        try {
           // A failure to register the help key is logged and does not stop the dialog from being
           // built.
           HelpManager.enableHelpKey(getRootPane(), HelpManager.getHelpId(this));
        } catch(Exception e) {
           LOGGER.error("",e); 
        }
       
        // In non-public releases the status bar starts out showing the help ID and the class name.
        if (!RuntimeAPI.INSTANCE.isPublicRelease()) {
        if (status != null) {
            status.setText("Het ID is " + HelpManager.getHelpId(this) + ". De klassenaam is " + this.getClass().getName());
        }
        }
    }
    

    @Override
    public void showView() {
        this.setVisible(true);
    }

    private JPanel makeEqProofPanel(){
        eqProofView = new EquivalenceProofView(parent, PROOF);
        // The first child of the proof view is taken as the panel holding its input fields;
        // clearDialog relies on the same structure.
        setAsRequiredInput((JPanel)(eqProofView.getComponent(0)));
        return eqProofView;
    }
    
	@Override
	public void setAsRequiredInput(JPanel panel){
		for (int cpn = 0; cpn < panel.getComponentCount() ; cpn++){
			Component component =panel.getComponent(cpn);
			
			// Only JTextField children are marked required, and one named txaAddComment is skipped
			// by a case-insensitive name match.
			if((component instanceof JTextField) && !"txaAddComment".equalsIgnoreCase(component.getName()) ) {
				super.setAsRequired((JComponent) component);
				((JTextField)component).getDocument().addDocumentListener(okButtonEnabler());
		
			}
		}
	}
	

    /**
     * Makes all components of the content panel non-opaque.
     */
    private void setLayoutManagerAndConstraints() {
        for (final Component comp : content.getComponents()) {
            ((JComponent) comp).setOpaque(false);
        }
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }


    @Override
    protected JPanel setupInfoPanel() {
       return content;
    }
    

	
	/**
	 * Ties a checkbox to a text field. Checking makes the field editable and required; unchecking
	 * empties it, makes it read-only and drops it from the required set. Both cases then
	 * re-evaluate the OK button.
	 */
	protected final class EditableListener implements ActionListener {
		private JCheckBox jCheckBox;
		private JTextField jTextField;

		public EditableListener(JCheckBox jCheckBox, JTextField jTextField) {
			super();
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
				jTextField.setText("");
				
				removeFromRequiredInput(jTextField);
			}
			okButton.setEnabled(validateDialogState());
		}
	}

		@Override 
	protected boolean validateDialogState() {
		// The status text is cleared first, so a warning stays only while the pages field is still
		// invalid.
		status.setText("");
		boolean validated = true;
		for (JComponent component : requiredInput) {
			if (component instanceof JTextField) {
				JTextField textField = (JTextField)component;
				// reference
				if ("txfProofReference".equalsIgnoreCase(textField.getName())) {
					// The reference only has to be non-empty.
					validated = validated && textField.getText().length() > 0;
				}
				// pages
				else if ("txfProofPages".equalsIgnoreCase(textField.getName())) {
					 // An invalid non-empty pages value shows a warning and returns false at once,
					 // skipping the remaining fields. An empty pages value makes the result false
					 // without a warning.
					 boolean pagesValid = validator.isValid(textField.getText(), Boolean.FALSE);
					 if (!pagesValid && !"".equalsIgnoreCase(textField.getText())) {
						 status.setText(messageSourceAccessor.getMessage(PAGES_WARNING));
						 return pagesValid;
					 }
					 validated = validated && pagesValid;
				}
				// numeric
				else {
					if(textField.isEnabled()){
						// Other enabled fields are checked as numbers with commas turned into
						// dots, so 0,15 is validated as 0.15; disabled fields are not checked.
						if (!validator.isValid(textField.getText().replace(',', '.'))) {
							validated = false;
						}
					}
				}
			}
		}
		return validated;
	}


	@Override
	public void addUpdateListener(AddThermalBridgesEqViewUpdatedEventListener viewUpdatedListener) {
        // Only one listener is kept; a second call replaces the first.
        this.viewUpdatedListener = viewUpdatedListener;

    }


    @Override
    public void approveDialog() {
        super.approveDialog();

        // The listener must be registered before approval, since it is called without a null
        // check.
        viewUpdatedListener.viewUpdated();
    }
    
	@Override
	public void clearDialog() {
		if(eqProofView != null) {
			// Passing true leaves the fields editable and keeps them in the required set, so a
			// reopened dialog still validates them.
			clearPanel((JPanel)eqProofView.getComponent(0), true);
		}
	}

	private void clearPanel(JPanel panel, boolean textFieldEditable) {
		for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
			Component component = panel.getComponent(cpn);
			if (component instanceof JTextField) {
				((JTextField) component).setText("");
				((JTextField) component).setEditable(textFieldEditable);
				// Fields are dropped from required input only when they are made read-only.
				if (!textFieldEditable) {
					removeFromRequiredInput((JTextField) component);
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
}
