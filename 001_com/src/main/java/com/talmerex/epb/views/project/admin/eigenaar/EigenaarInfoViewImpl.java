/*
 * Abstract Swing view that wraps an EigenaarPanel built by a subclass and forwards every field
 * getter and setter to it. addUpdateListener builds the content itself through init. It then
 * registers one shared listener on all ten input controls, so an action in a field or its loss of
 * focus reports viewUpdated to the presenter. Because init runs inside addUpdateListener, the
 * accessors and setStatusreporter work only after that call or after a direct init.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.EigenaarPanel;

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

public abstract class EigenaarInfoViewImpl implements EigenaarInfoView {

	protected EigenaarPanel eigenaarPanel;
	private StatusReporter statusreporter;
	protected JFrame frame;
	private JComponent content;
	/**
	 * Injected by Spring after the constructor, for subclasses to use in createContent.
	 */
	@Autowired
	protected MessageSource messageSource;
	@Autowired
	protected Locale locale;
	
	public EigenaarInfoViewImpl(JFrame frame) {
		this.frame = frame;
	}
	
	public void init(){
		// Each call replaces content with freshly built content.
		content = createContent();
	}
	
	public JComponent getComponent(){
		return content;
	}
	
	public void show(){
		content.setVisible(true);
	}
	
	public void addUpdateListener(EigenaarViewUpdatedEventListener viewUpdatedListener){
		// Building here ties the listener to the content just created; a later init would build
		// new content without these listeners.
		init();
		UpdateListener listener = new UpdateListener(viewUpdatedListener);
		eigenaarPanel.addListenerToTxtAchternaam(listener);
		eigenaarPanel.addListenerToTxtVoornaam(listener);
		eigenaarPanel.addListenerToTxtFirma(listener);
		eigenaarPanel.addListenerToCboRecthsvorm(listener);
		eigenaarPanel.addListenerToTxtStraat(listener);
		eigenaarPanel.addListenerToTxtNummer(listener);
		eigenaarPanel.addListenerToTxtBusnummer(listener);
		eigenaarPanel.addListenerToTxtPostcode(listener);
		eigenaarPanel.addListenerToTxtGemeente(listener);
		eigenaarPanel.addListenerToCboLand(listener);
	}
	
	/**
	 * Must also assign eigenaarPanel, which addUpdateListener and every accessor below use.
	 */
	protected abstract JPanel createContent();

	/**
	 * Shared adapter: an ActionEvent or a lost focus reports viewUpdated, while gaining focus only
	 * selects the text.
	 */
	private static class UpdateListener implements ActionListener, FocusListener{

		EigenaarViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(EigenaarViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}
		
		public void actionPerformed(ActionEvent e) {
			viewUpdatedListener.viewUpdated();
		}

		/**
		 * Selecting all the text on focus lets typing replace the old value. The cast requires the
		 * focused source to be a JTextField.
		 */
		public void focusGained(FocusEvent e) {
			((JTextField)e.getComponent()).selectAll();
		}
		
		/**
		 * Reporting on focus loss commits a typed value when the user tabs or clicks away, without
		 * any action event.
		 */
		public void focusLost(FocusEvent e) {
			viewUpdatedListener.viewUpdated();
		}
		
	}

	@Override
	public String getEigenaarName() {
		return eigenaarPanel.getAchternaam();
	}

	@Override
	public void setEigenaarName(String name) {
		eigenaarPanel.setAchterNaam(name);
	}

	@Override
	public String getEigenaarBoxNr() {
		return eigenaarPanel.getBusnummer();
	}

	@Override
	public String getEigenaarCity() {
		return eigenaarPanel.getGemeente();
	}

	@Override
	public String getEigenaarCountry() {
		return eigenaarPanel.getCountry();
	}
	
	/**
	 * Takes the country as a String code, which matches what updateView in the presenter passes.
	 */
	@Override
	public void setEigenaarCountry(String country){
		eigenaarPanel.setCountry(country);
	}

	@Override
	public String getEigenaarFirm() {
		return eigenaarPanel.getFirm();
	}

	@Override
	public String getEigenaarFirstName() {
		return eigenaarPanel.getVoornaam();
	}

	@Override
	public String getEigenaarRechtsvorm() {
		return eigenaarPanel.getRechtsvorm();
	}

	@Override
	public String getEigenaarHouseNr() {
		return eigenaarPanel.getNummer();
	}

	@Override
	public String getEigenaarPostNr() {
		return eigenaarPanel.getPostnummer();
	}

	@Override
	public String getEigenaarStreet() {
		return eigenaarPanel.getStraat();
	}

	@Override
	public void setEigenaarBoxNr(String busnummer) {
		eigenaarPanel.setBusnummer(busnummer);
	}

	@Override
	public void setEigenaarCity(String city) {
		eigenaarPanel.setCity(city);
	}

	@Override
	public void setEigenaarFirm(String firm) {
		eigenaarPanel.setFirm(firm);
	}

	@Override
	public void setEigenaarFirstName(String voornaam) {
		eigenaarPanel.setVoornaam(voornaam);
	}

	@Override
	public void setEigenaarRechtsvorm(String rechtsvorm) {
		eigenaarPanel.setRechtsvorm(rechtsvorm);
	}

	@Override
	public void setEigenaarHouseNr(String nummer) {
		eigenaarPanel.setNummer(nummer);
	}

	@Override
	public void setEigenaarPostNr(String postNummer) {
		eigenaarPanel.setPostnummer(postNummer);
	}

	@Override
	public void setEigenaarStreet(String street) {
		eigenaarPanel.setStreet(street);
	}

	@Override
	public EigenaarPanel getEigenaarPanel() {
		return eigenaarPanel;
	}

	@Override
	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		// Uses eigenaarPanel, so init must have run.
		eigenaarPanel.setStatusReporter(statusreporter);
	}

	public StatusReporter getStatusreporter() {
		return statusreporter;
	}
	
}
