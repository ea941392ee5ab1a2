/*
 * Swing view wrapping a RuwbouwPanel built with the injected message source and locale.
 * addUpdateListener builds the panel and hooks one listener into both text fields, so it must run
 * before any getter, setter or setStatusreporter call, which all delegate to the panel.
 */
package com.talmerex.epb.views.project.admin.builder;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.RuwbouwPanel;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class BuilderViewImpl implements BuilderView {
	
	private RuwbouwPanel builderPanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	@Autowired
	private MessageSource messageSource;
    @Autowired
    private Locale locale;
    
	private JComponent content;
	CellConstraints cc = new CellConstraints();
	
	public BuilderViewImpl(JFrame frame){
		this.frame = frame;
	}
	
	public void init(){
		content = createContent();
	}
	
	public JComponent getComponent(){
		return content;
	}
	
	public void showView(){
		content.setVisible(true);
	}
	
	public void addUpdateListener(BuilderViewUpdatedEventListener viewUpdatedListener){
		// Rebuilds the content on every call, so a second call replaces the panel and leaves the
		// fields wired earlier behind.
		init();
		UpdateListener listener = new UpdateListener(viewUpdatedListener);
		builderPanel.addListenerToTxtNaam(listener);
		builderPanel.addListenerToTxtRegnummer(listener);
	}
	
	/**
	 * Turns field events into viewUpdated calls for the presenter; gaining focus selects the whole
	 * text so typing replaces it.
	 */
	private class UpdateListener implements ActionListener, FocusListener{
		BuilderViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(BuilderViewUpdatedEventListener viewUpdatedListener){
			this.viewUpdatedListener = viewUpdatedListener;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			viewUpdatedListener.viewUpdated();
		}

		@Override
		public void focusGained(FocusEvent e) {
			((JTextField)e.getComponent()).selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			// Leaving either field is what pushes its text to the model.
			viewUpdatedListener.viewUpdated();
		}
	}
	
	/**
	 * Depends on field injection having set messageSource and locale before init runs.
	 */
	private JPanel createContent(){
		builderPanel = new RuwbouwPanel(messageSource, locale, frame);
		return builderPanel.makeRbPanel();
	}
	
	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		// Requires the panel to exist, that is addUpdateListener or init has already run.
		builderPanel.setStatusReporter(statusreporter);
	}
	
	public String getNaam(){
		return builderPanel.getNaam();
	}
	public String getRegnummer(){
		return builderPanel.getRegNummer();
	}
	
	public void setNaam(String naam){
		builderPanel.setNaam(naam);
	}
	
	public void setRegnummer(String regnummer){
		builderPanel.setRegnummer(regnummer);
	}

	@Override
	public RuwbouwPanel getBuilderPanel() {
		return builderPanel;
	}
}
