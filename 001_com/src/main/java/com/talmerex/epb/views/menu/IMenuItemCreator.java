package com.talmerex.epb.views.menu;

import com.talmerex.epb.forms.project.ClaimForm;

import javax.swing.JMenuItem;

/**
 * A IMenuItemCreator is responsible for creating a menu item for a certain
 * claim.
 */
public interface IMenuItemCreator
{
  /**
   * Create an menu item for a claim.
   *
   * @param claimForm
   *          the claim to associate the menu item with.
   *
   * @return an menu item for the specified claim.
   */
  public JMenuItem createMenuItem(ClaimForm claimForm);
}
