/*
 * Builds the standard panel border: a titled line around an empty inset of 0 top, 8 left, 6 bottom
 * and 8 right pixels.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.framework.GuiDimensions;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DBorderFactory implements GuiDimensions {


    public static Border getPanelBorder(final String title) {
        return BorderFactory.createCompoundBorder(new TitledBorder(title), new EmptyBorder(0, 8, 6, 8));
    }

}
