/*
 * Supplies the AGP info view's content from an AgpPanel built for panel 5. The panel is stored in
 * the inherited agpPanel field before the panel it makes is returned.
 */
package com.talmerex.epb.views.project.admin.agp5;

import com.talmerex.epb.views.project.admin.agp.AgpInfoViewImpl;
import com.talmerex.epb.views.project.template.AgpPanel;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Agp5InfoViewImpl extends AgpInfoViewImpl{
	
	
	public Agp5InfoViewImpl(JFrame frame){
		super(frame);
	}
	

	@Override
	protected JPanel createContent() {
		agpPanel = new AgpPanel(messageSource,locale,frame);
		return agpPanel.makeAgpPanel(5);
	}
	

}
