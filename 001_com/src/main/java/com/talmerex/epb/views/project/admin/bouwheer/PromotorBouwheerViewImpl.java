/*
 * Swing view that builds a DeclaringBuilderPanel and exposes its Boolean choice to the presenter.
 * The constructor builds nothing; init creates the panel and the content. getComponent, showView,
 * setStatusreporter, the Boolean accessors and addUpdateListener therefore all need init to have
 * run first.
 */
package com.talmerex.epb.views.project.admin.bouwheer;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdateEventAdapter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.DeclaringBuilderPanel;

import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class PromotorBouwheerViewImpl implements PromotorBouwheerView{

	private DeclaringBuilderPanel promotorBouwheerPanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	/**
	 * Injected by Spring after construction. createContent passes these fields to the panel, so
	 * init must run after injection.
	 */
	@Autowired
	private MessageSource messageSource;
	@Autowired
	private Locale locale;
    private JComponent content;

    public PromotorBouwheerViewImpl(JFrame frame) {
		this.frame = frame;
	}
	
	public void init(){
		content = createContent();
	}
	
	public JComponent getComponent(){
		return content;
	}
	
	public void showView(){
		// content is still null until init has run, so this call needs init first.
		content.setVisible(true);
	}
	
	private JPanel createContent() {
		promotorBouwheerPanel = new DeclaringBuilderPanel(messageSource, locale, frame);
		return promotorBouwheerPanel.makePromotorBouwheerPanel();		
	}

	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		promotorBouwheerPanel.setStatusReporter(statusreporter);
	}
	
	public Boolean getOokBouwheer(){
		return promotorBouwheerPanel.getOokBouwheer();
	}

	@Override
	public DeclaringBuilderPanel getPromotorBouwheerPanel() {
		return promotorBouwheerPanel;
	}

	@Override
	public void setOokBouwheer(Boolean ookBouwheer) {
		promotorBouwheerPanel.setOokBouwheer(ookBouwheer);
	}

	@Override
	public void addUpdateListener(ViewUpdatedEventListener updateListener) {
		// One adapter is attached to both option buttons, so choosing either option notifies the
		// same listener.
		ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(updateListener);
		promotorBouwheerPanel.addActionListenerToOokBouwheer(listener);
		promotorBouwheerPanel.addActionListenerToGeenBouwheer(listener);
	}

}
