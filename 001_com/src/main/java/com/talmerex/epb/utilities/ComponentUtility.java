package com.talmerex.epb.utilities;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class ComponentUtility {

	/**
	 * Centers a component on the screen.
	 * 
	 * @param component
	 *            The component to be centered.
	 */
	public void centerComponentOnScreen(Component component) {
		Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit()
				.getScreenSize());
		component.setLocation(getCenteredLocation(screen, component.getBounds()));
	}

	/**
	 * Centers a component on its ancestor window.
	 * 
	 * @param component
	 *            The component to be centered.
	 */
	public void centerComponentOnAncestorWindow(Component component) {
		// The component must already sit inside a window, because getWindowAncestor returns null
		// otherwise.
		Window ancestor = SwingUtilities.getWindowAncestor(component);

		component.setLocation(getCenteredLocation(ancestor.getBounds(),
				component.getBounds()));
	}

	private Point getCenteredLocation(Rectangle parentBounds,
			Rectangle bounds) {
		Rectangle rect = new Rectangle(bounds);

		// Shifts the component by the distance between the two centres. For example, a parent
		// centre x of 500 and bounds x=100, width=200 (centre 200) move x to 400. The casts
		// truncate half pixels.
		rect.translate(
				(int) (parentBounds.getCenterX() - bounds.getCenterX()),
				(int) (parentBounds.getCenterY() - bounds.getCenterY()));

		return rect.getLocation();
	}

}
