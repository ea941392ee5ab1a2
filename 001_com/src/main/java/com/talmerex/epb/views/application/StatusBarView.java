package com.talmerex.epb.views.application;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Status line at the bottom of the main view. Messages are shown in red, plain 12-point type.
 */
public class StatusBarView extends JPanel implements StatusReporter {

	private JLabel statusLabel;
	private JPanel leftSpace;

	/**
	 * Default Constructor to create an instance of this panel
	 */
	public StatusBarView() {
		// Build the GUI
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// Layout of the spaces around this component
		EmptyBorder empty = new EmptyBorder(3, 5, 2, 5);
		setBorder(empty);
	}

	/**
	 * Creates all the child components of this component
	 */
	private void makeChildComponents() {

		setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Creates the Label to display the status
		statusLabel = new JLabel(" ");
		statusLabel.setFont(new Font("status", Font.PLAIN, 12));
		statusLabel.setForeground(Color.RED);
		// Adds a space on the left side
		leftSpace = SpacingFactory.createVerticalSpacingType1();
	}

	/**
	 * Sets the layout manager and the constraints for this component
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		// Column 0 holds the spacer. Column 1 holds the label, which takes all extra width through
		// weightx 1 and stays at the top left.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(leftSpace, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.weightx = 1;
		add(statusLabel, constraints);
	}

		
    /**
     * The status as parameter is displayed in the Label of this status bar component 
     * when it is not empty. Otherwise the current status is kept.
     */
    public void displayStatus(String statusInfo) {
    	// statusInfo must not be null. An empty string leaves the previous message on screen, so
    	// only clear removes it.
    	if(!statusInfo.equals(""))
    	{
    		statusLabel.setText(statusInfo);
    	}
    }	

    /**
     * The message is cleared by putting a single space in the Label of this status bar component!
     */
    public void clear() {
    	// Same placeholder as at construction, keeping the bar's height.
    	statusLabel.setText(" ");
    }

}
