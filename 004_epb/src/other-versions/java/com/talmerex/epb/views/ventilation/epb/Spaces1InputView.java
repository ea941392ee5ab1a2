/*
 * Shows one localized instruction label in a grid-bag panel and binds nothing to the API. Its only
 * live behaviour is relabelling when the locale changes.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Spaces1InputView extends JPanelView {
	private static final String MESSAGE = "label.ventilation.epu.definespaces";
	
	protected JLabel definitionLabel;
	
	protected Spaces1InputView(JFrame parent) {
		super(parent);
		
		// createLabel must come before layoutPanel, because layoutPanel adds definitionLabel to
		// the panel.
		createLabel();
		layoutPanel();
	}
	
	private void createLabel() {
		definitionLabel = new JLabel(resourceBundle.getString(MESSAGE));
	}
	
	private void layoutPanel() {
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0,0,1);
		this.add(definitionLabel,gridBagConstraints);
		
	}

	public void connectToAPI(ApplicationAPI apis) {
		//Nothing to connect
		
	}

	public void disconnectToAPI() {
		//Nothing to disconnect
	}

	public void localeChanged(LocaleChangeEvent e) {
		// Compares bundle identity, not contents. A repeat event carrying the same bundle object
		// is ignored, and any other bundle triggers a fresh lookup of MESSAGE.
		if (e.getResourceBundle() == this.resourceBundle)
			return;
		this.resourceBundle = e.getResourceBundle();
		this.definitionLabel.setText(this.resourceBundle.getString(MESSAGE));
	}

}
