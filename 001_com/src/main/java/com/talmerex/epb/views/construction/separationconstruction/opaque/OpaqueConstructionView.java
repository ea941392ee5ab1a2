/*
 * Lists what the opaque construction presenter needs from its screen: the Swing component, both
 * titles, enabling of the planes tab, visibility and repaint.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import javax.swing.JComponent;

public interface OpaqueConstructionView {

    public abstract JComponent getJComponent();

    public abstract void setPlanesEnabled(boolean planesAllowed);

    public abstract void setTitle(String title);

    public abstract void setPlanesTitle(String planesTitle);

    public abstract void setVisible(boolean b);

    public abstract void repaint();

}
