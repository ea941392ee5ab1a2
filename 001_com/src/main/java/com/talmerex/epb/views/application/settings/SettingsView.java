/*
 * Contract the settings presenter uses to drive its dialog: showing and closing it, one listener
 * registration, access to the three Vg values and the VgPanel, a status line, and the Swing
 * components for embedding or parenting.
 */
package com.talmerex.epb.views.application.settings;

import com.talmerex.epb.views.project.template.VgPanel;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Interface for the settings view.
 * <p/>
 *
 */
public interface SettingsView {

	public void showSettingsView();

	public void addSettingsListener(SettingsViewListener settingsListener);

	public void dispose();

	public String getVoornaam();

	public String getAchternaam();

	public String getVgCode();

	public void setVoornaam(String voornaam);

	public void setAchternaam(String achternaam);

	public void setCode(String code);

	public VgPanel getVgPanel();

	public void displayStatus(String statusInfo);

	public void clear();

	public JComponent getJComponent();

	public Component getComponent();
}
