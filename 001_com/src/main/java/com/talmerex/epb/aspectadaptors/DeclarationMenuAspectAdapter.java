package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.actions.application.SaveUnsavedChangesGuardAction;
import com.talmerex.epb.actions.project.CreateDeclarationAction;
import com.talmerex.epb.actions.project.DeclarationValidatingGuardAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.menu.ClaimsMenuBuilder;
import com.talmerex.epb.views.menu.ClaimsMenuBuilderFactory;
import com.talmerex.epb.views.menu.ScrollableMenu;
import com.talmerex.epb.walker.CommonPartClaimFilter;

import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 * An implementation of the ClaimsMenuAspectAdapter that only lists claims accepted
 * by a CommonPartClaimFilter.
 */
public class DeclarationMenuAspectAdapter extends ClaimsMenuAspectAdaptor{

    private ActionListener saveAction;

    private MainAPI mainAPI;

    /**
     *
     * @param menu
     * @param saveAction
     * @throws IllegalArgumentException if no action listener is provided that will handle saving a project.
     */
    public DeclarationMenuAspectAdapter(ScrollableMenu menu, ActionListener saveAction){
	super(menu);
	// Rejecting a missing save action here means every guard chain built by createAction has a way
	// to save.
	if(saveAction == null){
	    throw new IllegalArgumentException("The DeclarationAspectAdapter needs the save action to create the declaration action.");
	}
	this.saveAction = saveAction;
	// The main API starts unset; setMainAPI must be called before any menu action is created, or
	// createAction throws.
	this.mainAPI = null;
    }

    /*
     * @see com.talmerex.epb.aspectadaptors.ClaimsMenuAspectAdaptor#createAction(com.talmerex.epb.forms.project.ClaimForm)
     */
    public Action createAction(ClaimForm claim){
	//Create an action that creates the declaration.
	if(mainAPI == null){
	    throw new IllegalStateException("The DeclarationAspectAdapter can not create an action if its main API is not set.");
	}
	// The chain is built innermost first: this action runs last, after both guards let it
	// continue.
	CreateDeclarationAction createDeclarationContinueAction = new CreateDeclarationAction(claim, getProjectAPI(), mainAPI);

	//Create a guard action that handles unsaved changes of the application before
	// continuing to the action above.
	SaveUnsavedChangesGuardAction saveChangesguardAction = new SaveUnsavedChangesGuardAction();
	saveChangesguardAction.setSaveAction(saveAction);
	saveChangesguardAction.setContinueAction(createDeclarationContinueAction);

	//Create a guard action that validates the chosen declaration claim before
	// continuing to the action above.
	DeclarationValidatingGuardAction createDeclarationAction = new DeclarationValidatingGuardAction(claim, getProjectAPI());
	// The returned action is the outermost one, so choosing a claim runs validation, then the
	// unsaved-changes check, then declaration creation.
	createDeclarationAction.setContinueAction(saveChangesguardAction);
	return createDeclarationAction;
    }

    /**
     * Set the MainAPI which will be used in creating declarations.
     *
     * @param api
     */
    public void setMainAPI(MainAPI api){
	mainAPI = api;
    }

    /*
     * @see com.talmerex.epb.aspectadaptors.ClaimsMenuAspectAdaptor#createClaimsMenuBuilder()
     */
    protected ClaimsMenuBuilder createClaimsMenuBuilder(){
	ClaimsMenuBuilderFactory factory = new ClaimsMenuBuilderFactory();
	// Only claims accepted by a CommonPartClaimFilter reach the menu.
	return factory.createClaimsMenuBuilder(new CommonPartClaimFilter());
    }

}
