/*
 * Abstract modal dialog for entering EP scale factors for several energy streams, plus a proof of
 * equivalence. The OK button is enabled only while the required inputs pass validation. init
 * stacks three parts: a scale factor panel made by the subclass, an EquivalenceProofView form, and
 * the button panel, with a status line below them. Each scale factor pairs a checkbox with a text
 * field; ticking the box makes the field editable and required, and unticking it clears the field.
 * Every edit in a watched field reruns validateDialogState, which may write a warning to the
 * status line and decides the OK button. The setFScale and getFScale methods move values in and
 * out as Doubles, and the getters read a comma as the decimal separator.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.springframework.context.support.MessageSourceAccessor;

public abstract class AddEquivalenceViewImpl extends AbstractDialog implements AddEquivalenceView {

	private static final String TITLE = "results.ep.dialog.title";

	private static final String PROOF = "results.ep.dialog.proof";

	private static final String EQUIVALENCE_LABEL = "results.ep.dialog.equivalence.label";

	private static final String EQUIVALENCE_COOLING = "results.ep.dialog.equivalence.cooling";

	private static final String EQUIVALENCE_AIDED = "results.ep.dialog.equivalence.aided";

	private static final String EQUIVALENCE_PHOTOVOLT = "results.ep.dialog.equivalence.photovolt";

	private static final String EQUIVALENCE_WKK = "results.ep.dialog.equivalence.wkk";

	/**
	 * Left protected for subclasses; this class does not use it.
	 */
	protected static final String EQUIVALENCE_UNIT = "results.ep.dialog.equivalence.unit";

	private static final String PAGES_WARNING = "warning.application.pages";

	/**
	 * Created by makeEqProofPanel during init; clearDialog checks it for null in case it runs
	 * earlier.
	 */
	private EquivalenceProofView eqProofView;

	private JPanel content;

	/**
	 * Built by the subclass during init; clearDialog skips it while it is still null.
	 */
	protected JPanel scaleFactorPanel;

	/**
	 * makeCommonScaleFactorComponents does not create this box, so the subclass must create it
	 * before addCommonComboBoxListeners and the heating setter and getter run.
	 */
	protected JCheckBox heatingCbo;

	protected JCheckBox coolingCbo;

	protected JCheckBox aidedCbo;

	protected JCheckBox photoVoltCbo;

	protected JCheckBox wkkCbo;

	protected JTextField heatingTxt;

	protected JTextField coolingTxt;

	protected JTextField aidedTxt;

	protected JTextField photoVoltTxt;

	protected JTextField wkkTxt;

	protected JLabel textLabel;

	/**
	 * Must be injected before init, because the title and every label are read through it.
	 */
	private MessageSourceAccessor messageSourceAccessor;

	/**
	 * Only one listener is held; a later addUpdateListener call replaces the earlier one.
	 */
	private AddEquivalenceViewUpdatedEventListener viewUpdatedListener;

	/**
	 * Must be injected before any edit triggers validateDialogState, which calls it without a null
	 * check.
	 */
	private Validator validator;

	@Override
	public void init() {
		GridBagLayout layout = new GridBagLayout();

		content = new JPanel();
		content.setLayout(layout);

		// The title key is resolved through the injected accessor, so setMessageSourceAccessor
		// must already have run.
		setTitle(messageSourceAccessor.getMessage(TITLE));

		// Part: Scaling of the EP-calculation components
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// The subclass builds this panel first, because addComboBoxListeners later needs the
		// checkboxes and fields it creates.
		scaleFactorPanel = makeScaleFactorPanel();
		content.add(scaleFactorPanel, constraints);

		// Part: Form for the provision of proof for the translation factors to EP
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		content.add(makeEqProofPanel(), constraints);

		// Part: Ok/Cancel buttons
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		content.add(setupButtonPanel(), constraints);
		// Runs after the three parts are added, so each of them is made non-opaque; the status bar
		// added afterwards keeps its default opacity.
		setLayoutManagerAndConstraints();

		// Wiring happens only after every checkbox and field exists, since the listeners hold
		// direct references to them.
		addComboBoxListeners();
		// Comes after the other parts because the status line's width is copied from the content
		// panel's preferred width at this moment.
		makeStatusBar();

		add(content);
		setResizable(false);
		setModal(true);
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public EquivalenceProofView getEqProofView() {
		return eqProofView;
	}

	public AddEquivalenceViewImpl(JFrame owner, ResourceBundle res, Boolean init) {
		super(owner, res, init);
	}

	protected abstract JPanel makeScaleFactorPanel();

	/**
	 * Lets subclasses resolve message keys through the same injected accessor.
	 */
	protected String getMessage(String msgKey) {
		return messageSourceAccessor.getMessage(msgKey);
	}

	/**
	 * Subclasses call this while building their scale factor panel; every field starts read-only
	 * and right-aligned until its checkbox is ticked.
	 */
	protected void makeCommonScaleFactorComponents() {
		// Label, checkboxes and text fields shared by the scale factor panels
		textLabel = new JLabel(messageSourceAccessor.getMessage(EQUIVALENCE_LABEL));
		coolingCbo = new JCheckBox(messageSourceAccessor.getMessage(EQUIVALENCE_COOLING));
		aidedCbo = new JCheckBox(messageSourceAccessor.getMessage(EQUIVALENCE_AIDED));
		photoVoltCbo = new JCheckBox(messageSourceAccessor.getMessage(EQUIVALENCE_PHOTOVOLT));
		wkkCbo = new JCheckBox(messageSourceAccessor.getMessage(EQUIVALENCE_WKK));
		// wkkCbo starts disabled, so the user cannot tick it, although setFScaleEpCogen can still
		// select it in code.
		wkkCbo.setEnabled(false);

		heatingTxt = new JTextField();
		heatingTxt.setPreferredSize(GuiDimensions.Lab02);
		heatingTxt.setEditable(false);
		heatingTxt.setHorizontalAlignment(SwingConstants.RIGHT);
		// Any text change in this field, typed or set in code, reruns validation and updates the
		// OK button.
		heatingTxt.getDocument().addDocumentListener(okButtonEnabler());

		coolingTxt = new JTextField();
		coolingTxt.setPreferredSize(GuiDimensions.Lab02);
		coolingTxt.setEditable(false);
		coolingTxt.setHorizontalAlignment(SwingConstants.RIGHT);
		coolingTxt.getDocument().addDocumentListener(okButtonEnabler());

		aidedTxt = new JTextField();
		aidedTxt.setPreferredSize(GuiDimensions.Lab02);
		aidedTxt.setEditable(false);
		aidedTxt.setHorizontalAlignment(SwingConstants.RIGHT);
		aidedTxt.getDocument().addDocumentListener(okButtonEnabler());

		photoVoltTxt = new JTextField();
		photoVoltTxt.setPreferredSize(GuiDimensions.Lab02);
		photoVoltTxt.setEditable(false);
		photoVoltTxt.setHorizontalAlignment(SwingConstants.RIGHT);
		photoVoltTxt.getDocument().addDocumentListener(okButtonEnabler());

		wkkTxt = new JTextField();
		wkkTxt.setPreferredSize(GuiDimensions.Lab02);
		wkkTxt.setEditable(false);
		wkkTxt.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * Returns a new listener on each call. All three document events recompute validateDialogState
	 * and set the OK button from the result, so inserts, removals and attribute changes all keep
	 * the button current.
	 */
	protected DocumentListener okButtonEnabler() {
		return new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				okButton.setEnabled(validateDialogState());
			}

			public void insertUpdate(DocumentEvent e) {
				okButton.setEnabled(validateDialogState());
			}

			public void removeUpdate(DocumentEvent e) {
				okButton.setEnabled(validateDialogState());
			}
		};
	}

	private void makeStatusBar() {
		status = new JEditorPane();
		status.setEditable(false);
		status.setPreferredSize(new Dimension((int) content.getPreferredSize().getWidth(), 25));
		status.setForeground(Color.RED);
		status.setFont(new Font("status", Font.PLAIN, 12));
		// Row 3 places the status line under the button panel; it spans two cells and stretches
		// horizontally.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		content.add(status, constraints);

		// If binding the help key fails, the error is only logged and the dialog still opens.
		try {
			HelpManager.enableHelpKey(this.getRootPane(), HelpManager.getHelpId(this));
		} catch (Exception e) {
			LOGGER.error("", e);
		}

		// Outside a public release, the status line shows the help ID and the class name; the
		// first validateDialogState call clears this text.
		if (!RuntimeAPI.INSTANCE.isPublicRelease() && status != null) {
			status.setText("Het ID is " + HelpManager.getHelpId(this) + ". De klassenaam is "
					+ this.getClass().getName());
		}
	}

	protected abstract void addComboBoxListeners();

	/**
	 * Pairs each checkbox with its own field. Subclasses call this from addComboBoxListeners once
	 * heatingCbo and the common components exist.
	 */
	protected void addCommonComboBoxListeners() {
		heatingCbo.addActionListener(new EditableListener(heatingCbo, heatingTxt));
		coolingCbo.addActionListener(new EditableListener(coolingCbo, coolingTxt));
		wkkCbo.addActionListener(new EditableListener(wkkCbo, wkkTxt));
		aidedCbo.addActionListener(new EditableListener(aidedCbo, aidedTxt));
		photoVoltCbo.addActionListener(new EditableListener(photoVoltCbo, photoVoltTxt));
	}

	public void showView() {
		this.setVisible(true);
	}

	private JPanel makeEqProofPanel() {
		eqProofView = new EquivalenceProofView(parent, PROOF);
		// Component 0 of the proof view is the panel that holds its inputs; its text fields are
		// made required, so OK waits for them.
		setAsRequiredInput((JPanel) eqProofView.getComponent(0));
		return eqProofView;
	}

	/**
	 * Scans only the panel's direct children. Each JTextField except the one named txaAddComment
	 * becomes required and gets a listener that refreshes OK. Calling this twice on the same panel
	 * adds a second listener to each field.
	 */
	public void setAsRequiredInput(JPanel panel) {
		for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
			Component component = panel.getComponent(cpn);
			if ((component instanceof JTextField) && !"txaAddComment".equalsIgnoreCase(component.getName())) {
				super.setAsRequired((JComponent) component);
				((JTextField) component).getDocument().addDocumentListener(okButtonEnabler());
			}
		}
	}

	private void setLayoutManagerAndConstraints() {
		// Every child is cast to JComponent, so only Swing components may be added to content
		// before this runs.
		for (Component comp : content.getComponents()) {
			(((JComponent) comp)).setOpaque(false);
		}
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * Hands the assembled content panel to AbstractDialog as its info panel.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		return content;
	}

	/**
	 * Private class for enabling/disabling of input fields for components in
	 * the ScaleFactor panel.
	 */
	final protected class EditableListener implements ActionListener {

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
				jTextField.setText("");
				removeFromRequiredInput(jTextField);
			}
			okButton.setEnabled(validateDialogState());
		}
	}

	@Override
	protected boolean validateDialogState() {
		status.setText("");
		boolean validated = true;
		for (JComponent component : requiredInput) {
			if (component instanceof JTextField) {
				JTextField textField = (JTextField) component;
				if ("txfProofReference".equalsIgnoreCase(textField.getName())) {
					// A single character is enough; only empty text fails this check.
					validated = validated && textField.getText().length() > 0;
				} else if ("txfProofPages".equalsIgnoreCase(textField.getName())) {
					boolean pagesValid = validator.isValid(textField.getText(), Boolean.FALSE);
					// A non-empty invalid pages value writes the warning and returns false at
					// once, so later fields are not checked. Empty pages show no warning but still
					// count as invalid if the validator rejects them.
					if (!pagesValid && !"".equalsIgnoreCase(textField.getText())) {
						status.setText(messageSourceAccessor.getMessage(PAGES_WARNING));
						return pagesValid;
					}
					validated = validated && pagesValid;
				} else if (textField.isEnabled()) {
					// Commas become dots before checking, so 1,25 is validated as 1.25, which
					// matches the parsing in the getters.
					if (!validator.isValid(textField.getText().replace(',', '.'))) {
						validated = false;
					}
				}
			}
		}
		return validated;
	}

	@Override
	public void addUpdateListener(AddEquivalenceViewUpdatedEventListener viewUpdatedListener) {
		this.viewUpdatedListener = viewUpdatedListener;
	}

	@Override
	public void approveDialog() {
		// The parent's approval runs before the listener is told. A listener must already be
		// registered, since it is called without a null check.
		super.approveDialog();
		viewUpdatedListener.viewUpdated();
	}

	@Override
	public void clearDialog() {
		if (scaleFactorPanel != null) {
			clearPanel(scaleFactorPanel, false);
		}
		if (eqProofView != null) {
			clearPanel((JPanel) eqProofView.getComponent(0), true);
		}
	}

	/**
	 * Touches only direct children. Text areas are emptied and set editable in the same way, but
	 * they are never removed from required input.
	 */
	private void clearPanel(JPanel panel, boolean textFieldEditable) {
		for (int cpn = 0; cpn < panel.getComponentCount(); cpn++) {
			Component component = panel.getComponent(cpn);
			if (component instanceof JTextField) {
				((JTextField) component).setText("");
				((JTextField) component).setEditable(textFieldEditable);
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

	@Override
	public void setFScaleEpHeat(Double scaleEpHeat) {
		if (scaleEpHeat != null) {
			heatingCbo.setSelected(true);
			heatingTxt.setText(scaleEpHeat.toString());
			heatingTxt.setEditable(true);
		} else {
			heatingCbo.setSelected(false);
		}
	}

	@Override
	public void setFScaleEpAux(Double scaleEpAux) {
		if (scaleEpAux != null) {
			aidedCbo.setSelected(true);
			aidedTxt.setText(scaleEpAux.toString());
			aidedTxt.setEditable(true);
		} else {
			aidedCbo.setSelected(false);
		}

	}

	@Override
	public void setFScaleEpCogen(Double scaleEpCogen) {
		if (scaleEpCogen != null) {
			wkkCbo.setSelected(true);
			wkkTxt.setText(scaleEpCogen.toString());
			wkkTxt.setEditable(true);
		} else {
			wkkCbo.setSelected(false);
		}

	}

	@Override
	public void setFScaleEpCool(Double scaleEpCool) {
		if (scaleEpCool != null) {
			coolingCbo.setSelected(true);
			coolingTxt.setText(scaleEpCool.toString());
			coolingTxt.setEditable(true);
		} else {
			coolingCbo.setSelected(false);
		}

	}

	@Override
	public void setFScaleEpPPv(Double scaleEpPPv) {
		if (scaleEpPPv != null) {
			photoVoltCbo.setSelected(true);
			photoVoltTxt.setText(scaleEpPPv.toString());
			photoVoltTxt.setEditable(true);
		} else {
			photoVoltCbo.setSelected(false);
		}

	}

	@Override
	public Double getFScaleEpHeat() {
		if (!heatingCbo.isSelected()) {
			return null;
		}
		if (!heatingTxt.getText().equalsIgnoreCase("")) {
			Double heatingValue = null;
			try {
				// Parse as double; for this we have to replace a comma with
				// a full stop
				String replacedString = heatingTxt.getText().replace(',', '.');
				heatingValue = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				setFScaleEpHeat(heatingValue);
			}
			return heatingValue;
		}
		return null;
	}

	@Override
	public Double getFScaleEpAux() {
		if (!aidedCbo.isSelected()) {
			return null;
		}
		if (!aidedTxt.getText().equalsIgnoreCase("")) {
			Double aidedValue = null;
			try {
				// Parse as double; for this we have to replace a comma with
				// a full stop
				String replacedString = aidedTxt.getText().replace(',', '.');
				aidedValue = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				setFScaleEpAux(aidedValue);
			}
			return aidedValue;
		}
		return null;
	}

	@Override
	public Double getFScaleEpCogen() {
		return null;
	}

	@Override
	public Double getFScaleEpCool() {
		if (!coolingCbo.isSelected()) {
			return null;
		}
		if (!coolingTxt.getText().equalsIgnoreCase("")) {
			Double coolingValue = null;
			try {
				// Parse as double; for this we have to replace a comma with
				// a full stop
				String replacedString = coolingTxt.getText().replace(',', '.');
				coolingValue = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				setFScaleEpCool(coolingValue);
			}
			return coolingValue;
		}
		return null;
	}

	@Override
	public Double getFScaleEpPPv() {
		if (!photoVoltCbo.isSelected()) {
			return null;
		}
		if (!photoVoltTxt.getText().equalsIgnoreCase("")) {
			Double value = null;
			try {
				// Parse as double; for this we have to replace a comma with
				// a full stop
				String replacedString = photoVoltTxt.getText().replace(',', '.');
				value = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				setFScaleEpPPv(value);
			}
			return value;
		}
		return null;
	}

}
