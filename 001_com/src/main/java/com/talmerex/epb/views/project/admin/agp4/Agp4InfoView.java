/*
 * Swing-facing contract for the declarant section: string and date accessors for each field, a
 * hook for one update listener, a shared status reporter and a KBO error flag that the presenter
 * resets before writing to the model. Setters put values into the widgets, and getters read what
 * the user entered.
 */
package com.talmerex.epb.views.project.admin.agp4;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.util.Date;

import javax.swing.JComponent;

public interface Agp4InfoView {
	JComponent getComponent();

	AgpPanel getAgpPanel();

	void show();

	/**
	 * The listener runs when a registered field fires an action or loses focus; the implementation
	 * in this package also builds its content here, so this must be called before getComponent.
	 */
	void addUpdateListener(AgpViewUpdatedEventListener agpViewUpdatedEventListener);	

	String getDeclaringName();
	void setDeclaringName(String name);

	String getDeclaringFirstName();
	void setDeclaringFirstName(String name);

	String getDeclaringFirm();
	void setDeclaringFirm(String name);

	String getDeclaringFunction();
	
	String getDeclaringRechtsvorm();
	
	String getDeclaringStreet();
	
	String getDeclaringHouseNr();
	
	String getDeclaringBoxNr();
	
	String getDeclaringPostNr();
	
	/**
	 * Returns a code string; the presenter stores it as is and treats null as no country.
	 */
	String getDeclaringCountry();
	
	String getDeclaringCity();
	
	String getDeclaringTelNr();
	
	String getDeclaringKboNr();
	
	String getDeclaringGeslacht();
	
	String getDeclaringGeboorteplaats();
	
	/**
	 * The only date-valued field; the presenter passes it to the model unchanged.
	 */
	Date getDeclaringgeboortedatum();
	
	String getDeclaringRijksregisternummer();
	
	String getDeclaringType();
	
	String getDeclaringNationaliteit();
	
	String getDeclaringBuitenlandseFirma();
	
	String getDeclaringEigenaar();
	
	void setDeclaringFunction(String function);
	
	void setDeclaringRechtsvorm(String rechtsvorm);
	
	void setDeclaringStreet(String straat);
	
	void setDeclaringHouseNr(String nummer);
	
	void setDeclaringBoxNr(String busnummer);
	
	void setDeclaringPostNr(String postnummer);
	
	void setDeclaringCountry(String land);
	
	void setDeclaringCity(String city);
	
	void setDeclaringTelNr(String nummer);
	
	void setDeclaringKboNr(String nummer);
	
	void setDeclaringGeslacht(String geslacht);
	
	void setDeclaringGeboorteplaats(String plaats);
	
	void setDeclaringGeboortedatum(Date date);
	
	void setDeclaringRijksregisternummer(String nummer);
	
	void setDeclaringType(String type);
	
	void setDeclaringNationaliteit(String nat);
	
	void setDeclaringBuitenlandseFirma(String firma);
	
	void setDeclaringEigenaar(String eigenaar);
	

	void setStatusreporter(StatusReporter statusReporter);

	/**
	 * Boxed Boolean that the presenter negates directly, so it must not return null.
	 */
	Boolean getKboError();

	void setKboError(Boolean kboError);
}
