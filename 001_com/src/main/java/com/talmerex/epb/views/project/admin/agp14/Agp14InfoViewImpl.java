/*
 * Builds the content for AGP panel 14 in the shared info view, making a new AgpPanel from the
 * inherited message source, locale and frame on each call and keeping it in agpPanel.
 */
package com.talmerex.epb.views.project.admin.agp14;

import com.talmerex.epb.views.project.admin.agp.AgpInfoViewImpl;
import com.talmerex.epb.views.project.template.AgpPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Agp14InfoViewImpl extends AgpInfoViewImpl{

	public Agp14InfoViewImpl(JFrame frame) {
		super(frame);
		
	}
	
	@Override
	protected JPanel createContent() {
		agpPanel = new AgpPanel(messageSource, this.locale, frame);
		return agpPanel.makeAgpPanel(14);
    }

}
