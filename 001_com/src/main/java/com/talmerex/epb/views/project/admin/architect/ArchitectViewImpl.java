/*
 * Swing form for the architect's contact data, built on an ArchitectPanel that holds the actual
 * components. init builds that panel, and addUpdateListener runs init and then attaches one shared
 * listener to the reporter box, the country combo and each text field. Action events and loss of
 * focus both notify the presenter. A separate action listener on the reporter checkbox disables
 * the other fields while it is ticked. All getters and setters delegate to the panel, so none of
 * them may be called before init has run.
 */
package com.talmerex.epb.views.project.admin.architect;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.ArchitectPanel;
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

public class ArchitectViewImpl implements ArchitectView {

	private ArchitectPanel architectPanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	/**
	 * Injected by Spring after construction, so createContent, not the constructor, passes
	 * messageSource and locale to the panel.
	 */
	@Autowired
	private MessageSource messageSource;
	@Autowired
	private Locale locale;

	/**
	 * Null until init runs; getComponent and showView rely on it.
	 */
	private JComponent content;

	CellConstraints cc = new CellConstraints();

	public ArchitectViewImpl(JFrame frame) {
		this.frame = frame;
	}

	public void init() {
		content = createContent();
	}

	public JComponent getComponent() {
		return content;
	}

	public void showView() {
		content.setVisible(true);
	}

	public void addUpdateListener(ArchitectViewUpdatedEventListener viewUpdatedListener) {

		// Builds a fresh panel on each call, so calling this twice replaces the panel, and the new
		// panel carries only this call's listener.
		init();

		// -- Create Listeners -- //
		UpdateListener listener = new UpdateListener(viewUpdatedListener);

		// -- Add Listeners to components -- //

		architectPanel.addListenerToCboArchitectIsVg(listener);

		// The same listener goes on every field, so any action or loss of focus triggers a full
		// copy of the view into the model.
		architectPanel.addListenerToTxtArchitectAchternaam(listener);

		architectPanel.addListenerTotxtArchitectVoornaam(listener);

		architectPanel.addListenerToTxtArchitectFirma(listener);

		architectPanel.addListenerToTxtArchitectStraat(listener);

		architectPanel.addListenerToTxtArchitectNummer(listener);

		architectPanel.addListenerToTxtBusnummer(listener);

		architectPanel.addListenerToCboArchitectLandcode(listener);

		architectPanel.addListenerToTxtArchitectPostcode(listener);

		architectPanel.addListenerToTxtArchitectGemeente(listener);

		architectPanel.addListenerToTxtArchitectTelnummer(listener);

	}

	/**
	 * Creates the panel to create.
	 */
	private JPanel createContent() {

		/*
		 * Build the panel with the builder.
		 */
		architectPanel = new ArchitectPanel(messageSource, locale, frame);

		return architectPanel.makeAPanel();

	}

	/**
	 * Registers a listener on the architect-is-reporter checkbox that
	 * enables or disables the components.
	 * 
	 * @param architectEnableListener
	 */
	public void addEnableListener(com.talmerex.epb.views.project.admin.agp2.EnableListener architectEnableListener) {
		ArchitectEnableListener listener = new ArchitectEnableListener(architectEnableListener);
		architectPanel.addListenterToChbIsArchitect(listener);
		// Needs the panel from init. The enabled state is synced with the current checkbox right
		// away, before any click.
		enableAllComponents(!architectPanel.isAlsoReporter());
	}
	
	/**
	 * Enables or disables all the components
	 */
	public void enableAllComponents(Boolean enable) {
		architectPanel.enableAllComponents(enable);
	}

	private class ArchitectEnableListener implements ActionListener {

		com.talmerex.epb.views.project.admin.agp2.EnableListener architectEnableListener;

		public ArchitectEnableListener(com.talmerex.epb.views.project.admin.agp2.EnableListener enableListener) {
			this.architectEnableListener = enableListener;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Example: with the box ticked, isAlsoReporter is true, so enableAllComponents(false)
			// greys the fields out; clearing the box enables them again.
			ArchitectViewImpl.this.enableAllComponents(!architectPanel.isAlsoReporter());
		}

	}

	/**
	 * An UpdateListener that registers all interactions on the board and
	 * notifies the presenter to update the model.
	 * 
	 */
	private class UpdateListener implements ActionListener, FocusListener {

		ArchitectViewUpdatedEventListener viewUpdatedListener;

		public UpdateListener(ArchitectViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}

		/**
		 * Action events from the panel's components trigger a full view-to-model update through
		 * the presenter.
		 */
		public void actionPerformed(ActionEvent e) {
			// Runs the updateModelToViewListener
			viewUpdatedListener.viewUpdated();
		}

		/**
		 * Selects the whole text so typing replaces it. The cast requires that this listener
		 * receives focus events only from JTextField components.
		 */
		public void focusGained(FocusEvent e) {
			((JTextField) e.getComponent()).selectAll();
		}

		/**
		 * Leaving a text field commits its edit through the presenter.
		 */
		public void focusLost(FocusEvent e) {
			viewUpdatedListener.viewUpdated();
		}

	}

	
	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	/**
	 * Requires the panel to exist, so call it only after init.
	 */
	public void setStatusReporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		architectPanel.setStatusReporter(statusreporter);
	}

	public ArchitectPanel getArchitectPanel() {
		return architectPanel;
	}

	/**
	 * These accessors map each view property one-to-one onto the ArchitectPanel accessor for that
	 * field; null and empty handling is the panel's.
	 */
	public String getBox() {
		return architectPanel.getBusnummer();
	}

	public String getCity() {
		return architectPanel.getGemeente();
	}

	public String getCountryCode() {
		return architectPanel.getLand();
	}

	public String getFirm() {
		return architectPanel.getFirm();
	}

	public String getFirstName() {
		return architectPanel.getVoornaam();
	}

	public String getHouseNumber() {
		return architectPanel.getNummer();
	}

	public String getLastName() {
		return architectPanel.getAchternaam();
	}

	public String getPhoneNumber() {
		return architectPanel.getTelnummer();
	}

	public String getStreet() {
		return architectPanel.getStraat();
	}

	public String getZipCode() {
		return architectPanel.getPostcode();
	}

	public Boolean isAlsoReporter() {
		return architectPanel.isAlsoReporter();
	}

	public void setAlsoReporter(Boolean architectIsReporter) {
		architectPanel.setArchitectIsReporter(architectIsReporter);
	}

	public void setBox(String box) {
		architectPanel.setBusnummer(box);
	}

	public void setCity(String city) {
		architectPanel.setGemeente(city);
	}

	public void setCountryCode(String country) {
		architectPanel.setLand(country);
	}

	public void setFirm(String firm) {
		architectPanel.setFirm(firm);
	}

	public void setFirstName(String firstName) {
		architectPanel.setVoornaam(firstName);
	}

	public void setHouseNumber(String houseNumber) {
		architectPanel.setNummer(houseNumber);
	}

	public void setLastName(String lastName) {
		architectPanel.setAchternaam(lastName);
	}

	public void setPhoneNumber(String phoneNumber) {
		architectPanel.setTelnummer(phoneNumber);
	}

	public void setStreet(String street) {
		architectPanel.setStraat(street);
	}

	public void setZipCode(String zipcode) {
		architectPanel.setPostcode(zipcode);
	}
}
