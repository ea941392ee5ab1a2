/*
 * Builds the Backwards Compatibility wizard as a four-step DWizard inside a WizardEngine, and
 * attaches listeners that do the work between steps. One BWCWizardState is shared by every panel
 * and listener. It carries the change log, the chosen file and the error flags. The index -1 next
 * listener saves and resets the space DAO and starts a background thread that builds the change
 * log. The index 0 listener waits for that thread. The index 2 listener checks the location and
 * saves the files, and cancel puts the saved DAO back.
 */
package com.talmerex.epb.views.bwc;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.bwc.IBWCFileSaver;
import com.talmerex.epb.actions.bwc.IChangeLogCreater;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.framework.wizard.CancelAdvanceException;
import com.talmerex.epb.framework.wizard.DWizard;
import com.talmerex.epb.framework.wizard.WizardEngine;
import com.talmerex.epb.persistence.exception.ImpossibleToConvertIndustryException;
import com.talmerex.epb.utilities.ComponentUtility;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class BWCWizardFactory {

	private static final Logger logger = Logger.getLogger(BWCWizardFactory.class);

	private static final Dimension WACKO_WIZARD_SIZE = new Dimension(846, 565);

	private static final String WIZARD_TITLE_RESOURCE_KEY = "bwc.wizard.title";
	/**
	 * The numbers in these keys follow the order in which createBWCWizard adds the four steps.
	 */
	private static final String STEP_O_LABEL_RESOURCE_KEY = "bwc.wizard.step.0.label";
	private static final String STEP_1_LABEL_RESOURCE_KEY = "bwc.wizard.step.1.label";
	private static final String STEP_2_LABEL_RESOURCE_KEY = "bwc.wizard.step.2.label";
	private static final String STEP_3_LABEL_RESOURCE_KEY = "bwc.wizard.step.3.label";

	public WizardEngine createBWCWizardEngine(final ResourceBundle resourceBundle, final BWCWizardState state,
			final IChangeLogCreater logCreator, final IBWCFileSaver fileSaver) {

		WizardEngine wizardEngine = new WizardEngine();
		{
			DWizard wizard = createBWCWizard(resourceBundle, state, logCreator, fileSaver);
			wizardEngine.setWizard(wizard);
		}

		wizardEngine.addCancelListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				state.cancelled = true;
				// The null check covers a cancel before the index -1 listener has stored a DAO,
				// when there is nothing to restore.
				if (state.originalSpaceDAO != null) {
					DAOFactory.getInstance().setSpaceDAO(state.originalSpaceDAO);
				}
			}
		});

		// Created once per engine. Java lets a Thread be started only once, and joining a thread
		// that was never started returns at once.
		final Thread createLogThread = new Thread(new Runnable() {

			@Override
			public void run() {

				// Runs off the event thread. The join in the index 0 listener makes changeLog
				// complete and visible before ChangeLogPanel.entering reads it.
				state.changeLog = logCreator.createLog(state.originalEPBFile);
			}
		});

		wizardEngine.addNextListener(-1, new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				// Keeps the current DAO so that the cancel listener can restore it after the
				// reset.
				state.originalSpaceDAO = DAOFactory.getInstance().getSpaceDAO();
				DAOFactory.getInstance().resetSpaceDAO();
				createLogThread.start();
			}
		});

		wizardEngine.addNextListener(0, new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				try {
					// If interrupted, the error is only logged and the advance goes on, so
					// changeLog may still be null and the log panel then shows empty text.
					createLogThread.join();
				} catch (InterruptedException exc) {
					logger.error(exc.getMessage(), exc);
				}
			}
		});

		wizardEngine.addNextListener(2, new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				// The flag makes ChooseLocationPanel.entering show its red error label, and the
				// exception keeps the wizard on this step.
				if (state.selectedFile == null) {
					// If no location has been selected abort with CancelAdvanceException
					state.showErrorFileSelection = true;
					throw new CancelAdvanceException("No location selected");
				} else {
					DAOFactory.getInstance().resetSpaceDAO();
					try {
						fileSaver.saveFiles();
					} catch (ImpossibleToConvertIndustryException ie) {
						// Caught before the generic handler because it is more specific. It logs
						// only the message and raises the separate cannot-convert flag.
						logger.error(ie.getMessage());
						state.showErrorImpossibleToConvert = true;
						// Abort with CancelAdvanceException
						throw new CancelAdvanceException("Problem converting EPB-file");
					} catch (Exception e1) {
						// Any other save failure reuses the location error flag, so the user sees
						// the same message as for a missing location.
						logger.error(e1.getMessage(), e1);
						// Abort with CancelAdvanceException
						state.showErrorFileSelection = true;
						throw new CancelAdvanceException("Problem saving EPB-files.");
					}
				}
			}
		});
		return wizardEngine;
	}

	public DWizard createBWCWizard(final ResourceBundle resourceBundle, final BWCWizardState state,
			final IChangeLogCreater logCreator, final IBWCFileSaver fileSaver) {

		DWizard wizard = new DWizard(Application.getInstance().getMainFrame());
		wizard.setTitle(resourceBundle.getString(WIZARD_TITLE_RESOURCE_KEY));

		// Steps are added in the order introduction, change log, location, loading. The
		// next-listener indices in createBWCWizardEngine sit on these positions, so reordering the
		// steps means revisiting them.
		wizard.addStep(resourceBundle.getString(STEP_O_LABEL_RESOURCE_KEY),
				createIntroductionPanel(resourceBundle, state));
		wizard.addStep(resourceBundle.getString(STEP_1_LABEL_RESOURCE_KEY), createChangeLogPanel(resourceBundle, state));
		wizard.addStep(resourceBundle.getString(STEP_2_LABEL_RESOURCE_KEY),
				createChooseLocationPanel(resourceBundle, state));
		wizard.addStep(resourceBundle.getString(STEP_3_LABEL_RESOURCE_KEY), createLoadingPanel(resourceBundle, state));

		wizard.setSize(WACKO_WIZARD_SIZE);
		new ComponentUtility().centerComponentOnAncestorWindow(wizard);
		return wizard;
	}

	private ChangeLogPanel createChangeLogPanel(final ResourceBundle resourceBundle, final BWCWizardState state) {

		ChangeLogPanel changeLogPanel = new ChangeLogPanel();
		changeLogPanel.setResourceBundle(resourceBundle);
		changeLogPanel.setWizardState(state);
		return changeLogPanel;
	}

	private IntroductionPanel createIntroductionPanel(final ResourceBundle resourceBundle, final BWCWizardState state) {

		IntroductionPanel introductionPanel = new IntroductionPanel();
		// The state is set before the bundle because IntroductionPanel.setResourceBundle reads
		// wizardState.originalEPBFile.
		introductionPanel.setWizardState(state);
		introductionPanel.setResourceBundle(resourceBundle);
		return introductionPanel;
	}

	private ChooseLocationPanel createChooseLocationPanel(final ResourceBundle resourceBundle,
			final BWCWizardState state) {

		ChooseLocationPanel chooseLocationPanel = new ChooseLocationPanel();
		chooseLocationPanel.setResourceBundle(resourceBundle);
		chooseLocationPanel.setWizardState(state);
		return chooseLocationPanel;
	}

	private LoadingPanel createLoadingPanel(final ResourceBundle resourceBundle, final BWCWizardState state) {

		LoadingPanel loadingPanel = new LoadingPanel();
		loadingPanel.setResourceBundle(resourceBundle);
		loadingPanel.setWizardState(state);
		return loadingPanel;
	}
}
