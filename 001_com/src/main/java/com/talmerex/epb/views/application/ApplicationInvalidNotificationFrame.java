/*
 * Shows a standalone frame telling the user the application is invalid, and exits the application
 * when OK is pressed or the window is closed. The constructor builds the components with empty
 * texts. setResourceBundle then fills in the title, the message looked up under validitySpecID and
 * the button label, and resizes the frame.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.Application;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class ApplicationInvalidNotificationFrame extends JFrame {

	private JLabel label;
	private JButton okButton;
	private String validitySpecID;
	
	/**
	 * Components must exist before initiateLayout adds them, hence this order.
	 */
	public ApplicationInvalidNotificationFrame(String validitySpecID){
		this.validitySpecID = validitySpecID;
		initiateWindowListener();
		initiateIconImage();
		initiateLabel(validitySpecID);
		initiateOKButton();
		initiateLayout();
	}
	
	public void setResourceBundle(ResourceBundle resourceBundle){
		setTitle(resourceBundle.getString("error.title"));
		label.setText(resourceBundle.getString(validitySpecID));
		okButton.setText(resourceBundle.getString("warning.ok"));
		// Packs again because the new texts change the preferred sizes.
		pack();
	}
	
	
	private void initiateWindowListener(){
		// The default close action is disabled, so closing goes through the listener below, which
		// exits the application.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e){
				Application.getInstance().exitApplication();
			}
		});
	}
	
	private void initiateLayout(){
		getContentPane().setLayout(new BoxLayout(getContentPane(),BoxLayout.PAGE_AXIS));
		getContentPane().add(label);
		getContentPane().add(okButton);
		// The strut below the button adds 5 pixels of space at the bottom.
		getContentPane().add(Box.createVerticalStrut(5));
		pack();
	}
	
	private void initiateOKButton(){
		okButton = new JButton();
		okButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) { 
				Application.getInstance().exitApplication();
			}
		});
	}
	
	private void initiateLabel(String validitySpecID) {
		label = new JLabel();
		label.setBorder(new EmptyBorder(5,10,5,10));
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
	}
	
	private void initiateIconImage(){
		setIconImage((new ImageIcon(
				ApplicationInvalidNotificationFrame.class.getResource(
						"/images/epb_small.png")).getImage()
				));
	}
}
