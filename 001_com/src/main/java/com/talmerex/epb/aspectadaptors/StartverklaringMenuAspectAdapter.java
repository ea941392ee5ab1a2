package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.actions.application.SaveUnsavedChangesGuardAction;
import com.talmerex.epb.actions.project.CreateStartverklaringAction;
import com.talmerex.epb.actions.project.StartverklaringValidatingGuardAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.menu.ClaimsMenuBuilder;
import com.talmerex.epb.views.menu.ClaimsMenuBuilderFactory;
import com.talmerex.epb.views.menu.ScrollableMenu;
import com.talmerex.epb.walker.CommonPartClaimFilter;

import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 *
 * This class constructs startverklaring actions for the Startverklaring
 * popup menu
 *
 */
public class StartverklaringMenuAspectAdapter extends ClaimsMenuAspectAdaptor {


    /**
     * Builds menu actions that validate a claim, save unsaved changes and then create a
     * startverklaring.
     */
    private ActionListener saveAction;
    private MainAPI mainAPI;

    public StartverklaringMenuAspectAdapter(ScrollableMenu menu, ActionListener saveAction) {
        super(menu);
        // The save action is required from the start because every action built later wraps it.
        if (saveAction==null)
            throw new IllegalArgumentException("The StartverklaringMenuAspectAdapter needs " +
                    "the save action to create the startverklaring action.");
        this.saveAction=saveAction;
        mainAPI=null;
    }

    /**
     * Creates the action to be executed by the menu, when clicked
     * @param claim the claim chosen from the menu
     * @return the action that is connected to the popup menu item.
     */
    @Override
    public Action createAction(ClaimForm claim) {
        // setMainAPI must be called before the menu builds any item.
        if (mainAPI==null)
            throw new IllegalStateException("The StartverklaringMenuAspectAdapter can not create an action " +
                    "if its main API is not set.");


        CreateStartverklaringAction createStartverklaringContinueAction=
                new CreateStartverklaringAction(claim, getProjectAPI(),mainAPI);

        // create actions to be executed (in order)

        SaveUnsavedChangesGuardAction saveChangesguardAction =
                new SaveUnsavedChangesGuardAction();
        saveChangesguardAction.setSaveAction(saveAction);
        saveChangesguardAction.setContinueAction(createStartverklaringContinueAction);

        StartverklaringValidatingGuardAction validatingGuardAction=
                new StartverklaringValidatingGuardAction(claim, getProjectAPI());
        validatingGuardAction.setContinueAction(saveChangesguardAction);

        return validatingGuardAction;
    }

    /**
     * Set the main API used to create the startverklaring action
     * @param mainAPI the main API
     */
    public void setMainAPI(MainAPI mainAPI) {
        this.mainAPI=mainAPI;
    }

    @Override
    protected ClaimsMenuBuilder createClaimsMenuBuilder() {
       // The CommonPartClaimFilter decides which claims appear in this menu.
       return (new ClaimsMenuBuilderFactory()).
               createClaimsMenuBuilder(new CommonPartClaimFilter());
    }



}
