/*
 * Makes Tab and Shift+Tab wrap around inside a JPanelView. Leaving the view's last component goes
 * to its first, and going back from its first goes to its last. Every other move follows the
 * normal layout-based order.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.views.application.JPanelView;

import java.awt.Component;
import java.awt.Container;

import javax.swing.LayoutFocusTraversalPolicy;

@SuppressWarnings("serial")
public class DFocusTraversalPolicy extends LayoutFocusTraversalPolicy 
{

    private JPanelView view;

    public DFocusTraversalPolicy(JPanelView view) 
    {
		this.view = view;
	}

	public Component getComponentAfter(Container focusCycleRoot, Component aComponent) 
	{
      // This is an identity comparison (==), so only the exact component instance that the view
      // reports triggers the wrap.
      if (aComponent == view.getLastComponent()) 
    	  return view.getFirstComponent();
      
      return super.getComponentAfter(focusCycleRoot, aComponent);
    }
    
    public Component getComponentBefore(Container focusCycleRoot, Component aComponent) 
    {
      if (aComponent == view.getFirstComponent()) {
        return view.getLastComponent();
      }
      return super.getComponentBefore(focusCycleRoot, aComponent);
    }
}
