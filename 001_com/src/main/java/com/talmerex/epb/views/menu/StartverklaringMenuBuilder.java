package com.talmerex.epb.views.menu;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.walker.IClaimFilter;
import com.talmerex.epb.walker.IClaimWalkListener;
import com.talmerex.epb.walker.IClaimWalker;

import java.util.Stack;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * A StartverklaringMenuBuilder has the responsibility to populate a menu with
 * menu items for a certain composite project.
 */
public class StartverklaringMenuBuilder
{
    /**
     * Messages go under the ClaimsMenuBuilder logger category, so they appear alongside that
     * class's output.
     */
    private static final Logger LOGGER        = Logger.getLogger(ClaimsMenuBuilder.class);

    /**
     * The menu holding the JMenuItems for all claims managed by the declaration.
     */
    private ScrollableMenu scrollableMenu;

    /**
     * The claim walker to extract enabled claims in the project hierarchy.
     */
    private IClaimWalker claimWalker;

    /**
     * The menu item creator creates our menu item.
     */
    private IMenuItemCreator menuItemCreator;

    /**
     * The menu claim walk listener.
     */
    private MenuStartverklaringClaimWalkListener menuStartverklaringClaimWalkListener     = new MenuStartverklaringClaimWalkListener();

    /**
     * Used by the filter installed in buildMenu for sub projects that lack "containssubfiles". It
     * must be set before any walk reaches such a sub project, because it is called without a null
     * check.
     */
    private IClaimFilter claimFilter;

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
                .setClaimWalkListener(menuStartverklaringClaimWalkListener);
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
        // Needs setClaimWalker, setMenu and setMenuItemCreator first. Each call replaces the
        // walker's filter, so a filter set on the walker earlier does not apply here.
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug("Building startverklaring menu");
        }

        /* Set the root menu as parent of the first claim mapping. */
        menuStartverklaringClaimWalkListener.setRootMenu(scrollableMenu);

        /* Install the claim filter for the startverklaring menu. */
        claimWalker.setClaimFilter(new IClaimFilter()
        {
            // The claimFilter field is read on every call, not captured, so a later setClaimFilter
            // affects walks that reuse this filter.
            @Override
            public boolean filterClaim(ClaimForm claimForm)
            {
                /* Sub files always match the filter. */
                if ( (claimForm != null) && (claimForm instanceof SubFileForm) )
                {
                    return true;
                }
                else if ( (claimForm != null) && (claimForm instanceof SubProjectForm) )
                {
                    SubProjectForm subProjectForm = (SubProjectForm) claimForm;
                    /* Sub projects containing sub files never match. */
                    if ( subProjectForm.hasPropertySatisfied("containssubfiles") )
                    {
                        // Sub projects with "containssubfiles" are turned down before claimFilter
                        // is consulted, so the configured filter never sees them.
                        return false;
                    }

                    /* Other sub projects defer to the configured claim filter. */
                    return claimFilter.filterClaim(claimForm);
                }

                /* Anything else never matches. */
                return false;
            }
        });

        /* Walk the project for the startverklaring, adding a menu item per claim. */
        claimWalker.walkForStartverklaring(projectForm);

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
        // Walks from the last index down, so removals do not shift the indexes still to visit.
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
        // An out-of-range index is ignored, not thrown.
        if ( itemIndex < 0 || itemIndex >= scrollableMenu.getItemCount() )
        {
            return;
        }

        // Yields null for non-JMenuItem components such as scroll buttons and separators; they are
        // removed without a disconnect.
        JMenuItem jMenuItem = scrollableMenu.getItem(itemIndex);
        if ( jMenuItem != null )
        {
            Action action = jMenuItem.getAction();
            /* Disconnect if necessary. */
            if ( action instanceof Observer )
            {
                // Only Observer actions are disconnected before their item is removed.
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
     * A MenuStartverklaringClaimWalkListener responsible for creating a menu
     * structure.
     */
    private class MenuStartverklaringClaimWalkListener implements IClaimWalkListener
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
            // The root is the only menu ever pushed, because the begin and end callbacks below do
            // nothing.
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
            /* Ignored. */
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#claim(com.talmerex.epb.forms.project.ClaimForm)
         */
        @Override
        public void claim(ClaimForm claimForm)
        {
            /* Create a menu item to add to the menu. */
            JMenuItem menuItem = menuItemCreator.createMenuItem(claimForm);

            /* Add it to the current menu. */
            getCurrentMenu().add(menuItem);
        }

        /**
         * {@inheritDoc}
         *
         * @see com.talmerex.epb.walker.IClaimWalkListener#endCompositeSubProject(com.talmerex.epb.forms.project.SubProjectForm)
         */
        @Override
        public void endCompositeSubProject(SubProjectForm subProjectForm)
        {
            /* Ignored. */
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
            // The stack never grows past the root, so every claim is added flat to the root menu,
            // with no sub menus. It throws EmptyStackException if buildMenu has not set the root
            // yet.
            return menuStack.peek();
        }
    }

    /**
     * Sets the claim filter to use to base our drop down on.
     *
     * @param claimFilter
     *            the claim filter the use.
     *
     */
    public void setClaimFilter(IClaimFilter claimFilter)
    {
        // Null is accepted here, but the filter installed by buildMenu calls it for some sub
        // projects.
        this.claimFilter = claimFilter;
    }
}
