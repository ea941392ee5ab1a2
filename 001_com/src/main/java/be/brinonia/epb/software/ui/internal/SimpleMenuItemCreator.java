/*
 * Wraps the Swing Action from the injected action creator in a JMenuItem for the given claim form;
 * the creator must be set first.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;
import com.talmerex.epb.views.menu.IMenuItemCreator;

import javax.swing.JMenuItem;

public class SimpleMenuItemCreator implements IMenuItemCreator {

	private IMenuItemActionCreator menuItemActionCreator;

	public void setMenuItemActionCreator(
			IMenuItemActionCreator menuItemActionCreator) {
		this.menuItemActionCreator = menuItemActionCreator;
	}

	public JMenuItem createMenuItem(ClaimForm claimForm) {
		// A null action from the creator is passed on to the JMenuItem constructor as is.
		return new JMenuItem(menuItemActionCreator.createAction(claimForm));
	}
}
