/*
 * Panel that shows one detail view at a time in the lower-right cell of a 2x2 grid, with spacers
 * offsetting it from the top and left. updateDetailedView swaps the view, and a click on the panel
 * gives focus back to it.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.help.HelpSetManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class DetailedWindowView extends JPanel implements MouseListener
{
	private JPanel horizontalSpacer;
	private JPanel verticalSpacer;
	private JPanel detailView;
	private JFrame parent;
	
	public DetailedWindowView()
	{
		super();
		
		this.addMouseListener(this);
		
		horizontalSpacer = SpacingFactory.createHorizontalSpacingType3();
		verticalSpacer = SpacingFactory.createVerticalSpacingType3();
		
		// The parent field is still unassigned at this point, so if this call creates the shared
		// empty view, it gets a null frame.
		detailView = EmptyView.getInstance(parent);
				
		setLayout(new GridBagLayout());
        
        GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(horizontalSpacer, gridBagConstraints);
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(verticalSpacer, gridBagConstraints);
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        gridBagConstraints.weightx = 1;     
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(detailView, gridBagConstraints);
	}
	
	public void updateDetailedView(JPanelView newDetailView)
	{		
		// Hiding before the swap and showing afterwards makes the panel lay out and repaint with
		// the new child.
		setVisible(false);       	
        
		if(this.detailView != null)
		{
			remove(this.detailView);      
		}
		
		this.detailView =  newDetailView;
		
		if(this.detailView != null)
		{
			// These are the same cell and weights as the constructor uses, so each new view takes
			// the spacer-offset slot and fills the spare space.
			GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
	     	gridBagConstraints.weightx = 1;
	     	gridBagConstraints.weighty = 1;
	     	gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;    	        
	    
	     	add(this.detailView, gridBagConstraints);        
		}
		
        setVisible(true);
        
        if(this.detailView != null)
        {
        	this.detailView.requestFocus();
        }
	}

	@Override
	public void mouseClicked(MouseEvent event)
	{
		if(detailView != null)
		{
			// Relies on detailView being a JPanelView, which updateDetailedView's parameter type
			// ensures. Builds that are not public show the view's help ID and class name in the
			// status bar.
			if(!ApplicationWindow.PUBLIC_BUILD && ((JPanelView) detailView).getStatusReporter() != null)
			{
				((JPanelView) detailView).getStatusReporter().displayStatus("Het ID van deze view is " +
					HelpSetManager.getViewId(detailView) + " en de klassenaam is " + detailView.getClass().getName());
			}
			
			detailView.requestFocus();
		}
	}

	@Override
	public void mouseEntered(MouseEvent event)
	{
		// do nothing
	}

	@Override
	public void mouseExited(MouseEvent event)
	{
		// do nothing
	}

	@Override
	public void mousePressed(MouseEvent event)
	{
		// do nothing
	}

	@Override
	public void mouseReleased(MouseEvent event)
	{
		// do nothing	
	}
}
