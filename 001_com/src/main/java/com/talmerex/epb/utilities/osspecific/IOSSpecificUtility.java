/*
 * Defines the platform-dependent user interface steps the application needs: setting menu
 * mnemonics and system properties, making scroll panes, setting the window title, adding About,
 * Quit and Settings menu items, and choosing the look and feel.
 */
package com.talmerex.epb.utilities.osspecific;

import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

public interface IOSSpecificUtility {

	public abstract void setMenuItemMnemonics(JMenuItem menuItem, int mnemonic);

	public abstract void setOSSpecificSystemProperties();

	public abstract JScrollPane createScrollPane();

	public abstract void setApplicationTitle(JFrame applicationFrame, String applicationName, String version, String fileName);

	public abstract void addAboutMenu(JMenu menu, ActionListener action, String itemName);

	public abstract void addQuitMenu(JMenu menu, ActionListener action, String itemName);

	public abstract void addSettingsMenu(JMenu menu, ActionListener action, String itemName);

	public abstract void setLookAndFeel();

}
