/*
 * Builds, for one claim form, the menu action that creates a declaration, as a chain of three
 * actions: the returned DeclarationValidatingGuardAction continues to a
 * SaveUnsavedChangesGuardAction, which continues to the CreateDeclarationAction. The four setters
 * supply the collaborators and must be called before createAction, because each chain takes their
 * values when it is built.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.actions.application.SaveUnsavedChangesGuardAction;
import com.talmerex.epb.actions.project.CreateDeclarationAction;
import com.talmerex.epb.actions.project.DeclarationValidatingGuardAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;

import java.awt.event.ActionListener;

import javax.swing.Action;

public class CreateDeclarationMenuItemActionCreator implements IMenuItemActionCreator {

    private ActionListener saveAction;
    private MainAPI mainAPI;
    private String actionName;
    private MissingInputPresenter missingInputPresenter;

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

    @Override
    public Action createAction(ClaimForm claimForm) {
        // A new ProjectAPI per call, shared by the outer guard and the create action of this
        // chain.
        ProjectAPI projectAPI = new ProjectAPI();
        CreateDeclarationAction createDeclarationAction = new CreateDeclarationAction(claimForm, projectAPI, mainAPI);
    
        SaveUnsavedChangesGuardAction saveChangesGuardAction = new SaveUnsavedChangesGuardAction();
        saveChangesGuardAction.setSaveAction(saveAction);
        saveChangesGuardAction.setContinueAction(createDeclarationAction);
        
        DeclarationValidatingGuardAction declarationValidatingGuardAction = new DeclarationValidatingGuardAction(claimForm, projectAPI);
        declarationValidatingGuardAction.setContinueAction(saveChangesGuardAction);
        declarationValidatingGuardAction.setMissingInputPresenter(missingInputPresenter);
        // Only the returned outer action is named; the inner actions are never handed out by this
        // method.
        declarationValidatingGuardAction.putValue(Action.NAME, actionName);
        
        return declarationValidatingGuardAction;
    }
}
