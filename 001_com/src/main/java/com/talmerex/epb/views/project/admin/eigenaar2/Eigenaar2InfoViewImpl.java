/*
 * Builds this view's content from the panel that EigenaarPanel makes for number 2, using the
 * inherited message source, locale and frame; all other view behaviour is inherited.
 */
package com.talmerex.epb.views.project.admin.eigenaar2;

import com.talmerex.epb.views.project.admin.eigenaar.EigenaarInfoViewImpl;
import com.talmerex.epb.views.project.template.EigenaarPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Eigenaar2InfoViewImpl extends EigenaarInfoViewImpl {

	public Eigenaar2InfoViewImpl(JFrame frame) {
		super(frame);
	}

	protected JPanel createContent() {
		eigenaarPanel = new EigenaarPanel(messageSource, locale, frame);
		return eigenaarPanel.makeEigenaarPanel(2);
	}
}
