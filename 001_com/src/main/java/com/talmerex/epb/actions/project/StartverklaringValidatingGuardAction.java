package com.talmerex.epb.actions.project;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.GuardAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.utils.CreatorUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * This class is a guard action.
 * It will check if a claim is valid to create a startverklaring.
 * If so, it will let the execution flow continue.
 * If not, it will show a message dialog with info of all missing input required.
 * <br/><br/><b>Important: make sure that a <code>MissingInputPresenter</code> is set
 * before the guard is checked</b>
 *
 */
public class StartverklaringValidatingGuardAction extends GuardAction{

	private static final Logger LOG = Logger.getLogger(StartverklaringValidatingGuardAction.class);

	/**
	 * These are resource keys looked up through LocaleManager, so renaming one needs a matching
	 * resource entry.
	 */
	private static final String VALIDITY_FAILED_LABEL_OK = "warning.ok";
	private static final String VALIDITY_FAILED_LABEL_SHOW_MISSING_INPUT = "warning.startverklaring.invalid.show.missing.input";
	private static final String VALIDITY_FAILED_MESSAGE = "warning.startverklaring.invalid.msg";
	private static final String VALIDITY_FAILED_TITLE = "warning.title";

  /**
   * The claim to be declared.
   */
  private ClaimForm claim;
  /**
   * The project API used to check the claim.
   */
  private ProjectAPI projectAPI;
	/**
	 * The presenter to show the missing input on failure.
	 */
  private MissingInputPresenter missingInputPresenter;


  /**
   * Creates a validating action for the given claim, using the given project API to declare.
   *
   * @param claim the claim to be declared
   * @param projectAPI the project API to declare the claim
   */
  public StartverklaringValidatingGuardAction(ClaimForm claim, ProjectAPI projectAPI) {
    // The label of the claim becomes the action name, and is reused as the model name when the
    // missing input is shown.
    super(CreatorUtils.getLabel(claim));
    if (claim == null) {
      throw new IllegalArgumentException("The StartverklaringValidatingGuardAction needs a claim to declare it.");
    }
    if (projectAPI == null) {
      throw new IllegalArgumentException("The StartverklaringValidatingGuardAction needs the project API to declare the claim.");
    }
    this.claim = claim;
    this.projectAPI = projectAPI;
		if (LOG.isDebugEnabled()) {
			LOG.debug("Constructed StartverklaringValidatingGuardAction for " + claim);
		}
  }


	@Override
  public boolean shouldContinue(ActionEvent e) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("checking shouldContinue on StartverklaringValidatingGuardAction");
		}
    // A new list is made for every check and handed to the project API, so entries from an earlier
    // check never carry over.
    List missingInput = new ArrayList();
    boolean isValid = projectAPI.isValidForStartverklaring(claim, missingInput);
    if (!isValid){
      showValidityFailureMessage(missingInput);
    }
    // Returning false stops the flow; by then the modal dialog has already been closed.
    return isValid;
  }

	/**
	 * Shows a modal message dialog notifying the user, the startverklaring is invalid.
	 * Gives the user the oportunity to show the missing input fields.
	 */
	private void showValidityFailureMessage(final List<? extends FormAspectPair> missingInput) {
		Object[] options = { LocaleManager.INSTANCE.getString(VALIDITY_FAILED_LABEL_OK),
				LocaleManager.INSTANCE.getString(VALIDITY_FAILED_LABEL_SHOW_MISSING_INPUT) };
		// The dialog is modal on the main frame and its default button is the second option.
		int choise = JOptionPane.showOptionDialog(Application.getInstance()
				.getMainFrame(), LocaleManager.INSTANCE.getString(VALIDITY_FAILED_MESSAGE),
				LocaleManager.INSTANCE.getString(VALIDITY_FAILED_TITLE), JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE, null, options, options[1]);
		// Index 1 is the second option, show missing input. OK returns 0 and closing the window
		// returns -1, and both end without showing anything. The presenter is only used here, so
		// it must be set before this point.
		if (choise == 1) {
			missingInputPresenter.setModel(missingInput);
			missingInputPresenter.setModelName(CreatorUtils.getLabel(claim));
			missingInputPresenter.showView();
		}
	}

	/**
	 * Set the presenter to show the missing input.
	 * @param missingInputPresenter a missing input presenter not null
	 */
	public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
		this.missingInputPresenter = missingInputPresenter;
	}

}
