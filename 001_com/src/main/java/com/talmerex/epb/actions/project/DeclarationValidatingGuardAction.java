/*
 * Checks, before an action goes ahead, whether the claim is valid for declaration, asking the
 * project API and collecting any input that is missing. When the claim is invalid, a warning
 * dialog is shown and shouldContinue returns false. If a missing-input presenter has been set, the
 * dialog offers a second button that hands the collected pairs and the claim's label to that
 * presenter and opens its view. The claim and the project API are required at construction, while
 * the presenter is optional and may be set later.
 */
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

public class DeclarationValidatingGuardAction extends GuardAction {
    private static final Logger LOGGER = Logger.getLogger(DeclarationValidatingGuardAction.class);

    private static final String VALIDITY_FAILED_LABEL_OK =
            "warning.ok";
    private static final String VALIDITY_FAILED_LABEL_SHOW_MISSING_INPUT =
            "warning.declaration.invalid.show.missing.input";
    private static final String VALIDITY_FAILED_MESSAGE =
            "warning.declaration.invalid.msg";
    private static final String VALIDITY_FAILED_TITLE =
            "warning.title";

    private ClaimForm claim;
    private ProjectAPI projectAPI;
    /**
     * Optional; while it is null the dialog offers only OK.
     */
    private MissingInputPresenter missingInputPresenter;

    /**
     * A null claim or project API is rejected with an IllegalArgumentException.
     */
    public DeclarationValidatingGuardAction(ClaimForm claim, ProjectAPI projectAPI) {
        super(CreatorUtils.getLabel(claim));
        if (claim == null) {
            throw new IllegalArgumentException("The " + DeclarationValidatingGuardAction.class.getSimpleName() +
                                               " needs a claim to declare it.");
        }
        if (projectAPI == null) {
            throw new IllegalArgumentException("The " + DeclarationValidatingGuardAction.class.getSimpleName() +
                                               " needs the project API to declare the claim.");
        }
        this.claim = claim;
        this.projectAPI = projectAPI;
        LOGGER.debug("Constructed " + DeclarationValidatingGuardAction.class.getSimpleName() + " for " + claim);
    }

    /**
     * By setting the missing input presenter, this missing input can be presented as a user option
     * on the invalid for declaration validation.
     * @param missingInputPresenter the presenter that shows the missing input.
     */
    public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
        this.missingInputPresenter = missingInputPresenter;
    }

    public boolean shouldContinue(ActionEvent e) {
        LOGGER.debug("checking shouldContinue on " + DeclarationValidatingGuardAction.class.getSimpleName());

        // Handed to isValidForDeclaration to collect the missing input, and passed on to the
        // dialog only when the claim is invalid.
        List missingInput = new ArrayList();
        boolean isValid = projectAPI.isValidForDeclaration(claim, missingInput);

        if (!isValid) {
            showValidityFailureMessage(missingInput);
        }

        // The user's answer in the dialog does not change the result: an invalid claim returns
        // false even after the user views the missing input.
        return isValid;
    }

    /**
     * Blocks until the user answers, because the option dialog is modal.
     */
    private void showValidityFailureMessage(List<? extends FormAspectPair> missingInput) {
        Object[] options = missingInputPresenter == null
                ? new Object[] { LocaleManager.INSTANCE.getString(VALIDITY_FAILED_LABEL_OK) }
                : new Object[] { LocaleManager.INSTANCE.getString(VALIDITY_FAILED_LABEL_OK),
                                 LocaleManager.INSTANCE.getString(VALIDITY_FAILED_LABEL_SHOW_MISSING_INPUT)};
        // Option 0 is OK and option 1, offered only when a presenter is set, shows the missing
        // input; the last option is the default. Closing the dialog returns -1, which acts like OK.
        int choice = JOptionPane.showOptionDialog(Application.getInstance().getMainFrame(),
                                                  LocaleManager.INSTANCE.getString(VALIDITY_FAILED_MESSAGE),
                                                  LocaleManager.INSTANCE.getString(VALIDITY_FAILED_TITLE),
                                                  JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.WARNING_MESSAGE,
                                                  null,
                                                  options,
                                                  options[options.length - 1]);
        // Only reachable with a presenter set, because index 1 exists only in the two-option
        // dialog; the model and the label are set before showView.
        if (choice == 1) {
            missingInputPresenter.setModel(missingInput);
            missingInputPresenter.setModelName(CreatorUtils.getLabel(claim));
            missingInputPresenter.showView();
        }
    }
}
