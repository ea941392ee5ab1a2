package com.talmerex.epb.framework;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the layout for each tabbed pane used. 
 * It consists of an empty border around jPanelToPaste and a gluebox filling the rest.
 */
@SuppressWarnings("serial")
public class DTabbedLayoutView extends JPanel implements GuiDimensions
{
	// ATTRIBUTES ------------------------------------------------------------
   	private JLabel gluebox;
	private JComponent jPanelToPaste;
  
  
	// CONSTRUCTOR(s) --------------------------------------------------------
  
  	/**
   	 * Creates the layout-view for the tab without a pasted component. 
     *
	 */
  	public DTabbedLayoutView()
  	{
  		this.setOpaque(false);
  		// With no pasted component the top gap is 20 px; the other constructor uses 12 px.
  		this.setBorder(BorderFactory.createEmptyBorder(20, 6, 12, 6));
    
		buildView();
	}
    
    	/**
	 * Creates the layout-view for the tab around the given component. 
	 */
  	public DTabbedLayoutView(JComponent jComponent)
	{
  		this.setOpaque(false);
  		this.setBorder(BorderFactory.createEmptyBorder(12, 6, 12, 6));
		this.jPanelToPaste = jComponent;
  		// jComponent must not be null; it is made non-opaque so the tab background shows through.
  		this.jPanelToPaste.setOpaque(false);
		buildView();
	}
    
  	/**
  	 * Depth-first search of the whole component tree below this panel by component name; a null
  	 * name never matches.
  	 */
  	public boolean containsNamedComponent(String name)
  	{
  		boolean found = false;
  		found = containsNamedComponent(name, this, found);
  		return found;
    }
    
	private boolean containsNamedComponent(String name, Container container, boolean found)
	{
		for (Component comp : container.getComponents()) 
		{
			if(comp instanceof Container)
			{
				// A hit in a child container returns at once without checking the remaining
				// siblings.
				found = containsNamedComponent(name, (Container)comp, found);
				if(found == true)
					return found;
			}
		
			// A container's own name is checked only after all of its descendants.
			if(name != null && name.equals(comp.getName()))
			{
				found = true;
				break;
			}
		}
		return found;
	}
	
	// PRIVATE BUILDING METHODS ----------------------------------------------
  
  
  	/**
	 * Sets up the view.
	 *
	 */
  	private void buildView()
  	{
    	makeChildComponents();
		setLayoutManagerAndConstraints();
  	}
  
  
	private void makeChildComponents()
	{
		gluebox = new JLabel();  
	}
  
  	private void setLayoutManagerAndConstraints()
  	{
    	GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);


    ///... row 0
    	GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,0, 1);
    ///... jPanelToPaste
		if (jPanelToPaste != null)
			add(jPanelToPaste, gbc);
      
    ///... row 1
    	gbc = ConstraintsFactory.createNewConstraints(1,1, 1);  
    ///... skalliere.
    	gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
    	add(gluebox,gbc);
  	}
}
