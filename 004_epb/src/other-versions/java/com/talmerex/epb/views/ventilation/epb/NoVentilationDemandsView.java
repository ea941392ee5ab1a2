/*
 * Shows one read-only, word-wrapped bold message in place of ventilation inputs. Subclasses supply
 * the text through getMessage, and API connection does nothing. On a locale change the text is
 * reloaded from the MESSAGE key.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTextArea;

public abstract class NoVentilationDemandsView extends JPanelView {
	
	private static final String MESSAGE = "label.ventilation.nodemands"; 
	
	protected JTextArea messageArea;
	
	protected NoVentilationDemandsView(JFrame parent) {
		super(parent);
		initMessageArea();
		layoutMessage();
	}

	/**
	 * The area takes the panel's background and a bold version of its font.
	 */
	protected final void initMessageArea() {
		
		messageArea=new JTextArea(getMessage());
		
		messageArea.setLineWrap(true);
		messageArea.setWrapStyleWord(true);
		messageArea.setEditable(false);
		messageArea.setBackground(getBackground());
		messageArea.setFont(getFont().deriveFont(Font.BOLD));
		messageArea.setPreferredSize(GuiDimensions.TABLE_DIM_640_DUBBLE);
	}
	
	/**
	 * Called from the constructor through initMessageArea, so an implementation must not rely on
	 * subclass fields.
	 */
	protected abstract String getMessage();
	
	private void layoutMessage() {		
		setLayout(new GridBagLayout());
		GridBagConstraints messageConstraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		
		add(messageArea, messageConstraints);
	}
	
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
	}
	
	@Override 
	public void disconnectToAPI(){
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		if (event.getResourceBundle() == resourceBundle) {
			return;
		}
		resourceBundle = event.getResourceBundle();
		messageArea.setText(resourceBundle.getString(MESSAGE));		
	}
}
