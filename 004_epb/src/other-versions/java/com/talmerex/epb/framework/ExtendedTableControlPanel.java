/*
 * A table control panel with a third button next to the two it inherits. The constructor stores
 * the third button's text, builds the components and lays them out. The layout puts the spacer
 * panel first and then a horizontal row of the three buttons, with fixed gaps between them.
 */
package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;

public class ExtendedTableControlPanel extends TableControlPanel
{

    protected JButton button3;
    protected String button3Text;

	public ExtendedTableControlPanel(
		String name,
		String description,
		String b3Name) {
	    super(name, description);
	    // This has to be set before createComponents, which uses it as the third button's caption.
	    button3Text = b3Name;
	    createComponents();
		layoutComponents();
	}

	protected void initComponents() {}

	/**
	 * Creates the inherited buttons and the third button.
	 */
	protected void createComponents() {
		// The inherited buttons are built first, then the third button with a maximum size of
		// BUTTON_DIM_256.
		super.createComponents();
	    button3 = new JButton(button3Text);
        button3.setMaximumSize(BUTTON_DIM_256);
    }

	public void addActionListenerButton3(ActionListener l) {
	    button3.addActionListener(l);
	}


	public void removeActionListenerButton3(ActionListener l) {
	    button3.removeActionListener(l);
	}
	
	
	public void setTextButton3(String s) {
	    button3.setText(s);
	}
	
	
	public void setName(String name) {
		super.setName(name);
		// The third button gets the same name as the panel and the inherited components.
		button3.setName(name);
	}

	
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The third button's state follows whatever the superclass sets for the other components.
		button3.setEnabled(enabled);
	}
    
    
    /**
     * Layout the components
     */
    protected void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints c;
        
        c = ConstraintsFactory.createNewConstraints(0,0,1);
        add(spacerPanel, c);
        
        // The line axis places the buttons left to right, with a rigid BUTTON_SPACING gap between
        // each pair.
        buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.LINE_AXIS));
        buttonPanel.add(button1);
		buttonPanel.add(Box.createRigidArea(BUTTON_SPACING));
        buttonPanel.add(button2);
		buttonPanel.add(Box.createRigidArea(BUTTON_SPACING));
        buttonPanel.add(button3);
        
        c = ConstraintsFactory.createNewConstraints(0,1,1);
        // The button row is added after the spacer panel, with its own constraints.
        add(buttonPanel, c);
	}    
}
