/*
 * Builds a transparent, vertically stacked panel of localized buttons for adding, editing and
 * copying library items. The constructor reads labels from the resource bundle, sizes the buttons,
 * then lays them out top to bottom with a spacer and fixed gaps; callers attach behaviour through
 * the addActionListener methods, and localeChanged swaps the bundle and relabels the buttons.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class LibraryTableControlPanel extends JPanel implements GuiDimensions {

	private static final String ADD_BUTTON = "button.addlibitem";
	private static final String EDIT_BUTTON = "button.editlibitem";
	private static final String REMOVE_BUTTON = "button.removelibitem";
	private static final String COPY_BUTTON = "button.copy";	
	private JButton addButton;
	private JButton editButton;
	private JButton removeButton;
	private JButton copyButton;
	private JPanel spacerPanel;

	private static String bundleName = "com.talmerex.epb.GuiResources"; 
	/**
	 * Loaded during field initialization, which runs before the constructor body, so initButtons
	 * can read labels; a missing key makes getString throw MissingResourceException.
	 */
	protected ResourceBundle resourceBundle = ResourceBundle.getBundle(
			bundleName, new Locale(ApplicationWindow.LOCALE));
	
	
	public LibraryTableControlPanel() {
		initButtons();
		layoutComponents();
		setOpaque(false);
	}
	
	private void initButtons() {
		addButton = new JButton(resourceBundle.getString(ADD_BUTTON));
		editButton = new JButton(resourceBundle.getString(EDIT_BUTTON));
		removeButton = new JButton(resourceBundle.getString(REMOVE_BUTTON));
		copyButton = new JButton(resourceBundle.getString(COPY_BUTTON));		
		// The remove button starts disabled, unlike the other three.
		removeButton.setEnabled(false);
		spacerPanel = SpacingFactory.createHorizontalSpacingType5();
		
		// BoxLayout stretches components up to their maximum size, so this cap keeps each button
		// at BUTTON_DIM_256 rather than the panel width.
		addButton.setMaximumSize(BUTTON_DIM_256);
		editButton.setMaximumSize(BUTTON_DIM_256);
		removeButton.setMaximumSize(BUTTON_DIM_256);
		copyButton.setMaximumSize(BUTTON_DIM_256);
		spacerPanel.setPreferredSize(Lab02);
	}
	
	private void layoutComponents() {
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
		add(spacerPanel);
		add(addButton);		
		// BUTTON_SPACING separates add from edit, while BUTTON_GROUP_SPACING sets copy apart as
		// its own group.
		add(Box.createRigidArea(BUTTON_SPACING));
		add(editButton);
		add(Box.createRigidArea(BUTTON_GROUP_SPACING));
		add(copyButton);		
	}
	
	/**
	 * Listeners accumulate: each call adds one more, and nothing here removes them.
	 */
	public void addActionListenerAddButton(ActionListener listenAdd) {
		addButton.addActionListener(listenAdd);
	}
	
	public void addActionListenerEditButton(ActionListener listenEdit) {
		editButton.addActionListener(listenEdit);

	}
	
	public void addActionListenerRemoveButton(ActionListener listenRemove) {
		removeButton.addActionListener(listenRemove);
	}
	
	public void addActionListenerCopyButton(ActionListener listenCopy) {
		copyButton.addActionListener(listenCopy);
	}
	
	public void localeChanged( LocaleChangeEvent lce )
	{
		// Keeps the new bundle so later lookups use the new locale, then relabels each of the four
		// buttons from it.
		resourceBundle = lce.getResourceBundle();

		addButton.setText( resourceBundle.getString( ADD_BUTTON ) );
		editButton.setText( resourceBundle.getString( EDIT_BUTTON ) );
		removeButton.setText( resourceBundle.getString( REMOVE_BUTTON ) );
		copyButton.setText( resourceBundle.getString( COPY_BUTTON ) );
	}
	
	/**
	 * Loads Panel in Frame 
	 * and sets it visible. 
	 */
	public static void main(String[] args) {
		JFrame testFrame = new JFrame();
		LibraryTableControlPanel view = new LibraryTableControlPanel();
		testFrame.setContentPane(view);
		testFrame.setVisible(true);
		testFrame.pack();
	}

}
