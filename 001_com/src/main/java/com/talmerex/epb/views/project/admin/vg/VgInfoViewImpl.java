/*
 * Builds the Vg panel and passes field values between it and the presenter. The panel is created
 * by init, which addUpdateListener calls itself, so content stays null and any call that uses the
 * panel fails until one of them runs. Each getter and setter goes straight to the matching panel
 * method.
 */
package com.talmerex.epb.views.project.admin.vg;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdateEventAdapter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.VgPanel;
import com.jgoodies.forms.layout.CellConstraints;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.MessageSourceAccessor;

public class VgInfoViewImpl implements VgInfoView{
	private VgPanel vgPanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	@Autowired
	private MessageSourceAccessor messageSourceAccessor;
	private JComponent content;
	CellConstraints cc = new CellConstraints();

	public VgInfoViewImpl(JFrame frame) {
		this.frame = frame;
	}
	
	/**
	 * Each call builds a new panel and content, so listeners and the status reporter attached to
	 * the previous panel do not carry over.
	 */
	public void init() {
		content = createContent();
	}
	
	@Override
	public JComponent getComponent(){
		return content;
	}

	@Override
	public void showView() {
		content.setVisible(true);
		
	}

	/**
	 * Because init runs here, this must be the first call that touches the panel, and calling it a
	 * second time replaces the panel. One adapter is shared by the three text fields, so an edit
	 * to any of them triggers the same callback.
	 */
	@Override
	public void addUpdateListener(
			ViewUpdatedEventListener viewUpdatedListener) {
		init();
		ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(viewUpdatedListener);
		vgPanel.addListenerToTxtAchternaam(listener);  
		vgPanel.addListenerToTxtVoornaam(listener);
		vgPanel.addListenerToVgCode(listener);
	}

	private JPanel createContent() {
		vgPanel = new VgPanel(frame);
		vgPanel.setMessageSourceAccessor(messageSourceAccessor);
		return vgPanel.makeVgPanel();
	}

	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	@Override
	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		vgPanel.setStatusReporter(statusreporter);
	}

	@Override
	public String getVgAchternaam() {
		return vgPanel.getAchternaam();
	}

	@Override
	public String getVgCode() {
		return vgPanel.getVerslaggeverCode();
	}

	@Override
	public VgPanel getVgPanel() {
		return vgPanel;
	}

	@Override
	public String getVgVoornaam() {
		return vgPanel.getVoornaam();
	}

	@Override
	public void setVgAchternaam(String achternaam) {
		vgPanel.setAchternaam(achternaam);
	}

	@Override
	public void setVgCode(String vgCode) {
		vgPanel.setCode(vgCode);
	}

	@Override
	public void setVgVoornaam(String voornaam) {
		vgPanel.setVoornaam(voornaam);
	}
}
