package com.talmerex.epb.actions;

import com.talmerex.epb.actions.framework.SetLAFAction;
import com.talmerex.epb.utilities.LookAndFeelUtility;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The SetMetalAction sets the idiom of the Java
 * Plaf to the Cross Platform Metal Look and Feel.
 */
public class SetMetalAction
    extends SetLAFAction {

    /* (non-Javadoc)
	 * @see com.talmerex.epb.actions.framework.SetLAFAction#updateLookAndFeel(javax.swing.JFrame)
	 */
	public void updateLookAndFeel(JFrame f) {
		LookAndFeelUtility.setMetalLookAndFeel();
        // Without this tree update, components already under the frame keep their previous look.
        // Other windows are not touched.
        SwingUtilities.updateComponentTreeUI(f);
	}
}
