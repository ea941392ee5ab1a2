package com.talmerex.epb.actions;

import com.talmerex.epb.actions.framework.SetLAFAction;
import com.talmerex.epb.utilities.LookAndFeelUtility;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The SetJGoodiesWindowsAction will change the look and feel 
 * of the application to JGoodiesWindows.
 * 
 * @deprecated
 */
@Deprecated
public class SetJGoodiesWindowsAction
    extends SetLAFAction {

    /* (non-Javadoc)
	 * @see com.talmerex.epb.actions.framework.SetLAFAction#updateLookAndFeel(javax.swing.JFrame)
	 */
	public void updateLookAndFeel(JFrame f) {
		LookAndFeelUtility.setJGoodiesLookAndFeel();
        // Components already built under the frame only take the new look after this tree update.
        // Windows outside f's tree keep the old look.
        SwingUtilities.updateComponentTreeUI(f);
	}
}
