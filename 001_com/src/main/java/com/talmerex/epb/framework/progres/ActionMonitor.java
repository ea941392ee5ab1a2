package com.talmerex.epb.framework.progres;

import java.awt.Window;

import javax.swing.RepaintManager;

/** Utility class responsible for showing a progress monitor while the 
 * action is performed.
 */
public abstract class ActionMonitor implements Runnable {
    /** The window for which we should display a progress monitor.
     */
    private Window window;
    private String title;
    private String msg;

    /** Creates an ActionMonitor.
     *
     * @param window The Window for which we should display a progress monitor.
     */
    public ActionMonitor(Window window, String title, String msg) {
        this.window = window;
        this.title = title;
        this.msg = msg;
    }

    /**
     * The monitor runs with a total of 100. While invokeAction runs, repaints of the window are
     * held back and replayed afterwards.
     */
    public void run() {
    	ProgressMonitor monitor = null;
        RepaintManager oldManager = null;
        ThreadSafeRepaintManager safeManager = null;
        
        try {
            monitor = ProgressUtil.createModalProgressMonitor(window,
            		100,
            		true,
            		10,
            		title);
            
            oldManager = RepaintManager.currentManager(window);
            safeManager = new ThreadSafeRepaintManager(window);
            RepaintManager.setCurrentManager(safeManager);
            
            monitor.start(msg);
            
            // DO THE ACTION!!
            invokeAction();	
            
        } finally {
        	if (monitor != null) {
        		// Progress is pushed to the total whenever the action left it short, including
        		// when invokeAction throws.
        		if (monitor.getCurrent() != monitor.getTotal()) {
        			
        			monitor.setCurrent(null, monitor.getTotal());
        		}
        	}
        	
            // The old manager is restored only if the swap actually happened.
            if (oldManager != null & safeManager != null) {                
                RepaintManager.setCurrentManager(oldManager);
                // repaint everything that was ignored while the action ran
                safeManager.repaintIgnoredComponents();				
            }
            
            // Drops the window reference. A second run would therefore pass a null window.
            window = null;
        }
    }

    public abstract void invokeAction();
}
