/*
 * Shows one localized message label, built and laid out by the constructor, as a ventilation input
 * panel without data bindings. Connecting to and disconnecting from the API do nothing. When a
 * locale change brings a different bundle, the label text is reloaded from it.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Input view that shows the message for insufficient ventilation.
 */
public abstract class VentilationInsufficientInputView extends JPanelView 
{
//	ResourceBundle key 
	private static final String MESSAGE = "label.ventilation.insufficientmessage";

//	Message
	protected JLabel insufficientMessageLabel;
	
	protected VentilationInsufficientInputView(JFrame frame)
    {
		super(frame);
		// The label must exist before layoutMessageLabel adds it to the panel.
		initMessageLabel();
		layoutMessageLabel();
	}	

//	Initializing
	protected void initMessageLabel() 
	{
		insufficientMessageLabel = new JLabel(resourceBundle.getString(MESSAGE));
    }
	
//	Layout
	protected void layoutMessageLabel() 
	{
		setLayout(new GridBagLayout());
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(insufficientMessageLabel, c);
	}

	/**
	 * Empty because this view has no data to bind.
	 */
	public void connectToAPI(ApplicationAPI api) {}

	public void disconnectToAPI() {}

	public void localeChanged(LocaleChangeEvent e) 
	{
		if(e.getResourceBundle() == resourceBundle) return;
		resourceBundle = e.getResourceBundle();
		insufficientMessageLabel.setText(resourceBundle.getString(MESSAGE));
	}
}
