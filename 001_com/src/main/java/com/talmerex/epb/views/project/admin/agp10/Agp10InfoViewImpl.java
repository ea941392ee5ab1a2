/*
 * Reuses AgpInfoViewImpl and changes only how its content is built: the panel comes from
 * makeAgpPanel(10).
 */
package com.talmerex.epb.views.project.admin.agp10;

import com.talmerex.epb.views.project.admin.agp.AgpInfoViewImpl;
import com.talmerex.epb.views.project.template.AgpPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Agp10InfoViewImpl extends AgpInfoViewImpl{
		
	public Agp10InfoViewImpl(JFrame frame) {
		super(frame);
	}
	
	@Override
	protected JPanel createContent() {
		this.agpPanel = new AgpPanel(messageSource, locale, this.frame);
		return this.agpPanel.makeAgpPanel(10);
	}
}
