/*
 * Builds the date panel and exposes it to the presenter. init creates an AdminDatumPanel from the
 * injected message source and locale, the resource bundle and the frame, and keeps the returned
 * JPanel as content. Until then getComponent returns null and calls that reach the panel fail.
 * Date reads and writes pass straight through to the panel.
 */
package com.talmerex.epb.views.project.admin.inusedate;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdateEventAdapter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AdminDatumPanel;

import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class InUseDateViewImpl implements InUseDateView {

	private AdminDatumPanel inUseDatePanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	private ResourceBundle resourceBundle;
	@Autowired
	private MessageSource messageSource;
	@Autowired
	private Locale locale;
	private JComponent content;

	public InUseDateViewImpl(JFrame frame) {
		this.frame = frame;
	}


	@Override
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
	 * The bundle is read here, so setResourceBundle must be called before init for the panel to
	 * receive it; a later call only updates the field.
	 */
	private JPanel createContent() {
		inUseDatePanel = new AdminDatumPanel(messageSource,locale, resourceBundle, frame);
		return inUseDatePanel.makeDatumPanel();
	}

	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	
	@Override
	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		inUseDatePanel.setStatusReporter(statusreporter);
	}

	@Override
	public Date getInUseDate() {
		return inUseDatePanel.getInUseDate();
	}

	
	@Override
	public AdminDatumPanel getInUseDatePanel() {
		return inUseDatePanel;
	}

	@Override
	public void setInUseDate(Date datum) {
		inUseDatePanel.setInUseDate(datum);
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	@Override
	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}


	/**
	 * One adapter wraps the listener and is shared by the occupation and end-of-work date fields,
	 * so an edit to either field triggers the same callback.
	 */
	@Override
	public void addUpdateListener(ViewUpdatedEventListener updateListener) {
		ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(updateListener);
		inUseDatePanel.addActionListenerToOccupationDate(listener);
		inUseDatePanel.addActionListenerToEndWorkDate(listener);
	}
}
