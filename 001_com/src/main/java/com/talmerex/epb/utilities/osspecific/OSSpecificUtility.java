/*
 * Public entry point that chooses a platform variant once, when the class loads, and forwards
 * every interface call to it. The os.name system property decides the variant: any name containing
 * "mac" selects the Mac OS variant, and every other name selects the Windows variant. Its setup
 * call runs right away during class loading.
 */
package com.talmerex.epb.utilities.osspecific;

import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class OSSpecificUtility implements IOSSpecificUtility {

	private static final Logger logger = Logger.getLogger(OSSpecificUtility.class);

	/**
	 * This field is static, so every OSSpecificUtility instance forwards to the same platform
	 * object, which is chosen once for the life of the class.
	 */
	private static IOSSpecificUtility delegate;

	static {

		// Lowercased so the substring tests below match regardless of case, e.g. "Windows 10" or
		// "Mac OS X". Every system but Mac OS takes the Windows variant.
		String osName = System.getProperty("os.name").toLowerCase();
	    // The two tests are complementary, so exactly one branch runs and delegate is always set
	    // before the setup call below.
	    if (osName.indexOf("mac") == -1) {
	    	// Windows and the others
	    	delegate = new WindowsSpecificUtility();
	    	
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("Using Windows specific settings.");
	    	}
	    	
	    } else if (osName.indexOf("mac") != -1) {
	      // Mac OS
	    	delegate = new MacOSSpecificUtility();

	    	if (logger.isDebugEnabled()) {
	    		logger.debug("Using Mac OS specific settings.");
	    	}
	    }

		// Setup runs during class loading, before any instance method can be called; on Mac this
		// is where the adapter gets registered.
		delegate.setOSSpecificSystemProperties();

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setMenuItemMnemonics(javax.swing.JMenuItem, int)
	 */
	@Override
	public void setMenuItemMnemonics(JMenuItem item, int key) {
		delegate.setMenuItemMnemonics(item, key);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setOSSpecificSystemProperties()
	 */
	@Override
	public void setOSSpecificSystemProperties() {
		// Runs the delegate's setup a second time; on Mac this loads and registers another adapter
		// instance in addition to the one registered at class load.
		delegate.setOSSpecificSystemProperties();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#createScrollPane()
	 */
	@Override
	public JScrollPane createScrollPane() {
		return delegate.createScrollPane();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#setApplicationTitle(javax.swing.JFrame, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void setApplicationTitle(JFrame applicationFrame,
			String applicationName, String version, String filePath) {
		delegate.setApplicationTitle(applicationFrame, applicationName, version, filePath);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utilities.osspecific.IOSSpecificUtility#addAboutMenu(javax.swing.JMenu, java.awt.event.ActionListener, java.lang.String)
	 */
	@Override
	public void addAboutMenu(JMenu menu, ActionListener action, String itemName) {
		delegate.addAboutMenu(menu, action, itemName);
	}

	@Override
	public void addQuitMenu(JMenu menu, ActionListener action, String itemName) {
		delegate.addQuitMenu(menu, action, itemName);
	}

	@Override
	public void addSettingsMenu(JMenu menu, ActionListener action,
			String itemName) {
		delegate.addSettingsMenu(menu, action, itemName);
	}

	@Override
	public void setLookAndFeel() {
		delegate.setLookAndFeel();
	}

}
