/*
 * Shows a wizard step that reports where the converted file was saved and where the copy of the
 * original file and the log file are, or says that each is unavailable, above a loading message
 * and the move buttons. The constructor builds empty labels. setResourceBundle gives them their
 * text. entering() fills in the locations from the shared BWCWizardState, which must be set
 * through setWizardState first because entering reads it without a null check. Listener
 * registration is passed straight to the embedded MoveButtonsPanel, whose cancel button is
 * disabled.
 */
package com.talmerex.epb.views.bwc;

import com.talmerex.epb.framework.wizard.IStepComponent;
import com.talmerex.epb.framework.wizard.MoveButtonsPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.commons.lang.StringUtils;

public class LoadingPanel extends JPanel implements IStepComponent {
	
	private JLabel convertedFileMessageLabel;
	
	private JLabel convertedFileLocationLabel;
	
	/**
	 * The original-file and log-file sections each use three labels: an "available" caption and a
	 * location label shown together, or an "unavailable" label shown in their place when no
	 * location is known.
	 */
	private JLabel originalFileAvailableLabel;
	
	private JLabel originalFileLocationLabel;
	
	private JLabel originalFileUnavailableLabel;
	
	private JLabel logFileAvailableLabel;
	
	private JLabel logFileLocationLabel;
	
	private JLabel logFileUnavailableLabel;
	
	private JLabel loadingFileLabel;
	
	private MoveButtonsPanel moveButtonsPanel;
	
	private BWCWizardState wizardState;
	
	/**
	 * Only builds the components; until setResourceBundle and entering run, every label is empty.
	 */
	public LoadingPanel() {
		initialize();
	}
	
	/**
	 * Location labels get no text here; entering fills them. ResourceBundle.getString throws
	 * MissingResourceException if a key is absent.
	 */
	public void setResourceBundle(ResourceBundle resourceBundle) {
		convertedFileMessageLabel.setText(resourceBundle.getString("bwc.saved.converted.file.label"));
		originalFileAvailableLabel.setText(resourceBundle.getString("bwc.saved.original.file.available"));
		originalFileUnavailableLabel.setText(resourceBundle.getString("bwc.saved.original.file.unavailable"));
		logFileAvailableLabel.setText(resourceBundle.getString("bwc.saved.log.file.available"));
		logFileUnavailableLabel.setText(resourceBundle.getString("bwc.saved.log.file.unavailable"));
		loadingFileLabel.setText(resourceBundle.getString("bwc.saved.loading.converted.file"));
		moveButtonsPanel.setResourceBundle(resourceBundle);
	}
	
	private void setConvertedFileLocation(String location) {
		convertedFileLocationLabel.setText(location);
	}
	
	/**
	 * StringUtils.isEmpty treats null and "" alike, so either one hides the caption and the
	 * location and shows the unavailable label. The text is still set, so a null location leaves
	 * the hidden label with null text.
	 */
	private void setOriginalFileLocation(String location) {
		boolean isLocationEmpty = StringUtils.isEmpty(location);
		originalFileAvailableLabel.setVisible(!isLocationEmpty);
		originalFileLocationLabel.setVisible(!isLocationEmpty);
		originalFileUnavailableLabel.setVisible(isLocationEmpty);
		originalFileLocationLabel.setText(location);
	}
	
	/**
	 * Same visibility switch as for the original file, applied to the log-file labels.
	 */
	private void setLogFileLocation(String location) {
		boolean isLocationEmpty = StringUtils.isEmpty(location);
		logFileAvailableLabel.setVisible(!isLocationEmpty);
		logFileLocationLabel.setVisible(!isLocationEmpty);
		logFileUnavailableLabel.setVisible(isLocationEmpty);
		logFileLocationLabel.setText(location);
	}
	
	/**
	 * Each label is created inside its add call, so the order of the fields matches the
	 * top-to-bottom order on screen. Struts of 10, 10 and 20 pixels separate the converted,
	 * original, log and loading sections.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setBorder(new EmptyBorder(5, 10, 5, 10));
		
		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.PAGE_AXIS));
		centerPanel.add(convertedFileMessageLabel = new JLabel());
		centerPanel.add(convertedFileLocationLabel = new JLabel());
		centerPanel.add(Box.createVerticalStrut(10));
		centerPanel.add(originalFileAvailableLabel = new JLabel());
		centerPanel.add(originalFileLocationLabel = new JLabel());
		centerPanel.add(originalFileUnavailableLabel = new JLabel());
		centerPanel.add(Box.createVerticalStrut(10));
		centerPanel.add(logFileAvailableLabel = new JLabel());
		centerPanel.add(logFileLocationLabel = new JLabel());
		centerPanel.add(logFileUnavailableLabel = new JLabel());
		centerPanel.add(Box.createVerticalStrut(20));
		centerPanel.add(loadingFileLabel = new JLabel());
		this.add(centerPanel, BorderLayout.CENTER);
		
		moveButtonsPanel = new MoveButtonsPanel();
		moveButtonsPanel.setCancelEnabled(false);
		this.add(moveButtonsPanel, BorderLayout.PAGE_END);
	}

	@Override
	public void addWizardCommandListener(String wizardCommand, ActionListener actionListener) {
		moveButtonsPanel.addWizardCommandListener(wizardCommand, actionListener);
	}

	@Override
	public void removeWizardCommandListener(String wizardCommand, ActionListener actionListener) {
		moveButtonsPanel.removeWizardCommandListener(wizardCommand, actionListener);
	}

	public void setWizardState(BWCWizardState wizardState) {
		this.wizardState = wizardState;
	}

	@Override
	public void entering() {
		// Set on every entry so that Enter triggers the default move button while this step is
		// shown.
		moveButtonsPanel.setDefaultButtonOn(this);
		
		// selectedFile must be non-null. A null copiedOriginalFile or logFile becomes a null
		// location, which switches that section to its unavailable label.
		setConvertedFileLocation(wizardState.selectedFile.getAbsolutePath());
		setOriginalFileLocation(wizardState.copiedOriginalFile == null ? null : wizardState.copiedOriginalFile.getAbsolutePath());
		setLogFileLocation(wizardState.logFile == null ? null : wizardState.logFile.getAbsolutePath());
	}

	@Override
	public void leaving() {
	}
}
