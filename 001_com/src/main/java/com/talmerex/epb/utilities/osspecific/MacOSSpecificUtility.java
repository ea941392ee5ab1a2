/*
 * Mac OS variant of the platform utility. It keeps an OSXApplication that stores the About, Quit
 * and Settings listeners, and it registers that object through reflection with an adapter that
 * receives the platform's own menu events. The add*Menu methods store each listener there and also
 * add an ordinary Swing menu item, so both routes run the same action. The title method puts the
 * application name into a system property and the file name into the frame title.
 */
package com.talmerex.epb.utilities.osspecific;

import com.talmerex.epb.utilities.LookAndFeelUtility;
import com.talmerex.epb.utilities.osspecific.macos.OSXApplication;
import com.talmerex.utilities.swing.JMenuItemUtility;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.apache.log4j.Logger;

class MacOSSpecificUtility implements IOSSpecificUtility {

	private static final Logger logger = Logger.getLogger(MacOSSpecificUtility.class);

	/**
	 * The same instance is handed to the adapter at registration, so listeners stored later
	 * through the add*Menu methods are still reached by the platform events.
	 */
	private OSXApplication osxApplication = new OSXApplication();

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
		// Setting up on Mac consists only of registering the adapter with this class's
		// OSXApplication.
		registerOSXApplicationAdapter();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#createScrollPane()
	 */
	@Override
	public JScrollPane createScrollPane() {

		JScrollPane scrollPane = new JScrollPane();

		// Both scroll bars are always shown, whereas the Windows variant keeps the pane's default
		// policy.
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		return scrollPane;

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setApplicationTitle(javax.swing.JFrame, java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setApplicationTitle(JFrame applicationFrame, String applicationName,  String version, String filename) {

		StringBuffer titleBuffer = new StringBuffer(applicationName);
		if (version != null) {
			titleBuffer.append(' ');
			titleBuffer.append(version);
		}

		// Only the name and version go into this property; for example "App" with "2.1" gives "App
		// 2.1", and with a null version gives "App".
		System.setProperty("com.apple.mrj.application.apple.menu.about.name", titleBuffer.toString());

		// The frame title is the file name alone, unlike the Windows variant, which joins it with
		// the name and version.
		applicationFrame.setTitle(filename);

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#addAboutMenu(javax.swing.JMenu, java.awt.event.ActionListener, java.lang.String)
	 */
	public void addAboutMenu(JMenu menu, ActionListener action, String itemName) {

		// Stored so that the platform About item and the menu item added below run the same
		// listener.
		osxApplication.setAboutAction(action);

		menu.add(JMenuItemUtility.createMenuItem(itemName, action));

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#addQuitMenu(javax.swing.JMenu, java.awt.event.ActionListener, java.lang.String)
	 */
	public void addQuitMenu(JMenu menu, ActionListener action, String itemName) {

		osxApplication.setQuitAction(action);

		menu.addSeparator();
		menu.add(JMenuItemUtility.createMenuItemWithShortcut(itemName, action, KeyEvent.VK_Q));

	}

	private void registerOSXApplicationAdapter() {

		try {
			// The adapter is loaded by name, so this class never refers directly to the
			// com.apple.eawt types the adapter extends; any failure to load, find, create or
			// invoke it ends up in the catch below.
			Class<?> adapterClass = MacOSSpecificUtility.class.getClassLoader().loadClass("com.talmerex.epb.utilities.osspecific.macos.OSXApplicationAdapter");
			Method registerMethod = adapterClass.getDeclaredMethod("registerOsxApplication", new Class[] {OSXApplication.class});
			registerMethod.invoke(adapterClass.newInstance(), new Object[]{osxApplication});
		}
		catch (Exception exc) {
			// No rethrow, so the application still starts, but the platform About, Settings and Quit
			// items then do not reach the stored actions.
			logger.error("Could not register the about and quit actions to the EAWT Application.", exc);
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setLookAndFeel()
	 */
	public void setLookAndFeel() {
	    LookAndFeelUtility.setMetalLookAndFeel();
	}

	@Override
	public void addSettingsMenu(JMenu menu, ActionListener action,
			String title) {
		osxApplication.setSettingsAction(action);
		menu.add(JMenuItemUtility.createMenuItemWithShortcut(title, action, KeyEvent.VK_I));
	}

}
