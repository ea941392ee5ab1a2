/*
 * Drives the main window's help menu and one screen's context help through real Swing components.
 * menuItem loads the main frame on first use and finds an item by its localized text. The click
 * that opens a window and the polling for that window by title run on different threads, so the
 * test thread stays free to wait. Each opened window is disposed at the end, so a later test that
 * searches by title does not find it again.
 */
package com.talmerex.epb.views.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.nodemodels.uv.UVVolume_DNode;
import com.talmerex.epb.views.EditorScreens;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The items "Help" and "Over" of the help menu of the main window open the help window and the
 * about dialog (with the program's version); F1 opens the help at the screen's own ID.
 */
public class HelpAndAboutMenuTest {

	@Test
	public void helpItemOpensTheHelpWindow() throws Exception {
		menuItem("menu.item.launch").doClick();
		// The help window may appear a little after the click, so shown keeps polling until a
		// visible window has this exact title.
		Window help = shown("EPB-software - Help");
		assertTrue(help instanceof Frame);
		help.dispose();
	}

	/** F1 on a screen reads the screen's own help ID (IDmap), which the help set maps. */
	@Test
	public void screenHasItsOwnHelpId() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Renovatie kantoor UV"), UVVolume_DNode.class, null);
		// JavaHelp's CSH returns the help ID set on the component, or else the ID of its nearest
		// parent that has one.
		String id = CSH.getHelpIDString(screen.view());
		assertEquals("UV_BGEG_UV", id);
		// The ID must also resolve in the help set's combined map, not only be set, or F1 would
		// have nothing to open.
		assertTrue(HelpManager.getHelpSet().getCombinedMap().isValidID(id, HelpManager.getHelpSet()));
	}

	@Test
	public void aboutItemOpensTheAboutDialog() throws Exception {
		final JMenuItem about = menuItem("menu.item.about");
		// The click runs later on the event thread, so if it blocks while the about dialog is
		// shown, the event thread waits and the test thread does not.
		SwingUtilities.invokeLater(about::doClick);
		Window dialog = shown(LocaleManager.INSTANCE.getString("about.title"));
		assertTrue(dialog instanceof AboutScreen);
		// The version text must appear as the exact text of some JLabel, found at any depth inside
		// the dialog.
		assertTrue(hasLabel(dialog, RuntimeAPI.INSTANCE.getVersionDescription()));
		SwingUtilities.invokeAndWait(dialog::dispose);
	}

	/**
	 * Searches only the direct items of each top-level menu and compares them with the localized
	 * text of the key. A null entry is skipped, and the method returns null when nothing matches.
	 */
	private static JMenuItem menuItem(String key) throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		JMenuBar bar = Application.getInstance().getMainFrame().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++) {
				if (menu.getItem(j) != null && LocaleManager.INSTANCE.getString(key).equals(menu.getItem(j).getText())) {
					return menu.getItem(j);
				}
			}
		}
		return null;
	}

	private static Window shown(String title) throws InterruptedException {
		// Gives up after 100 tries of 100 ms each, about ten seconds.
		for (int tries = 0; tries < 100; tries++) {
			for (Window window : Window.getWindows()) {
				// Only a Frame or a Dialog has a title here; any other window gets null and never
				// matches.
				String windowTitle = window instanceof Frame ? ((Frame) window).getTitle()
						: window instanceof Dialog ? ((Dialog) window).getTitle() : null;
				if (window.isVisible() && title.equals(windowTitle)) {
					return window;
				}
			}
			Thread.sleep(100);
		}
		// The two values always differ, so this always fails, and the failure message shows the
		// title that was looked for; the return below is never reached.
		assertEquals(title, "no such window");
		return null;
	}

	/**
	 * Walks the component tree depth-first and stops at the first JLabel whose text equals the
	 * given text.
	 */
	private static boolean hasLabel(Container container, String text) {
		for (Component component : container.getComponents()) {
			if (component instanceof JLabel && text.equals(((JLabel) component).getText())) {
				return true;
			}
			if (component instanceof Container && hasLabel((Container) component, text)) {
				return true;
			}
		}
		return false;
	}
}
