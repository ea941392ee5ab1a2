package com.talmerex.epb.views.bwc;

import com.talmerex.epb.framework.wizard.IStepComponent;
import com.talmerex.epb.framework.wizard.MoveButtonsPanel;
import com.talmerex.epb.utilities.FileChooserUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.apache.commons.lang.StringUtils;

/**
 * Panel for the third step in the Backwards Compatibility wizard showing components to choose the location where the
 * converted file should be saved and options resp. for saving a copy of the original file and change log file
 * 
 * 
 */
public class ChooseLocationPanel extends JPanel implements IStepComponent {

	private JLabel errorLabel;
	private JLabel errorLabelUnableToConvert;
	private JLabel chooseLocationLabel;
	private JFileChooser fileChooser;
	private JCheckBox saveOriginalCheckBox;
	private JCheckBox saveLogCheckBox;
	private MoveButtonsPanel moveButtonsPanel;
	private BWCWizardState wizardState;

	public ChooseLocationPanel() {
		initialize();
		// Fixed preferred size of 822 x 564 pixels.
		setPreferredSize(new Dimension(822, 564));
	}

	public void setResourceBundle(ResourceBundle resourceBundle) {

		errorLabel.setText(resourceBundle.getString("bwc.wizard.save.no.location.error"));
		errorLabelUnableToConvert.setText(resourceBundle.getString("bwc.wizard.save.cannot.convert.industry"));
		chooseLocationLabel.setText(resourceBundle.getString("bwc.wizard.save.location.label"));
		saveOriginalCheckBox.setText(resourceBundle.getString("bwc.wizard.save.original"));
		saveLogCheckBox.setText(resourceBundle.getString("bwc.wizard.save.log"));

		moveButtonsPanel.setResourceBundle(resourceBundle);
	}

	/**
	 * Get the location where the converted file should be saved
	 * 
	 * @return a File
	 */
	private File getConvertedFileLocation() {
		return fileChooser.getSelectedFile();
	}

	/**
	 * Get the whether or not a copy of the original file should be saved
	 * 
	 * @return true or false
	 */
	private boolean getSaveOriginalFile() {
		return saveOriginalCheckBox.isSelected();
	}

	/**
	 * Get the whether or not the change log file should be saved
	 * 
	 * @return true or false
	 */
	private boolean getSaveLogFile() {
		return saveLogCheckBox.isSelected();
	}

	/**
	 * Shows or hides the label explaining that an error occured
	 * 
	 * @param show
	 *            true to show the error message label, false to hide it
	 */
	private void enableError(boolean show) {

		errorLabel.setVisible(show);
	}

	/**
	 * Shows or hides the label explaining that it is not possible to convert
	 * 
	 * @param show
	 *            true to show the error message label, false to hide it
	 */
	private void enableErrorUnableToConvert(boolean show) {

		errorLabelUnableToConvert.setVisible(show);
	}

	/**
	 * Initialize the content
	 */
	private void initialize() {
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(5, 10, 5, 10));

		errorLabel = new JLabel();
		errorLabel.setBorder(new CompoundBorder(new CompoundBorder(new EmptyBorder(0, 0, 5, 0), new LineBorder(
				Color.RED, 3)), new EmptyBorder(5, 10, 5, 10)));
		errorLabel.setVisible(false);
		JPanel errorPanel = new JPanel(new BorderLayout());
		errorPanel.add(errorLabel, BorderLayout.PAGE_START);

		errorLabelUnableToConvert = new JLabel();
		errorLabelUnableToConvert.setBorder(new CompoundBorder(new CompoundBorder(new EmptyBorder(0, 0, 5, 0),
				new LineBorder(Color.RED, 3)), new EmptyBorder(5, 10, 5, 10)));
		errorLabelUnableToConvert.setVisible(false);
		errorPanel.add(errorLabelUnableToConvert, BorderLayout.PAGE_END);
		add(errorPanel, BorderLayout.PAGE_START);

		{
			JPanel centerPanel = new JPanel();
			centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.PAGE_AXIS));

			chooseLocationLabel = new JLabel();
			centerPanel.add(chooseLocationLabel);

			fileChooser = new FileChooserUtility().createEPBFileChooser();
			fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
			// The chooser's own buttons are hidden. The typed name is committed by
			// approveSelection when the step is left.
			fileChooser.setControlButtonsAreShown(false);
			fileChooser.setAlignmentX(0f);
			centerPanel.add(fileChooser);

			centerPanel.add(Box.createVerticalStrut(5));

			saveOriginalCheckBox = new JCheckBox();
			saveOriginalCheckBox.setAlignmentX(0f);
			centerPanel.add(saveOriginalCheckBox);
			saveLogCheckBox = new JCheckBox();
			saveLogCheckBox.setAlignmentX(0f);
			centerPanel.add(saveLogCheckBox);

			add(centerPanel, BorderLayout.CENTER);
		}

		moveButtonsPanel = new MoveButtonsPanel();
		add(moveButtonsPanel, BorderLayout.PAGE_END);
	}

	@Override
	public void addWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		moveButtonsPanel.addWizardCommandListener(wizardCommand, wizardCommandListener);
	}

	@Override
	public void removeWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		moveButtonsPanel.removeWizardCommandListener(wizardCommand, wizardCommandListener);
	}

	/**
	 * Runs the chooser's approve action so a file name typed but not confirmed becomes the
	 * selected file. This works only with BasicFileChooserUI; other UIs keep whatever selection
	 * they hold.
	 */
	private void approveSelection() {
		if (fileChooser.getUI() instanceof BasicFileChooserUI) {
			BasicFileChooserUI basicUI = (BasicFileChooserUI) fileChooser.getUI();
			basicUI.getApproveSelectionAction().actionPerformed(null);

			// An empty name field clears the selection, so state.selectedFile becomes null and the
			// factory's step 2 listener refuses to advance.
			if (StringUtils.isEmpty(basicUI.getFileName())) {
				clearSelectedFile();
			}
		}
	}

	/**
	 * Keeps the chooser and the state object pointing at the same file, including null.
	 */
	private void setSelectedFile(File file) {
		fileChooser.setSelectedFile(file);
		wizardState.selectedFile = file;
	}

	private void clearSelectedFile() {
		setSelectedFile(null);
	}

	public void setWizardState(BWCWizardState state) {

		this.wizardState = state;
	}

	@Override
	public void entering() {
		moveButtonsPanel.setDefaultButtonOn(this);

		// init saveLogFile + showError + original saveOriginalFile values
		enableError(wizardState.showErrorFileSelection);
		enableErrorUnableToConvert(wizardState.showErrorImpossibleToConvert);
		// Restores the earlier choice when the step is revisited after a failed advance.
		setSelectedFile(wizardState.selectedFile);
		saveOriginalCheckBox.setSelected(wizardState.saveOriginalFile);
		saveLogCheckBox.setSelected(wizardState.saveLogFile);
	}

	@Override
	public void leaving() {
		// Must run before getConvertedFileLocation, or a typed but unconfirmed name would be lost.
		approveSelection();

		// copy components' values over to state object
		wizardState.selectedFile = getConvertedFileLocation();
		// showErrorImpossibleToConvert is left unchanged here.
		wizardState.saveOriginalFile = getSaveOriginalFile();
		wizardState.saveLogFile = getSaveLogFile();
		// clear error flag in state object
		wizardState.showErrorFileSelection = false;
	}
}
