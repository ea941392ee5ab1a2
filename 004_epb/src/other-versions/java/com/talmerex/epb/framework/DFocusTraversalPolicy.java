/*
 * Focus policy that wraps traversal within a JPanelView: moving forward from its last component
 * goes to its first, and moving backward from its first goes to its last. Every other step follows
 * the layout order of LayoutFocusTraversalPolicy.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.views.application.JPanelView;

import java.awt.Component;
import java.awt.Container;

import javax.swing.LayoutFocusTraversalPolicy;

public class DFocusTraversalPolicy extends LayoutFocusTraversalPolicy {
    
    private JPanelView panelView;
    
    public DFocusTraversalPolicy (JPanelView panelView) {
        this.panelView = panelView;
    }
    
    public Component getComponentAfter(Container focusFrom, Component component) {
        if (component == this.panelView.getLastComponent())
            return this.panelView.getFirstComponent();
        return super.getComponentAfter(focusFrom, component);
    }
    
    public Component getComponentBefore(Container focusFrom, Component component) {
        if (component == this.panelView.getFirstComponent())
            return this.panelView.getLastComponent();
        return super.getComponentBefore(focusFrom, component);
    }
}
