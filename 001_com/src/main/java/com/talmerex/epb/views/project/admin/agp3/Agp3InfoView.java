/*
 * Operations the presenter uses on the agp declaring3 form: the Swing component, showing it, one
 * update listener, a getter and setter per field, the status reporter and a kbo error flag.
 */
package com.talmerex.epb.views.project.admin.agp3;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.util.Date;

import javax.swing.JComponent;

public interface Agp3InfoView {

	JComponent getComponent();
	
	AgpPanel getAgpPanel();

	void show();

	/**
	 * In Agp3InfoViewImpl this also builds the panel, so it must be called before the component or
	 * any field is used.
	 */
	void addUpdateListener(AgpViewUpdatedEventListener viewUpdatedListener);

	String getDeclaringName();
	
	void setDeclaringName(String name);
	
	String getDeclaringFirstName();
	
	void setDeclaringFirstName(String firstName);
	
	String getDeclaringFirm();	
	
	void setDeclaringFirm(String firm);
	
	String getDeclaringFunction();
	
	String getDeclaringRechtsvorm();
	
	String getDeclaringStreet();
	
	String getDeclaringHouseNr();
	
	String getDeclaringBoxNr();
	
	String getDeclaringPostNr();
	
	/**
	 * Country is exchanged as a code string; the presenter converts stored Country objects to
	 * their code first.
	 */
	String getDeclaringCountry();
	
	String getDeclaringCity();
	
	String getDeclaringTelNr();	
	
	String getDeclaringKboNr();

	String getDeclaringGeslacht();

	String getDeclaringGeboorteplaats();

	/**
	 * Birth date is the only field exchanged as a Date rather than a String.
	 */
	Date getDeclaringgeboortedatum();

	String getDeclaringRijksregisternummer();

	String getDeclaringType();

	String getDeclaringNationaliteit();

	String getDeclaringBuitenlandseFirma();
	
	String getDeclaringEigenaar();
	
	void setDeclaringFunction(String function);
	
	void setDeclaringRechtsvorm(String rechtsvorm);	
	
	void setDeclaringStreet(String street);
	
	void setDeclaringHouseNr(String houseNr);
	
	void setDeclaringBoxNr(String boxNr);
	
	void setDeclaringPostNr(String postNr);
	
	void setDeclaringCountry(String country);
	
	void setDeclaringCity(String city);
	
	void setDeclaringTelNr(String telNr);	
	
	void setDeclaringKboNr(String kboNr);

	void setDeclaringGeslacht(String  geslacht);

	void setDeclaringGeboorteplaats(String geboorteplaats);

	void setDeclaringGeboortedatum(Date geboortedatum);

	void setDeclaringRijksregisternummer(String rijksregisternummer);

	void setDeclaringType(String number);

	void setDeclaringNationaliteit(String nationaliteit);

	void setDeclaringBuitenlandseFirma(String buitenlandseFirma);
	
	void setDeclaringEigenaar(String eigenaar);

	void setStatusreporter(StatusReporter statusReporter);

	/**
	 * The presenter sets this to FALSE at the start of each model update and clears the status
	 * only if it is still false afterwards.
	 */
	Boolean getKboError();

	void setKboError(Boolean kboError);
	

}
