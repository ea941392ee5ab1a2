package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * TableControlPanel is a GUI-panel with two control buttons
 * that can be attached below a table.
 */
public class TableControlPanel extends JPanel implements GuiDimensions{

	/** First control button with label */
	protected JButton controlButton1;
	
	/** Second control button with label */
	protected JButton controlButton2;
	
	/** Label for first button */
	protected String labelButton1;
	
	/** Label for second button */
	protected String labelButton2;
		
	protected JPanel space1;

	protected JPanel controlPanelView;

	
	/**
	 * Constructor which takes labels for the two buttons
	 * @param labelButton1 Label for first button
	 * @param labelButton2 Label for second button
	 */
	public TableControlPanel (String labelButton1, String labelButton2) {
		// Labels are stored before buildView because makeChildComponents reads them.
		this.labelButton1 = labelButton1;
		this.labelButton2 = labelButton2;
		// Called from the constructor, so a subclass override of buildView or its steps runs
		// before the subclass's own fields are initialised.
		buildView();
		this.setOpaque(false);
	}
	
	protected void buildView() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}
	
	protected void makeChildComponents() {
		controlButton1 = new JButton(labelButton1);
		// BoxLayout honours maximum sizes, so this caps how far each button can stretch along the
		// row.
		controlButton1.setMaximumSize( BUTTON_DIM_256 );
		controlButton2 = new JButton(labelButton2);
		controlButton2.setMaximumSize( BUTTON_DIM_256 );
		space1 = SpacingFactory.createHorizontalSpacingType2();
		controlPanelView = new JPanel();
		controlPanelView.setOpaque(false);
	}
	
	protected void setLayoutManagerAndConstraints() {
		GridBagLayout gridbag = new GridBagLayout();
		setLayout( gridbag );
		// The spacer is added before the button row; ConstraintsFactory decides where each one
		// sits.
		GridBagConstraints constraints= ConstraintsFactory.createNewConstraints( 0, 0, 1 );
		add( space1, constraints );			
		// LINE_AXIS places the buttons side by side, separated by a fixed BUTTON_SPACING gap.
		controlPanelView.setLayout( new BoxLayout(controlPanelView, BoxLayout.LINE_AXIS) );
		controlPanelView.add( controlButton1 );
		controlPanelView.add( Box.createRigidArea( BUTTON_SPACING ) );
		controlPanelView.add( controlButton2 );
		constraints= ConstraintsFactory.createNewConstraints( 0, 1, 1 );			
		add( controlPanelView, constraints );		
	}

	/**
	 * Listen to button 1 pressed
	 * @param l Listener for button 1
	 */
	public void addActionListenerButton1(ActionListener l) {
		controlButton1.addActionListener(l);
	}
	
	/**
	 * Listen to button 2 pressed
	 * @param l Listener for button 2
	 */
	public void addActionListenerButton2(ActionListener l) {
		controlButton2.addActionListener(l);
	}
	
	/**
	 * Remove listener for button 1
	 * @param l Listener for button 1
	 */
	public void removeActionListenerButton1(ActionListener l) {
		controlButton1.removeActionListener(l);
	}

	/**
	 * Remove listener for button 2
	 * @param l Listener for button 2
	 */	
	public void removeActionListenerButton2(ActionListener l) {
		controlButton2.removeActionListener(l);
	}	
	
	/** Reuse buttons by updating labels */
	public void setTextButton1(String text) {
		// Only the visible text changes; labelButton1 keeps the constructor value.
		controlButton1.setText(text);
	}

	public void setTextButton2(String text) {
		controlButton2.setText(text);
	}
	
	/**
	 * Set name for all subcomponents
	 * @param name
	 */
	public void setName(String name) {
		// Only the two buttons get the name as well; the spacer and inner panel keep theirs.
		super.setName(name);
		controlButton1.setName(name);
		controlButton2.setName(name);
	}

	/**
	 * Only the buttons change; the panel's own enabled state is left as it was.
	 */
	public void setEnabled(boolean enable) {
		controlButton1.setEnabled(enable);
		controlButton2.setEnabled(enable);
	}

	/** Main method for testing */
	public static void main(String argv[])
	{
		JFrame testFrame = new JFrame();
		testFrame.setContentPane(new TableControlPanel("Toevoegen","Verwijderen"));
		testFrame.setVisible(true);
		testFrame.pack();
	}
	
	
}
