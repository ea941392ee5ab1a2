/*
 * Adds a developer "DEV" menu to the main view's menu bar. Its items export XML, load fixed test
 * projects or a test library, and switch the look and feel. Every action first gets the main
 * view's root parent and main API through one helper, and is then wrapped in a menu item. Any
 * exception while building the menu is logged and swallowed, so the caller never sees it and the
 * DEV menu is not added.
 */
package com.talmerex.epb.view.application;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.ExportXMLAction;
import com.talmerex.epb.actions.LoadGTCLibraryAction;
import com.talmerex.epb.actions.SetMetalAction;
import com.talmerex.epb.actions.framework.LoadGTCProjectAction;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.tests.GTC3.GTC3_D1_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D2_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D3_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D4_Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.swing.JMenuItemUtility;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

public class DevView {

    private static final Logger logger = Logger.getLogger(DevView.class);

    /**
     * Reads the menu bar, root parent and main API from the view at build time, so these must
     * exist before the call.
     */
    public static void addDevItemsTo(final MainView mainView) {
        try {
            JMenuBar menuBar = mainView.getApplicationMenuBar();
            JMenu devMenu = new JMenu("DEV");
            devMenu.add(createDefaultViewMenuItem(mainView, new ExportXMLAction(), "Export as XML"));
            // Each load item gets its own action instance, set up with the test project class it
            // loads.
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCProjectAction(GTC1Project.class), "Load test data 1"));
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCProjectAction(GTC3_D1_Project.class), "Load test data 3 deel 1"));
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCProjectAction(GTC3_D2_Project.class), "Load test data 3 deel 2"));
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCProjectAction(GTC3_D3_Project.class), "Load test data 3 deel 3"));
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCProjectAction(GTC3_D4_Project.class), "Load test data 3 deel 4"));
            devMenu.add(createDefaultViewMenuItem(mainView, new LoadGTCLibraryAction(), "Load test lib"));

            // The Look&Feel entry is a submenu nested inside DEV, added after the plain items.
            devMenu.add(createLookAndFeelMenu(mainView));

            // Adding the menu last puts it after the menus already on the bar.
            menuBar.add(devMenu);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    private static JMenu createLookAndFeelMenu(final MainView mainView) {
        JMenu changeLAF = new JMenu("Look&Feel");
        changeLAF.add(createDefaultViewMenuItem(mainView, new SetMetalAction(), "Metal"));
        return changeLAF;
    }

    private static JMenuItem createDefaultViewMenuItem(MainView mainView, DefaultViewAction action, String title) {
        // The parent and target API are set before wrapping, so the action already holds them when
        // the item can first fire.
        action.setParent(mainView.getRootParent());
        action.setTargetAPI(mainView.getMainAPI());
        return JMenuItemUtility.createMenuItem(title, action);
    }

}
