/*
 * Supplies the AGP info view's content from an AgpPanel built for panel 9. The panel is stored in
 * the inherited agpPanel field before the panel it makes is returned.
 */
package com.talmerex.epb.views.project.admin.agp9;

import com.talmerex.epb.views.project.admin.agp.AgpInfoViewImpl;
import com.talmerex.epb.views.project.template.AgpPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Agp9InfoViewImpl extends AgpInfoViewImpl {

	public Agp9InfoViewImpl(JFrame frame) {
		super(frame);
	}

	@Override
	protected JPanel createContent() {
		agpPanel = new AgpPanel(messageSource, locale, frame);
		return agpPanel.makeAgpPanel(9);
	}

}
