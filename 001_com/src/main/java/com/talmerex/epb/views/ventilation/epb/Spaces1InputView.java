package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * 
 * Dialog-panel for first step in ventilation dialog
 *
 */
public class Spaces1InputView extends JPanelView {
	
	private final static String MESSAGE = "label.ventilation.epu.definespaces";
		
	protected JLabel message;

	/**
	 * Constructor 
	 * @param parent
	 */
	protected Spaces1InputView(JFrame parent) {
		
		super(parent);
		// Components are made before the layout step, because that step adds message to the panel.
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	/**
	 * Creates GUI components on the view
	 * 
	 */
	private void makeChildComponents(){
		message = new JLabel(res.getString(MESSAGE));	
	}
	
	/**
	 * Sets the layout manager and constraints of the components on th view
	 * 
	 */
	private void setLayoutManagerAndConstraints(){
		
		// Local variables
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc;
		
		// Apply layout to view
		setLayout(layout);
		
		// Create label
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(message, gbc);
	}
	
	/**
	 * There is nothing to bind, because the panel only shows a fixed resource text.
	 */
	public void connectToAPI(ApplicationAPI applicationAPI) {
		//
		// Empty
		//
	}

	/**
	 * Disconnects all connections to the main api
	 * (eg. by removing action listeners etc.)
	 */
	public void disconnectToAPI(){
		//
		// Empty
		//
	}




}
