/*
 * Builds this view's content from the panel that EigenaarPanel makes for number 5, using the
 * inherited message source, locale and frame; all other view behaviour is inherited.
 */
package com.talmerex.epb.views.project.admin.eigenaar5;

import com.talmerex.epb.views.project.admin.eigenaar.EigenaarInfoViewImpl;
import com.talmerex.epb.views.project.template.EigenaarPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Eigenaar5InfoViewImpl extends EigenaarInfoViewImpl {

	public Eigenaar5InfoViewImpl(JFrame frame) {
		super(frame);
	}

	protected JPanel createContent() {
		eigenaarPanel = new EigenaarPanel(messageSource, locale, frame);
		return eigenaarPanel.makeEigenaarPanel(5);
	}
}
