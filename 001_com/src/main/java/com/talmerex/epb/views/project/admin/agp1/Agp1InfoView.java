/*
 * Defines the view behind the Declaring1 section of a form: the Swing component to embed, the
 * AgpPanel that holds the fields, one getter and one setter per field, a hook that reports edits,
 * and a KBO error flag. Every field value is passed as a String except the birth date, which is a
 * Date.
 */
package com.talmerex.epb.views.project.admin.agp1;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.util.Date;

import javax.swing.JComponent;

public interface Agp1InfoView {
	/**
	 * Returns the root component that holds the form, so a container can embed it.
	 */
	JComponent getComponent();
		
	AgpPanel getAgpPanel();
		
	void show();

	/**
	 * In Agp1InfoViewImpl this call also builds the panel, so it has to come before any getter,
	 * setter or setStatusreporter.
	 */
	void addUpdateListener(AgpViewUpdatedEventListener viewUpdatedEventListener);

	String getDeclaring1Name();

	String getDeclaring1FirstName();

	String getDeclaring1Firm();

	String getDeclaring1Function();

	String getDeclaring1Rechtsvorm();

	String getDeclaring1Street();

	String getDeclaring1HouseNr();

	String getDeclaring1BoxNr();

	String getDeclaring1PostNr();

	String getDeclaring1Country();

	String getDeclaring1City();

	String getDeclaring1TelNr();
	
	String getDeclaring1KboNr();	
	
	String getDeclaring1Geslacht();
	
	String getDeclaring1Geboorteplaats();
	
	/**
	 * The birth date is the only field passed as a Date; note the lowercase g here against the
	 * capital G in setDeclaring1Geboortedatum.
	 */
	Date getDeclaring1geboortedatum();
	
	String getDeclaring1Rijksregisternummer();

	String getDeclaring1Type();

	String getDeclaring1Nationaliteit();

	String getDeclaring1BuitenlandseFirma();

	String getDeclaring1Eigenaar();

	void setDeclaring1Name(String name);

	void setDeclaring1FirstName(String voornaam);

	void setDeclaring1Firm(String firm);

	void setDeclaring1Function(String functie);

	void setDeclaring1Rechtsvorm(String element);

	void setDeclaring1Street(String street);

	void setDeclaring1HouseNr(String nummer);

	void setDeclaring1BoxNr(String busnummer);

	void setDeclaring1PostNr(String postNummer);

	void setDeclaring1Country(String country);

	void setDeclaring1City(String city);

	void setDeclaring1TelNr(String telNummer);

	void setDeclaring1KboNr(String kbo);
	
	void setDeclaring1Geslacht(String geslacht);
	
	void setDeclaring1Geboorteplaats(String geboorteplaats);

	void setDeclaring1Geboortedatum(Date geboortedatum);

	void setDeclaring1Rijksregisternummer(String rijksregisternummer);

	void setDeclaring1Type(String type);

	void setDeclaring1Nationaliteit(String nationaliteit);

	void setDeclaring1BuitenlandseFirma(String buitenlandseFirma);

	void setDeclaring1Eigenaar(String eigenaar);

	void setStatusreporter(StatusReporter statusreporter);

	/**
	 * Returns a boxed Boolean, so unboxing it would throw if it is null.
	 */
	Boolean getKboError();

	void setKboError(Boolean kboError);

}
