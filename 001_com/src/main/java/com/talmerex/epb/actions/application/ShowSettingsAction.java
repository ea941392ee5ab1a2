/*
 * Shows the settings view each time the action fires, using a presenter fetched from the Spring
 * application context.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.views.application.settings.SettingsPresenter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class ShowSettingsAction implements ActionListener {

	private JFrame parentFrame;

	public ShowSettingsAction(JFrame parentFrame) {
		this.parentFrame = parentFrame;
	}
	
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		
		// The bean is looked up by the name settingsPresenter on every event and then cast; a bean
		// of another type would throw ClassCastException.
		SettingsPresenter settingsPresenter = (SettingsPresenter) SpringApplicationContext.getBean("settingsPresenter");
		settingsPresenter.showView();
	}

}
