/*
 * Wraps a component in a FlowLayout panel with zero gaps, anchoring it at the top-leading corner.
 */
package com.talmerex.utilities.swing;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SwingFactory
{
    public static JPanel createTopLeftEnclosingPanel(JComponent element)
    {
        JPanel _p = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        _p.add(element);
        return (_p);
    }
}
