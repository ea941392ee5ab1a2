/*
 * Default platform variant, used on every system that is not Mac OS. It builds the whole window
 * title itself, adds About, Quit and Settings as ordinary menu items only, keeps Swing's default
 * scroll pane and sets no system properties.
 */
package com.talmerex.epb.utilities.osspecific;

import com.talmerex.epb.utilities.LookAndFeelUtility;
import com.talmerex.utilities.swing.JMenuItemUtility;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

public class WindowsSpecificUtility implements IOSSpecificUtility {

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setMenuItemMnemonics(javax.swing.JMenuItem, int)
	 */
	@Override
	public void setMenuItemMnemonics(JMenuItem item, int key) {
		item.setMnemonic(key);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setOSSpecificSystemProperties()
	 */
	@Override
	public void setOSSpecificSystemProperties() {
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#createScrollPane()
	 */
	@Override
	public JScrollPane createScrollPane() {
		// A plain JScrollPane shows each scroll bar only when it is needed, which differs from the
		// Mac variant's always-on bars.
		return new JScrollPane();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setApplicationTitle(javax.swing.JFrame, java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setApplicationTitle(JFrame applicationFrame, String applicationName,  String version, String filename) {
		
		// The parts are joined as name, then " version", then " - file". For example "App", "2.1"
		// and "plan.epb" give "App 2.1 - plan.epb"; with both version and file null the title is
		// "App".
		StringBuffer titleBuffer = new StringBuffer(applicationName);
		if (version != null) {
			titleBuffer.append(' ');
			titleBuffer.append(version);
		}
		if (filename != null) {
			titleBuffer.append(" - ");
			titleBuffer.append(filename);
		}

		applicationFrame.setTitle(titleBuffer.toString());

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#addAboutMenu(javax.swing.JMenu, java.awt.event.ActionListener, java.lang.String)
	 */
	public void addAboutMenu(JMenu menu, ActionListener action, String itemName) {
		// No platform hook is set up here; the listener is reached only through this menu item.
		menu.add(JMenuItemUtility.createMenuItem(itemName, action));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#addQuitMenu(javax.swing.JMenu, java.awt.event.ActionListener, java.lang.String)
	 */
	public void addQuitMenu(JMenu menu, ActionListener action, String itemName) {
		// A separator is placed before the Quit item, which gets the Q key shortcut.
		menu.addSeparator();
		menu.add(JMenuItemUtility.createMenuItemWithShortcut(itemName, action, KeyEvent.VK_Q));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setLookAndFeel()
	 */
	@Override
	public void setLookAndFeel() {
		// Windows
	    LookAndFeelUtility.setMetalLookAndFeel();
	}

	@Override
	public void addSettingsMenu(JMenu menu, ActionListener action,
			String title) {
		menu.add(JMenuItemUtility.createMenuItemWithShortcut(title, action, KeyEvent.VK_I));
	}

}
