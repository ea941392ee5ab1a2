package com.talmerex.epb.framework.progres;

import java.awt.Window;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

/** RepaintManager intended to ignore request that come for components
 * that are the same Window as the one this RepaintManager was 
 * set for.
 */
public class ThreadSafeRepaintManager extends RepaintManager {
	/**
	 * Components of the watched window whose validation or repaint was held back.
	 * repaintIgnoredComponents replays them.
	 */
	private Set ignoredComponents = new HashSet();
	private Window window;
	
	/** Creates a ThreadSafeRepaintManager for a specific Window.
	 * 
	 * @param window The Window for which we should ignore all redraw 
	 * requests.
	 */	
	public ThreadSafeRepaintManager(Window window) {
		this.window = window;
	}
	
	
	/**
	 * Adds <code>component</code> to the list of
	 * components that need to be validated.
	 * 
	 * @param component Component that is invalid.
	 */
	public synchronized void addInvalidComponent(JComponent component) {
		// Only components whose window ancestor is the watched window are held back. If window is
		// null, components not yet in any window are held instead.
		if (window == SwingUtilities.getWindowAncestor(component)) {
			ignoredComponents.add(component);
		} else {
			super.addInvalidComponent(component);
		}
	}	
	
	/**
	 * Adds a region to the list of regions that need to be updated.
	 * @param component Component that is dirty.
	 * @param x X value for region.
	 * @param y Y value for region.
	 * @param w Width of region.
	 * @param h Height of region.
	 */
    public synchronized void addDirtyRegion(JComponent component, int x, int y, int w, int h) {
        if (window == SwingUtilities.getWindowAncestor(component)) {
            // The dirty rectangle itself is dropped; the later replay repaints the whole
            // component.
            ignoredComponents.add(component);
        } else {
            super.addDirtyRegion(component, x, y, w, h);
        }
    }
    
    /** Repaints all components that were ignored during lock.
     */
    public void repaintIgnoredComponents() {
        // Each held component is validated and then fully repainted. The set is cleared
        // afterwards, so a second call does nothing.
        for (Iterator iter = ignoredComponents.iterator(); iter.hasNext();) {
            JComponent jComponent = (JComponent)iter.next(); 
            jComponent.validate();
            jComponent.repaint();
        }
        ignoredComponents.clear();
    }
}
