/*
 * Implements the Agp1 view around one AgpPanel built by makeAgpPanel(1), and forwards every field
 * getter and setter to that panel unchanged. The panel is built on the first call to
 * addUpdateListener, through init and createContent, so that call must come before any accessor or
 * before setStatusreporter. A single UpdateListener is attached to every field and reports both
 * action events and lost focus to the caller's AgpViewUpdatedEventListener, which is how edits
 * reach the code that registered it. The MessageSource and Locale are injected by Spring and
 * passed into the panel when it is built.
 */
package com.talmerex.epb.views.project.admin.agp1;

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

public class Agp1InfoViewImpl implements Agp1InfoView  {
	/**
	 * Created by createContent and null until init runs, so every delegating method below throws
	 * NullPointerException if it is called earlier.
	 */
	private AgpPanel agp1Panel;

	/**
	 * Kept here as well as being given to the panel, so getStatusreporter can return it.
	 */
	private StatusReporter statusreporter;

	/**
	 * Owner frame, passed into the AgpPanel constructor.
	 */
	private JFrame frame;

	/**
	 * Spring injects fields only after construction, which is why the panel is built in init and
	 * not in the constructor.
	 */
	@Autowired
	private MessageSource messageSource;

	@Autowired
	private Locale locale;

	/**
	 * Root component returned by getComponent; null until init has run.
	 */
	private JComponent content;


	public Agp1InfoViewImpl(JFrame frame){
		this.frame = frame;
	}

	/**
	 * Builds a new panel on each call, so a second call replaces both agp1Panel and content, and
	 * listeners already added stay on the old panel.
	 */
	public void init(){
		this.content = createContent();
	}

	@Override
	public JComponent getComponent() {return this.content;}

	/**
	 * Only changes visibility; content must already exist, so init has to have run.
	 */
	@Override
	public void show(){this.content.setVisible(true);}

	@Override
	public void addUpdateListener(
			AgpViewUpdatedEventListener viewUpdatedListener) {
		
		// The view has no fields until this line runs; a listener added in an earlier call stays
		// attached to the panel that is discarded here.
		init();

		// One instance serves every field, so an edit anywhere leads to the same viewUpdated call.
		UpdateListener listener = new UpdateListener(viewUpdatedListener);
		agp1Panel.addListenerToTxtAchternaam(listener);
		agp1Panel.addListenerToTxtVoornaam(listener);
		agp1Panel.addListenerToTxtBusnummer(listener);
		agp1Panel.addListenerToTxtGemeente(listener);
		agp1Panel.addListenerToCboLand(listener);
		agp1Panel.addListenerToTxtFirma(listener);
		agp1Panel.addListenerToTxtFunctie(listener);
		agp1Panel.addListenerToCboRecthsvorm(listener);
		agp1Panel.addListenerToTxtNummer(listener);
		agp1Panel.addListenerToTxtStraat(listener);
		agp1Panel.addListenerToTxtTelnummer(listener);
		agp1Panel.addListenerToTxtPostcode(listener);
		agp1Panel.addListenerToTxtKboNummer(listener);
		agp1Panel.addListenerToTxtGeboorteplaats(listener);
		agp1Panel.addListenerToCboGeslacht(listener);
		agp1Panel.addActionListenerToDdpGeboortedatum(listener);
		agp1Panel.addActionListenerToCboType(listener);
		agp1Panel.addListenerToTxtRrn(listener);
		agp1Panel.addActionListenerToCheckBuitenlandseFirma(listener);
		agp1Panel.addActionListenerToCboNation(listener);
		agp1Panel.addActionListenerToCheckEigenaar(listener);
	}

	/**
	 * The same makeAgpPanel call is made with 10 in Agp10InfoViewImpl; this view passes 1.
	 */
	private JPanel createContent() {
		this.agp1Panel = new AgpPanel(messageSource, locale, this.frame);
		return this.agp1Panel.makeAgpPanel(1);
	}

	/**
	 * Static, so it holds no reference to the enclosing view, only to the listener it forwards to.
	 */
	private static class UpdateListener implements ActionListener, FocusListener {
		AgpViewUpdatedEventListener viewUpdatedListener;

		public UpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Forwards every action event to viewUpdated, without looking at which control sent
			// it.
			viewUpdatedListener.viewUpdated();
		}

		/**
		 * Selects the whole text on focus, so typing replaces it; because of the cast, this may be
		 * registered as a focus listener only on JTextField components, or it throws
		 * ClassCastException.
		 */
		@Override
		public void focusGained(FocusEvent e) {
			((JTextField) e.getComponent()).selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			// Leaving a field counts as an edit, so typed text reaches the listener when focus
			// moves away, without waiting for an action event.
			viewUpdatedListener.viewUpdated();
		}
	}

	@Override
	public String getDeclaring1Name() {
		// Names differ between the two layers: Name maps to achternaam, FirstName to voornaam,
		// BoxNr to busnummer, HouseNr to nummer.
		return this.agp1Panel.getAchternaam();
	}


	@Override
	public void setDeclaring1Name(String name) {
		this.agp1Panel.setAchterNaam(name);
		
	}

	@Override
	public String getDeclaring1BoxNr() {
		return this.agp1Panel.getBusnummer();	
	}

	@Override
	public String getDeclaring1City() {
		// Reads through getGemeente, while setDeclaring1City writes through setCity.
		return this.agp1Panel.getGemeente();
	}

	@Override
	public String getDeclaring1Country() {
		return this.agp1Panel.getCountry();
	}

	@Override
	public void setDeclaring1Country(String country) {
		this.agp1Panel.setCountry(country);	
	}

	@Override
	public String getDeclaring1Firm() {
		return this.agp1Panel.getFirm();
	}

	@Override
	public String getDeclaring1FirstName() {
		return this.agp1Panel.getVoornaam();
	}

	@Override
	public String getDeclaring1Function() {
		return this.agp1Panel.getFunctie();
	}

	@Override
	public String getDeclaring1Rechtsvorm() {
		return this.agp1Panel.getRechtsvorm();
	}

	@Override
	public String getDeclaring1HouseNr() {
		return this.agp1Panel.getNummer();
	}

	@Override
	public String getDeclaring1PostNr() {
		return this.agp1Panel.getPostnummer();
	}

	@Override
	public String getDeclaring1Street() {
		return this.agp1Panel.getStraat();
	}

	@Override
	public String getDeclaring1TelNr() {
		return this.agp1Panel.getTelefoonnummer();
	}
	@Override
	public void setDeclaring1BoxNr(String busnummer) {
		this.agp1Panel.setBusnummer(busnummer);
		
	}

	@Override
	public void setDeclaring1City(String city) {
		this.agp1Panel.setCity(city);
	}

	@Override
	public void setDeclaring1Firm(String firm) {
		this.agp1Panel.setFirm(firm);
	}

	@Override
	public void setDeclaring1FirstName(String voornaam) {
		this.agp1Panel.setVoornaam(voornaam);
	}

	@Override
	public void setDeclaring1Function(String functie) {
		this.agp1Panel.setFunction(functie);
	}

	@Override
	public void setDeclaring1Rechtsvorm(String element) {
		this.agp1Panel.setRechtsvorm(element);		
	}

	@Override
	public void setDeclaring1HouseNr(String nummer) {
		this.agp1Panel.setNummer(nummer);
	}

	@Override
	public void setDeclaring1PostNr(String postNummer) {
		this.agp1Panel.setPostnummer(postNummer);
	}

	@Override
	public void setDeclaring1Street(String street) {
		this.agp1Panel.setStreet(street);
	}

	@Override
	public void setDeclaring1TelNr(String telNummer) {
		this.agp1Panel.setTelNr(telNummer);

	}

	@Override
	public AgpPanel getAgpPanel() {
		return this.agp1Panel;
	}

	/**
	 * Not part of Agp1InfoView; returns the last reporter passed to setStatusreporter, or null if
	 * none was passed.
	 */
	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	@Override
	public void setStatusreporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;
		// This dereferences agp1Panel, so the panel must already be built.
		this.agp1Panel.setStatusReporter(statusreporter);
	}

	@Override
	public String getDeclaring1Geboorteplaats() {
		return this.agp1Panel.getGeboorteplaats();
	}

	@Override
	public String getDeclaring1Geslacht() {
		return this.agp1Panel.getGeslacht();
	}

	@Override
	public String getDeclaring1KboNr() {
		return this.agp1Panel.getKboNummer();
	}

	/**
	 * The interface spells this getter with a lowercase g, unlike its setter.
	 */
	@Override
	public Date getDeclaring1geboortedatum() {
		return this.agp1Panel.getGeboortedatum();
	}
	@Override
	public void setDeclaring1Geboortedatum(Date geboortedatum) {
		this.agp1Panel.setGeboortedatum(geboortedatum);		
	}

	@Override
	public void setDeclaring1Geboorteplaats(String geboorteplaats) {
		this.agp1Panel.setGeboorteplaats(geboorteplaats);
	}

	@Override
	public void setDeclaring1Geslacht(String geslacht) {
		this.agp1Panel.setGeslacht(geslacht);
	}

	@Override
	public void setDeclaring1KboNr(String kbo) {
		this.agp1Panel.setKboNummer(kbo);
	}

	@Override
	public Boolean getKboError() {
		// The flag lives only in the panel; this class keeps no copy of it.
		return this.agp1Panel.getKboError();
	}

	@Override
	public void setKboError(Boolean kboError) {
		this.agp1Panel.setKboError(kboError);
	}
	@Override
	public void setDeclaring1Rijksregisternummer(String rijksregisternummer) {
		this.agp1Panel.setRijksregisternummer(rijksregisternummer);
	}

	@Override
	public void setDeclaring1Type(String type) {
		this.agp1Panel.setType(type);
	}

	@Override
	public void setDeclaring1Nationaliteit(String nationaliteit) {
		this.agp1Panel.setNationaliteit(nationaliteit);
	}

	@Override
	public void setDeclaring1BuitenlandseFirma(String buitenlandseFirma) {
		this.agp1Panel.setBuitenlandseFirma(buitenlandseFirma);
	}

	@Override
	public void setDeclaring1Eigenaar(String eigenaar) {
		this.agp1Panel.setEigenaar(eigenaar);
	}	

	@Override
	public String getDeclaring1Rijksregisternummer() {
		return this.agp1Panel.getRijksregisternummer();
	}

	@Override
	public String getDeclaring1Type() {
		return this.agp1Panel.getType();
	}

	@Override
	public String getDeclaring1Nationaliteit() {
		return this.agp1Panel.getNationaliteit();
	}

	@Override
	public String getDeclaring1BuitenlandseFirma() {
		return this.agp1Panel.getBuitenlandseFirma();
	}

	@Override
	public String getDeclaring1Eigenaar() {
		return this.agp1Panel.getEigenaar();
	}
}
