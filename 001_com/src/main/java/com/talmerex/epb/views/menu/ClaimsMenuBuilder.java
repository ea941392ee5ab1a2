package com.talmerex.epb.views.menu;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.walker.IClaimWalkListener;
import com.talmerex.epb.walker.IClaimWalker;

import java.util.Stack;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * A ClaimsMenuBuilder has the responsibility to populate a menu with menu
 * items for a certain composite project.
 */
public class ClaimsMenuBuilder
{
    /**
     * Debug messages are written under this class's logger category.
     */
    private static final Logger LOGGER        = Logger.getLogger(ClaimsMenuBuilder.class);

    /**
     * The menu holding the JMenuItems for all claims managed by the declaration.
     */
    private ScrollableMenu scrollableMenu;

    /**
     * The claim walker to extract enabled claims in the project hierarchy.
     */
    private IClaimWalker   claimWalker;

    /**
     * The menu item creator creates our menu item.
     */
    private IMenuItemCreator menuItemCreator;

    /**
     * The menu claim walk listener.
     */
    private MenuClaimWalkListener menuClaimWalkListener     = new MenuClaimWalkListener();

    /**
     * Sets the claim walker. This operation is mandatory.
     *
     * @param claimWalker
     *            the claim walker to extract enabled claims in the project
     *            hierarchy.
     */
    public void setClaimWalker(IClaimWalker claimWalker)
    {
        /* Retrieve reference to the walker. */
        this.claimWalker = claimWalker;

        /* Hook up the menu claim walk listener. */
        claimWalker
                .setClaimWalkListener(menuClaimWalkListener);
    }

    /**
     * Sets the menu. This operation is mandatory.
     *
     * @param jMenu
     *            the menu for all claims managed by the declaration.
     * @exception IllegalArgumentException
     *                Thrown when no menu item is specified.
     */
    public void setMenu(ScrollableMenu jMenu)
    {
        // A null menu is rejected here, so buildMenu and clearMenu never meet a missing menu from
        // this setter.
        if ( jMenu == null )
        {
            throw new IllegalArgumentException(
                    "Having an ClaimsMenuBuilder without a menu item to manage does not make sense.");
        }
        scrollableMenu = jMenu;
    }

    /**
     * Sets the menu item creator. This operation is mandatory.
     *
     * @param menuItemCreator
     *            the menu item creator to create one menu item per claim.
     * @exception IllegalArgumentException
     *                Thrown when no menu item creator is specified.
     */
    public void setMenuItemCreator(IMenuItemCreator menuItemCreator)
    {
        if ( menuItemCreator == null )
        {
            throw new IllegalArgumentException(
                    "Having an ClaimsMenuBuilder without a menu item creator to create the menu item does not make sense.");
        }
        this.menuItemCreator = menuItemCreator;
    }

    /**
     * Updates the menu based on the contents of the specified declaration.
     *
     * @param projectForm
     *            the declaration used to populate the menu.
     */
    public void buildMenu(ProjectForm projectForm)
    {
        // Needs setClaimWalker, setMenu and setMenuItemCreator to have run first. Nothing is
        // removed here, so items from an earlier build stay unless clearMenu ran before.
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug("Building declaration menu");
        }

        /* Set the root menu as parent of the first claim mapping. */
        menuClaimWalkListener.setRootMenu(scrollableMenu);

        /* Walk the project, adding a menu item per claim. */
        claimWalker.walk(projectForm);

        /* Enable the menu only when it has items and repaint it. */
        scrollableMenu
                .setEnabled(scrollableMenu.getItemCount() != 0);
        scrollableMenu.repaint();
    }

    /**
     * Clears all menu items from the menu managed and disconnects from the model.
     * This operation cannot be undone.
     */
    public void clearMenu()
    {
        // Walks from the last index down, so each removal leaves the indexes still to visit in
        // place; counting upward would skip every other item.
        for ( int i = scrollableMenu.getItemCount() - 1; i >= 0; i-- )
        {
            removeMenuItem(i);
        }
        // Resets the menu's item list and counters and puts its scroll buttons back, so a later
        // buildMenu inserts at valid positions.
        scrollableMenu.removeAll();
    }

    /**
     * Removes the specified menu item.
     *
     * @param itemIndex
     *            the index of the menu item to remove.
     */
    private void removeMenuItem(int itemIndex)
    {
        // An index outside the menu is ignored, not thrown, so removing from an empty menu does
        // nothing.
        if ( itemIndex < 0 || itemIndex >= scrollableMenu.getItemCount() )
        {
            return;
        }

        // getItem yields null for components that are not JMenuItems, such as the scroll buttons
        // and separators of ScrollableMenu; those are still removed below, only without a
        // disconnect.
        JMenuItem jMenuItem = scrollableMenu.getItem(itemIndex);
        if ( jMenuItem != null )
        {
            Action action = jMenuItem.getAction();
            /* Disconnect if necessary. */
            if ( action instanceof Observer )
            {
                // Only actions implementing Observer are disconnected before their item goes;
                // other actions are dropped with the item as they are.
                Observer selection = (Observer) action;
                selection.disconnect();
                if ( LOGGER.isDebugEnabled() )
                {
                    LOGGER.debug("Disconnected from " + selection);
                }
            }

        }

        /* Remove the menu item from the menu. */
        scrollableMenu.remove(itemIndex);
    }

    /**
     * A MenuClaimWalkListener responsible for creating a menu structure.
     */
    private class MenuClaimWalkListener implements IClaimWalkListener
    {
        /**
         * The menu stack.
         */
        private Stack<ScrollableMenu> menuStack = new Stack<ScrollableMenu>();

        /**
         * Sets the root menu. This operation clears the menu stack and resets the menu
         * stack with the specified root menu.
         *
         * @param rootMenu
         *            the root menu.
         */
        public void setRootMenu(ScrollableMenu rootMenu)
        {
            menuStack.clear();
            menuStack.push(rootMenu);
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#beginCompositeSubProject(com.talmerex.epb.forms.project.SubProjectForm)
         */
        @Override
        public void beginCompositeSubProject(SubProjectForm subProjectForm)
        {
            /*
             * The sub menu is added right away. After walking, endCompositeSubProject
             * checks whether it has any sub elements and removes it if it has none.
             */
            ScrollableMenu subProjectMenu = new ScrollableMenu(subProjectForm.toString());
            // ScrollableMenu.add routes this JMenu through its scrolling add, so a sub menu takes
            // up visible height just like a claim item.
            getCurrentMenu().add(subProjectMenu);

            /* Put the sub menu on the stack. */
            menuStack.push(subProjectMenu);
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#claim(com.talmerex.epb.forms.project.ClaimForm)
         */
        @Override
        public void claim(ClaimForm claimForm)
        {
            // The item goes into the menu on top of the stack: the root menu, or the innermost sub
            // project still open.
            getCurrentMenu().add(menuItemCreator.createMenuItem(claimForm));
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#endCompositeSubProject(com.talmerex.epb.forms.project.SubProjectForm)
         */
        @Override
        public void endCompositeSubProject(SubProjectForm subProjectForm)
        {
            /* Pop the sub menu off the stack and remove it again if it is empty. */
            JMenu subProjectMenu = menuStack.pop();
            if ( subProjectMenu.getSubElements().length == 0 )
            {
                // The pop above must come first: after it, the top of the stack is the parent the
                // sub menu was added to.
                getCurrentMenu().remove(subProjectMenu);
            }
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#filteredClaim(com.talmerex.epb.forms.project.ClaimForm)
         */
        @Override
        public void filteredClaim(ClaimForm claimForm)
        {
            /* Ignored. */
        }

        /**
         * Returns the current menu.
         *
         * @return the current menu.
         */
        private ScrollableMenu getCurrentMenu()
        {
            // Throws EmptyStackException if setRootMenu never ran or if end calls outnumber begin
            // calls, since the root is the only entry that keeps the stack from emptying.
            return menuStack.peek();
        }
    }
}
