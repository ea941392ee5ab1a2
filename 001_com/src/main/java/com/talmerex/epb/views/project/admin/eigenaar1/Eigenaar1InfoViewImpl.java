/*
 * Builds this view's content from the panel that EigenaarPanel makes for number 1, using the
 * inherited message source, locale and frame; all other view behaviour is inherited.
 */
package com.talmerex.epb.views.project.admin.eigenaar1;

import com.talmerex.epb.views.project.admin.eigenaar.EigenaarInfoViewImpl;
import com.talmerex.epb.views.project.template.EigenaarPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Eigenaar1InfoViewImpl extends EigenaarInfoViewImpl {

	public Eigenaar1InfoViewImpl(JFrame frame) {
		super(frame);
	}

	protected JPanel createContent() {
		eigenaarPanel = new EigenaarPanel(messageSource, locale, frame);
		return eigenaarPanel.makeEigenaarPanel(1);
	}			
}
