package be.brinonia.ui.components;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.UIManager;

/**
 * <p>
 * Provides a workaround for SUN Bug 4783068, which is to say, it makes
 * {@link AbstractButton} items (which includes all components in the {@link javax.swing.AbstractButton} class
 * hierarchy) which have been disabled (via {@link AbstractButton#setEnabled(boolean)}) show up in the proper
 * foreground color specified in the UIManager.</p>
 * <p>
 * To use this, just attach the shared fixer to the UI component in question:</p>
 * <pre>
 * ...
 * MyAwesomeComponent c = new MyAwesomeComponent();
 * SunBug4783068Fixer.attach(c);
 * ...
 * c.setEnabled(false); // Now works properly.
 * ...</pre>
 * <p>
 * The color is taken from the <b>Button.disabledText</b> property if the button is disabled, or
 * <b>Button.foreground</b> if it is enabled.</p>
 */

public final class SunBug4783068Fixer implements PropertyChangeListener {
	/**
	 * One stateless shared listener, so attach and remove can find it by identity.
	 */
	private static final	SunBug4783068Fixer	INSTANCE	= new SunBug4783068Fixer();

	public static void attach(AbstractButton to) {
		// Removing first means attaching twice never registers it twice.
		to.removePropertyChangeListener(INSTANCE);
		to.addPropertyChangeListener(INSTANCE);
	}

	public static void remove(AbstractButton from) {
		from.removePropertyChangeListener(INSTANCE);
	}

    @Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Reacts only to "enabled" changes on buttons and ignores other properties.
		if (evt.getSource() instanceof AbstractButton
			&& "enabled".equals(evt.getPropertyName())) {
			AbstractButton target= (AbstractButton)evt.getSource();

			// The colors are read from UIManager on every change, so a look-and-feel switch is
			// picked up; a missing key yields null, and a null foreground is inherited from the
			// parent.
			target.setForeground(target.isEnabled()
				? (Color)UIManager.getDefaults().get("Button.foreground")
				: (Color)UIManager.getDefaults().get("Button.disabledText"));
		}
	}

}
