/*
 * Adapts an AgpPanel to the Agp4InfoView contract, with each field getter and setter delegating to
 * one panel accessor. The panel and the component returned by getComponent are created in init,
 * which addUpdateListener calls, from the Spring-injected message source and locale and the owning
 * frame. A shared UpdateListener forwards action and focus-lost events from the panel's fields to
 * one AgpViewUpdatedEventListener. The status reporter is kept here and pushed into the panel.
 */
package com.talmerex.epb.views.project.admin.agp4;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class Agp4InfoViewImpl implements Agp4InfoView{
	/**
	 * Null until init; every field delegate below dereferences it, so calling one before
	 * addUpdateListener throws NullPointerException.
	 */
	private AgpPanel agpPanel;
	private StatusReporter statusreporter;
	private JFrame frame;
	/**
	 * Injected by Spring after the constructor returns; createContent needs both, so it can only
	 * run later.
	 */
	@Autowired
	private MessageSource messageSource;
	@Autowired
	private Locale locale;
	
	private JComponent content;
	
	public Agp4InfoViewImpl(JFrame frame) {
		this.frame = frame;
	}

	/**
	 * Rebuilds the panel and content each time it is called; the previous panel and its listeners
	 * are dropped.
	 */
	public void init() {
		this.content = createContent();
	}

	@Override
	public JComponent getComponent() {
		return content;
	}
	
	@Override
	public void show() {
		content.setVisible(true);
	}
	
	/**
	 * The flag lives in the panel; the presenter resets it before each model write and reads it
	 * afterwards.
	 */
	@Override
	public Boolean getKboError() {
		return agpPanel.getKboError();
	}

	@Override
	public void setKboError(Boolean kboError) {
		agpPanel.setKboError(kboError);
	}

	@Override
	public void addUpdateListener(	AgpViewUpdatedEventListener viewUpdatedListener) {
		// Builds the panel here, so this must be called once, before getComponent or
		// setStatusreporter; a second call would replace the panel and leave the earlier listeners
		// on the discarded one.
		init();
		// One listener instance serves every field, so all of them report to the same callback.
		UpdateListener listener = new UpdateListener(viewUpdatedListener);
		agpPanel.addListenerToTxtAchternaam(listener);
		agpPanel.addListenerToTxtVoornaam(listener);
		agpPanel.addListenerToTxtBusnummer(listener);
		agpPanel.addListenerToTxtGemeente(listener);
		agpPanel.addListenerToCboLand(listener);
		agpPanel.addListenerToTxtFirma(listener);
		agpPanel.addListenerToTxtFunctie(listener);
		agpPanel.addListenerToCboRecthsvorm(listener);
		agpPanel.addListenerToTxtNummer(listener);
		agpPanel.addListenerToTxtStraat(listener);
		agpPanel.addListenerToTxtTelnummer(listener);
		agpPanel.addListenerToTxtPostcode(listener);
		agpPanel.addListenerToTxtKboNummer(listener);
		agpPanel.addListenerToTxtGeboorteplaats(listener);
		agpPanel.addListenerToCboGeslacht(listener);
		agpPanel.addActionListenerToDdpGeboortedatum(listener);
		agpPanel.addActionListenerToCboType(listener);
		agpPanel.addListenerToTxtRrn(listener);
		agpPanel.addActionListenerToCheckBuitenlandseFirma(listener);
		agpPanel.addActionListenerToCboNation(listener);
		agpPanel.addActionListenerToCheckEigenaar(listener);
	}

	
	private JPanel createContent() {
		this.agpPanel = new AgpPanel(messageSource,locale,frame);
		// The returned panel becomes the component that getComponent hands to the presenter and
		// screen.
		return agpPanel.makeAgpPanel(4);
	}

	/**
	 * Static, so it holds only the callback and no reference to this view. An action event or a
	 * focus loss both trigger viewUpdated, which the presenter turns into a model write.
	 */
	private static class UpdateListener implements ActionListener, FocusListener{
		AgpViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			viewUpdatedListener.viewUpdated();
		}

		/**
		 * Selects the field's whole text on focus; the cast expects every component it is attached
		 * to for focus events to be a JTextField, and any other throws ClassCastException.
		 */
		@Override
		public void focusGained(FocusEvent e) {
			((JTextField)e.getComponent()).selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			viewUpdatedListener.viewUpdated();
		}
	}



	@Override
	public String getDeclaringName() {
		return agpPanel.getAchternaam();
	}
	@Override
	public void setDeclaringName(String name) {
		agpPanel.setAchterNaam(name);
	}

	@Override
	public String getDeclaringBoxNr() {
		
		return agpPanel.getBusnummer();
	}

	@Override
	public String getDeclaringCity() {
		return agpPanel.getGemeente();
	}

	@Override
	public String getDeclaringCountry() {
		return agpPanel.getCountry();
	}

	@Override
	public void setDeclaringCountry(String land) {
		// The country travels as a code string; the presenter converts a stored Country object
		// with getCtry_cde before calling this.
		agpPanel.setCountry(land);
		
	}

	@Override
	public String getDeclaringFirm() {
		return agpPanel.getFirm();
	}

	@Override
	public String getDeclaringFirstName() {
		return agpPanel.getVoornaam();
		
	}

	@Override
	public String getDeclaringFunction() {
		return agpPanel.getFunctie();
		
	}

	@Override
	public String getDeclaringRechtsvorm() {
		return agpPanel.getRechtsvorm();
		
	}

	@Override
	public String getDeclaringHouseNr() {
		return agpPanel.getNummer();
	}

	@Override
	public String getDeclaringPostNr() {
		return agpPanel.getPostnummer();
	}

	@Override
	public String getDeclaringStreet() {
		return agpPanel.getStraat();
	}

	@Override
	public String getDeclaringTelNr() {
		return agpPanel.getTelefoonnummer();
	}

	@Override
	public void setDeclaringBoxNr(String busnummer) {
		agpPanel.setBusnummer(busnummer);
	}

	@Override
	public void setDeclaringCity(String city) {
		agpPanel.setCity(city);
		
	}

	@Override
	public void setDeclaringFirm(String firm) {
		agpPanel.setFirm(firm);
		
	}

	@Override
	public void setDeclaringFirstName(String voornaam) {
		agpPanel.setVoornaam(voornaam);
	}

	@Override
	public void setDeclaringFunction(String functie) {
		agpPanel.setFunction(functie);
	}

	@Override
	public void setDeclaringRechtsvorm(String rechtsvorm) {
		agpPanel.setRechtsvorm(rechtsvorm);
	}

	@Override
	public void setDeclaringHouseNr(String nummer) {
		agpPanel.setNummer(nummer);
	}

	@Override
	public void setDeclaringPostNr(String postNummer) {	
		agpPanel.setPostnummer(postNummer);
	}

	@Override
	public void setDeclaringStreet(String street) {
		agpPanel.setStreet(street);
	}

	@Override
	public void setDeclaringTelNr(String telNummer) {
		agpPanel.setTelNr(telNummer);
	}
	
	@Override
	public AgpPanel getAgpPanel() {
		return this.agpPanel;
	}

	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	@Override
	public void setStatusreporter(StatusReporter statusReporter) {
		this.statusreporter = statusReporter;
		// Needs the panel, so init must have run; the same reporter is also kept here for
		// getStatusreporter.
		this.agpPanel.setStatusReporter(statusReporter);
		
	}

	@Override
	public String getDeclaringGeboorteplaats() {
		return agpPanel.getGeboorteplaats();
	}

	@Override
	public String getDeclaringGeslacht() {
		return agpPanel.getGeslacht();
	}

	@Override
	public String getDeclaringKboNr() {
		return agpPanel.getKboNummer();
	}

	@Override
	public Date getDeclaringgeboortedatum() {
		return agpPanel.getGeboortedatum();
	}

	@Override
	public void setDeclaringGeboortedatum(Date geboortedatum) {
		agpPanel.setGeboortedatum(geboortedatum);
	}

	@Override
	public void setDeclaringGeboorteplaats(String geboorteplaats) {
		agpPanel.setGeboorteplaats(geboorteplaats);
		
	}

	@Override
	public void setDeclaringGeslacht(String geslacht) {
		 agpPanel.setGeslacht(geslacht);
		
	}

	@Override
	public void setDeclaringKboNr(String kbo) {
		agpPanel.setKboNummer(kbo);
		
	}

	

	@Override
	public void setDeclaringRijksregisternummer(String rijksregisternummer) {
		agpPanel.setRijksregisternummer(rijksregisternummer);
		
	}

	@Override
	public void setDeclaringType(String type) {
		agpPanel.setType(type);
		
	}

	@Override
	public void setDeclaringNationaliteit(String nationaliteit) {
		agpPanel.setNationaliteit(nationaliteit);
		
	}

	@Override
	public void setDeclaringBuitenlandseFirma(String buitenlandseFirma) {
		// Receives String.valueOf of the model element, so a missing element arrives as the text
		// "null".
		agpPanel.setBuitenlandseFirma(buitenlandseFirma);
	}

	@Override
	public void setDeclaringEigenaar(String eigenaar) {
		// Same String.valueOf conversion as the foreign-firm value.
		agpPanel.setEigenaar(eigenaar);
	}

	@Override
	public String getDeclaringRijksregisternummer() {
		return agpPanel.getRijksregisternummer();
	}

	@Override
	public String getDeclaringType() {
		return agpPanel.getType();
	}

	@Override
	public String getDeclaringNationaliteit() {
		return agpPanel.getNationaliteit();
	}

	@Override
	public String getDeclaringBuitenlandseFirma() {
		return agpPanel.getBuitenlandseFirma();
	}

	@Override
	public String getDeclaringEigenaar() {
		return agpPanel.getEigenaar();
	}
}
