/*
 * When StartverklaringMenuItemCreatorHelper allows it for the form, createAction returns a chain
 * of three actions: a StartverklaringValidatingGuardAction that continues to a
 * SaveUnsavedChangesGuardAction, which continues to a CreateStartverklaringAction. Otherwise it
 * returns null. The setters must be called before createAction, since each chain takes their
 * values when it is built.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.actions.application.SaveUnsavedChangesGuardAction;
import com.talmerex.epb.actions.project.CreateStartverklaringAction;
import com.talmerex.epb.actions.project.StartverklaringValidatingGuardAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;

import java.awt.event.ActionListener;

import javax.swing.Action;

public class CreateStartverklaringMenuItemActionCreator implements IMenuItemActionCreator {

    private ActionListener saveAction;
    private MainAPI mainAPI;
    private String actionName;
    private MissingInputPresenter missingInputPresenter;


    @Override
    public Action createAction(ClaimForm claimForm) {
        // Checked once, when the action is created; a form for which this is false gets null
        // instead of an action.
        if (StartverklaringMenuItemCreatorHelper.isCreationPossible(claimForm)) {
            CreateStartverklaringAction createDeclarationAction;
            // One new ProjectAPI per chain, shared by the validating guard and the create action.
            ProjectAPI projectAPI = new ProjectAPI();
            createDeclarationAction = new CreateStartverklaringAction(claimForm, projectAPI, mainAPI);

            SaveUnsavedChangesGuardAction saveChangesGuardAction = new SaveUnsavedChangesGuardAction();
            saveChangesGuardAction.setSaveAction(saveAction);
            saveChangesGuardAction.setContinueAction(createDeclarationAction);


            StartverklaringValidatingGuardAction startverklaringValidatingGuardAction = new StartverklaringValidatingGuardAction(claimForm, projectAPI);
            startverklaringValidatingGuardAction.setContinueAction(saveChangesGuardAction);
            startverklaringValidatingGuardAction.setMissingInputPresenter(missingInputPresenter);
            // Only the returned outer action carries the name; the inner actions are not handed
            // out by this method.
            startverklaringValidatingGuardAction.putValue(Action.NAME, actionName);

            return startverklaringValidatingGuardAction;
        } else {
            return null;
        }
    }


    public void setSaveAction(ActionListener saveAction) {
        this.saveAction = saveAction;
    }

    public void setMainAPI(MainAPI mainAPI) {
        this.mainAPI = mainAPI;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
        this.missingInputPresenter = missingInputPresenter;
    }
}
