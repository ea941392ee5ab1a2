package com.talmerex.epb.views.menu;

import com.talmerex.epb.forms.project.ClaimForm;

import javax.swing.Action;

/**
 * A IMenuItemActionCreator is responsible for creating an action for a certain
 * claim.
 */
public interface IMenuItemActionCreator
{
    /**
     * Create an action for a claim.
     *
     * @param claimForm
     *            the claim to associate the action with.
     *
     * @return an action for the specified claim.
     */
    public Action createAction(ClaimForm claimForm);
}
