/*
 * A JLabel whose tooltip is a DToolTip limited to a given number of columns.
 */
package com.talmerex.epb.framework;

import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * A helplabel is a JLabel that shows some helping text.
 */
@SuppressWarnings("serial")
public class DHelpLabel extends JLabel
{
    protected int toolTipColumns = 60;

    public DHelpLabel(String string, int columns)
    {
        super(string);
        // This changes the shared ToolTipManager, so every tooltip in the application stays
        // visible until the mouse leaves.
        ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);
        toolTipColumns = columns;
    }

    public JToolTip createToolTip()
    {
        return new DToolTip(toolTipColumns);
    }
}
