/*
 * Builds this view's content from the panel that EigenaarPanel makes for number 3, using the
 * inherited message source, locale and frame; all other view behaviour is inherited.
 */
package com.talmerex.epb.views.project.admin.eigenaar3;

import com.talmerex.epb.views.project.admin.eigenaar.EigenaarInfoViewImpl;
import com.talmerex.epb.views.project.template.EigenaarPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Eigenaar3InfoViewImpl extends EigenaarInfoViewImpl {

	public Eigenaar3InfoViewImpl(JFrame frame) {
		super(frame);
	}

	protected JPanel createContent() {
		eigenaarPanel = new EigenaarPanel(messageSource, locale, frame);
		return eigenaarPanel.makeEigenaarPanel(3);
	}
}
